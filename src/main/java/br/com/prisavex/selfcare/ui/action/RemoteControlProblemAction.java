/*
 * Requires login first. Then it either shows the late-payment dialog for a subscription in debit
 * or opens the remote-control assistance screen through the fragment controller.
 */
package br.com.prisavex.selfcare.ui.action;

import android.content.Context;

import br.com.prisavex.selfcare.R;
import br.com.prisavex.selfcare.analytics.EventTracker;
import br.com.prisavex.selfcare.features.login.LoginManager;
import br.com.prisavex.selfcare.features.technicalSolutions.remoteControlAssistance.RemoteControlAssistanceHomeFragment;
import br.com.prisavex.selfcare.model.UserSession;
import br.com.prisavex.selfcare.ui.ActionContext;

public class RemoteControlProblemAction extends BaseAction {

    private EventTracker analytics;
    private Context context;
    private com.d.a.FragmentController fragmentController;

    public RemoteControlProblemAction(String actionName, ActionContext actionContext) {
        super(actionName, actionContext);
        context = actionContext.getContext();
        analytics = actionContext.getEventTracker();
        fragmentController = actionContext.getFragmentController();
    }

    @Override
    public void execute() {
        // onLoginResult runs as the LoginManager callback, so the checks below happen only once a
        // session is available.
        LoginManager.getInstance().login(context, this::onLoginResult);
    }

    private void onLoginResult(Context context, UserSession userSession) {
        // The session and its selected signature must be non-null, since both are dereferenced
        // directly.
        if (userSession.getSelectedSignature().isInDebit()) {
            // showLatePaymentDialog is inherited from BaseAction.
            showLatePaymentDialog();
        } else {
            com.d.a.FragmentController controller = fragmentController;
            controller.a(RemoteControlAssistanceHomeFragment.newInstance());
        }

    }

    @Override
    public void onResult(String label, String labelCategory) {
        // Every result is tracked as select-content, including calls where label and category are
        // both null.
        analytics.trackSelectContent(label, labelCategory, context.getResources().getString(R.string.ga_remote_control_problem_category));
    }
}
