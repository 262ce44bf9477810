/*
 * Shows one message screen of the channel-signal support flow, picked by a go-to key, with a
 * title, a help text and one action button whose click handler records an analytics event and
 * closes the activity. newInstance stores the go-to key, optional type and channel id as fragment
 * arguments, and onCreateView inflates and binds the layout, reads those arguments back into
 * fields and calls presenter.init. setupContent maps the go-to key to one of five screens and
 * fills the bound views. The chat handlers open a deep-linked chat URL built from the channel id,
 * and the optional-package handler shows an error dialog built from the optional type. Dagger
 * fills the injected fields in setupComponent, so that must run before onCreateView reaches the
 * presenter.
 */
package br.com.prisavex.selfcare.features.technical_solutions.technical_issues.send_signal.channel_signal.messageScreen;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import br.com.prisavex.core.analytics.Analytics;
import br.com.prisavex.models.ChatSegmentation;
import br.com.prisavex.selfcare.R;
import br.com.prisavex.selfcare.di.component.common.AppComponent;

import butterknife.BindView;
import butterknife.ButterKnife;

import x.BackgroundReporter;
import x.BaseConclusionFragment;
import x.Before48hClickListener;
import x.Before48hFirstClickListener;
import x.ChannelErrorDialog;
import x.ChannelPresenter;
import x.ChannelSignalModule;
import x.ChannelSignalView;
import x.DaggerChannelSignalComponent;
import x.DeepLinkNavigator;
import x.ErrorDialog;
import x.ErrorHandler;
import x.ErrorTracker;
import javax.inject.Inject;
import x.Navigator;
import x.NoGloboCoverageChatClickListener;
import x.NoWoChatClickListener;
import x.OptionalPackageClickListener;

public class ChannelSignalSelectedFragment extends BaseConclusionFragment implements ChannelSignalView {
    // Counters whose parity decides the branches taken throughout this class.
    private static int stateCounter = 0;
    /**
     * The INBOX_GOTO_ constants are the only go-to values setupContent maps to a screen. Any other
     * value leaves the views as the layout inflated them and sets no listener on the button.
     */
    private static final String INBOX_GOTO_OPTIONAL_PACKAGE = "optional";
    /**
     * Both counters are static, so every instance of this fragment shares them and they keep their
     * values across instances. Each update is taken modulo 128, which keeps them in the range 0 to
     * 127.
     */
    private static int seedCounter = 1;
    private static final String INBOX_GOTO_NO_WO = "no_wo";
    /**
     * newInstance writes the arguments under these Bundle keys and onCreateView reads them back
     * under the same keys, so the two must stay in step.
     */
    private static final String CHANNEL_ID_PARAM = "channel_id_param";
    private static final String OPTIONAL_TYPE_PARAM = "optionaltype_param";
    private static final String INBOX_GOTO_BEFORE_48H_FIRST = "before_48h_first";
    private static final String INBOX_GOTO_BEFORE_48H = "before_48h";
    private static final String INBOX_GOTO_NO_GLOBO_COVERAGE = "no_globo_coverage";
    private static final String GOTO_PARAM = "goto_param";
    /**
     * setupContent calls gotoParam.hashCode(), so gotoParam must be non-null by then. It is set
     * only when the arguments contain GOTO_PARAM.
     */
    private String gotoParam;
    /**
     * ChannelErrorDialog receives this value when the optional-package button is clicked.
     */
    private String optionalType;
    /**
     * Boxed Integer, filled from the int argument. It is the single format argument of the chat
     * URL in both chat handlers.
     */
    private Integer channelId;

    @Inject
    public ChannelPresenter presenter;
    @Inject
    public Navigator navigator;
    @Inject
    public Analytics analytics;
    @Inject
    public ErrorTracker tracker;
    @Inject
    public ErrorHandler errorHandler;
    @Inject
    public BackgroundReporter backgroundReporter;

