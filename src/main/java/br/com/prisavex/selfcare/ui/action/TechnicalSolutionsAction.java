/*
 * Puts the technical-solutions entry behind login, then branches on the selected signature. The
 * three outcomes are the winback dialog, an in-debit dialog with three tracked choices, or the
 * technical issues screen. Each dialog button handler sends its own tracking event before acting,
 * and a result with no number and no signature code sends a separate event. The fragment manager,
 * router and analytics tracker all come from the action context in the constructor.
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
import br.com.prisavex.selfcare.ui.ActionContext;
import br.com.prisavex.selfcare.ui.activity.InvoiceDetailActivity;
import br.com.prisavex.selfcare.util.SupportTypes;

public class TechnicalSolutionsAction extends BaseAction {

    private String technicalValue;
    private Context context;
    private EventTracker analytics;
    /**
     * This may be null, in which case execute falls back to starting the technical issues
     * activity.
     */
    private com.d.a.FragmentController navigator;
    private FragmentManager fragmentManager;
    ActionContext actionContext;

    public TechnicalSolutionsAction(final String actionValue, ActionContext actionContext) {
        super(actionValue, actionContext);
        this.technicalValue = actionValue;
        this.actionContext = actionContext;
        this.context = actionContext.getActivity();
        this.analytics = actionContext.getAnalytics();
        this.navigator = actionContext.getRouter();
        this.fragmentManager = actionContext.getFragmentManager();
    }

    @Override
    public void execute() {
        // The lambda parameter context shadows the field, which is why the dialog and activity
        // calls name this.context.
        LoginManager.getInstance().login(actionContext.getActivity(), ((context, userState) -> {
            // The winback check comes first, so a signature that reports active never reaches the
            // in-debit check.
            if (userState.getSelectedSignature().isActive()) {
                OnboardingDialogFragment.setType(OnboardingDialogFragment.OnboardingType.WINBACK)
                        .show(fragmentManager, "onboardingWinbackFragment");
            } else if (userState.getSelectedSignature().isChargeStatusHigh()) {
                // This branch is reached only when the signature is not active and its charge
                // status reports high.
                analytics.setHashFromResource(R.string.gtm_mySky_technicalSolutions_inDebit)
                        .send();
                // The negotiate button is built with true as its third argument and the other two
                // with false. The handlers are bound as method references, so each one receives
                // the dialog it dismisses.
                new DefaultDialog.Builder(this.context)
                        .setTitleRes(R.string.title_ops)
                        .setMessageRes(R.string.in_debit_dialog_message)
                        .addButton(R.string.negotiate_invoice, this::onNegotiateInvoice, true)
                        .addButton(R.string.title_inform_payment, this::onInformPayment, false)
                        .addButton(R.string.not_now, this::onNotNow, false)
                        .build()
                        .show();
            } else {
                // A non-null navigator receives the issues fragment built from the action value.
                // Otherwise the standalone activity opens with the same value.
                if (navigator != null) {
                    navigator.a(TechnicalIssuesFragment.newInstance(technicalValue));
                } else {
                    TechnicalIssuesActivity.start(this.context, technicalValue);
                }
            }
        }));
    }

    private void onNegotiateInvoice(DefaultDialog dialog) {
        analytics.setHashFromResource(R.string.gtm_mySky_technicalSolutions_inDebit_negotiateInvoice)
                .send();
        dialog.dismiss();
        ChatWebActivity.startChatWithType(context, SupportTypes.ChatType.NEGOTIATOR);
    }

    /**
     * The inform-payment button opens the invoice detail screen.
     */
    private void onInformPayment(DefaultDialog dialog) {
        analytics.setHashFromResource(R.string.gtm_mySky_technicalSolutions_inDebit_informPayment)
                .send();
        Intent intent = new Intent(context, InvoiceDetailActivity.class);
        dialog.dismiss();
        // setFlags replaces any flags on the intent with NEW_TASK alone.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    private void onNotNow(DefaultDialog dialog) {
        analytics.setHashFromResource(R.string.gtm_mySky_technicalSolutions_inDebit_notNow)
                .send();
        dialog.dismiss();
    }

    @Override
    public void onResult(String number, String signatureCode) {
        // The event is sent only when both arguments are null.
        if (number == null && signatureCode == null) {
            analytics.setHashFromResource(R.string.gtm_mysky_technical_solutions).send();
        }
    }
}
