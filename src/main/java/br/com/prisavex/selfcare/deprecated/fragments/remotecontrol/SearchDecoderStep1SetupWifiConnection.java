/*
 * First step of finding the decoder, showing either a loading panel or the connection prompt while
 * the injected presenter searches. The presenter is injected in onCreate with a module built
 * around this fragment, and it then drives the screen through the DetailView callbacks. When it
 * calls startLegacySearch, a connectivity receiver is registered, and each broadcast it gets
 * reruns checkWifiConnection. That check either shows the container or hands the activity to
 * presenter.onActivityReady. showRetry moves on to the remote-control screen, and showEmpty passes
 * failure back to the presenter.
 */
package br.com.prisavex.selfcare.deprecated.fragments.remotecontrol;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import javax.inject.Inject;

import br.com.prisavex.selfcare.App;
import br.com.prisavex.selfcare.R;
import br.com.prisavex.selfcare.deprecated.presenter.RemoteControlView;
import br.com.prisavex.selfcare.deprecated.view.DetailView;
import br.com.prisavex.selfcare.di.app.component.AppComponent;
import br.com.prisavex.selfcare.di.component.RemoteControlSearchComponent;
import br.com.prisavex.selfcare.di.module.presentation.DeprecatedModule;
import br.com.prisavex.selfcare.ui.fragment.BaseFragment;

import butterknife.BindView;
import butterknife.ButterKnife;

public class SearchDecoderStep1SetupWifiConnection extends BaseFragment implements DetailView {

    /**
     * Assigned in onCreateView by casting the host activity, so the activity must implement
     * FragmentCallback or the cast throws. It is null until the view is created.
     */
    BaseFragment.FragmentCallback navigator;

    @Inject
    RemoteControlView presenter;

    @BindView(R.id.rlLoadingService)
    LinearLayout rlLoadingService;

    @BindView(R.id.progressBarLoadingSerivce)
    ProgressBar progressBarLoadingService;

    @BindView(R.id.container)
    LinearLayout container;

    @BindView(R.id.loadingText)
    TextView loadingText;

    BroadcastReceiver connectivityReceiver;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Injection happens in onCreate, before onCreateView and onStart, so presenter is set
        // before any lifecycle method here uses it.
        RemoteControlSearchComponent.builder()
                .appComponent(App.getAppComponent(getContext()))
                .module(new DeprecatedModule(this))
                .build().inject(this);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_search_decoder_step1_setup_wifi_connection, container, false);
        ButterKnife.bind(this, view);
        setToolbarTitle(getResources().getString(R.string.remote_control_title));
        navigator = (BaseFragment.FragmentCallback) getActivity();

        return view;
    }

    /**
     * Broadcasts can arrive after the fragment has left or while the activity is finishing; in
     * both cases the call does nothing.
     */
    public void checkWifiConnection() {
        if (getActivity() != null) {
            if (!getActivity().isFinishing()) {
                ConnectivityManager connManager = (ConnectivityManager) getActivity().getSystemService(Context.CONNECTIVITY_SERVICE);
                // getActiveNetworkInfo returns null when there is no active network, and the test
                // below treats that like a non-Wi-Fi connection.
                NetworkInfo mWifi = connManager.getActiveNetworkInfo();

                // Only search for the decoder while connected over Wi-Fi
                if (mWifi == null || mWifi.getType() != ConnectivityManager.TYPE_WIFI) {
                    // Shows the container that showLoading hid, without starting a search.
                    container.setVisibility(View.VISIBLE);
                } else {
                    presenter.onActivityReady(getActivity());
                }
            }
        }
    }

    @Override
    public void showEmpty() {
        // Hands the empty result back to the presenter and changes no view here.
        presenter.showFailure();
    }

    @Override
    public void showLoading() {
        loadingText.setText(getString(R.string.remote_control_step1_search_message));
        container.setVisibility(View.GONE);
        rlLoadingService.setVisibility(View.VISIBLE);

        if (progressBarLoadingService != null) {
            progressBarLoadingService.setVisibility(View.VISIBLE);
            progressBarLoadingService.setIndeterminate(true);
            // Tints the spinner light grey by multiplying its drawable colors.
            progressBarLoadingService.getIndeterminateDrawable().setColorFilter(Color.LTGRAY, PorterDuff.Mode.MULTIPLY);
        }
    }

    @Override
    public void hideProgress() {
        hideLoading();
    }

    @Override
    public void hideLoading() {
        // The null checks let this run even when the bound views are missing.
        if (container != null) {
            container.setVisibility(View.VISIBLE);
        }

        if (rlLoadingService != null) {
            rlLoadingService.setVisibility(View.GONE);
        }
    }

    @Override
    public void showRetry() {
        // Navigation is requested first; hideLoading then still resets this fragment's own views.
        navigator.onFragmentChanged(new RemoteControlFragment(), true);
        hideLoading();
    }

    @Override
    public void startLegacySearch() {

        // Each call creates a new receiver, which replaces the one in the field.
        connectivityReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(final Context context, final Intent intent) {
                checkWifiConnection();
            }
        };
        // CONNECTIVITY_ACTION is a sticky broadcast, so the receiver usually gets the current
        // state right after registering, and the first check does not wait for a network change.
        getActivity().registerReceiver(connectivityReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    @Override
    public void refresh() {
        hideLoading();
    }

    @Override
    protected void openAction(AppComponent appComponent) {

    }

    /**
     * The presenter starts (onStop: register and search) on every return to the foreground, but is
     * stopped (onStart: cancel and unregister) only in onDestroy.
     */
    @Override
    public void onStart() {
        super.onStart();
        presenter.onStop();
    }

    /**
     * Connectivity updates are received only until the fragment stops. They resume only after the
     * presenter calls startLegacySearch again.
     */
    @Override
    public void onStop() {
        super.onStop();
        try {
            // The field stays null until startLegacySearch runs. Unregistering a receiver that is
            // not registered throws IllegalArgumentException, which the catch below absorbs.
            if (connectivityReceiver != null) {
                getActivity().unregisterReceiver(connectivityReceiver);
            }
        } catch (Exception e) {

        }
    }

    @Override
    public void onDestroy() {
        // The presenter call comes before super.onDestroy, while the fragment is still attached.
        presenter.onStart();
        super.onDestroy();
    }

    /**
     * No-op: this screen keeps the one loading text set in showLoading.
     */
    @Override
    public void showLoadingMessage(String text) {

    }

    @Override
    public void saveLoadingState() {

    }

}
