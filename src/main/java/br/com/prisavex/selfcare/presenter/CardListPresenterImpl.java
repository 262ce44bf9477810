/*
 * Loads a list of payment summaries into an overdue view and chooses between a suggestion search
 * and an address lookup by a boolean flag. setFlag, which setOption simply forwards to, shows
 * loading, runs the request on the schedulers from SchedulerProvider and adds it to a shared
 * SubscriptionList. reset cancels everything in that list. Each request gets its own subscriber,
 * which hides loading and then either shows the list or turns the failure into a retry screen, a
 * retry message or an app-wide unauthorized event.
 */
package br.com.prisavex.selfcare.presenter;

import java.util.List;

import br.com.prisavex.selfcare.data.preferences.AppPreferences;
import br.com.prisavex.selfcare.interactor.AccountInteractor;
import br.com.prisavex.selfcare.interactor.SearchInteractor;
import br.com.prisavex.selfcare.model.PaymentSummary;
import br.com.prisavex.selfcare.event.UnauthorizedEvent;
import br.com.prisavex.selfcare.presentation.FlagView;
import br.com.prisavex.selfcare.ui.view.OverdueView;
import br.com.prisavex.selfcare.util.SchedulerProvider;

import rx.internal.util.SubscriptionList;
import rx.Subscriber;

import org.greenrobot.eventbus.EventBus;

import retrofit2.adapter.rxjava.HttpException;

public class CardListPresenterImpl implements FlagView {

    private OverdueView view;
    /**
     * Holds every in-flight request. reset unsubscribes it, and setFlag replaces it once it has
     * been unsubscribed.
     */
    private SubscriptionList subscription;
    private SearchInteractor searchInteractor;
    private AppPreferences preferences;
    private AccountInteractor accountInteractor;

    public CardListPresenterImpl(OverdueView view,
                                 SearchInteractor searchInteractor,
                                 AppPreferences preferences,
                                 AccountInteractor accountInteractor) {
        this.view = view;
        this.searchInteractor = searchInteractor;
        this.preferences = preferences;
        this.accountInteractor = accountInteractor;
        subscription = new SubscriptionList();
    }

    @Override
    public void reset() {
        // The null and state checks allow reset to be called again after an earlier reset.
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
    }

    /**
     * A new subscriber is built for each request, because an RxJava subscriber cannot be reused
     * once it has terminated. onCompleted has nothing to do because onNext already hides loading.
     */
    private Subscriber<List<PaymentSummary>> createSubscriber() {
        return new Subscriber<List<PaymentSummary>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // Only HTTP errors are inspected for a status code. Any other failure, such as a
                // network or parse error, gets the same retry message as an unlisted status.
                if (e instanceof HttpException){
                    HttpException exception = (HttpException) e;
                    // A 401 is not shown in this view. It is posted on the default EventBus as
                    // UnauthorizedEvent, and loading is not hidden here.
                    if (exception.response().code() == 401) {
                        EventBus.getDefault().post(new UnauthorizedEvent());
                    } else if (exception.response().code() == 502) {
                        view.hideLoading();
                        view.showRetry();
                    } else if (exception.response().code() ==400) {
                        view.hideLoading();
                        view.showLoadingMessage("Tentar novamente");
                    } else {
                        view.hideLoading();
                        view.showLoadingMessage("Tentar novamente");
                    }
                }else {
                    view.hideLoading();
                    view.showLoadingMessage("Tentar novamente");
                }
            }

            @Override
            public void onNext(List<PaymentSummary> creditCards) {
                showResults(creditCards);
            }

            public void showResults(List<PaymentSummary> results) {
                view.hideLoading();
                view.showOverdueList(results);
            }
        };
    }

    @Override
    public void setFlag(String query, Boolean useAddresses) {
        view.showLoading();
        // An unsubscribed SubscriptionList unsubscribes anything later added to it. Without a new
        // list, a request started after reset would be cancelled as soon as it was added.
        if (this.subscription.isUnsubscribed()) {
            this.subscription = new SubscriptionList();
        }
        // useAddresses is unboxed here, so a null value throws NullPointerException after loading
        // has already been shown.
        if (!useAddresses) {
            this.subscription.add(this.searchInteractor.listSuggestions(query)
                    .compose(SchedulerProvider.applySchedulers())
                    .subscribe(createSubscriber()));
        } else {
            this.subscription.add(this.accountInteractor.listAddresses(query)
                    .compose(SchedulerProvider.applySchedulers())
                    .subscribe(createSubscriber()));
        }
        if (this.subscription != null && this.subscription.isUnsubscribed()) {
            this.subscription.clear();
        }
    }

    @Override
    public void setOption(String value, Boolean status) {
        // value is used as the query, and a true status selects the address lookup.
        setFlag(value, status);
    }
}
