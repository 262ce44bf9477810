/*
 * Loads the carousel rows for the home screen and drives a HomeView with them. loadItems fetches
 * the channel list, drops empty carousels and shows the rest on the main thread. Each shown
 * carousel is then updated one by one through the interactor, and a landscape or portrait result
 * makes the view redraw. Every request is held in one subscription list that stop cancels and
 * replaces, so start can run again after stop.
 */
package br.com.prisavex.selfcare.features.skyPlay.home;

import android.util.Log;

import br.com.prisavex.selfcare.interactor.ChannelInteractor;
import br.com.prisavex.selfcare.model.Carousel;
import br.com.prisavex.selfcare.remoteconfigsky.RemoteConfigRepository;
import br.com.prisavex.selfcare.util.SchedulerProvider;

import rx.internal.util.SubscriptionList;

import java.util.List;

import org.apache.commons.lang3.StringUtils;

import retrofit2.HttpException;

public class HomePresenterImpl implements HomePresenter {

    private final HomeView view;
    private ChannelInteractor interactor;
    /**
     * Holds the list load and the per-carousel detail requests. It is replaced on stop because an
     * unsubscribed RxJava list cancels anything added to it afterwards.
     */
    private SubscriptionList subscriptions;
    private RemoteConfigRepository remoteConfig;

    public HomePresenterImpl(HomeView view, ChannelInteractor interactor,
                             RemoteConfigRepository remoteConfigRepository) {
        this.view = view;
        this.interactor = interactor;
        this.remoteConfig = remoteConfigRepository;
        this.subscriptions = new SubscriptionList();
    }

    @Override
    public void start() {
        loadItems();
    }

    @Override
    public boolean isFeatureEnabled() {
        return remoteConfig.getFlags().isSkyPlayActive();
    }

    @Override
    public void loadItems() {
        subscriptions.add(interactor.getChannels()
                .observeOn(rx.schedulers.Schedulers.io())
                .flatMapIterable(carousels -> carousels) //transform List<Carousel> in many Carousel objects
                .filter(carousel -> !StringUtils.isEmpty(carousel.getTitle()) || !carousel.getItems().isEmpty())
                .toList()
                .observeOn(SchedulerProvider.mainThread())
                .doOnSubscribe(view::hideLoading)
                .doOnTerminate(view::showLoading)
                .subscribe(c -> onItemsLoaded(c), e -> onError(e))
        );

    }

    private void onItemsLoaded(List<Carousel> loadedItems) {
        view.showItems(loadedItems);
        // Details are requested only after the rows are shown, so each refresh lands on a
        // populated view.
        fetchDetails(loadedItems);
    }

    private void onError(Throwable e) {
        if (e instanceof HttpException) {
            // HTTP failures reach the view as a plain RuntimeException, while the original error
            // is still logged below.
            view.showError(new RuntimeException());
        } else {
            view.showError(e);
        }
        Log.e("SkyPlay", "Presenter", e);
    }

    private void fetchDetails(List<Carousel> items) {
        for (Carousel carousel : items) {
            // One request per carousel. Results of other types are filtered out and never redraw
            // the view, and errors are only logged, so one failing carousel leaves the others
            // running.
            subscriptions.add(interactor.updateChannel(carousel)
                    .filter(c -> c.getType() == Carousel.CarouselType.CARROUSSEL_LANDSCAPE
                            || c.getType() == Carousel.CarouselType.CARROUSSEL_PORTRAIT
                    )
                    .observeOn(SchedulerProvider.mainThread())
                    .subscribe(c -> onDetailLoaded(c), e -> logError(e)));
        }
    }

    private void onDetailLoaded(Carousel itemList) {
        view.refresh();
    }

    private static void logError(Throwable e) {
        Log.e("SkyPlay", "Presenter", e);
    }




    @Override
    public void stop() {
        subscriptions.unsubscribe();
        subscriptions = new SubscriptionList();
    }
}
