/*
 * Sends remote-control commands to the decoder whose address is saved in AppPreferences and
 * updates a ResultView with the outcome. Commands go out through RemoteInteractor as RxJava calls
 * kept in a SubscriptionList. Search results and command errors arrive as Otto bus events,
 * received only between onStart and onStop. onStop cancels pending commands, and an unsubscribed
 * list cancels anything added later, so showSuccess must run before the next onSearch. showError
 * clears the saved address.
 */
package br.com.prisavex.selfcare.deprecated.presenter.impl;

import android.util.Log;

import br.com.prisavex.selfcare.data.model.ResultStatus;
import br.com.prisavex.selfcare.data.preferences.AppPreferences;
import br.com.prisavex.selfcare.deprecated.event.SearchDecoderFailureEvent;
import br.com.prisavex.selfcare.deprecated.holder.TextHolder;
import br.com.prisavex.selfcare.deprecated.presenter.InvoiceView;
import br.com.prisavex.selfcare.deprecated.view.ResultView;
import br.com.prisavex.selfcare.interactor.RemoteInteractor;
import br.com.prisavex.selfcare.pagination.RemoteControlChangeChannelErrorEvent;
import br.com.prisavex.selfcare.pagination.RemoteControlSendCommandErrorEvent;
import br.com.prisavex.selfcare.pagination.RemoteControlSetSpeedErrorEvent;
import br.com.prisavex.selfcare.util.SchedulerProvider;

import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;

import rx.internal.util.SubscriptionList;

import f.a.AppLog;

public class RemoteControlPresenter implements InvoiceView {

    private ResultView view;
    private Bus imageLoader;
    private RemoteInteractor remoteInteractor;
    private AppPreferences preferences;
    private SubscriptionList subscriptions;
    private boolean registered = false;


    public RemoteControlPresenter(ResultView view,
                                  Bus imageLoader,
                                  RemoteInteractor remoteInteractor,
                                  AppPreferences preferences) {
        this.view = view;
        this.imageLoader = imageLoader;
        this.remoteInteractor = remoteInteractor;
        this.preferences = preferences;
        this.subscriptions = new SubscriptionList();
    }

    @Subscribe
    public void onSearchDecoderSuccessEvent(final TextHolder holder) {
        Log.i("DECODER", "Decoder found");
        if (holder.getText() != null) {
            preferences.saveCurrentDecoderIp(holder.getText());
            // A found decoder is saved and then view.showError is called; no address, or a failure
            // event, leads to view.showContent instead.
            view.showError();
        } else {
            view.showContent();
        }
    }

    @Subscribe
    public void onSearchDecoderFailureEvent(final SearchDecoderFailureEvent event) {
        view.showContent();
    }

    @Subscribe
    public void onRemoteControlSendCommandErrorEvent(final RemoteControlSendCommandErrorEvent event) {
        // Each remote-control error event only logs its name and calls view.showContent.
        AppLog.b("onRemoteControlSendCommandErrorEvent");
        view.showContent();
    }

    @Subscribe
    public void onRemoteControlSetSpeedErrorEvent(final RemoteControlSetSpeedErrorEvent event) {
        AppLog.b("onRemoteControlSetSpeedErrorEvent");
        view.showContent();
    }

    @Subscribe
    public void onRemoteControlChangeChannelErrorEvent(final RemoteControlChangeChannelErrorEvent event) {
        AppLog.b("onRemoteControlChangeChannelErrorEvent");
        view.showContent();
    }

    @Override
    public void onStart() {
        remoteInteractor.register();
        if (!registered) {
            // registered stops a second bus registration when onStart repeats;
            // remoteInteractor.register is not guarded and runs every time.
            imageLoader.register(this);
        }
        registered = true;

    }

    @Override
    public void onSearch(final String command) {
        view.showProgress();
        // The decoder address is read at send time, so a newly saved address applies from the next
        // command.
        subscriptions.add(remoteInteractor.sendCommand(preferences.getCurrentDecoderIp(), command)
                .compose(SchedulerProvider.applySchedulers())
                .doOnError((rx.functions.Action1<Throwable>) error -> handleSearchError(error))
                .subscribe(result -> handleSearchResult(result),
                        error -> ignoreError(error)));

    }

    /**
     * Runs from doOnError before the no-op error callback in subscribe, so a failed command still
     * resets the view.
     */
    private void handleSearchError(final Throwable error) {
        view.showContent();
    }

    private void handleSearchResult(final ResultStatus result) {
        // Only a non-null result with code 200 calls view.showError; any other code, or null,
        // calls view.showContent.
        if (result != null && result.getCode() == 200) {
            view.showError();
        } else {
            view.showContent();
        }
    }

    private static void ignoreError(final Throwable e) {// unimplemented
    }

    @Override
    public void onStop() {
        if (!this.subscriptions.isUnsubscribed()) {
            this.subscriptions.unsubscribe();
        }
        AppLog.b("RemoteControlPresenter onStop");
        remoteInteractor.unregister();
        if (registered) {
            imageLoader.unregister(this);
            registered = false;
        }
    }

    @Override
    public void showError() {
        // Clears the saved address, so commands have no decoder until a search event saves one
        // again.
        preferences.saveCurrentDecoderIp((String) null);
    }

    @Override
    public void showSuccess() {
        // Replaces the list only after onStop has unsubscribed it, so pending commands are
        // otherwise kept.
        if (this.subscriptions.isUnsubscribed()) {
            this.subscriptions = new SubscriptionList();
        }
    }

}
