/*
 * Routes a user from a contract screen to the prepaid recharge store. setVisible first tries to
 * save a quick-recharge record, built from the view's subscription data and signature, in app
 * preferences. It then always opens the store screen and finishes the current one. The other
 * methods pass straight through: a flag picks success or error display, a string is stored as a
 * token in the session store, and clearForm advances the view.
 */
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
            this.view.showSuccess();
        } else {
            this.view.showError();
        }
    }

    @Override
    public void setError(String extra) {
        interactor.saveToken(extra);
    }

    @Override
    public void setVisible(boolean isPrePaid) {

        // Both view values are needed: the subscription supplies the code, name and first period,
        // and the signature supplies the service.
        if (view.getPrepaidPeriodArgs() != null && view.getSignature() != null) {

            SubscriptionInfo subscription = view.getPrepaidPeriodArgs();
            // A record is saved only when there is a plan, a CPF that is neither null nor empty, a
            // plan title that is neither null nor empty, and at least one prepaid period.
            // Otherwise nothing is saved, but the screen still opens.
            if (subscription.getPrePaidPlan() != null &&
                !org.apache.commons.lang3.StringUtils.isEmpty((CharSequence) subscription.getCpf()) &&
                !org.apache.commons.lang3.StringUtils.isEmpty((CharSequence) subscription.getPrePaidPlan().getTitle()) &&
                subscription.getPrePaidPlan().getPrepaidPeriods() != null &&
                subscription.getPrePaidPlan().getPrepaidPeriods().size() > 0) {

                FastRecharge fastRecharge = new FastRecharge();
                fastRecharge.setCode(subscription.getCpf());
                fastRecharge.setName(subscription.getPrePaidPlan().getTitle());
                // Only the first prepaid period is stored, cast to RechargePeriod.
                fastRecharge.setDecoder((RechargePeriod) subscription.getPrePaidPlan().getPrepaidPeriods().get(0));
                fastRecharge.setService(view.getSignature());
                store.saveFastRecharge(fastRecharge);
            }
        }
        // Runs whether or not a record was saved.
        view.openScreenAndFinish(getStoreActivity(isPrePaid));
    }

    /**
     * Returns the same activity for both values of the flag.
     */
    public Class<?> getStoreActivity(boolean isPrePaid) {
        return PrePaidRechargeStoreActivity.class;
    }

    @Override
    public void clearForm() {
        this.view.proceedToNext();
    }
}
