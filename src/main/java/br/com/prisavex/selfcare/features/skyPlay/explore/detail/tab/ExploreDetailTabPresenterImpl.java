/*
 * Loads search results for one category and program type in pages of 120 through ChannelInteractor
 * and reports them to the view. start shows the category and loads page 0; an empty or failed
 * result on that page is shown as an error. loadPage fetches later pages and appends them, and it
 * treats an empty page as the end of the list. Only one subscription is kept, and stop cancels it.
 * setArguments must have received the category before start or any load runs.
 */
package br.com.prisavex.selfcare.features.skyPlay.explore.detail.tab;

import android.util.Log;

import br.com.prisavex.selfcare.model.ActionShortcut;
import br.com.prisavex.selfcare.model.SearchResults;
import br.com.prisavex.selfcare.features.skyPlay.SkyPlayVodFilter;
import br.com.prisavex.selfcare.interactor.ChannelInteractor;
import br.com.prisavex.selfcare.interactor.SessionSettings;
import br.com.prisavex.selfcare.remoteconfigsky.RemoteConfigRepository;
import br.com.prisavex.selfcare.util.SchedulerProvider;

import rx.Subscription;

import java.io.Serializable;

public class ExploreDetailTabPresenterImpl implements ExploreDetailTabPresenter {

    private ExploreDetailTabView view;
    private ChannelInteractor fetchUseCase;
    private Subscription subscription;
    private ActionShortcut category;
    private SkyPlayVodFilter programType;
    private SessionSettings accountInteractor;
    private RemoteConfigRepository remoteConfig;

    public ExploreDetailTabPresenterImpl(ExploreDetailTabView view, ChannelInteractor getChannelsUserCase, SessionSettings accountInteractor, RemoteConfigRepository remoteConfig) {
        this.view = view;
        this.fetchUseCase = getChannelsUserCase;
        this.accountInteractor = accountInteractor;
        this.remoteConfig = remoteConfig;
    }

    @Override
    public void start() {
        view.showCategory(category);
        loadFirstPage();
    }

    @Override
    public void stop() {
        cancelRequest();
    }

    @Override
    public boolean isFeatureEnabled() {
        return remoteConfig.getFlags().isSkyPlayActive();
    }

    @Override
    public void loadFirstPage() {
        // The signature id is sent as the flow id only while a trial is active; otherwise null is
        // passed.
        String flowID = accountInteractor.isTrialActive() ? accountInteractor.getCurrentProfile().getSelectedSignature().getId() : null;
        // First page: number 0, size 120.
        subscription = fetchUseCase.loadSheet(category.getTitle(),
                programType,
                flowID,
                0,
                120)
                .compose(SchedulerProvider.applySchedulers())
                .subscribe((searchResults) -> onPageLoaded(searchResults),
                        (throwable) -> onPageError(throwable));
    }

    private void onPageLoaded(SearchResults searchResults) {
        // A null or empty first page is reported as a plain RuntimeException, so the fragment
        // shows its error view with its action buttons.
        if (searchResults != null && !searchResults.isSearchItemsEmpty()) {
            view.showPage(searchResults);
        } else {
            view.showError(new RuntimeException());
        }
    }

    private void onPageError(Throwable throwable) {
        view.showError(throwable);
        Log.e("ExploreDetailTab", "Presenter", throwable);
    }

    @Override
    public void loadPage(int page) {
        // Any request still running is cancelled first, so only the latest page request stays
        // subscribed.
        cancelRequest();
        String flowID = accountInteractor.isTrialActive() ? accountInteractor.getCurrentProfile().getSelectedSignature().getId() : null;
        subscription = fetchUseCase.loadSheet(category.getTitle(), programType, flowID, page, 120)
                .compose(SchedulerProvider.applySchedulers())
                .subscribe((searchResults) -> showPage(searchResults),
                        (throwable) -> showError(throwable));
    }

    private void showPage(SearchResults searchResults) {
        // A null or empty later page calls view.start, which sets the total pages to the current
        // page; a non-empty one is appended.
        if (searchResults != null && searchResults.getSkyPlaySearchItems().size() != 0) {
            view.showItems(searchResults.getSkyPlaySearchItems());
        } else {
            view.start();
        }
    }

    /**
     * Errors on later pages are only logged. The view is not told, so the list keeps what it
     * already shows.
     */
    private static void showError(Throwable throwable) {
        Log.e("ExploreDetailTab", "Presenter", throwable);
    }

    @Override
    public void setArguments(Serializable arg) {
        // Arguments of any other type are ignored, and a second argument of the same type replaces
        // the first.
        if (arg instanceof ActionShortcut) {
            category = (ActionShortcut) arg;
        } else if (arg instanceof SkyPlayVodFilter) {
            programType = (SkyPlayVodFilter) arg;
        }
    }

    private void cancelRequest() {
        // A finished or already cancelled subscription is left alone.
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
    }

}
