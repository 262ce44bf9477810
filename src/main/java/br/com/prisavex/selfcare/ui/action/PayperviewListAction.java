/*
 * Opens the pay-per-view list screen from the activity held in the action context, with no login
 * step, and sends no analytics in onResult.
 */
package br.com.prisavex.selfcare.ui.action;

import android.app.Activity;
import android.content.Intent;

import br.com.prisavex.selfcare.analytics.EventTracker;
import br.com.prisavex.selfcare.ui.ActionContext;
import br.com.prisavex.selfcare.ui.activity.PayperviewListActivtity;

public class PayperviewListAction extends BaseAction {

    private Activity activity;
    private EventTracker analytics;
    private String actionValue;

    public PayperviewListAction(String actionValue, ActionContext actionContext) {
        super(actionValue, actionContext);

        this.actionValue = actionValue;
        this.activity = actionContext.getActivity();
        this.analytics = actionContext.getAnalytics();
    }

    @Override
    public void execute() {
        Intent intent = new Intent(activity, PayperviewListActivtity.class);
        // CLEAR_TOP closes the activities above an existing list instance in the task, so repeated
        // taps do not stack copies; NEW_TASK is added alongside it as in the other actions.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivity(intent);
    }

    @Override
    public void onResult(String resultType, String contentId) {}
}
