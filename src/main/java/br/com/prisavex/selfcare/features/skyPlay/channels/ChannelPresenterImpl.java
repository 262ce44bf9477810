/*
 * Loads channel lists for a ChannelView through a ChannelInteractor and keeps at most one RxJava
 * subscription at a time. The filtered flag picks the source: recent channels when true, favourite
 * channels when false. Each load shows the view's progress on subscribe and hides it on completion
 * or error. It then hands either the list or the error to the view.
 */
package br.com.prisavex.selfcare.features.skyPlay.channels;

import br.com.prisavex.selfcare.interactor.ChannelInteractor;
import br.com.prisavex.selfcare.util.SchedulerProvider;

import rx.Subscription;

import java.util.List;

public class ChannelPresenterImpl implements ChannelPresenter {
    private Subscription subscription;
    /**
     * False by default, so loadChannels fetches favourites until setFiltered(true) is called.
     */
    private boolean filtered;
    private ChannelInteractor interactor;
    private ChannelView view;

    public ChannelPresenterImpl(ChannelView view, ChannelInteractor interactor) {
        this.interactor = interactor;
        this.view = view;
    }

    @Override
    public void loadChannels() {
        // Cancels the previous load first, so an older result cannot reach the view after a newer
        // request starts.
        dispose();
        if (filtered) {
            subscription = interactor.getRecentChannels()
                    .compose(SchedulerProvider.applySchedulers())
                    .doOnSubscribe(this::showDetailedLoading)
                    .doOnTerminate(this::hideDetailedLoading)
                    .subscribe(this::showDetailedChannels, this::showDetailedError);
        } else {
            subscription = interactor.getFavouriteChannels()
                    .compose(SchedulerProvider.applySchedulers())
                    .doOnSubscribe(this::showLoading)
                    .doOnTerminate(this::hideLoading)
                    .subscribe(this::showChannels, this::showError);
        }
    }

    private void showDetailedLoading() {
        view.showProgress2();
    }

    private void hideDetailedLoading() {
        view.hideLoading();
    }

    private void showDetailedChannels(List channels) {
        view.showChannels(channels);
    }

    private void showDetailedError(Throwable e) {
        view.showError(e);
        f.a.AppLog.c("ApiChannelDetailChannel", "Presenter", e);
    }

    private void showLoading() {
        view.showProgress2();
    }

    private void hideLoading() {
        view.hideLoading();
    }

    private void showChannels(List channels) {
        view.showChannels(channels);
    }

    private void showError(Throwable e) {
        view.showError(e);
        f.a.AppLog.c("ApiChannelDetailChannel", "Presenter", e);
    }

    @Override
    public void setFiltered(boolean filtered) {
        view.clearChannels();
        // The view is cleared before the flag changes, and the loadChannels call below then
        // fetches from the newly selected source.
        this.filtered = filtered;

        loadChannels();
    }

    @Override
    public void dispose() {
        // Does nothing when no load has started or the last one is already unsubscribed, so it may
        // be called repeatedly.
        if (subscription != null && !subscription.isUnsubscribed())
            subscription.unsubscribe();
    }
}
