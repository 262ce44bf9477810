/*
 * Hands the plan-signature step to the invoice listener's secondary action, passing a dialog
 * callback that can show errors and open the prepaid signature screen. The listener receives the
 * action name and the callback, and it decides which callback runs and when. PlanDialogCallback
 * holds the same context as the action and uses it both to build the alert dialog and to start the
 * next activity.
 */
package br.com.prisavex.selfcare.ui.action;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentManager;

import br.com.prisavex.selfcare.analytics.EventTracker;
import br.com.prisavex.selfcare.model.RechargePeriod;
import br.com.prisavex.selfcare.model.RechargePlan;
import br.com.prisavex.selfcare.presentation.InvoiceActionListener;
import br.com.prisavex.selfcare.ui.ActionContext;
import br.com.prisavex.selfcare.ui.activity.PrePaidRechargeSignatureActivity;

public class PlanSignatureAction extends BaseAction {

    private EventTracker analytics;
    private String actionValue;
    private Context context;
    private final FragmentManager fragmentManager;
    private BaseAction.ActionDialogs dialogs;
    private InvoiceActionListener invoiceListener;

    public PlanSignatureAction(String actionName, ActionContext actionContext) {
        super(actionName, actionContext);
        actionValue = actionName;
        context = actionContext.getContext();
        analytics = actionContext.getEventTracker();
        fragmentManager = actionContext.getFragmentManager();

        this.dialogs = new PlanDialogCallback(context);
        invoiceListener = actionContext.getInvoiceListener();
    }

    @Override
    public void execute() {
        // If the action context has no invoice listener, execute does nothing.
        if(invoiceListener != null){
            invoiceListener.onSecondaryAction(actionValue, dialogs);
        }
    }

    @Override
    public void onResult(String label, String labelCategory) {
    }

    /**
     * Inner class that keeps its own copy of the context for its dialogs and intents.
     */
    private class PlanDialogCallback extends BaseAction.ActionDialogs {

        private Context context;

        public PlanDialogCallback(Context context) {
            super(context);
            this.context = context;
        }

        @Override
        public void showError(String message) {
            // A null context skips the dialog silently, since AlertDialog.Builder needs one.
            if (context != null) {
                AlertDialog.Builder builder = new AlertDialog.Builder(context);
                builder.setTitle("Ops");
                builder.setMessage(message);
                // The single OK button only dismisses the dialog; nothing else follows the error.
                builder.setPositiveButton(context.getString(android.R.string.ok), (dialog, which) -> onDialogDismissed(dialog, which));
                AlertDialog dialog = builder.create();
                dialog.show();
            }
        }

        private void onDialogDismissed(DialogInterface dialog, int which) {
            dialog.dismiss();
        }

        @Override
        public void onPaymentResult(RechargePlan plan, RechargePeriod period) {

            Intent intent = new Intent(context, PrePaidRechargeSignatureActivity.class);
            intent.putExtra("PREPAID_RECHARD_PLAN_ARG", plan);
            intent.putExtra("PREPAID_PERIOD_ARG", period);
            // NEW_TASK is needed when the context is not an Activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }

    }

}
