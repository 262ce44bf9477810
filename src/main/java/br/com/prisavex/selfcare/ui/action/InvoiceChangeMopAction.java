package br.com.prisavex.selfcare.ui.action;

import android.content.Context;
import android.content.Intent;

import br.com.prisavex.selfcare.features.login.LoginManager;
import br.com.prisavex.selfcare.model.UserSession;
import br.com.prisavex.selfcare.ui.ActionContext;
import br.com.prisavex.selfcare.features.changePaymentMethod.chooser.InvoiceChangeMopActivity;

/**
 * Opens the change-payment-method screen after login. The action value is not used.
 */
public class InvoiceChangeMopAction extends BaseAction {

    private Context context;

    public InvoiceChangeMopAction(final String actionValue, ActionContext actionContext) {
        super(actionValue, actionContext);
        this.context = actionContext.getActivity();
    }

    @Override
    public void execute() {
        LoginManager.getInstance().login(context, (context, userSession) -> openChangeMethod(userSession));
    }

    private void openChangeMethod(UserSession userSession) {
        Intent intent = new Intent(this.context, InvoiceChangeMopActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        this.context.startActivity(intent);
    }

    @Override
    public void onResult(String number, String signatureCode) {
    }
}
