/*
 * Decides where a package-upgrade request leads after login, reading the selected subscription and
 * two remote config sources. After login it checks, in order, the winback case, the in-debit case
 * and the broadband upgrade flag. Otherwise it picks between the older upgrade home screen and
 * handleSubscription, which splits on prepaid or broadband status, the action value and the capex
 * flags. Each dialog button sends its own tracking event, dismisses the dialog, then acts. The
 * context, router, config sources and fragment manager are all captured in the constructor.
 */
package br.com.prisavex.selfcare.ui.action;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.FragmentManager;

import br.com.prisavex.selfcare.R;
import br.com.prisavex.selfcare.analytics.EventTracker;
import br.com.prisavex.selfcare.components.DefaultDialog;
import br.com.prisavex.selfcare.deprecated.helper.ChatUrls;
import br.com.prisavex.selfcare.features.chat.ChatWebActivity;
import br.com.prisavex.selfcare.features.login.LoginManager;
import br.com.prisavex.selfcare.features.onboarding.OnboardingDialogFragment;
import br.com.prisavex.selfcare.features.upgrade.packages.UpgradePackageFragment;
import br.com.prisavex.selfcare.features.upgrade.packageFinalizeCapex.PackageFinalizeCapexActivity;
import br.com.prisavex.selfcare.features.upgrade.upgradeBroadband.UpgradeBroadbandActivity;
import br.com.prisavex.selfcare.features.upgrade.upgradePackage.UpgradePackageActivity;
import br.com.prisavex.selfcare.features.upgrade.upgradeSummary.UpgradeSummaryActivity;
import br.com.prisavex.selfcare.firebase.RemoteConfigManager;
import br.com.prisavex.selfcare.model.Subscription;
import br.com.prisavex.selfcare.remoteconfigsky.RemoteConfigRepository;
import br.com.prisavex.selfcare.ui.ActionContext;
import br.com.prisavex.selfcare.ui.activity.InvoiceDetailActivity;
import br.com.prisavex.selfcare.ui.activity.UpgradeHomeActivity;
import br.com.prisavex.selfcare.util.SupportTypes;

public class UpgradeAction extends BaseAction {

    private Context context;
    private EventTracker analytics;
    /**
     * This may be null. Every branch that uses it then falls back to starting
     * UpgradePackageActivity.
     */
    private com.d.a.FragmentController navigator;
    /**
     * There are two separate config sources. This one answers the new-flow switch by key, and
     * remoteConfig below supplies the typed feature flags.
     */
    private RemoteConfigManager firebaseConfig;
    private RemoteConfigRepository remoteConfig;

    private String actionValue;
    private FragmentManager fragmentManager;

    public UpgradeAction(final String actionValue, ActionContext actionContext) {
        super(actionValue, actionContext);
        this.actionValue = actionValue;
        this.context = actionContext.getActivity();
        this.analytics = actionContext.getAnalytics();
        this.navigator = actionContext.getRouter();
        this.firebaseConfig = actionContext.getFirebase();
        this.remoteConfig = actionContext.getRemoteConfig();
        this.fragmentManager = actionContext.getFragmentManager();
    }

