/*
 * Opens the broadband screen when run. On a result with no number and no signature code, it sends
 * one tracking event through the analytics tracker taken from the action context.
 */
package br.com.prisavex.selfcare.ui.action;

import android.app.Activity;
import android.content.Intent;

import br.com.prisavex.selfcare.R;
import br.com.prisavex.selfcare.analytics.EventTracker;
import br.com.prisavex.selfcare.ui.ActionContext;
import br.com.prisavex.selfcare.ui.activity.BroadbandActivity;

public class BroadbandAction extends BaseAction {

    private String actionValue;
    private Activity activity;
    private EventTracker analytics;

    public BroadbandAction(final String actionValue, ActionContext actionContext) {
        super(actionValue, actionContext);
        this.actionValue = actionValue;
        this.activity = actionContext.getActivity();
        this.analytics = actionContext.getAnalytics();
    }

    @Override
    public void execute() {
        Intent intent = new Intent(activity, BroadbandActivity.class);
        // CLEAR_TOP finishes any activities that sit above an existing broadband screen in the
        // task before that screen is shown.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivity(intent);
    }

    @Override
    public void onResult(String number, String signatureCode) {
        // Tracking fires only when both arguments are null, and any non-null value skips it.
        if (number == null && signatureCode == null) {
            analytics.setHashFromResource(R.string.gtm_mysky_broadband).send();
        }
    }
}
