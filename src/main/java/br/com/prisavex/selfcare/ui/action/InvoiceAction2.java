/*
 * Opens the invoice screen for a logged-in user. execute asks the LoginManager singleton to log in
 * with the stored activity and passes openInvoiceOrWinback as the callback that receives the
 * resulting session. A winback subscription gets the winback onboarding dialog on the fragment
 * manager instead of the invoice detail activity. onResult sends a fixed tracking hash when both
 * of its arguments are null, and otherwise a select-content event under the invoice category.
 */
package br.com.prisavex.selfcare.ui.action;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.FragmentManager;

import br.com.prisavex.selfcare.R;
import br.com.prisavex.selfcare.analytics.EventTracker;
import br.com.prisavex.selfcare.features.login.LoginManager;
import br.com.prisavex.selfcare.features.onboarding.OnboardingDialogFragment;
import br.com.prisavex.selfcare.model.UserSession;
import br.com.prisavex.selfcare.ui.ActionContext;
import br.com.prisavex.selfcare.ui.activity.InvoiceDetailActivity;

public class InvoiceAction2 extends BaseAction {

    private Context context;
    private EventTracker analytics;
    private FragmentManager fragmentManager;

    public InvoiceAction2(String actionValue, ActionContext actionContext) {
        super(actionValue, actionContext);
        this.context = actionContext.getActivity();
        this.analytics = actionContext.getAnalytics();
        this.fragmentManager = actionContext.getFragmentManager();
    }

    @Override
    public void execute() {
        LoginManager.getInstance().login(context, this::openInvoiceOrWinback);
    }

    /**
     * Runs after login. getSelectedSignature() is dereferenced without a check, so the session
     * must carry a selected signature; the activity captured in the constructor, not loginContext,
     * builds and starts the intent.
     */
    private void openInvoiceOrWinback(Context loginContext, UserSession userSession) {
        if (userSession.getSelectedSignature().isWinback()) {
            OnboardingDialogFragment.setType(OnboardingDialogFragment.OnboardingType.WINBACK)
                    .show(fragmentManager, "onboardingWinbackFragment");
        } else {
            Intent intent = new Intent(context, InvoiceDetailActivity.class);
            // FLAG_ACTIVITY_NEW_TASK keeps startActivity working even if the stored context is not
            // an Activity.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }

    @Override
    public void onResult(String resultType, String contentId) {
        // Both null means no specific content was selected, so only the screen hash is sent; any
        // other combination, including only one null, goes to trackSelectContent.
        if(resultType == null && contentId == null) {
            analytics.setHashFromResource(R.string.gtm_mysky_invoices).send();
        } else {
            analytics.trackSelectContent(resultType, contentId,
                    context.getResources().getString(R.string.ga_invoice_category));
        }
    }
}
