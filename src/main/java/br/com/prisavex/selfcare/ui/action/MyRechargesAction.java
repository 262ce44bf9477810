/*
 * Opens the recharge area after login and chooses the screen from a remote config flag. execute
 * hands openRechargesOrInvoice to the LoginManager. When the my-recharges flag is on,
 * MyRechargesActivity starts; otherwise PrepaidInvoiceHomeActivity starts. Both intents carry the
 * same flags. onResult sends its hash only when both of its arguments are null, and does nothing
 * otherwise.
 */
package br.com.prisavex.selfcare.ui.action;

import android.content.Context;
import android.content.Intent;

import br.com.prisavex.selfcare.R;
import br.com.prisavex.selfcare.analytics.EventTracker;
import br.com.prisavex.selfcare.features.login.LoginManager;
import br.com.prisavex.selfcare.features.recharge.myRecharges.MyRechargesActivity;
import br.com.prisavex.selfcare.model.UserSession;
import br.com.prisavex.selfcare.remoteconfigsky.RemoteConfigRepository;
import br.com.prisavex.selfcare.ui.ActionContext;
import br.com.prisavex.selfcare.ui.activity.PrepaidInvoiceHomeActivity;

public class MyRechargesAction extends BaseAction {

    private Context context;
    private EventTracker analytics;
    private RemoteConfigRepository remoteConfig;

    public MyRechargesAction(String actionValue, ActionContext actionContext) {
        super(actionValue, actionContext);
        this.context = actionContext.getActivity();
        this.analytics = actionContext.getAnalytics();
        this.remoteConfig = actionContext.getRemoteConfig();
    }

    @Override
    public void execute() {
        LoginManager.getInstance().login(context, this::openRechargesOrInvoice);
    }

    /**
     * The flag is read inside the callback rather than in the constructor, so the value current
     * when login finishes decides the screen; the session argument is not consulted.
     */
    private void openRechargesOrInvoice(Context loginContext, UserSession userSession) {
        if(remoteConfig.getFlags().isMyRechargesActive()) {
            Intent intent = new Intent(context, MyRechargesActivity.class);
            // CLEAR_TOP closes the activities above an existing instance of the target in the task
            // instead of stacking another copy; NEW_TASK allows the start from a non-activity
            // context.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } else {
            Intent intent = new Intent(context, PrepaidInvoiceHomeActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }

    @Override
    public void onResult(String resultType, String contentId) {
        // Any non-null argument means nothing is sent.
        if(resultType == null && contentId == null) {
            analytics.setHashFromResource(R.string.gtm_mysky_my_recharges).send();
        }
    }
}
