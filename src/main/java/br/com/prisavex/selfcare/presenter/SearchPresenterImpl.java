/*
 * Runs paged searches and loads guide channels for a list view. showBadge requests 20 items for a
 * query and page and routes the outcome to append, replace or empty-state calls, while
 * refreshState loads the channels. Both add to one SubscriptionList that toggle clears without
 * closing, so later searches can still be added. setActive sets how the empty state is shown.
 */
package br.com.prisavex.selfcare.presenter;

import br.com.prisavex.selfcare.interactor.GuideInteractor;
import br.com.prisavex.selfcare.model.GuideChannel;
import br.com.prisavex.selfcare.presentation.SwitchView;
import br.com.prisavex.selfcare.ui.view.ListDataView;
import br.com.prisavex.selfcare.util.SchedulerProvider;

import rx.internal.util.SubscriptionList;

import java.util.List;

import retrofit2.adapter.rxjava.HttpException;

public class SearchPresenterImpl implements SwitchView {

    private final GuideInteractor interactor;
    private SubscriptionList subscription;
    private final ListDataView view;
    private boolean loading;
    private boolean showEmptyState = false;

    public SearchPresenterImpl(ListDataView view,
                               GuideInteractor searchInteractor) {
        this.view = view;
        this.interactor = searchInteractor;
        this.subscription = new SubscriptionList();
    }

    @Override
    public void reset() {
        view.showData();
    }

    @Override
    public void toggle() {
        // Cancels the running requests but keeps the container open, so the next search is kept.
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.clear();
        }
    }

    @Override
    public void showBadge(String query, int pageSelected) {
        // The page size is fixed at 20. Progress shows on subscribe, and hideData runs after the
        // subscriber has handled the result or the error.
        subscription.add(interactor.getSearch(query, pageSelected, 20)
                .compose(SchedulerProvider.applySchedulers())
                .doOnSubscribe(view::showProgress3)
                .doAfterTerminate(view::hideData)
                .subscribe(list -> handleSearchResult(pageSelected, query, list), throwable -> handleSearchError(query, throwable)));
    }

    private void handleSearchResult(int pageSelected, String query, List list) {
        // Page 0 with results goes to appendDataList and any later page goes to showDataList. An
        // empty result on any page shows the empty state with the query.
        if (!list.isEmpty() && pageSelected == 0) {
            view.appendDataList(list);
        } else if (!list.isEmpty() && pageSelected != 0) {
            view.showDataList(list);
        } else {
            view.setDataState(showEmptyState, query);
        }
    }

    private void handleSearchError(String query, Throwable throwable) {
        // HTTP errors are treated as no results, and other failures show the error view.
        if (throwable instanceof HttpException) {
            view.setDataState(showEmptyState, query);
        } else {
            view.showDataError(throwable);
        }
    }

    @Override
    public void refreshState() {
        // No scheduler transform is applied here, unlike the search, so callbacks run on whatever
        // thread the interactor's observable uses.
        subscription.add(interactor.getGuideChannels()
                .subscribe(new rx.Subscriber<java.util.List<GuideChannel>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        view.showDataError(e);
                    }

                    @Override
                    public void onNext(java.util.List<GuideChannel> guideChannels) {
                        showItems(guideChannels);
                    }

                    private void showItems(java.util.List<GuideChannel> channels) {
                        view.showDataItems(channels);
                    }
                }));
    }

    @Override
    public void setChecked(boolean loading) {
        this.loading = loading;
    }

    @Override
    public void setActive(boolean active) {
        // Stored for the next empty state and passed to the view at once.
        this.showEmptyState = active;
        this.view.setDataEnabled(active);
    }


}