    /**
     * ButterKnife.bind in onCreateView assigns these fields. setupContent writes to them, so it is
     * only usable after the binding.
     */
    @BindView
    Button btnActionChannel;
    @BindView
    TextView txtHelp;
    @BindView
    TextView txtCenteredHelp;
    @BindView
    TextView txtTitleValue;
    @BindView
    TextView tvActionChannel;

    /**
     * Attaches the values with setArguments, so they are restored when the system re-creates the
     * fragment. putInt unboxes channel_id_param, so passing null throws NullPointerException.
     */
    public static ChannelSignalSelectedFragment newInstance(String gotoParam, String optionaltype_param, Integer channel_id_param) {
        Bundle arguments = new Bundle();
        arguments.putString(GOTO_PARAM, gotoParam);
        // Worked example for a first call, with stateCounter at 0: seedCounter becomes (0 + 63) %
        // 128 = 63.
        seedCounter = (stateCounter + 63) % 128;
        arguments.putString(OPTIONAL_TYPE_PARAM, optionaltype_param);
        arguments.putInt(CHANNEL_ID_PARAM, channel_id_param);

        ChannelSignalSelectedFragment fragment = new ChannelSignalSelectedFragment();
        fragment.setArguments(arguments);

        int counter = seedCounter + 7;
        stateCounter = counter % 128;
        if (counter % 2 != 0) {
            Object obj = null;
            obj.hashCode();
        }
        // Continuing the first-call example, stateCounter ends as (63 + 113) % 128 = 176 % 128 =
        // 48.
        stateCounter = (seedCounter + 113) % 128;

        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        stateCounter = (seedCounter + 27) % 128;
        // attachToRoot is false because the fragment manager attaches the view returned from
        // onCreateView itself.
        View view = inflater.inflate(br.com.prisavex.selfcare.R.layout.message_selected_fragment, container, false);
        ButterKnife.bind(this, view);
        stateCounter = (seedCounter + 57) % 128;
        // The ternary yields 'V' for a non-null Bundle and '\'' for null. The negated inequality
        // therefore passes exactly when getArguments() is non-null.
        if (!((getArguments() == null ? '\'' : 'V') != 'V')) {
            // Each key is read only when it is present. A missing key leaves its field unchanged,
            // which is null for a new fragment.
            if (getArguments().containsKey(GOTO_PARAM)) {
                gotoParam = getArguments().getString(GOTO_PARAM);
                stateCounter = (seedCounter + 1) % 128;
            }
            if (getArguments().containsKey(OPTIONAL_TYPE_PARAM)) {
                int counter = seedCounter + 99;
                stateCounter = counter % 128;
                if (counter % 2 == 0) {
                    optionalType = getArguments().getString(OPTIONAL_TYPE_PARAM);
                } else {
                    optionalType = getArguments().getString(OPTIONAL_TYPE_PARAM);
                    Object obj = null;
                    obj.hashCode();
                }
            }
            if (getArguments().containsKey(CHANNEL_ID_PARAM)) {
                // getInt returns a primitive, which is boxed into the Integer field.
                channelId = getArguments().getInt(CHANNEL_ID_PARAM);
            }
        }
        // The presenter starts only after the argument fields are filled, so anything it triggers
        // sees the go-to key, optional type and channel id.
        presenter.init();
        seedCounter = (stateCounter + 113) % 128;
        return view;
    }

