/*
 * Opens InternalRechargeWebActivity only after the user passes through LoginManager. The URL extra
 * comes from the invoice listener's title, while the action name is only checked for being
 * present.
 */
package br.com.prisavex.selfcare.ui.action;

import android.content.Context;
import android.content.Intent;

import br.com.prisavex.selfcare.features.login.LoginManager;
import br.com.prisavex.selfcare.model.UserSession;
import br.com.prisavex.selfcare.presentation.InvoiceActionListener;
import br.com.prisavex.selfcare.ui.ActionContext;
import br.com.prisavex.selfcare.ui.activity.InternalRechargeWebActivity;

public class InternalWebAction extends BaseAction{

    private Context context;
    private String actionValue;
    private InvoiceActionListener invoiceListener;

    public InternalWebAction(String actionName, ActionContext actionContext) {
        super(actionName, actionContext);
        context = actionContext.getContext();
        actionValue = actionName;
        invoiceListener = actionContext.getInvoiceListener();
    }

    @Override
    public void execute() {
        // A null or empty action name skips both login and navigation.
        if (actionValue == null || actionValue.isEmpty()) {
            return;
        } else {
            // openInternalWeb runs as the login callback, so the web screen opens only once
            // LoginManager reports a session.
            LoginManager.getInstance().login(context, this::openInternalWeb);
        }
    }

    private void openInternalWeb(Context context, UserSession userSession) {
        // Uses the context captured from the action context, not the one passed to the callback.
        Intent intent = new Intent(this.context, InternalRechargeWebActivity.class);
        // invoiceListener must be non-null here, because getTitle is called without a check.
        intent.putExtra("INTERNAL_URL", invoiceListener.getTitle());
        // NEW_TASK lets the start succeed when the stored context is not an Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        this.context.startActivity(intent);
    }

    @Override
    public void onResult(String label, String labelCategory) {

    }
}
