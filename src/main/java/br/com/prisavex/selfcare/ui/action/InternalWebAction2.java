/*
 * Opens a URL inside the app's own web screen instead of an external browser, and skips null or
 * empty URLs.
 */
package br.com.prisavex.selfcare.ui.action;

import android.content.Context;
import android.content.Intent;

import br.com.prisavex.selfcare.ui.ActionContext;
import br.com.prisavex.selfcare.ui.activity.InternalWebActivity;

public class InternalWebAction2 extends BaseAction {

    private Context context;
    private String url;

    public InternalWebAction2(final String actionValue, ActionContext actionContext) {
        super(actionValue, actionContext);
        this.context = actionContext.getActivity();
        this.url = actionValue;
    }

    @Override
    public void execute() {
        if (url != null && !url.isEmpty()) {
            Intent intent = new Intent(context, InternalWebActivity.class);
            // The receiving screen reads the address under the key INTERNAL_URL, so both sides
            // must use the same string.
            intent.putExtra("INTERNAL_URL", url);
            // NEW_TASK lets this start from a context that is not an Activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);

        }
    }

    @Override
    public void onResult(String number, String signatureCode) {

    }
}
