/*
 * Opens the pay-per-view detail screen for the id given as the action value. The id goes into the
 * PAYPERVIEW_ID_ARG extra as is, even when it is null or empty, and onResult records nothing.
 */
package br.com.prisavex.selfcare.ui.action;

import android.content.Context;
import android.content.Intent;

import br.com.prisavex.selfcare.ui.ActionContext;
import br.com.prisavex.selfcare.ui.activity.PayperviewDetailActivity;

public class PayperviewDetailAction extends BaseAction {

    private Context context;
    private String payperviewId;

    public PayperviewDetailAction(String actionValue, ActionContext actionContext) {
        super(actionValue, actionContext);

        this.context = actionContext.getActivity();
        this.payperviewId = actionValue;
    }

    @Override
    public void execute() {
        Intent intent = new Intent(context, PayperviewDetailActivity.class);
        intent.putExtra("PAYPERVIEW_ID_ARG", payperviewId);
        // NEW_TASK allows the start from a context that is not an Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    public void onResult(String resultType, String contentId) {}
}
