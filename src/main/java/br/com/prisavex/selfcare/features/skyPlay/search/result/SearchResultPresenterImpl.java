/*
 * Runs SkyPlay searches for a SearchResultView. Each search notifies the view, stops playback for
 * the query, and subscribes to a paged guide search whose outcome goes to initial results, further
 * results or an empty state. All subscriptions share one list, so detachView cancels them
 * together.
 */
package br.com.prisavex.selfcare.features.skyPlay.search.result;

import br.com.prisavex.selfcare.interactor.ChannelInteractor;
import br.com.prisavex.selfcare.interactor.GuideInteractor;
import br.com.prisavex.selfcare.model.ContentDetails;
import br.com.prisavex.selfcare.util.SchedulerProvider;

import rx.internal.util.SubscriptionList;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class SearchResultPresenterImpl implements SearchResultPresenter {

    /**
     * Only assigned here, so every empty-state call passes false.
     */
    private boolean newSearch = false;
    private SearchResultView view;
    private SubscriptionList subscriptions;
    private ChannelInteractor searchInteractor;
    private GuideInteractor guideInteractor;


    public SearchResultPresenterImpl(SearchResultView view, ChannelInteractor searchInteractor,
                                     GuideInteractor guideInteractor) {
        this.view = view;
        this.searchInteractor = searchInteractor;
        this.guideInteractor = guideInteractor;
        subscriptions = new SubscriptionList();
    }

    @Override
    public void setupView() {
        view.setupSearchField();
    }

    @Override
    public void detachView() {
        if (subscriptions != null && !subscriptions.isUnsubscribed()) {
            subscriptions.unsubscribe();

        }
    }

    /**
     * onSearchStarted runs synchronously before anything else, and the fragment relies on this to
     * label the tracked search. Results are observed on the main thread in pages of 20. If nothing
     * arrives within 15 seconds, the timeout error goes to handleError, which shows the empty
     * state.
     */
    @Override
    public void search(String query, int page) {
        view.onSearchStarted(query);
        searchInteractor.stopPlayback(query);
        subscriptions.add(guideInteractor.getSearch(query, page, 20)
                .observeOn(SchedulerProvider.mainThread())
                .doOnSubscribe(view::showProgress2)
                .doOnCompleted(view::clearResults)
                .timeout(15, TimeUnit.SECONDS)
                .subscribe((heroItems) -> handleResults(page, query, heroItems),
                        (throwable) -> handleError(query, throwable)));
    }

    private void handleResults(int page, String query, List<ContentDetails> items) {
        deliverResults(items, page, query);
    }

    private void handleError(String query, Throwable throwable) {
        view.showEmptyResult(newSearch, query);
    }

    /**
     * Chooses by list and page. A non-empty page 0 goes to showInitialResults, a non-empty page
     * such as 2 goes to updateResults, and an empty list on any page shows the empty state.
     */
    private void deliverResults(List<ContentDetails> contents, int page, String query) {
        if (!contents.isEmpty() && page == 0) {
            view.showInitialResults(contents);

        } else if (!contents.isEmpty() && page != 0) {
            view.updateResults(contents);
        } else {
            view.showEmptyResult(newSearch, query);
        }
    }
}
