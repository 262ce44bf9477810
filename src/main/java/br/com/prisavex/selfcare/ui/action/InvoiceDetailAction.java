/*
 * Opens the invoice detail activity once the user is logged in: execute hands openInvoiceDetail to
 * the LoginManager singleton as its login callback, and onResult records nothing.
 */
package br.com.prisavex.selfcare.ui.action;

import android.content.Context;
import android.content.Intent;

import br.com.prisavex.selfcare.features.login.LoginManager;
import br.com.prisavex.selfcare.model.UserSession;
import br.com.prisavex.selfcare.ui.ActionContext;
import br.com.prisavex.selfcare.ui.activity.InvoiceDetailActivity;

public class InvoiceDetailAction extends BaseAction {

    private Context context;

    public InvoiceDetailAction(String actionValue, ActionContext actionContext) {
        super(actionValue, actionContext);
        this.context = actionContext.getActivity();
    }

    @Override
    public void execute() {
        LoginManager.getInstance().login(context, this::openInvoiceDetail);
    }

    /**
     * Ignores both callback arguments and starts the activity from the context captured in the
     * constructor, with NEW_TASK set; unlike InvoiceAction2, it does not check for a winback
     * subscription.
     */
    private void openInvoiceDetail(Context loginContext, UserSession userSession) {
        Intent intent = new Intent(context, InvoiceDetailActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    public void onResult(String resultType, String contentId) {}
}
