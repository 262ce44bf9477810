/*
 * Opens the terms of use screen and sends a tracking event on every result.
 */
package br.com.prisavex.selfcare.ui.action;

import android.content.Context;

import br.com.prisavex.selfcare.R;
import br.com.prisavex.selfcare.analytics.EventTracker;
import br.com.prisavex.selfcare.features.termsOfUse.TermsOfUseActivity;
import br.com.prisavex.selfcare.ui.ActionContext;

public class TermsOfUseAction extends BaseAction {

    private Context context;
    private EventTracker analytics;

    public TermsOfUseAction(final String actionValue, ActionContext actionContext) {
        super(actionValue, actionContext);
        this.context = actionContext.getActivity();
        this.analytics = actionContext.getAnalytics();
    }

    @Override
    public void execute() {
        TermsOfUseActivity.start(context);
    }

    @Override
    public void onResult(String number, String signatureCode) {
        // Unlike the sibling actions, there is no null check here, so any result sends the event,
        // with or without a number or signature code.
        analytics.setHashFromResource(R.string.gtm_mysky_termos).send();
    }
}
