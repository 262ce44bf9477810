/*
 * Presenter for the premium-assistance choice. It keeps the order and service eligibility it
 * receives as arguments and reacts to the sporadic or premium option. The sporadic option hands
 * both values to the view's purchase display. The premium option subscribes to the interactor's
 * session refresh with SchedulerProvider's schedulers applied and shows progress on subscribe; on
 * success it flags the eligibility as premium and closes the screen. onArgumentsReady must come
 * first, because every other path reads the stored values.
 */
package br.com.prisavex.selfcare.features.technicalVisits.schedules.premium;

import br.com.prisavex.selfcare.interactor.AccountInteractor;
import br.com.prisavex.selfcare.model.OrderRequest;
import br.com.prisavex.selfcare.model.ServiceEligibility;
import br.com.prisavex.selfcare.util.SchedulerProvider;

import rx.Subscription;

import java.io.Serializable;

import okhttp3.ResponseBody;

public class TechnicalAssistancePremiumPresenterImpl implements PremiumPresenter {

    private OrderRequest order;
    private ServiceEligibility schedule;

    private AccountInteractor interactor;
    private TechnicalAssistancePremiumView view;
    private Subscription subscription;

    public TechnicalAssistancePremiumPresenterImpl(TechnicalAssistancePremiumView view, AccountInteractor interactor) {
        this.view = view;
        this.interactor = interactor;
    }

    @Override
    public void onArgumentsReady(Serializable param1, Serializable param2) {
        // A null or differently typed argument is skipped, so the value stored earlier stays in
        // place.
        if (param1 instanceof OrderRequest) {
            order = (OrderRequest) param1;
        }

        if (param2 instanceof ServiceEligibility) {
            schedule = (ServiceEligibility) param2;
        }
    }

    @Override
    public void proceedWithSporadic() {
        view.showPurchase(order, schedule);
    }

    @Override
    public void proceedWithPremium() {
        subscription = interactor.refreshSession()
            .compose(SchedulerProvider.applySchedulers())
            .doOnTerminate(view::showError)
            .doOnSubscribe(view::showProgress2)
            .subscribe(this::onPurchaseSuccess, this::onPurchaseError);
    }

    private void onPurchaseSuccess(ResponseBody response) {
        // Needs onArgumentsReady to have stored a ServiceEligibility, or schedule is null here;
        // the flag is set on the same object the caller passed in.
        schedule.setPremium(true);
        view.finishScreen();
    }

    private void onPurchaseError(Throwable error) {
        view.showLoading();
        f.a.AppLog.a(error, "premiumAssistancePurchase", "Presenter");
    }

    @Override
    public void load() {
        view.showPurchaseResult(schedule);
    }
}
