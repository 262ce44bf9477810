/*
 * Opens the terms of use screen through a private helper, with no login step and no tracking on
 * results.
 */
package br.com.prisavex.selfcare.ui.action;

import android.content.Context;

import br.com.prisavex.selfcare.features.termsOfUse.TermsOfUseActivity;
import br.com.prisavex.selfcare.ui.ActionContext;

public class TermsOfUseDirectAction extends BaseAction {

    private Context context;

    public TermsOfUseDirectAction(final String actionValue, ActionContext actionContext) {
        super(actionValue, actionContext);
        this.context = actionContext.getActivity();
    }

    @Override
    public void execute() {
        openTermsOfUse();
    }

    private void openTermsOfUse() {
        TermsOfUseActivity.start(context);
    }

    /**
     * Results are ignored, so unlike the tracked terms action no event is sent.
     */
    @Override
    public void onResult(String number, String signatureCode) {
    }
}
