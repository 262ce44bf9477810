/*
 * Maps an invoice-related action value to a target screen, then starts that screen only from
 * inside the login callback. The intent is chosen first and captured. Login supplies the session,
 * and launchIntent adds NEW_TASK and starts it, so every branch gets the flag.
 */
package br.com.prisavex.selfcare.ui.action;

import android.content.Context;
import android.content.Intent;

import br.com.prisavex.selfcare.features.chat.ChatWebActivity;
import br.com.prisavex.selfcare.features.informPayment.InformPaymentActivity;
import br.com.prisavex.selfcare.features.invoice.explanation.InvoiceExplanationActivity;
import br.com.prisavex.selfcare.features.login.LoginManager;
import br.com.prisavex.selfcare.model.UserSession;
import br.com.prisavex.selfcare.ui.ActionContext;
import br.com.prisavex.selfcare.ui.activity.InvoiceChangePaymentDateActivity;
import br.com.prisavex.selfcare.features.changePaymentMethod.chooser.InvoiceChangeMopActivity;
import br.com.prisavex.selfcare.ui.activity.InvoiceDetailActivity;
import br.com.prisavex.selfcare.util.SupportTypes;

public class InvoiceAction extends BaseAction {

    private String actionValue;
    private Context context;

    public InvoiceAction(final String actionValue, ActionContext actionContext) {
        super(actionValue, actionContext);
        this.actionValue = actionValue;
        this.context = actionContext.getActivity();
    }

    @Override
    public void execute() {
        // The detail screen is the default and is kept for a null value and for any value not
        // matched below.
        Intent intent = new Intent(context, InvoiceDetailActivity.class);
        if (actionValue != null) {
            // Matching is exact and case-sensitive. For example, "InformPayment" swaps in the
            // inform-payment screen with its INFORM_PAYMENT flow, while "invoicechange" falls to
            // the final branch.
            if ("InvoiceChange".equals(actionValue)) {
                intent = new Intent(context, InvoiceChangePaymentDateActivity.class);
            } else if ("ChangePaymentMethod".equals(actionValue)) {
                intent = new Intent(context, InvoiceChangeMopActivity.class);
            } else if ("InvoiceUnderstand".equals(actionValue)) {
                intent = new Intent(context, InvoiceExplanationActivity.class);
            } else if ("InformPayment".equals(actionValue)) {
                intent = new Intent(context, InformPaymentActivity.class);
                intent.putExtra("PARAM_FLOW", InformPaymentActivity.Flow.INFORM_PAYMENT);
            } else if ("Negociator".equals(actionValue)) {
                intent = new Intent(context, ChatWebActivity.class);
                intent.putExtra("CHAT_TYPE", SupportTypes.ChatType.NEGOTIATOR);
            } else {
                // Unknown values stay on the detail screen and are passed on under the key
                // actionValue.
                intent.putExtra("actionValue", actionValue);
            }

        }
        // Java lambdas can only capture effectively final locals, and intent is reassigned above,
        // so it is copied to a final variable first.
        Intent finalIntent = intent;
        LoginManager.getInstance().login(context, (context, userSession) -> {
            launchIntent(finalIntent, context, userSession);
        });
    }

    /**
     * The session and context parameters go unused, and the intent starts from the constructor's
     * context field.
     */
    private void launchIntent(Intent intent, Context context, UserSession userSession) {
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        this.context.startActivity(intent);
    }

    @Override
    public void onResult(String number, String signatureCode) {

    }
}