    @Override
    public void setupContent() {
        // hashCode narrows the key to one candidate case, and equals then confirms the text,
        // because different strings can share a hash. A matching hash with different text leaves
        // screen at -1, which falls to the default case.
        int hashCode = gotoParam.hashCode();
        stateCounter = (seedCounter + 119) % 128;
        int screen = -1;
        switch (hashCode) {
            case -2130396818:
                if (gotoParam.equals(INBOX_GOTO_NO_GLOBO_COVERAGE)) {
                    screen = 0;
                } else {
                    seedCounter = (stateCounter + 99) % 128;
                }
                break;
            case -79017120:
                if (gotoParam.equals(INBOX_GOTO_OPTIONAL_PACKAGE)) {
                    screen = 1;
                }
                break;
            case 97045589:
                if (gotoParam.equals(INBOX_GOTO_BEFORE_48H_FIRST)) {
                    screen = 2;
                }
                break;
            case 104989206:
                if (gotoParam.equals(INBOX_GOTO_NO_WO)) {
                    seedCounter = (stateCounter + 97) % 128;
                    screen = 3;
                }
                break;
            case 518807972:
                if (gotoParam.equals(INBOX_GOTO_BEFORE_48H)) {
                    screen = 4;
                }
                break;
            default:
                break;
        }

        // Screens 0 and 3 fill txtHelp and offer an open-chat button. Screen 1 fills txtHelp and
        // uses an inbox-chat label. Screens 2 and 4 put their text in txtCenteredHelp and hide
        // txtHelp. Every screen first sends its own page-view event.
        switch (screen) {
            case 0: {
                analytics.track(R.string.gtm_technical_solutions_no_globo_coverage_page).send();
                // The title and help strings come from getString, which needs the fragment to be
                // attached to a context when setupContent runs.
                txtTitleValue.setText(getString(R.string.title_no_globo_coverage));

                int counter = seedCounter + 123;
                stateCounter = counter % 128;
                if (counter % 2 != 0) {
                    txtHelp.setText(getString(R.string.channelsignal_message_no_globo_coverage));
                    int quotient = 0 / 0;
                } else {
                    txtHelp.setText(getString(R.string.channelsignal_message_no_globo_coverage));
                }
                btnActionChannel.setText(getString(br.com.prisavex.features.authenticator.toolbox.R.string.label_open_chat));
                btnActionChannel.setOnClickListener(new NoGloboCoverageChatClickListener(this));
                break;
            }
            case 1: {
                analytics.track(R.string.gtm_technical_solutions_optional_package_page).send();
                txtTitleValue.setText(getString(R.string.title_optional_package));
                txtHelp.setText(getString(R.string.inbox_message_optional_package));
                btnActionChannel.setText(getString(R.string.btn_chat_inbox_message));
                OptionalPackageClickListener listener = new OptionalPackageClickListener(this);
                int counter = stateCounter + 35;
                seedCounter = counter % 128;
                if (counter % 2 == 0) {
                    btnActionChannel.setOnClickListener(listener);
                    Object obj = null;
                    obj.hashCode();
                } else {
                    btnActionChannel.setOnClickListener(listener);
                }
                break;
            }
            case 2: {
                analytics.track(R.string.gtm_technical_solutions_before_48h_first_page).send();
                stateCounter = (seedCounter + 47) % 128;
                txtTitleValue.setText(getString(R.string.title_before_48h));
                seedCounter = (stateCounter + 91) % 128;
                txtCenteredHelp.setText(getString(R.string.channelsignal_message_before_48h_first));
                // For the before-48h screens, the centred text takes the place of the regular help
                // text. Both visibilities are set explicitly so the layout default does not
                // matter.
                txtCenteredHelp.setVisibility(View.VISIBLE);
                txtHelp.setVisibility(View.GONE);
                btnActionChannel.setText(getString(R.string.support_signal_message_action_button));
                Before48hFirstClickListener listener = new Before48hFirstClickListener(this);
                int counter = stateCounter + 15;
                seedCounter = counter % 128;
                if (counter % 2 == 0) {
                    btnActionChannel.setOnClickListener(listener);
                    Object obj = null;
                    obj.hashCode();
                } else {
                    btnActionChannel.setOnClickListener(listener);
                }
                break;
            }
            case 3: {
                Analytics pageEvent = analytics.track(R.string.gtm_technical_solutions_no_wo_page);
                int counter = seedCounter + 79;
                stateCounter = counter % 128;
                if (counter % 2 != 0) {
                    pageEvent.send();
                    Object obj = null;
                    obj.hashCode();
                } else {
                    pageEvent.send();
                }
                txtTitleValue.setText(getString(R.string.title_no_wo));
                txtHelp.setText(getString(R.string.channelsignal_message_no_wo));
                btnActionChannel.setText(getString(br.com.prisavex.features.authenticator.toolbox.R.string.label_open_chat));
                btnActionChannel.setOnClickListener(new NoWoChatClickListener(this));
                seedCounter = (stateCounter + 63) % 128;
                break;
            }
            case 4: {
                analytics.track(R.string.gtm_technical_solutions_before_48h_page).send();
                // Screens 2 and 4 share one title resource and differ only in their centred
                // message and click listener.
                txtTitleValue.setText(getString(R.string.title_before_48h));
                stateCounter = (seedCounter + 115) % 128;
                txtCenteredHelp.setText(getString(R.string.channelsignal_message_before_48h_default));
                txtCenteredHelp.setVisibility(View.VISIBLE);
                txtHelp.setVisibility(View.GONE);
                btnActionChannel.setText(getString(R.string.support_signal_message_action_button));
                Button button = btnActionChannel;
                Before48hClickListener listener = new Before48hClickListener(this);
                int counter = seedCounter + 73;
                stateCounter = counter % 128;
                if (counter % 2 != 0) {
                    button.setOnClickListener(listener);
                    Object[] array = null;
                    int length = array.length;
                } else {
                    button.setOnClickListener(listener);
                }
                break;
            }
            // An unknown key leaves the button without a listener, so clicking it does nothing.
            default:
                seedCounter = (stateCounter + 69) % 128;
                break;
        }

        seedCounter = (stateCounter + 105) % 128;
    }

