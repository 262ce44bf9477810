/*
 * Loads release carousels and pushes them to the view. loadReleases fetches the visible channels
 * and keeps carousels with content. It then shows them, asks the interactor to update each
 * carousel, and refreshes the list as each update arrives. stop() cancels the main load.
 */
package br.com.prisavex.selfcare.features.skyPlay.releases;

import android.util.Log;

import br.com.prisavex.selfcare.model.Carousel;
import br.com.prisavex.selfcare.interactor.ChannelInteractor;
import br.com.prisavex.selfcare.remoteconfigsky.RemoteConfigRepository;
import br.com.prisavex.selfcare.util.SchedulerProvider;

import rx.Subscription;

import java.util.List;

public class ReleasesPresenterImpl implements ReleasesPresenter {

    private ReleasesView view;
    /**
     * Holds only the latest load; each loadReleases call overwrites it, so stop() cancels the most
     * recent one.
     */
    private Subscription subscription;
    private ChannelInteractor interactor;
    private RemoteConfigRepository remoteConfig;

    public ReleasesPresenterImpl(ReleasesView view, ChannelInteractor interactor, RemoteConfigRepository remoteConfig) {
        this.view = view;
        this.interactor = interactor;
        this.remoteConfig = remoteConfig;
    }

    @Override
    public void start() {
        loadReleases();
    }

    @Override
    public void stop() {
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
    }

    @Override
    public boolean isFeatureEnabled() {
        // Reads the remote flag on each call, so a changed flag takes effect on the next tile
        // click.
        return remoteConfig.getFlags().isSkyPlayActive();
    }

    @Override
    public void loadReleases() {
        // Shows progress on subscribe and hides it on completion or error. Each emitted list is
        // flattened into single carousels, filtered, and gathered back into one list, delivered
        // when the source completes.
        subscription = interactor.getVisibleChannels().compose(SchedulerProvider.applySchedulers())
                .doOnTerminate(view::hideLoading)
                .doOnSubscribe(view::showProgress2)
                .flatMapIterable(ReleasesPresenterImpl::toIterable)
                .filter(ReleasesPresenterImpl::hasContent)
                .toList()
                .subscribe(this::onReleasesLoaded, this::onLoadError);
    }

    // Keeps carousels that have either a URL to load items from or items already present
    private static Boolean hasContent(Carousel i) {
        // StringUtils.isEmpty treats null and "" alike; a carousel without a URL then depends on
        // getItems(), which must not be null.
        return !org.apache.commons.lang3.StringUtils.isEmpty(i.getUrlItems()) || !i.getItems().isEmpty();
    }

    private void onReleasesLoaded(List<Carousel> channels) {
        // showReleases must run before the updates start, because each update calls refreshList,
        // which needs the adapter that showReleases creates.
        view.showReleases(channels);
        reloadItems(channels);
    }

    private void onLoadError(Throwable throwable) {
        view.showError(throwable);
        Log.e("Releases", "Presenter", throwable);
    }

    private void reloadItems(List<Carousel> channels) {
        for (Carousel item : channels) {
            interactor.updateChannel(item)
                    .compose(SchedulerProvider.applySchedulers())
                    .subscribe(this::onItemReloaded, ReleasesPresenterImpl::logReloadError);
        }
    }

    private void onItemReloaded(Carousel item) {
        view.refreshList();
    }

    private static void logReloadError(Throwable throwable) {
        Log.e("ReleasesReload", "Presenter", throwable);
    }

    private static Iterable<Carousel> toIterable(List<Carousel> list) {
        return list;
    }
}
