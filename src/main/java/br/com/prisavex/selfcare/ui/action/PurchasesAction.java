/*
 * Shows a new PayperviewFragment through the router taken from the action context; onResult sends
 * a fixed select-content event whatever its arguments are.
 */
package br.com.prisavex.selfcare.ui.action;

import android.app.Activity;

import androidx.appcompat.app.AppCompatActivity;

import br.com.prisavex.selfcare.analytics.EventTracker;
import br.com.prisavex.selfcare.ui.ActionContext;
import br.com.prisavex.selfcare.ui.fragment.PayperviewFragment;

public class PurchasesAction extends BaseAction {

    private com.d.a.FragmentController navigator;
    private Activity activity;
    private EventTracker analytics;

    public PurchasesAction(String actionValue, ActionContext actionContext) {
        super(actionValue, actionContext);

        this.activity = actionContext.getActivity();
        this.analytics = actionContext.getAnalytics();
        this.navigator = actionContext.getRouter();
    }

    @Override
    public void execute() {
        // The fragment reaches the router only when the activity is an AppCompatActivity; any
        // other activity, or null, makes execute do nothing, since instanceof is false for null.
        if (activity instanceof AppCompatActivity) {
            navigator.a(PayperviewFragment.newInstance());
        }
    }

    @Override
    public void onResult(String resultType, String contentId) {
        analytics.trackSelectContent("tela principal", "home", "compras");
    }
}
