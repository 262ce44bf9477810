// Stand-in for the Branch SDK's ShareSheetStyle (not served here): the title and body of the share sheet.
package io.branch.referral.util;

import android.content.Context;

public class ShareSheetStyle {

    private final String messageTitle;

    private final String messageBody;

    public ShareSheetStyle(Context context, String messageTitle, String messageBody) {
        this.messageTitle = messageTitle;
        this.messageBody = messageBody;
    }

    public String getMessageTitle() {
        return messageTitle;
    }

    public String getMessageBody() {
        return messageBody;
    }
}
