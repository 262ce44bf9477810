package br.com.prisavex.selfcare.deprecated.helper;

import android.content.Context;

/**
 * Chat addresses by subject, for the screens that open the chat from a help link. Each one is
 * built by ChatUrls from the current session.
 */
public class ChatUrl {

    public static String invoice(Context context) {
        return ChatUrls.getChatUrl(context);
    }

    public static String installationAddress(Context context) {
        return ChatUrls.getHelpChatUrl(context);
    }

    public static String technicalIssue(Context context) {
        return ChatUrls.getSupportChatUrl(context);
    }

    public static String onlineShopping(Context context) {
        return ChatUrls.getPromoChatUrl(context);
    }
}