    /**
     * Sends the chat-click event, formats the channelgetmessage_chat_url resource with channelId,
     * opens that URL through DeepLinkNavigator with segmentation CODE4, and then finishes the
     * hosting activity.
     */
    public void onNoGloboCoverageChatClick(View view) {
        int counter = stateCounter + 107;
        seedCounter = counter % 128;

        if (counter % 2 == 0) {
            analytics.track(R.string.gtm_technical_solutions_no_globo_coverage_chat_click).send();
            Object[] array = null;
            int length = array.length;
        } else {
            analytics.track(R.string.gtm_technical_solutions_no_globo_coverage_chat_click).send();
        }

        int argsCounter = stateCounter + 43;
        seedCounter = argsCounter % 128;
        // getContext is read before finish is called further down, so navigation receives the
        // fragment's current context.
        Context context = getContext();
        Object[] formatArgs = new Object[1];
        formatArgs[argsCounter % 2 == 0 ? 1 : 0] = channelId;
        String chatUrl = getString(R.string.channelgetmessage_chat_url, formatArgs);
        seedCounter = (stateCounter + 61) % 128;
        // Navigation starts before the activity is finished, so the chat is opened while this
        // screen closes.
        DeepLinkNavigator.navigate(context, chatUrl, ChatSegmentation.CODE4, navigator);
        Context secondContext = getContext();
        seedCounter = (stateCounter + 103) % 128;
        Object[] secondFormatArgs = new Object[1];
        seedCounter = (stateCounter + 99) % 128;
        secondFormatArgs[0] = channelId;
        // getActivity() returns null once the fragment is detached, so a click arriving after
        // detachment cannot reach finish.
        getActivity().finish();
        int lastCounter = stateCounter + 85;
        seedCounter = lastCounter % 128;

        if (lastCounter % 2 == 0) {
            Object[] array = null;
            int length = array.length;
        }
    }

