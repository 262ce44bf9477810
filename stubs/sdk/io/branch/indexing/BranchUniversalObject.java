// Stand-in for the Branch SDK's BranchUniversalObject (not served here): the content of a shared link;
// the share sheet is the system's chooser with the link's control parameters as text.
package io.branch.indexing;

import android.app.Activity;
import android.content.Intent;

import io.branch.referral.util.LinkProperties;
import io.branch.referral.util.ShareSheetStyle;

public class BranchUniversalObject {

    private String title;

    private String description;

    private String imageUrl;

    public BranchUniversalObject setTitle(String title) {
        this.title = title;
        return this;
    }

    public BranchUniversalObject setContentDescription(String description) {
        this.description = description;
        return this;
    }

    public BranchUniversalObject setContentImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
        return this;
    }

    public String getTitle() {
        return title;
    }

    public void showShareSheet(Activity activity, LinkProperties linkProperties, ShareSheetStyle style,
                               Object callback) {
        Intent send = new Intent(Intent.ACTION_SEND);
        send.setType("text/plain");
        send.putExtra(Intent.EXTRA_SUBJECT, title);
        send.putExtra(Intent.EXTRA_TEXT, (description != null ? description + "\n" : "") + linkProperties.getControlParams());
        activity.startActivity(Intent.createChooser(send, style.getMessageTitle()));
    }
}
