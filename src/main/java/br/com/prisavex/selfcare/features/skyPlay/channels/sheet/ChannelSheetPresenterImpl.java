/*
 * Loads a channel and pages of its programs for a ChannelSheetView and decides which access state
 * the screen shows. restoreState must supply the Channel first, because start and every load read
 * its number. start clears the view, resets the sort order and calls loadData. Once that request
 * completes, page 0 is requested with the current sort order, and later pages come from loadMore
 * or reloadPage. Each request replaces the one held in subscription, and stop cancels only that
 * latest one.
 */
package br.com.prisavex.selfcare.features.skyPlay.channels.sheet;

import br.com.prisavex.selfcare.features.skyPlay.channels.sheet.component.SortType;
import br.com.prisavex.selfcare.features.skyPlay.upgrade.UpgradeModel;
import br.com.prisavex.selfcare.features.skyPlay.upgrade.UpgradeModelBuilder;
import br.com.prisavex.selfcare.interactor.ChannelInteractor;
import br.com.prisavex.selfcare.interactor.SessionSettings;
import br.com.prisavex.selfcare.model.Channel;
import br.com.prisavex.selfcare.model.SearchResults;
import br.com.prisavex.selfcare.util.SchedulerProvider;

import logging.core.Logger;
import rx.Subscription;

import java.io.Serializable;

public class ChannelSheetPresenterImpl implements ChannelSheetPresenter {

    private ChannelInteractor channelsInteractor;
    private SessionSettings userInteractor;
    private ChannelSheetView view;
    private Channel channelData;
    private Subscription subscription;
    /**
     * Sent with every page request. start resets it to MOST_VIEWED, so a value set before start is
     * overwritten.
     */
    private SortType sortOrder;

    public ChannelSheetPresenterImpl(final ChannelSheetView view,
                                     ChannelInteractor channelsInteractor,
                                     SessionSettings userInteractor) {
        this.view = view;
        this.channelsInteractor = channelsInteractor;
        this.userInteractor = userInteractor;
    }

    @Override
    public void start() {
        view.showHeader(channelData);
        view.clearChannels();
        view.showLoading();
        sortOrder = SortType.MOST_VIEWED;
        loadData();
    }

    @Override
    public void setSortOrder(SortType sortOrder) {
        this.sortOrder = sortOrder;
    }

    @Override
    public void restoreState(Serializable data) {
        // Null or any other Serializable leaves the previous channel in place.
        if (data != null) {
            if (data instanceof Channel) {
                channelData = (Channel) data;
            }
        }
    }

    @Override
    public void loadData() {
        // Progress is shown on subscribe and hidden when the stream ends either way. onDataLoaded
        // handles each emitted channel, and doOnCompleted then requests page 0, so no page is
        // loaded after an error.
        subscription = channelsInteractor.getProgramsByChannel(channelData.getNumber())
                .compose(SchedulerProvider.applySchedulers())
                .doOnSubscribe(view::showProgress)
                .doOnTerminate(view::hideProgress)
                .doOnCompleted(this::loadFirstPage)
                .subscribe(this::onDataLoaded, this::onDataError);
    }

    private void loadFirstPage() {
        loadMore(0);
    }

    private void onDataLoaded(Channel channelData) {
        // The loaded channel replaces the restored one, so later page requests and upgrade models
        // use the fetched data.
        this.channelData = channelData;

        updateState(channelData);

        view.showSections(channelData.getHighlights());
        view.showChannelData(channelData);
    }

    private void onDataError(Throwable throwable) {
        view.showError(throwable);
        Logger.error("CHANNELSHEET", "Presenter", throwable);
    }

    @Override
    public void stop() {
        unsubscribe();
    }

    @Override
    public void onUpgradeClicked() {
        UpgradeModel upgradeModel = null;

        // With no channel the banner methods receive a null model.
        if (channelData != null) {
            upgradeModel = new UpgradeModelBuilder().withUrlBackground(channelData.getUrlBackground())
                    .withUrlLogo(channelData.getUrlLogo())
                    .withChannel(channelData.getTitle()).build();
        }

        // The banner is shown only for an active trial on a channel that is not eligible; every
        // other case hides it.
        if(userInteractor.isTrialActive() && !channelData.isEligible()){
            view.showUpgradeBanner(upgradeModel);
        }else {
            view.hideUpgradeBanner(upgradeModel);
        }
    }

    @Override
    public void loadMore(int page) {
        // The customer id is sent only while the trial is active; otherwise the request carries
        // null in its place.
        String skyMaisOneId = userInteractor.isTrialActive() ?
                userInteractor.getCurrentProfile().getCustomer().getId() : null;

        // Pages are requested 120 items at a time, with the channel number passed as a string.
        subscription = channelsInteractor.loadSheetPage(String.valueOf(channelData.getNumber()),
                sortOrder,
                skyMaisOneId,
                page,
                120)
                .compose(SchedulerProvider.applySchedulers())
                .subscribe(this::appendPage, ChannelSheetPresenterImpl::logLoadError);
    }

    /**
     * Results from loadMore are appended to what the view already shows, while replacePage below
     * makes the page's search items the view's whole list.
     */
    private void appendPage(SearchResults searchResults) {
        view.showMoreChannels(searchResults);
    }

    private static void logLoadError(Throwable throwable) {
        Logger.error("SkyPlayChannel", "Presenter", throwable);
    }

    @Override
    public void reloadPage(int page) {
        String skyMaisOneId = userInteractor.isTrialActive() ?
                userInteractor.getCurrentProfile().getCustomer().getId() : null;

        subscription = channelsInteractor.loadSheetPage(String.valueOf(channelData.getNumber()),
                sortOrder,
                skyMaisOneId,
                page,
                120)
                .compose(SchedulerProvider.applySchedulers())
                .subscribe(this::replacePage, ChannelSheetPresenterImpl::logReloadError);
    }

    private void replacePage(SearchResults searchResults) {
        view.setChannels(searchResults.getSkyPlaySearchItems());
    }

    private static void logReloadError(Throwable throwable) {
        Logger.error("SkyPlayChannel", "Presenter", throwable);
    }

    private void unsubscribe() {
        // The guard lets stop run before any load and after the subscription has already ended.
        if(subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
    }

    /**
     * Example: an active trial on an eligible channel gives playable content, an active trial on
     * an ineligible channel gives upgrade required, and no active trial gives login required
     * whatever the channel's eligibility.
     */
    private void updateState(final Channel channelData) {
        if (userInteractor.isTrialActive()) {
            if (channelData.isEligible()) {
                view.showPlayableContent();
            } else {
                view.showUpgradeRequired();
            }
        } else {
            view.showLoginRequired();
        }
    }

}