    /**
     * Sends the optional-package event, then wraps a new ErrorDialog in ChannelErrorDialog. The
     * ErrorDialog is bound to the current activity, the fragment manager and the injected
     * analytics, tracker and navigator. The ChannelErrorDialog also receives optionalType and
     * errorHandler.
     */
    public void onOptionalPackageClick(View view) {
        seedCounter = (stateCounter + 51) % 128;
        analytics.track(R.string.gtm_technical_solutions_optional_package_click).send();
        FragmentActivity activity = getActivity();
        // The activity and fragment manager are captured here, before finish is called below, so
        // the dialog keeps those references afterwards.
        ChannelErrorDialog channelErrorDialog = new ChannelErrorDialog(optionalType, new ErrorDialog(activity, getFragmentManager(), null, null, analytics, tracker, navigator, null), errorHandler);

        int counter = stateCounter + 113;
        seedCounter = counter % 128;
        if (counter % 2 == 0) {
            getActivity().finish();
            channelErrorDialog.show();
            Object[] array = null;
            int length = array.length;
        } else {
            getActivity().finish();
            channelErrorDialog.show();
        }

        int lastCounter = seedCounter + 73;
        stateCounter = lastCounter % 128;
        if (lastCounter % 2 != 0) {
            int quotient = 0 / 0;
        }
    }

    /**
     * Builds the same chat URL as the no-Globo-coverage handler with the same CODE4 segmentation.
     * Here the activity is finished before the URL is built and navigation starts.
     */
    public void onNoWoChatClick(View view) {
        stateCounter = (seedCounter + 101) % 128;
        analytics.track(R.string.gtm_technical_solutions_no_wo_chat_click).send();
        seedCounter = (stateCounter + 55) % 128;
        getActivity().finish();
        Context context = getContext();
        Object[] formatArgs = new Object[1];
        seedCounter = (stateCounter + 5) % 128;
        formatArgs[0] = channelId;
        // channelId fills the single placeholder of the URL resource. A null channelId is passed
        // into the formatting as null.
        String chatUrl = getString(R.string.channelgetmessage_chat_url, formatArgs);
        int counter = seedCounter + 77;
        stateCounter = counter % 128;

        if (counter % 2 == 0) {
            DeepLinkNavigator.navigate(context, chatUrl, ChatSegmentation.CODE4, navigator);
        } else {
            DeepLinkNavigator.navigate(context, chatUrl, ChatSegmentation.CODE4, navigator);
            Object obj = null;
            obj.hashCode();
        }
    }

    /**
     * Only records the click and closes the activity. No chat or dialog is opened for the
     * first-time before-48h screen.
     */
    public void onBefore48hFirstClick(View view) {
        seedCounter = (stateCounter + 35) % 128;
        analytics.track(R.string.gtm_technical_solutions_before_48h_first_click).send();

        stateCounter = (seedCounter + 51) % 128;
        getActivity().finish();

        stateCounter = (seedCounter + 99) % 128;
    }

    /**
     * Works the same way for the repeat before-48h screen: it sends its own click event and then
     * finishes the activity.
     */
    public void onBefore48hClick(View view) {
        int counter = stateCounter + 69;
        seedCounter = counter % 128;
        if (counter % 2 == 0) {
            analytics.track(R.string.gtm_technical_solutions_before_48h_click).send();
            int quotient = 77 / 0;
        } else {
            analytics.track(R.string.gtm_technical_solutions_before_48h_click).send();
        }

        getActivity().finish();
        int lastCounter = stateCounter + 57;
        seedCounter = lastCounter % 128;

        if (lastCounter % 2 == 0) {
            Object obj = null;
            obj.hashCode();
        }
    }

    /**
     * Builds the Dagger component from the application component plus a ChannelSignalModule
     * created with this fragment, then injects this fragment. This call is what fills presenter,
     * navigator, analytics, tracker, errorHandler and backgroundReporter.
     */
    @Override
    public void setupComponent(AppComponent appComponent) {
        DaggerChannelSignalComponent.Builder builder = DaggerChannelSignalComponent.builder().appComponent(appComponent);
        ChannelSignalModule module = new ChannelSignalModule(this);
        int counter = stateCounter + 1;
        seedCounter = counter % 128;
        if (counter % 2 == 0) {
            builder.channelSignalModule(module).build().inject(this);
            Object obj = null;
            obj.hashCode();
        } else {
            builder.channelSignalModule(module).build().inject(this);
        }
    }
}
