/*
 * Prepares the recharge payment screen from a RechargePlan. showItem wraps the plan in a
 * SubscriptionInfo. reset then shows it and configures payment from the session's access token,
 * trial and PIN state, card limits from remote config and a boolean flag from RemoteConfigManager.
 * bindItem records and shows the chosen period, and getModel returns the stored plan, so both
 * reset and getModel expect showItem to have received a plan first.
 */
package br.com.prisavex.selfcare.presenter;

import br.com.prisavex.selfcare.firebase.RemoteConfigManager;
import br.com.prisavex.selfcare.interactor.RechargeInteractor;
import br.com.prisavex.selfcare.interactor.SessionSettings;
import br.com.prisavex.selfcare.model.RechargePeriod;
import br.com.prisavex.selfcare.model.RechargePlan;
import br.com.prisavex.selfcare.model.UserSession;
import br.com.prisavex.selfcare.model.SubscriptionInfo;
import br.com.prisavex.selfcare.presentation.ItemModelView;
import br.com.prisavex.selfcare.remoteconfigsky.ConfigValues;
import br.com.prisavex.selfcare.remoteconfigsky.RemoteConfigRepository;
import br.com.prisavex.selfcare.ui.view.PaymentView;

import java.io.Serializable;

public class RechargePresenter implements ItemModelView {

    private rx.internal.util.SubscriptionList subscriptions;

    private PaymentView view;

    private RechargeInteractor interactor;

    /**
     * Only stored and echoed back to the view here.
     */
    private RechargePeriod selectedPlan;

    private SubscriptionInfo rechargeData;

    private SessionSettings session;
    private RemoteConfigManager firebase;
    private RemoteConfigRepository remoteConfig;


    public RechargePresenter(final PaymentView view,
                               final RechargeInteractor interactor,
                               final RemoteConfigManager firebase,
                             final RemoteConfigRepository remoteConfig,
                             final SessionSettings session) {
        this.view = view;
        this.interactor = interactor;
        this.subscriptions = new rx.internal.util.SubscriptionList();
        this.firebase = firebase;
        this.remoteConfig = remoteConfig;
        this.session = session;
    }

    @Override
    public void reset() {
        view.showSubscription(rechargeData);
        view.showSubscriptionDetails(rechargeData);
        final UserSession currentProfile = session.getCurrentProfile();
        // The access token is passed in the paymentMethod position, and an empty string is used
        // when there is no profile.
        final String paymentMethod = currentProfile != null ? currentProfile.getAccessToken() : "";
        final boolean trialActive = session.isTrialActive();
        final ConfigValues configValues = remoteConfig.getConfigs();
        // The card-count limit and the minimum card payment arrive as strings and reach the view
        // unconverted.
        final String rechargeLimit = configValues.getPaymentMaxNumberOfCards();
        final String paymentAmount = configValues.getMinimumCardPayment();
        final boolean isRechargeCardsLimitEnabled = firebase.getBoolean("is_basic_recharge_multiple_cards_active");
        view.setupPayment(paymentMethod, rechargeLimit, paymentAmount, trialActive, session.isPinSet(), isRechargeCardsLimitEnabled);
    }

    @Override
    public void showItem(Serializable table) {

        // Arguments other than a RechargePlan are ignored and the earlier plan stays.
        if (table instanceof RechargePlan) {
            RechargePlan rechargeData = (RechargePlan) table;
            this.rechargeData = new SubscriptionInfo();
            this.rechargeData.setPrePaidPlan(rechargeData);
        }
    }

    @Override
    public void bindItem(RechargePeriod item) {
        this.selectedPlan = item;
        view.showSelectedPeriod(selectedPlan);
    }

    @Override
    public RechargePlan getModel() {
        return rechargeData.getPrePaidPlan();
    }
}
