/*
 * Opens the guide search screen with the action value as its search text.
 */
package br.com.prisavex.selfcare.ui.action;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.FragmentManager;

import br.com.prisavex.selfcare.analytics.EventTracker;
import br.com.prisavex.selfcare.ui.ActionContext;
import br.com.prisavex.selfcare.ui.activity.GuideSearchActivity;

public class GuideSearchAction extends BaseAction {

    private Context context;
    private String searchValue;
    private EventTracker analytics;
    private final FragmentManager fragmentManager;

    public GuideSearchAction(final String actionValue, ActionContext actionContext) {
        super(actionValue, actionContext);
        this.searchValue = actionValue;
        this.context = actionContext.getActivity();
        this.analytics = actionContext.getAnalytics();
        this.fragmentManager = actionContext.getFragmentManager();
    }

    @Override
    public void execute() {
        Intent intent = new Intent(context, GuideSearchActivity.class);
        // The key is GuideSearchActivity's own constant, so the sender and the receiver agree on
        // the extra name. A null action value is passed as a null extra rather than skipped.
        intent.putExtra(GuideSearchActivity.searchTag, searchValue);
        context.startActivity(intent);
    }

    /**
     * Nothing is tracked or started when a result arrives.
     */
    @Override
    public void onResult(String number, String signatureCode) {
    }
}
