/*
 * Opens the change-payment-date screen, but only after LoginManager's login call hands back a
 * session through its callback.
 */
package br.com.prisavex.selfcare.ui.action;

import android.content.Context;
import android.content.Intent;

import br.com.prisavex.selfcare.features.login.LoginManager;
import br.com.prisavex.selfcare.model.UserSession;
import br.com.prisavex.selfcare.ui.ActionContext;
import br.com.prisavex.selfcare.ui.activity.InvoiceChangePaymentDateActivity;

public class ChangePaymentDateAction extends BaseAction {

    private String actionValue;
    private Context context;

    public ChangePaymentDateAction(final String actionValue, ActionContext actionContext) {
        super(actionValue, actionContext);
        this.actionValue = actionValue;
        this.context = actionContext.getActivity();
    }

    @Override
    public void execute() {
        // The screen is opened inside the callback, so nothing starts until login invokes it.
        LoginManager.getInstance().login(context, ((context, userState) -> {
            openChangeDate(context, userState);
        }));
    }

    /**
     * Both parameters go unused, and the intent is built and started from the context field
     * captured in the constructor.
     */
    private void openChangeDate(Context context, UserSession userState) {
        final Intent intent = new Intent(this.context, InvoiceChangePaymentDateActivity.class);
        // NEW_TASK lets startActivity work from a context that is not an Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        this.context.startActivity(intent);

    }

    @Override
    public void onResult(String number, String signatureCode) {
    }
}
