/*
 * Action with no behaviour: execute and onResult both have empty bodies, so running it opens no
 * screen and sends no analytics.
 */
package br.com.prisavex.selfcare.ui.action;

import android.content.Context;

import br.com.prisavex.selfcare.analytics.EventTracker;
import br.com.prisavex.selfcare.ui.ActionContext;

public class EmptyAction2 extends BaseAction {

    private Context context;
    private EventTracker analytics;
    private String value;

    /**
     * Captures the raw action value, plus the activity and the event tracker supplied by the
     * action context.
     */
    public EmptyAction2(String actionValue, ActionContext actionContext) {
        super(actionValue, actionContext);
        this.value = actionValue;
        this.context = actionContext.getActivity();
        this.analytics = actionContext.getAnalytics();
    }

    @Override
    public void execute() {

    }

    @Override
    public void onResult(String resultType, String contentId) {}
}
