/*
 * Starts PayperviewSheetActivity through its static start method with the activity from the action
 * context. onResult always sends the same select-content event with fixed labels and ignores its
 * arguments.
 */
package br.com.prisavex.selfcare.ui.action;

import android.app.Activity;

import br.com.prisavex.selfcare.analytics.EventTracker;
import br.com.prisavex.selfcare.features.payperviewSheet.PayperviewSheetActivity;
import br.com.prisavex.selfcare.ui.ActionContext;

public class PayperviewSheetAction extends BaseAction {

    private Activity activity;
    private EventTracker analytics;

    public PayperviewSheetAction(String actionValue, ActionContext actionContext) {
        super(actionValue, actionContext);
        this.activity = actionContext.getActivity();
        this.analytics = actionContext.getAnalytics();
    }

    @Override
    public void execute() {
        PayperviewSheetActivity.start(activity);
    }

    @Override
    public void onResult(String resultType, String contentId) {
        // The labels are fixed, "tela principal", "home" and "compras", the same triple that
        // PurchasesAction sends.
        analytics.trackSelectContent("tela principal", "home", "compras");
    }
}