    @Override
    public void execute() {
        LoginManager.getInstance().login(context, ((context, userState) -> {
            // The click event is sent on every login callback before any branch is chosen, so it
            // is counted even when a dialog blocks the upgrade.
            analytics.setHashFromResource(R.string.gtm_upgrade_broadband_menu_action_click).send();
            if (userState.getSelectedSignature().isActive()) {
                OnboardingDialogFragment.setType(OnboardingDialogFragment.OnboardingType.WINBACK)
                        .show(fragmentManager, "onboardingWinbackFragment");
            } else if (userState.getSelectedSignature().isChargeStatusHigh()) {
                showInDebitDialog(this.context);
            } else {
                // Both conditions must hold. A broadband subscription with the broadband upgrade
                // flag off falls through to the other flows.
                if (userState.getSelectedSignature().isBroadband() && remoteConfig.getFlags().isUpgradeBroadbandActive()) {
                    UpgradeBroadbandActivity.launch(this.context);
                } else {
                     // With this flag off, the older upgrade home screen opens and
                     // handleSubscription is never reached.
                     if (firebaseConfig.getBoolean("is_new_upgrade_flow_active")) {
                        handleSubscription(this.context, userState.getSelectedSignature());
                    } else {
                        Intent intent = new Intent(this.context, UpgradeHomeActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        this.context.startActivity(intent);
                    }
                }
            }
        }));
    }

    /**
     * Takes the context as a parameter, and the button lambdas capture it, so the handlers start
     * screens from the same context the dialog was built with.
     */
    private void showInDebitDialog(Context context) {
        analytics.setHashFromResource(R.string.gtm_mySky_upgradePackage_inDebit).send();
        new DefaultDialog.Builder(context)
                .setTitleRes(R.string.title_ops)
                .setMessageRes(R.string.in_debit_dialog_message)
                .addButton(R.string.negotiate_invoice, dialog -> onNegotiateInvoice(context, dialog), true)
                .addButton(R.string.title_inform_payment, dialog -> onInformPayment(context, dialog), false)
                .addButton(R.string.not_now, this::onNotNow, false)
                .build()
                .show();
    }

    private void onNegotiateInvoice(Context context, DefaultDialog dialog) {
        analytics.setHashFromResource(R.string.gtm_mySky_upgradePackage_inDebit_negotiateInvoice).send();
        dialog.dismiss();
        ChatWebActivity.startChatWithType(context, SupportTypes.ChatType.NEGOTIATOR);
    }

    private void onInformPayment(Context context, DefaultDialog dialog) {
        analytics.setHashFromResource(R.string.gtm_mySky_upgradePackage_inDebit_informPayment).send();
        Intent intent = new Intent(context, InvoiceDetailActivity.class);
        dialog.dismiss();
        // setFlags replaces any flags with NEW_TASK alone, and this button opens the invoice
        // detail screen.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    private void onNotNow(DefaultDialog dialog) {
        analytics.setHashFromResource(R.string.gtm_mySky_upgradePackage_inDebit_notNow).send();
        dialog.dismiss();
    }

    /**
     * Take a postpaid, non-broadband subscription with capex enabled. With the value
     * "UpgradeDetail" it gets the summary screen when the summary flag is on, otherwise the capex
     * finalize screen. With "Chat" the same subscription opens the chat directly, and with any
     * other value it goes to the capex package list.
     */
    private void handleSubscription(Context context, Subscription subscription) {
        // Prepaid and broadband subscriptions are offered the chat instead of the upgrade flow
        if (subscription.isPrePaid() || subscription.isBroadband()) {
            // A broadband subscription gets here only when the broadband upgrade flag was off in
            // execute. Prepaid status is tested before the action value, so "Chat" or
            // "UpgradeDetail" never bypasses this dialog.
            showPrepaidDialog(context);

        } else if ("Chat".equals(actionValue)) {
            openChat(context);
        } else {
            if (remoteConfig.getFlags().isCapexUpgradeEnabled()) {
                if ("UpgradeDetail".equals(actionValue)) {
                    Intent intent;
                    if (remoteConfig.getFlags().isUpgradeSummaryEnabled()) {
                        intent = UpgradeSummaryActivity.newIntent(context, null, null);
                    } else {
                        intent = new Intent(context, PackageFinalizeCapexActivity.class);
                    }
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    // Either target screen gets the boolean extra UpgradeDetail=true along with
                    // NEW_TASK.
                    intent.putExtra("UpgradeDetail", true);
                    context.startActivity(intent);
                } else {
                    // Without a navigator, the package activity opens with the capex fragment
                    // type, and this path adds no NEW_TASK flag.
                    if (navigator != null) {
                        navigator.a(UpgradePackageFragment.create());
                    } else {
                        // An instance is created only to read its class for the intent.
                        UpgradePackageActivity upgradePackageActivity = new UpgradePackageActivity();
                        Intent intent = new Intent(context, upgradePackageActivity.getClass());
                        intent.putExtra("PARAM_TYPE_FRAGMENT", "PARAM_TYPE_PACKAGE_CAPEX");
                        context.startActivity(intent);
                    }
                }
            } else {
                // This is the same fallback as in the capex branch, but with the fragment type
                // PARAM_TYPE_PACKAGE and the non-capex fragment class. That class is named in full
                // because the capex one is imported under the same simple name.
                if (navigator != null) {
                    navigator.a(br.com.prisavex.selfcare.features.upgrade.upgradePackage.UpgradePackageFragment.newInstance());
                } else {
                    UpgradePackageActivity upgradePackageActivity = new UpgradePackageActivity();
                    Intent intent = new Intent(context, upgradePackageActivity.getClass());
                    intent.putExtra("PARAM_TYPE_FRAGMENT", "PARAM_TYPE_PACKAGE");
                    context.startActivity(intent);
                }
            }
        }
    }

    /**
     * "Not now" only tracks and dismisses. "Open chat" is the button given true, and it goes
     * through the same openChat as the "Chat" action value.
     */
    private void showPrepaidDialog(Context context) {
        analytics.setHashFromResource(R.string.prepaid_upgrade_dialog).send();
        new DefaultDialog.Builder(context)
                .setTitleRes(R.string.title_lets_go)
                .setMessageRes(R.string.prepaid_or_broadband_dialog_message)
                .addButton(R.string.not_now, this::onPrepaidNotNow, false)
                .addButton(R.string.open_chat, dialog -> onPrepaidChat(context, dialog), true)
                .build()
                .show();
    }

    private void onPrepaidNotNow(DefaultDialog dialog) {
        analytics.setHashFromResource(R.string.prepaid_upgrade_not_now).send();
        dialog.dismiss();
    }

    private void onPrepaidChat(Context context, DefaultDialog dialog) {
        analytics.setHashFromResource(R.string.prepaid_upgrade_chat).send();
        dialog.dismiss();
        openChat(context);
    }

    private void openChat(Context context) {
        // The topic string and the default chat URL from ChatUrls are passed through to the chat
        // screen.
        ChatWebActivity.startChatWithUrl(context, "turbinar pacote", ChatUrls.getDefaultChatUrl(context));
    }

    @Override
    public void onResult(String number, String signatureCode) {
        // The event is sent only when both arguments are null.
        if (number == null && signatureCode == null) {
            analytics.setHashFromResource(R.string.gtm_mysky_package_boost).send();
        }
    }
}
