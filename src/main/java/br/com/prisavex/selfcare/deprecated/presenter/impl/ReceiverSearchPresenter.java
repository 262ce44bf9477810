/*
 * Finds a decoder on the local network and saves its address to AppPreferences. Results arrive in
 * two ways: as Otto bus events from RemoteInteractor's search and check, received only while
 * registered, or from an RxJava UPnP discovery that showFailure starts when the remote-config flag
 * is on. onStop registers with the interactor and the bus; onStart unregisters, cancels the scan
 * and replaces the subscription list. A found address is saved before view.showRetry is called,
 * and a miss calls view.refresh.
 */
package br.com.prisavex.selfcare.deprecated.presenter.impl;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import br.com.prisavex.selfcare.data.preferences.AppPreferences;
import br.com.prisavex.selfcare.deprecated.event.ScanDecodersFailureEvent;
import br.com.prisavex.selfcare.deprecated.event.SearchDecoderFailureEvent;
import br.com.prisavex.selfcare.deprecated.holder.StringListHolder;
import br.com.prisavex.selfcare.deprecated.holder.TextHolder;
import br.com.prisavex.selfcare.deprecated.presenter.RemoteControlView;
import br.com.prisavex.selfcare.deprecated.view.DetailView;
import br.com.prisavex.selfcare.firebase.RemoteConfigManager;
import br.com.prisavex.selfcare.interactor.RemoteInteractor;
import br.com.prisavex.selfcare.util.SchedulerProvider;

import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;

import rx.internal.util.SubscriptionList;

import f.a.AppLog;

import java.util.List;

public class ReceiverSearchPresenter implements RemoteControlView {

    private DetailView view;
    private Bus imageLoader;
    private RemoteInteractor remoteInteractor;
    private AppPreferences preferences;
    private SubscriptionList subscriptions;
    private boolean registered = false;
    /**
     * Read once from remote config in the constructor, so a later config change does not affect
     * this instance.
     */
    private boolean newSearchEnabled;

    public ReceiverSearchPresenter(DetailView view,
                                   Bus imageLoader,
                                   RemoteInteractor remoteInteractor,
                                   AppPreferences preferences,
                                   RemoteConfigManager remoteConfigManager) {
        this.view = view;
        this.imageLoader = imageLoader;
        this.remoteInteractor = remoteInteractor;
        this.preferences = preferences;
        this.subscriptions = new SubscriptionList();
        this.newSearchEnabled = remoteConfigManager.getBoolean("is_new_search_remote_control_active");
    }

    @Override
    public void onStop() {
        view.showEmpty();
        remoteInteractor.register();
        // The flag keeps bus registration and unregistration paired when onStop or onStart runs
        // more than once.
        if (!registered) {
            imageLoader.register(this);
            registered = true;
        }
    }

    @Override
    public void onStart() {
        cancelScan();
        remoteInteractor.unregister();
        if (registered) {
            imageLoader.unregister(this);
            registered = false;
        }

        if (this.subscriptions.hasSubscriptions()) {
            this.subscriptions.unsubscribe();
        }
        // A fresh list is needed because an unsubscribed SubscriptionList at once unsubscribes
        // anything added to it.
        this.subscriptions = new SubscriptionList();

    }

    @Subscribe
    public void onScanDecodersSuccessEvent(final StringListHolder holder) {
        Log.i("DECODER", "Decoder found");
        // Only the first address found is kept; a null or empty list counts as no decoder found.
        if (holder.getValues() != null && holder.getValues().size() > 0) {
            preferences.saveCurrentDecoderIp((String) holder.getValues().get(0));
            view.showRetry();
        } else {
            view.refresh();
        }
    }

    @Subscribe
    public void onSearchDecoderSuccessEvent(final TextHolder holder) {
        Log.i("DECODER", "Decoder found");
        if (holder.getText() != null) {
            preferences.saveCurrentDecoderIp(holder.getText());
            view.showRetry();
        } else {
            view.refresh();
        }
    }

    @Subscribe
    public void onScanDecodersFailureEvent(final ScanDecodersFailureEvent event) {
        AppLog.c("Nenhum Receptor HDTV Plus encontrado em sua rede!");
        // Waits two seconds before refreshing, without blocking the calling thread.
        new Handler(Looper.getMainLooper()).postDelayed(() -> view.refresh(), 2000);
    }

    @Subscribe
    public void onSearchDecoderFailureEvent(final SearchDecoderFailureEvent event) {
        view.refresh();
    }

    @Override
    public void onActivityReady(final Activity activity) {
        view.showLoading();
        // Starts a network search whose result comes back later as a bus event, which reaches this
        // presenter only after onStop has registered it.
        remoteInteractor.searchDevices(activity);
    }

    @Override
    public void onSearch(final String ip) {
        view.showLoading();
        // Checks a single address; the result comes back on the bus as a TextHolder or a
        // SearchDecoderFailureEvent.
        remoteInteractor.checkDevice(ip);
    }

    public void cancelScan() {
        remoteInteractor.stopSearch();
        view.hideLoading();
    }

    @Override
    public void showFailure() {
        if (newSearchEnabled) {
            // Discovery errors go to the two no-op handlers; the error callback in subscribe also
            // keeps RxJava from throwing for an unhandled error.
            subscriptions.add(remoteInteractor.startUpnpDiscovery()
                    .compose(SchedulerProvider.applySchedulers())
                    .doOnError((rx.functions.Action1<Throwable>) error -> ignoreLoadError(error))
                    .subscribe(deviceList -> handleDecoders(deviceList),
                            error -> ignoreScanError(error)));
        } else {
            view.startLegacySearch();
        }
    }

    // Stores the first discovered decoder address as the current decoder.
    private void handleDecoders(final List list) {
        // Unlike the bus handlers, a null or empty result does nothing here, so the view is not
        // refreshed. Elements must be strings for the cast.
        if (list != null && !list.isEmpty()) {
            preferences.saveCurrentDecoderIp((String) list.get(0));
            view.showRetry();
        }
    }

    private static void ignoreLoadError(final Throwable e) {
        // unimplemented
    }

    private static void ignoreScanError(final Throwable throwable) {
        // unimplemented
    }
}
