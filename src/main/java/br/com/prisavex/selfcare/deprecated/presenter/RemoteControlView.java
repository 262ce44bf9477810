/*
 * Lifecycle, device-search and failure callbacks that ReceiverSearchPresenter implements to drive
 * decoder discovery.
 */
package br.com.prisavex.selfcare.deprecated.presenter;

import android.app.Activity;

public interface RemoteControlView {

    void onStart();

    void onActivityReady(Activity activity);

    void onSearch(final String ip);

    void onStop();

    void showFailure();
}
