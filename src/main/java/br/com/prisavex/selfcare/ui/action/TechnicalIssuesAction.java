/*
 * Puts the technical-issues screen behind login and a check of the selected subscription's state.
 * Once LoginManager returns a session, a winback subscription gets the onboarding dialog and one
 * in debit gets a three-button dialog. Any other subscription opens the issues screen, as a
 * fragment when a controller exists and as an activity otherwise. Each debit-dialog button sends
 * its own tag-manager event and dismisses the dialog, and all but "not now" then navigate onward.
 */
package br.com.prisavex.selfcare.ui.action;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.FragmentManager;

import br.com.prisavex.selfcare.R;
import br.com.prisavex.selfcare.analytics.EventTracker;
import br.com.prisavex.selfcare.components.DefaultDialog;
import br.com.prisavex.selfcare.features.chat.ChatWebActivity;
import br.com.prisavex.selfcare.features.login.LoginManager;
import br.com.prisavex.selfcare.features.onboarding.OnboardingDialogFragment;
import br.com.prisavex.selfcare.features.technicalSolutions.technicalIssues.TechnicalIssuesActivity;
import br.com.prisavex.selfcare.features.technicalSolutions.technicalIssues.TechnicalIssuesFragment;
import br.com.prisavex.selfcare.model.UserSession;
import br.com.prisavex.selfcare.ui.ActionContext;
import br.com.prisavex.selfcare.ui.activity.InvoiceDetailActivity;
import br.com.prisavex.selfcare.util.SupportTypes;

public class TechnicalIssuesAction extends BaseAction {
    private Context context;
    private EventTracker analytics;
    private com.d.a.FragmentController fragmentController;
    private FragmentManager fragmentManager;
    private String actionValue;

    public TechnicalIssuesAction(String actionName, ActionContext actionContext) {
        super(actionName, actionContext);
        actionValue = actionName;
        context = actionContext.getContext();
        analytics = actionContext.getEventTracker();
        fragmentManager = actionContext.getFragmentManager();
        fragmentController = actionContext.getFragmentController();
    }

    @Override
    public void execute() {
        LoginManager.getInstance().login(context, this::onLoginResult);
    }

    private void onLoginResult(Context context, UserSession userSession) {
        // Winback is checked first, so a subscription that is both winback and in debit gets the
        // onboarding dialog, not the debit one.
        if (userSession.getSelectedSignature().isWinback()) {
            OnboardingDialogFragment winback = OnboardingDialogFragment.newInstance(OnboardingDialogFragment.OnboardingType.WINBACK);
            // Shown with the fragment manager from the action context under a fixed tag.
            winback.show(fragmentManager, "onboardingWinbackFragment");
        } else if (userSession.getSelectedSignature().isInDebit()) {

            // The debit event is sent as the dialog is about to appear, before any button is
            // chosen.
            analytics.setHashFromResource(R.string.gtm_mySky_technicalSolutions_inDebit).send();

            new DefaultDialog.Builder(this.context)
                    .setTitleRes(R.string.title_ops)
                    .setMessageRes(R.string.in_debit_dialog_message)
                    .addButton(R.string.negotiate_invoice, this::negotiateInvoice, true)
                    .addButton(R.string.title_inform_payment, this::informPayment, false)
                    .addButton(R.string.not_now, this::notNow, false)
                    .build()
                    .show();
        } else {
            com.d.a.FragmentController controller = fragmentController;
            if (controller != null) {
                // The action name is forwarded to whichever screen opens, fragment or activity.
                controller.a(TechnicalIssuesFragment.newInstance(actionValue));
            } else {
                TechnicalIssuesActivity.start(this.context, actionValue);
            }
        }
    }

    private void negotiateInvoice(DefaultDialog dialog) {
        analytics.setHashFromResource(R.string.gtm_mySky_technicalSolutions_inDebit_negotiateInvoice).send();
        dialog.dismiss();
        // Opens chat with the negotiator type after the dialog is dismissed.
        ChatWebActivity.startChatWithType(context, SupportTypes.ChatType.NEGOTIATOR);
    }

    private void informPayment(DefaultDialog dialog) {
        analytics.setHashFromResource(R.string.gtm_mySky_technicalSolutions_inDebit_informPayment).send();
        dialog.dismiss();
        Intent intent = new Intent(context, InvoiceDetailActivity.class);
        // setFlags replaces any existing flags instead of adding to them, and the intent carries
        // no extras.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    private void notNow(DefaultDialog dialog) {
        analytics.setHashFromResource(R.string.gtm_mySky_technicalSolutions_inDebit_notNow).send();
        // Only records the choice and closes the dialog.
        dialog.dismiss();
    }

    @Override
    public void onResult(String label, String labelCategory) {
        analytics.trackSelectContent(label, labelCategory, context.getResources().getString(R.string.ga_image_and_signal_category));
    }
}
