package br.com.prisavex.selfcare.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;

import java.util.List;

import br.com.prisavex.kmodule.model2.KAssistant;
import br.com.prisavex.kmodule.model2.MediaProgram;
import br.com.prisavex.kmodule.model2.UserProfile;
import br.com.prisavex.kmodule.ui.chat.ChatFragment;
import br.com.prisavex.kmodule.ui.chat2.ClickListenerWrapper;
import br.com.prisavex.selfcare.App;
import br.com.prisavex.selfcare.analytics.EventTracker;
import br.com.prisavex.selfcare.di.app.component.AppComponent;
import br.com.prisavex.selfcare.di.component.ContentFragmentInjector;
import br.com.prisavex.selfcare.firebase.RemoteConfigManager;
import br.com.prisavex.selfcare.presentation.SelectableListView;
import br.com.prisavex.selfcare.remoteconfigsky.RemoteConfigRepository;
import br.com.prisavex.selfcare.ui.ActionContextImpl;
import br.com.prisavex.selfcare.ui.action.BaseAction;
import br.com.prisavex.selfcare.ui.util.ActionFactory;

/**
 * The virtual assistant's screen, opened full screen (KActivity) or inside the "minhaSky" tab:
 * the assistant module's chat (ChatFragment), talking to the assistant service at
 * selfcare.api.url + "kassistant/". It receives the message the conversation starts with, whether
 * that message is shown as the user's, and the listener of its back button. The fields below are
 * the ones di/component/ContentFragmentInjector fills; the presenter keeps the conversation and
 * names the user.
 */
public class AssistantFragment extends ChatFragment {

    private static final String ARG_START_MESSAGE = "start_message";
    private static final String ARG_SHOW_START_MESSAGE = "show_start_message";
    private static final String ARG_CLOSE_LISTENER = "close_listener";

    RemoteConfigManager firebase;
    RemoteConfigRepository remoteConfig;
    EventTracker analytics;
    ActionFactory actionFactory;
    SelectableListView presenter;

    public static AssistantFragment newInstance(String startMessage, boolean showStartMessage,
                                                ClickListenerWrapper closeListener) {
        AssistantFragment fragment = new AssistantFragment();
        Bundle args = new Bundle();
        args.putString(ARG_START_MESSAGE, startMessage);
        args.putBoolean(ARG_SHOW_START_MESSAGE, showStartMessage);
        args.putSerializable(ARG_CLOSE_LISTENER, closeListener);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        AppComponent appComponent = App.getAppComponent(requireContext());
        ContentFragmentInjector.builder().setAppComponent(appComponent).build().inject(this);
        Bundle args = getArguments() != null ? getArguments() : new Bundle();
        backClickListener = (ClickListenerWrapper) args.getSerializable(ARG_CLOSE_LISTENER);
        // Before super.onCreate: the chat's presenter builds its API client from this address.
        KAssistant.Companion.getInstance().configure(
                System.getProperty("selfcare.api.url", "http://127.0.0.1:8089/") + "kassistant/", "",
                args.getString(ARG_START_MESSAGE), presenter.getSelectedItems(), args.getBoolean(ARG_SHOW_START_MESSAGE));
        super.onCreate(savedInstanceState);
    }

    @Override
    public UserProfile getUserProfile() {
        return presenter.getSelectionModel();
    }

    @Override
    public boolean isOffline() {
        ConnectivityManager manager = (ConnectivityManager) requireContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = manager.getActiveNetworkInfo();
        return network == null || !network.isConnected();
    }

    @Override
    public void showHistory(List<String> messages) {
        presenter.setSelectedItems(messages);
    }

    @Override
    public void trackEvent(String action, String value, String trackId, String category) {
        Bundle bundle = new Bundle();
        bundle.putString("value", value);
        bundle.putString("category", category);
        bundle.putString("trackId", trackId);
        analytics.sendNamedEvent(action, bundle);
    }

    @Override
    public void showMediaDetails(MediaProgram mediaProgram) {
        BaseAction action = actionFactory.createAction(mediaProgram.getAction(), null, mediaProgram.getActionValue(), analytics,
                new ActionContextImpl(requireActivity(), getFragmentManager(), null, null, analytics, firebase, actionFactory, remoteConfig));
        if (action != null) {
            action.execute();
        }
    }

    @Override
    public void onCardAction(String url) {
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    @Override
    public void onMicDenied() {
    }

    @Override
    public void onDismiss() {
    }
}
