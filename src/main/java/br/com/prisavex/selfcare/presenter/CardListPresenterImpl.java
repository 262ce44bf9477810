package br.com.prisavex.selfcare.presenter;

import java.util.List;

import br.com.prisavex.selfcare.data.preferences.AppPreferences;
import br.com.prisavex.selfcare.interactor.AccountInteractor;
import br.com.prisavex.selfcare.interactor.SearchInteractor;
import br.com.prisavex.selfcare.model.PaymentSummary;
import br.com.prisavex.selfcare.pagination.UnauthorizedEvent;
import br.com.prisavex.selfcare.presentation.FlagView;
import br.com.prisavex.selfcare.ui.view.OverdueView;
import br.com.prisavex.selfcare.util.SchedulerProvider;

import rx.internal.util.SubscriptionList;
import rx.Subscriber;

import org.greenrobot.eventbus.c_2;

import retrofit2.adapter.rxjava.HttpException;

/**
 * Presenter for a list screen that loads either suggestions or addresses for a query.
 */
public class CardListPresenterImpl implements FlagView {

    private OverdueView view;
    private l subscription;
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
        subscription = new l();
    }

    @Override
    public void reset() {
        // setFlag creates a new container after this, so later queries can still load.
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
    }

    private k<List<PaymentSummary>> createSubscriber() {
        return new k<List<PaymentSummary>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                if (e instanceof HttpException){
                    HttpException exception = (HttpException) e;
                    // A 401 leaves the loading indicator showing and passes on an
                    // UnauthorizedEvent instead of an error message.
                    if (exception.response().code() == 401) {
                        c_2.a().d(new UnauthorizedEvent());
                    } else if (exception.response().code() == 502) {
                        view.hideLoading();
                        view.showServiceUnavailable();
                    } else if (exception.response().code() ==400) {
                        view.hideLoading();
                        view.showError("Tentar novamente");
                    } else {
                        view.hideLoading();
                        view.showError("Tentar novamente");
                    }
                }else {
                    view.hideLoading();
                    view.showError("Tentar novamente");
                }
            }

            @Override
            public void onNext(List<PaymentSummary> creditCards) {
                showResults(creditCards);
            }

            public void showResults(List<PaymentSummary> results) {
                view.hideLoading();
                view.showList(results);
            }
        };
    }

    @Override
    public void setFlag(String query, Boolean useAddresses) {
        view.showLoading();
        // Replaces a container left unsubscribed by reset, so the new request is not added to it.
        if (this.subscription.isUnsubscribed()) {
            this.subscription = new l();
        }
        // useAddresses is unboxed, so null throws NullPointerException. false loads suggestions
        // and true loads addresses.
        if (!useAddresses) {
            this.subscription.a(this.searchInteractor.listSuggestions(query)
                    .compose(SchedulerProvider.applySchedulers())
                    .b(createSubscriber()));
        } else {
            this.subscription.a(this.accountInteractor.listAddresses(query)
                    .compose(SchedulerProvider.applySchedulers())
                    .b(createSubscriber()));
        }
        if (this.subscription != null && this.subscription.isUnsubscribed()) {
            this.subscription.b();
        }
    }

    @Override
    public void setOption(String value, Boolean status) {
        // value is used as the query and status as useAddresses.
        setFlag(value, status);
    }
}
