package br.com.prisavex.selfcare.ui.action;

import android.content.Context;

import br.com.prisavex.selfcare.features.login.LoginManager;
import br.com.prisavex.selfcare.ui.ActionContext;

/**
 * Opens the sign-in sheet unless a session is already active. The action value is not used.
 */
public class LoginAction extends BaseAction {

    private Context context;

    public LoginAction(final String actionValue, ActionContext actionContext) {
        super(actionValue, actionContext);
        this.context = actionContext.getActivity();
    }

    @Override
    public void execute() {
        LoginManager.getInstance().login(context);
    }

    @Override
    public void onResult(String number, String signatureCode) {
    }
}
