/*
 * Picks one of three recharge destinations: an in-app web page behind login, the native prepaid
 * recharge store, or an external recharge site in the browser. Two Firebase Remote Config flags
 * decide the route and are read each time execute runs. The internal web URL is captured once in
 * the constructor from the invoice listener. Results with no label and no category are tracked as
 * a tag-manager event, and all others as select-content.
 */
package br.com.prisavex.selfcare.ui.action;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import br.com.prisavex.selfcare.R;
import br.com.prisavex.selfcare.analytics.EventTracker;
import br.com.prisavex.selfcare.features.login.LoginManager;
import br.com.prisavex.selfcare.features.recharge.home.PrePaidRechargeStoreActivity;
import br.com.prisavex.selfcare.model.UserSession;
import br.com.prisavex.selfcare.ui.ActionContext;
import br.com.prisavex.selfcare.ui.activity.InternalRechargeWebActivity;
import br.com.prisavex.selfcare.util.UiUtils;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

public class RechargeAction extends BaseAction {

    private String actionValue;
    private EventTracker analytics;
    private Context context;
    private boolean isRechargeActive;
    private boolean isRechargeWebActive;
    private FirebaseRemoteConfig remoteConfig;

    /**
     * Stays null when there is no invoice listener or when reading its title throws a
     * NullPointerException.
     */
    private String internalUrl;

    public RechargeAction(String actionName, ActionContext actionContext) {
        super(actionName, actionContext);
        actionValue = actionName;
        context = actionContext.getContext();
        remoteConfig = FirebaseRemoteConfig.getInstance();
        analytics = actionContext.getEventTracker();
        if (actionContext.getInvoiceListener() != null) {
            try {
                internalUrl = actionContext.getInvoiceListener().getTitle();
            } catch (NullPointerException exception) {
                // The exception is only printed, so construction continues and internalUrl stays
                // null.
                exception.printStackTrace();
            }
        }
    }

    @Override
    public void execute() {
        // Reading the flags here instead of in the constructor lets values fetched after
        // construction take effect; a key with no value reads as false.
        isRechargeWebActive = remoteConfig.getBoolean("is_recharg_web_active");
        isRechargeActive = remoteConfig.getBoolean("is_recharge_active");
        // equals is called on the literal, so a null action name is handled. For example,
        // "ScheduledRechargeWeb" with the web flag off falls through to the store or browser route
        // like any other name.
        if ("ScheduledRechargeWeb".equals(actionValue) && isRechargeWebActive) {
            LoginManager.getInstance().login(context, this::openInternalRecharge);
        } else {
            // When the store is enabled, the action name is forwarded as an extra for the store
            // screen to read.
            if (isRechargeActive) {
                Intent intent = new Intent(context, PrePaidRechargeStoreActivity.class);
                intent.putExtra("actionValue", actionValue);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                context.startActivity(intent);
            } else {
                openUrl("http://www.recharge-store" +
                        ".example/home?utm_source=app&utm_medium=button&utm_campaign=recarga");
            }
        }
    }

    /**
     * Login callback that ignores both parameters and uses the stored context and internalUrl
     * instead.
     */
    private void openInternalRecharge(Context context, UserSession userSession) {
        Intent intent = new Intent(this.context, InternalRechargeWebActivity.class);
        intent.putExtra("INTERNAL_URL", internalUrl);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        this.context.startActivity(intent);
    }


    private void openUrl(String url) {
        try {
            Intent websiteIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            websiteIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            websiteIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(websiteIntent);
        } catch (ActivityNotFoundException e) {
            // Reached when no app can open the URL, such as when no browser is installed; the user
            // sees an error dialog instead of a crash.
            UiUtils.showBrowserErrorDialog(context);
        }
    }

    @Override
    public void onResult(String label, String labelCategory) {
        if (label == null && labelCategory == null) {
            analytics.setHashFromResource(R.string.gtm_mysky_recharge).send();

        } else {
            analytics.trackSelectContent(label, labelCategory,
                    context.getResources().getString(R.string.ga_recharge_label));
        }
    }
}
