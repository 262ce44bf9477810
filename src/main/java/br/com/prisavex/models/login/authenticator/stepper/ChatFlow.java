/*
 * Carries a chatUrl, stored without a null check, with the base fields defaulted by mask 7 to
 * null, false and null.
 */
package br.com.prisavex.models.login.authenticator.stepper;

import java.io.Serializable;

public final class ChatFlow extends AuthenticatorFlow implements Serializable {
    private final String chatUrl;

    public ChatFlow(String chatUrl) {
        super((String) null, false, (String) null, 7, null);
        this.chatUrl = chatUrl;
    }

    public final String getChatUrl() {
        return this.chatUrl;
    }
}
