package br.com.prisavex.selfcare.presenter;

import br.com.prisavex.selfcare.data.preferences.AppPreferences;
import br.com.prisavex.selfcare.features.recharge.home.PrePaidRechargeStoreActivity;
import br.com.prisavex.selfcare.firebase.RemoteConfigManager;
import br.com.prisavex.selfcare.interactor.SessionStore;
import br.com.prisavex.selfcare.model.FastRecharge;
import br.com.prisavex.selfcare.model.RechargePeriod;
import br.com.prisavex.selfcare.model.SubscriptionInfo;
import br.com.prisavex.selfcare.presentation.FormView;
import br.com.prisavex.selfcare.ui.view.ContractView;

/**
 * Presenter for the recharge entry point. It may save a fast-recharge record and then opens the
 * store.
 */
public class RechargeStorePresenter implements FormView {

    private ContractView view;
    private SessionStore interactor;
    private AppPreferences store;
    private RemoteConfigManager analytics;

    public RechargeStorePresenter(ContractView view, AppPreferences store, SessionStore interactor, RemoteConfigManager analytics) {
        this.view = view;
        this.store = store;
        this.interactor = interactor;
        this.analytics = analytics;
    }

    @Override
    public void setEnabled(boolean isPrePaid) {
        if (isPrePaid) {
            this.view.showPrePaidState();
        } else {
            this.view.showPostPaidState();
        }
    }

    @Override
    public void setError(String extra) {
        interactor.saveToken(extra);
    }

    @Override
    public void setVisible(boolean isPrePaid) {

        // Both the subscription and a selected recharge option must be present for anything to be
        // saved. The store opens in every case.
        if (view.getSubscription() != null && view.getSelectedRecharge() != null) {

            SubscriptionInfo subscription = view.getSubscription();
            // A fast recharge is saved only when there is a prepaid plan with a CPF, a name and at
            // least one period.
            if (subscription.getPrePaidPlan() != null &&
                !org.apache.commons.lang3.StringUtils.isEmpty((CharSequence) subscription.getCpf()) &&
                !org.apache.commons.lang3.StringUtils.isEmpty((CharSequence) subscription.getPrePaidPlan().getName()) &&
                subscription.getPrePaidPlan().getPeriods() != null &&
                subscription.getPrePaidPlan().getPeriods().size() > 0) {

                FastRecharge fastRecharge = new FastRecharge();
                fastRecharge.setCode(subscription.getCpf());
                fastRecharge.setName(subscription.getPrePaidPlan().getName());
                // Only the first period is stored. Any later periods are ignored.
                fastRecharge.setRechargePeriod((RechargePeriod) subscription.getPrePaidPlan().getPeriods().get(0));
                fastRecharge.setRechargeOption(view.getSelectedRecharge());
                store.saveFastRecharge(fastRecharge);
            }
        }
        // Runs whether or not a fast recharge was saved above.
        view.openStore(getStoreActivity(isPrePaid));
    }

    /**
     * Returns the same activity for both values of isPrePaid.
     */
    public Class<?> getStoreActivity(boolean isPrePaid) {
        return PrePaidRechargeStoreActivity.class;
    }

    @Override
    public void clearForm() {
        this.view.clearForm();
    }
}
