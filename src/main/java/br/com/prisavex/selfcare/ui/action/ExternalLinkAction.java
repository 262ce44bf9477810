/*
 * Hands a URL to whatever app handles ACTION_VIEW for it, and shows a browser error dialog when no
 * app can.
 */
package br.com.prisavex.selfcare.ui.action;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import br.com.prisavex.selfcare.ui.ActionContext;
import br.com.prisavex.selfcare.util.UiUtils;

public class ExternalLinkAction extends BaseAction {

    private Context context;
    private String url;

    public ExternalLinkAction(final String actionValue, ActionContext actionContext) {
        super(actionValue, actionContext);
        this.context = actionContext.getActivity();
        this.url = actionValue;
    }

    @Override
    public void execute() {
        // A null or empty URL does nothing at all, and no dialog is shown.
        if (url != null && !url.isEmpty()) {
            try {
                // The action value is parsed as it is and is not checked before startActivity.
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            } catch (ActivityNotFoundException e) {
                UiUtils.showBrowserErrorDialog(context);
            }
        }
    }

    @Override
    public void onResult(String number, String signatureCode) {
    }
}
