package br.com.prisavex.selfcare.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import br.com.prisavex.kmodule.ui.chat2.ClickListenerWrapper;
import br.com.prisavex.selfcare.R;
import br.com.prisavex.selfcare.analytics.EventTracker;
import br.com.prisavex.selfcare.firebase.RemoteConfigManager;
import br.com.prisavex.selfcare.remoteconfigsky.RemoteConfigRepository;
import br.com.prisavex.selfcare.ui.util.ActionFactory;

/**
 * The virtual assistant's screen, opened full screen (KActivity) or inside the "minhaSky" tab.
 * It receives the message the conversation starts with, whether that message is shown, and the
 * listener of its close button. The conversation view itself (the assistant module's chat
 * fragment) is not part of this build: the screen shows the start message and closes. The fields
 * below are the ones di/component/ContentFragmentInjector fills for that chat; it is not in the
 * build either, so they stay unset here.
 */
public class AssistantFragment extends BaseFragment {

    private static final String ARG_START_MESSAGE = "start_message";
    private static final String ARG_SHOW_START_MESSAGE = "show_start_message";
    private static final String ARG_CLOSE_LISTENER = "close_listener";

    RemoteConfigManager firebase;
    RemoteConfigRepository remoteConfig;
    EventTracker analytics;
    ActionFactory actionFactory;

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
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_assistant, container, false);
        Bundle args = getArguments() != null ? getArguments() : new Bundle();

        TextView startMessage = view.findViewById(R.id.tv_assistant_start_message);
        String message = args.getString(ARG_START_MESSAGE);
        if (args.getBoolean(ARG_SHOW_START_MESSAGE) && message != null) {
            startMessage.setText(message);
        }

        ClickListenerWrapper closeListener = (ClickListenerWrapper) args.getSerializable(ARG_CLOSE_LISTENER);
        view.findViewById(R.id.bt_assistant_close).setOnClickListener(closeListener);
        return view;
    }
}
