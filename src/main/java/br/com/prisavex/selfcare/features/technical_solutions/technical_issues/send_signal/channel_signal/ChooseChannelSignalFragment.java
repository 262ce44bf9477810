/*
 * Shows the channels a user can choose from to have a signal resent, then sends the result of that
 * choice to the next screen. onCreateView binds the views, passes the RechargeStatus argument to
 * the injected presenter and asks it to load channels. The remaining ChooseChannelSignalView
 * methods (showChannels, configureHelp, setupSearch, onChannelSignalResult, the error methods) are
 * how results reach the screen. A tap on a row records an analytics event and hands the channel to
 * presenter.selectChannel. Bundle and intent keys are built at run time by decodeString, a block
 * decoder whose helper methods are found by reflection and cached. Most methods also advance
 * shared static counters modulo 128.
 */
package br.com.prisavex.selfcare.features.technical_solutions.technical_issues.send_signal.channel_signal;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.Bundle;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import br.com.prisavex.core.analytics.Analytics;
import br.com.prisavex.core.analytics.AnalyticsBuilder;
import br.com.prisavex.core.analytics.AnalyticsDimension;
import br.com.prisavex.design.dialogs.ErrorScreenDialog;
import br.com.prisavex.models.ChatSegmentation;
import br.com.prisavex.models.app.entity.RechargeStatus;
import br.com.prisavex.selfcare.R;
import br.com.prisavex.selfcare.components.DefaultDialog;
import br.com.prisavex.selfcare.di.component.common.AppComponent;
import br.com.prisavex.selfcare.features.technical_solutions.TechnicalSolutionsContainerActivity;
import br.com.prisavex.selfcare.features.technical_solutions.technical_issues.send_signal.channel_signal.messageScreen.ChannelSignalSelectedFragment;
import br.com.prisavex.selfcare.features.technical_solutions.technical_issues.send_signal.channel_signal.smartCard.SmartCardFragment;
import br.com.prisavex.selfcare.features.technical_solutions.technical_issues.send_signal.channel_signal.upgrade.ChooseChannelUpgradeFragment;
import br.com.prisavex.selfcare.ui.activity.UpgradeHomeActivity;
import br.com.prisavex.selfcare.util.ViewTools;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import java.lang.reflect.Method;
import java.util.List;

import shared.AnalyticsAction;
import shared.AnalyticsEventParams;
import shared.BaseConclusionFragment;
import shared.ChannelClickListener;
import shared.ChannelSelectedEvent;
import shared.ChannelSignalCloseListener;
import shared.ChannelSignalPageViewEvent;
import shared.ChannelSignalResult;
import shared.ChatConfig;
import shared.ChatHelper;
import shared.ChooseChannelSignalModule;
import shared.ChooseChannelSignalPresenter;
import shared.ChooseChannelSignalView;
import shared.CipherState;
import shared.DaggerChooseChannelSignalComponent;
import shared.DismissDialogListener;
import shared.InjectedField;
import shared.ReflectionCache;
import shared.TalkWithSpecialistEvent;

/**
 * Fragment for choosing a channel. It implements the view side of the presenter contract, and its
 * analytics, chat config and presenter fields are filled by injectComponent.
 */
public class ChooseChannelSignalFragment extends BaseConclusionFragment implements ChooseChannelSignalView {
    /**
     * Byte table that decodeMethodName reads, starting at an offset that depends on its arguments.
     */
    public static final byte[] methodNameBytes = {};
    public static final int methodNameSeed;
    /**
     * Counter pair that decodeString advances modulo 128 while decoding. It is kept apart from the
     * stateSeed/stateIndex pair that the UI methods use.
     */
    private static int cipherSeed;
    private static int cipherIndex;
    // Counters that pick between equivalent branches; the branches that divide by zero or dereference null always throw.
    private static int stateSeed;
    private static int stateIndex;
    /**
     * Source words for decodeString. Each entry is passed through a reflectively resolved
     * int-to-int method before it is used as a round key.
     */
    private static int[] cipherKey;
    @InjectedField
    public Analytics analytics;
    @InjectedField
    public ChatConfig serviceGroup;
    @BindView
    EditText edtSearchChannel;
    @InjectedField
    public AnalyticsBuilder analyticsBuilder;
    @InjectedField
    public ChooseChannelSignalPresenter presenter;
    @BindView
    ImageView ivClearText;
    @BindView
    RecyclerView recyclerView;
    private Unbinder unbinder;
    /**
     * Created only by showChannels, so updateChannels does nothing until the first list has been
     * shown.
     */
    private ChooseChannelSignalAdapter adapter;
    @BindView
    TextView tvChannelSignalHelp;
    @BindView
    TextView tvSubtitle;

    static {
        // Static defaults. Both counter pairs start at 0 and 1, and cipherKey starts with no
        // entries.
        methodNameSeed = 192;
        cipherSeed = 0;
        cipherIndex = 1;
        stateSeed = 0;
        stateIndex = 1;
        cipherKey = new int[]{};
    }

    /**
     * Builds the fragment with the given status stored in its arguments Bundle. onCreateView reads
     * the status back under the same decoded key.
     */
    public static ChooseChannelSignalFragment newInstance(RechargeStatus type) {
        Bundle bundle = new Bundle();
        // getScrollDefaultDelay is far below 65536 ms, so the shift gives 0 and the key length is
        // 21.
        int keyLength = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 21;
        int[] __intArray = {};
        Object[] key = new Object[1];
        decodeString(keyLength, __intArray, key);
        // The key is interned so that later lookups use the same String instance as the stored
        // key.
        bundle.putSerializable(((String) key[0]).intern(), type);
        ChooseChannelSignalFragment fragment = new ChooseChannelSignalFragment();
        fragment.setArguments(bundle);
        // Moves the counter on by 25. An odd sum returns at once.
        int __stateSeed = stateSeed + 25;
        stateIndex = __stateSeed % 128;
        if (__stateSeed % 2 != 0) {
            return fragment;
        }
        int length = ((Object[]) null).length;
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        int __stateSeed = stateSeed + 43;
        stateIndex = __stateSeed % 128;
        View view;
        boolean hasArguments;
        // The parity of the counter decides whether the layout is attached to container while it
        // is inflated. Both paths bind the views and check the arguments the same way.
        if (__stateSeed % 2 != 0) {
            view = inflater.inflate(R.layout.fragment_choose_channel_signal, container, false);
            unbinder = ButterKnife.bind(this, view);
            hasArguments = getArguments() != null;
        } else {
            view = inflater.inflate(R.layout.fragment_choose_channel_signal, container, true);
            unbinder = ButterKnife.bind(this, view);
            hasArguments = getArguments() != null;
        }
        if (hasArguments) {
            Bundle bundle = getArguments();
            // resolveOpacity(0, 0) gives 0 because the two opacities are equal, so the key length
            // is 21, matching newInstance.
            int keyLength = Drawable.resolveOpacity(0, 0) + 21;
            int[] __intArray = {};
            Object[] key = new Object[1];
            decodeString(keyLength, __intArray, key);
            // The status is read back only when newInstance stored it. A fragment created some
            // other way skips setStatus but still loads channels.
            if (bundle.containsKey(((String) key[0]).intern())) {
                ChooseChannelSignalPresenter presenter = this.presenter;
                Bundle arguments = getArguments();
                long elapsedRealtime = SystemClock.elapsedRealtime();
                // After boot elapsedRealtime is positive, so its sign is 1 and the length is 22 -
                // 1 = 21. This gives the same key as the containsKey check above.
                int statusKeyLength = 22 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1);
                int[] __statusArray = {};
                Object[] statusKey = new Object[1];
                decodeString(statusKeyLength, __statusArray, statusKey);
                presenter.setStatus(arguments.getSerializable(((String) statusKey[0]).intern()));
            }
        }
        // Loading starts on every view creation, including after the view is recreated, because
        // the presenter is asked again each time.
        presenter.loadChannels();
        int __stateIndex = stateIndex + 55;
        stateSeed = __stateIndex % 128;
        if (__stateIndex % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        analyticsBuilder.trackEvent(true, new ChannelSignalPageViewEvent(this));
        int __stateIndex = stateIndex + 47;
        stateSeed = __stateIndex % 128;
        if (__stateIndex % 2 != 0) {
            ((Object) null).hashCode();
        }
    }

    /**
     * Fills in the page-view event with its name from a string resource and asks for it to be
     * tracked.
     */
    public AnalyticsAction buildPageViewEvent(AnalyticsEventParams event) {
        int __stateIndex = stateIndex + 89;
        stateSeed = __stateIndex % 128;
        event.setEventName(getString(R.string.gtm_technical_solutions_channel_signal_page));
        AnalyticsAction action = AnalyticsAction.TRACK;
        int __returnState = stateIndex + 5;
        stateSeed = __returnState % 128;
        if (__returnState % 2 != 0) {
            ((Object) null).hashCode();
        }
        return action;
    }

    @Override
    public void injectComponent(AppComponent appComponent) {
        DaggerChooseChannelSignalComponent.builder()
                .appComponent(appComponent)
                .chooseChannelSignalModule(new ChooseChannelSignalModule(this))
                .build()
                .inject(this);
        int __stateSeed = stateSeed + 65;
        stateIndex = __stateSeed % 128;
        if (__stateSeed % 2 == 0) {
            int __elapsedRealtime = 67 / 0;
        }
    }

    @Override
    public void onDestroyView() {
        int __stateSeed = stateSeed + 81;
        stateIndex = __stateSeed % 128;
        super.onDestroyView();
        unbinder.unbind();
        int __stateIndex = stateIndex + 89;
        stateSeed = __stateIndex % 128;
    }

    @Override
    public void showChannels(List<ApiChooseChannelSignal> channels) {
        adapter = new ChooseChannelSignalAdapter(getContext(),
                channels);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(),
                LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new ChannelClickListener(this));
        int __stateSeed = stateSeed + 109;
        stateIndex = __stateSeed % 128;
    }

    /**
     * Takes the channel from the tapped view's tag rather than from position, so the adapter must
     * tag each row with its ApiChooseChannelSignal.
     */
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        final ApiChooseChannelSignal signal = (ApiChooseChannelSignal) view.getTag();
        analyticsBuilder.trackEvent(true,
                new ChannelSelectedEvent(this, signal));
        // Hides the keyboard before the presenter acts, so it does not stay open over the next
        // screen or dialog.
        ViewTools.hideKeyboard(getActivity());
        presenter.selectChannel(signal);
        int __stateSeed = stateSeed + 83;
        stateIndex = __stateSeed % 128;
    }

    /**
     * Adds the chosen channel's name as the SELECTED_CHANNEL dimension to the click event.
     */
    public AnalyticsAction buildChannelSelectedEvent(ApiChooseChannelSignal signal, AnalyticsEventParams event) {
        int __stateIndex = stateIndex + 3;
        stateSeed = __stateIndex % 128;
        event.setEventName(getString(R.string.gtm_technical_solutions_choose_channel_signal_click));
        event.putDimension(AnalyticsDimension.SELECTED_CHANNEL, signal.getName());
        AnalyticsAction action = AnalyticsAction.TRACK;
        if (__stateIndex % 2 != 0) {
            int __elapsedRealtime = 35 / 0;
        }
        return action;
    }

    @Override
    public void setupCloseListener() {
        int __stateSeed = stateSeed + 121;
        stateIndex = __stateSeed % 128;
        if (__stateSeed % 2 == 0) {
            FragmentActivity activity = getActivity();
            ((Object) null).hashCode();
            if (activity == null) {
                return;
            }
        } else if (getActivity() == null) {
            return;
        }
        int __stateIndex = stateIndex + 119;
        stateSeed = __stateIndex % 128;
        boolean isContainer = getActivity() instanceof TechnicalSolutionsContainerActivity;
        if (__stateIndex % 2 != 0) {
            int __elapsedRealtime = 71 / 0;
        }
        if (!isContainer) {
            return;
        }
        ((TechnicalSolutionsContainerActivity) getActivity()).setCloseListener(new ChannelSignalCloseListener(this));
    }

    /**
     * Tells the presenter the flow is complete, then finishes the host with result -1
     * (Activity.RESULT_OK). The fragment must still be attached, because getActivity() is used
     * without a null check.
     */
    public void finishWithSuccess() {
        int __stateIndex = stateIndex + 33;
        stateSeed = __stateIndex % 128;
        presenter.onComplete();
        getActivity().setResult(-1);
        getActivity().finish();
        int __finishState = stateIndex + 65;
        stateSeed = __finishState % 128;
    }

    @Override
    public void onChannelSignalResult(ApiChooseChannelSignal signal, ChannelSignalResult data) {
        switch (data.getType()) {
            case "no_globo_coverage":
                // The selected-channel screen gets the type, an empty second value, and the
                // channel number as an Integer.
                ChannelSignalSelectedFragment selectedFragment = ChannelSignalSelectedFragment
                        .newInstance(data.getType(), "", Integer.valueOf(signal.getNumber()));
                navigator.open(selectedFragment, false);
                break;
            case "upgrade":
                presenter.openUpgrade();
                break;
            // For "optional", the upgrade chooser opens only when an optional is present and its
            // code is not OPTIONAL_NOT_FOUND. Otherwise the user stays on this screen.
            case "optional":
                if (data.getOptional() != null) {
                    int __stateIndex = stateIndex + 73;
                    stateSeed = __stateIndex % 128;
                    if (!data.getOptional().getCode().equals("OPTIONAL_NOT_FOUND")) {
                        int __stateSeed = stateSeed + 15;
                        stateIndex = __stateSeed % 128;
                        ChooseChannelUpgradeFragment fragment = ChooseChannelUpgradeFragment.newInstance(data.getOptional().getCode());
                        navigator.open(fragment, false);
                    }
                }
                break;
            // The smart card screen receives the whole channel rather than only its number.
            case "equipment":
                SmartCardFragment fragment = SmartCardFragment.newInstance(signal);
                navigator.open(fragment, false);
                break;
            default:
                break;
        }
    }

    @Override
    public void openUpgradeScreen(boolean isSmsRequired) {
        int __stateIndex = stateIndex + 51;
        stateSeed = __stateIndex % 128;
        Activity activity = getActivity();
        if (activity != null) {
            Intent intent = new Intent(activity, UpgradeHomeActivity.class);
            // TextUtils.indexOf("", "", 0) is 0, so this key is 22 characters long, one more than
            // the status key.
            int keyLength = TextUtils.indexOf("", "", 0) + 22;
            int[] __intArray = {};
            Object[] key = new Object[1];
            decodeString(keyLength, __intArray, key);
            intent.putExtra(((String) key[0]).intern(), isSmsRequired);
            activity.finish();
            startActivity(intent);
            int __startState = stateIndex + 111;
            stateSeed = __startState % 128;
        }
    }

    @Override
    public void onSendSignalFailure(Integer failureType) {
        int __stateSeed = stateSeed + 5;
        stateIndex = __stateSeed % 128;
        Activity activity = getActivity();
        if (__stateSeed % 2 == 0) {
            ((Object) null).hashCode();
        }
        if (activity == null) {
            return;
        }
        // The string resource takes failureType as its format argument, so a null code is
        // formatted as the text "null".
        ChatHelper.openChat(getContext(), getString(R.string.analytics_technical_solutions_error, failureType),
                ChatSegmentation.CODE4, serviceGroup);
        // A non-null code in the container activity closes through onCloseClick and returns. A
        // null code, or any other host, finishes the activity directly.
        if (failureType != null) {
            int __stateIndex = stateIndex + 87;
            stateSeed = __stateIndex % 128;
            if (activity instanceof TechnicalSolutionsContainerActivity) {
                int __enqueueWaitMillis = stateSeed + 53;
                stateIndex = __enqueueWaitMillis % 128;
                ((TechnicalSolutionsContainerActivity) activity).onCloseClick();
                if (__enqueueWaitMillis % 2 == 0) {
                    int length = ((Object[]) null).length;
                }
                return;
            }
        }
        activity.finish();
        int __finishState = stateSeed + 37;
        stateIndex = __finishState % 128;
    }

    @Override
    public void showLoadError(Throwable throwable) {
        int __stateSeed = stateSeed + 21;
        stateIndex = __stateSeed % 128;
        if (__stateSeed % 2 != 0) {
            if (getContext() == null) {
                return;
            }
        } else {
            Context context = getContext();
            int __elapsedRealtime = 1 / 0;
            if (context == null) {
                return;
            }
        }
        ErrorScreenDialog.create(getContext(), getString(R.string.analytics_technical_solutions_error_generic), analyticsBuilder)
                .setError(throwable)
                .setActionListener(new LoadErrorListener(this))
                .show();
        int __showState = stateSeed + 69;
        stateIndex = __showState % 128;
    }

    @Override
    public void showHelp() {
        int __backMarginPixels = stateIndex + 27;
        stateSeed = __backMarginPixels % 128;
        tvChannelSignalHelp.setVisibility(0);
        int __stateIndex = stateSeed + 51;
        stateIndex = __stateIndex % 128;
        if (__stateIndex % 2 == 0) {
            ((Object) null).hashCode();
        }
    }

    @Override
    public void setupSearch() {
        int __stateIndex = stateIndex + 109;
        stateSeed = __stateIndex % 128;
        presenter.observeSearch(edtSearchChannel);
        int __stateSeed = stateSeed + 109;
        stateIndex = __stateSeed % 128;
    }

    @Override
    public void updateChannels(List<ApiChooseChannelSignal> channels) {
        if (adapter != null) {
            int __stateSeed = stateSeed + 41;
            stateIndex = __stateSeed % 128;
            adapter.updateItems(channels);
            int __updateState = stateSeed + 3;
            stateIndex = __updateState % 128;
        }
    }

    @Override
    public void configureHelp(boolean needSignal) {
        int __stateIndex = stateIndex + 19;
        stateSeed = __stateIndex % 128;
        if (__stateIndex % 2 == 0) {
            // 8 is View.GONE.
            ivClearText.setVisibility(8);
        } else {
            ivClearText.setVisibility(56);
        }
        // When a signal is needed, the help text is shown with the send-signal wording and the
        // subtitle asks for the code.
        if (needSignal) {
            tvChannelSignalHelp.setVisibility(0);
            tvChannelSignalHelp.setText(R.string.technical_solutions_channel_signal_send_signal);
            tvSubtitle.setText(R.string.technical_solutions_channel_signal_inform_code);
            int __stateSeed = stateSeed + 41;
            stateIndex = __stateSeed % 128;
            return;
        }
        tvSubtitle.setText(R.string.technical_solutions_channel_signal_inform_code_without_search);
        // Otherwise the help text stays at its current visibility, and its first 14 characters are
        // colored blue with span flags 0. The string resource must be at least 14 characters long,
        // or setSpan throws.
        SpannableString string = new SpannableString(getString(R.string.technical_solutions_channel_signal_send_gloop_signal));
        string.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getContext(), R.color.blue)),
                0, 14, 0);
        tvChannelSignalHelp.setText(string);
    }

    @Override
    public void showSelectError(Throwable throwable, ApiChooseChannelSignal signal) {
        int __stateSeed = stateSeed + 57;
        stateIndex = __stateSeed % 128;
        boolean showDialog;
        if (__stateSeed % 2 == 0) {
            Context context = getContext();
            int __elapsedRealtime = 77 / 0;
            showDialog = context != null;
        } else {
            showDialog = getContext() != null;
        }
        if (showDialog) {
            ErrorScreenDialog.create(getContext(), "", analyticsBuilder)
                    .setError(throwable)
                    .setActionListener(new SelectErrorListener(this, signal))
                    .show();
        }
        int __showState = stateSeed + 61;
        stateIndex = __showState % 128;
    }

    @OnClick
    public void onClearText() {
        int __stateSeed = stateSeed + 69;
        stateIndex = __stateSeed % 128;
        edtSearchChannel.setText("");
        if (__stateSeed % 2 == 0) {
            ivClearText.setVisibility(76);
        } else {
            // 8 is View.GONE.
            ivClearText.setVisibility(8);
        }
        int __clearState = stateSeed + 9;
        stateIndex = __clearState % 128;
    }

    @OnClick
    public void talkWithSpecialist() {
        analyticsBuilder.trackEvent(true,
                new TalkWithSpecialistEvent(this));
        int __stateIndex;
        if (getContext() != null) {
            // Shows the specialist dialog, whose positive button gets a DismissDialogListener.
            new DefaultDialog.Builder(getContext())
                    .setTitle(R.string.technical_solutions_channels_signal_order_specialist)
                    .setMessage(R.string.technical_solutions_channels_signal_order_specialist_txt)
                    .setPositiveButton(2131888531, new DismissDialogListener(), true)
                    .build()
                    .show();
            __stateIndex = stateIndex + 91;
        } else {
            // Without a Context, no dialog is built, and the handling moves to
            // handleMissingContext.
            handleMissingContext();
            __stateIndex = stateIndex + 25;
        }
        stateSeed = __stateIndex % 128;
    }

    /**
     * Names the talk-with-specialist event from a string resource and asks for it to be tracked.
     */
    public AnalyticsAction buildTalkWithSpecialistEvent(AnalyticsEventParams event) {
        int __stateIndex = stateIndex + 57;
        stateSeed = __stateIndex % 128;
        event.setEventName(getString(R.string.gtm_technical_solutions_channel_signal_talk_specialist_click));
        AnalyticsAction action = AnalyticsAction.TRACK;
        int __returnState = stateIndex + 27;
        stateSeed = __returnState % 128;
        return action;
    }

    // Decodes an encoded string of the given length into result[0].
    private static void decodeString(int length, int[] data, Object[] result) {
        try {
            CipherState state = new CipherState();
            char[] block = new char[4];
            // Each data int holds two 16-bit chars, so the output buffer has twice as many chars
            // as data has ints.
            char[] chars = new char[data.length * 2];
            int[] key = ChooseChannelSignalFragment.cipherKey;
            // This first pass maps every cipherKey entry through the helper method. Only the
            // length of the result is used later.
            if (key != null) {
                int __cipherState = cipherSeed + 81;
                cipherIndex = __cipherState % 128;
                int keyLength = key.length;
                int[] decodedKey = new int[keyLength];
                for (int index = 0; index < keyLength; index++) {
                    int entry = key[index];
                    int value;
                    try {
                        Object[] arguments = {entry};
                        // The helper Method is cached under a fixed id, so the class lookup and
                        // reflection run only on the first call. Later calls reuse the cached
                        // Method.
                        Object method = ReflectionCache.methods.get(-367124264);
                        if (method == null) {
                            float minVolume = AudioTrack.getMinVolume();
                            double decDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                            // The three arguments to loadClass are built from platform calls whose
                            // results are fixed in practice. The first two are signs of values
                            // that are 0, so the second argument works out to 10580.
                            Class loadedClass = (Class) ReflectionCache.loadClass((char) (minVolume
                                    > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                                    (decDegrees > 0.0 ? 1 : decDegrees == 0.0 ? 0 : -1)
                                    + 10580, ExpandableListView.getPackedPositionType(0L) + 4);
                            byte zero = (byte) 0;
                            byte zeroCopy = (byte) zero;
                            Object[] methodName = new Object[1];
                            decodeMethodName(zero, zeroCopy, (byte) zeroCopy, methodName);
                            method = loadedClass.getMethod((String) methodName[0], int.class);
                            ReflectionCache.methods.put(-367124264, method);
                        }
                        value = (Integer) ((Method) method).invoke(null, arguments);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    decodedKey[index] = value;
                }
                key = decodedKey;
            }
            int keyLength = key.length;
            int[] roundKey = new int[keyLength];
            // The second pass decodes cipherKey again, and these values are the ones copied into
            // roundKey.
            int[] sourceKey = ChooseChannelSignalFragment.cipherKey;
            if (sourceKey != null) {
                int sourceLength = sourceKey.length;
                int[] decodedKey = new int[sourceLength];
                for (int index = 0; index < sourceLength; index++) {
                    int entry = sourceKey[index];
                    int value;
                    try {
                        Object[] arguments = {entry};
                        Object method = ReflectionCache.methods.get(-367124264);
                        if (method == null) {
                            char seed = (char) KeyEvent.getDeadChar(0, 0);
                            float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                            Class loadedClass = (Class) ReflectionCache.loadClass(seed,
                                    (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1) + 10580,
                                    3 - ExpandableListView.getPackedPositionChild(0L));
                            byte zero = (byte) 0;
                            byte zeroCopy = (byte) zero;
                            Object[] methodName = new Object[1];
                            decodeMethodName(zero, zeroCopy, (byte) zeroCopy, methodName);
                            method = loadedClass.getMethod((String) methodName[0], int.class);
                            ReflectionCache.methods.put(-367124264, method);
                        }
                        value = (Integer) ((Method) method).invoke(null, arguments);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    decodedKey[index] = value;
                }
                sourceKey = decodedKey;
            }
            // roundKey keeps exactly keyLength entries, so the decoded source must have at least
            // that many. The block loop also reads roundKey[16] and [17].
            System.arraycopy(sourceKey, 0, roundKey, 0, keyLength);
            state.index = 0;
            int __cipherIndex = cipherIndex + 69;
            cipherSeed = __cipherIndex % 128;
            while (state.index < data.length) {
                int __blockState = cipherIndex + 123;
                cipherSeed = __blockState % 128;
                // Each block is two data ints split into four 16-bit chars and then joined into
                // two 32-bit halves, left and right.
                block[0] = (char) (data[state.index] >> 16);
                block[1] = (char) data[state.index];
                block[2] = (char) (data[state.index + 1] >> 16);
                block[3] = (char) data[state.index + 1];
                state.left = (block[0] << 16) + block[1];
                state.right = (block[2] << 16) + block[3];
                // roundKey is passed to toggleKeyOrder before each block and again after it.
                CipherState.toggleKeyOrder(roundKey);
                int round = 0;
                // One Feistel round: left is mixed with roundKey[round], run through
                // roundFunction, and combined with right by the reflective helper. Then the halves
                // trade places.
                while (round < 16) {
                    int __roundState = cipherSeed + 67;
                    cipherIndex = __roundState % 128;
                    if (__roundState % 2 == 0) {
                        state.left &= roundKey[round];
                        int mixed = CipherState.roundFunction(state.left);
                        int value;
                        try {
                            Object[] arguments = {state, mixed, state, state};
                            // This is a second cached helper with its own id, looked up by
                            // reflection with four parameters (Object, int, Object, Object).
                            Object method = ReflectionCache.methods.get(-1097409580);
                            if (method == null) {
                                float minVolume = AudioTrack.getMinVolume();
                                method = ((Class) ReflectionCache.loadClass((char) (63880
                                        - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1)),
                                        77 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                                        (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 76))
                                        .getMethod("", Object.class, int.class, Object.class, Object.class);
                                ReflectionCache.methods.put(-1097409580, method);
                            }
                            value = (Integer) ((Method) method).invoke(null, arguments);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        state.left = state.right;
                        state.right = value;
                        round += 0;
                        continue;
                    }
                    state.left ^= roundKey[round];
                    int mixed = CipherState.roundFunction(state.left);
                    int value;
                    try {
                        Object[] arguments = {state, mixed, state, state};
                        Object method = ReflectionCache.methods.get(-1097409580);
                        if (method == null) {
                            char seed = (char) (View.MeasureSpec.getMode(0) + 63880);
                            long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
                            method = ((Class) ReflectionCache.loadClass(seed,
                                    77 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1),
                                    ImageFormat.getBitsPerPixel(0) + 77))
                                    .getMethod("", Object.class, int.class, Object.class, Object.class);
                            ReflectionCache.methods.put(-1097409580, method);
                        }
                        value = (Integer) ((Method) method).invoke(null, arguments);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    state.left = state.right;
                    state.right = value;
                    round++;
                }
                // After 16 rounds the last swap is undone, and the halves are whitened with
                // roundKey[16] and roundKey[17] before they are split back into chars.
                int left = state.left;
                state.left = state.right;
                state.right = left;
                state.right ^= roundKey[16];
                state.left ^= roundKey[17];
                block[0] = (char) (state.left >>> 16);
                block[1] = (char) state.left;
                block[2] = (char) (state.right >>> 16);
                block[3] = (char) state.right;
                CipherState.toggleKeyOrder(roundKey);
                // The four chars go into the output at state.index * 2, that is, two chars for
                // each input int.
                chars[state.index * 2] = block[0];
                chars[state.index * 2 + 1] = block[1];
                chars[state.index * 2 + 2] = block[2];
                chars[state.index * 2 + 3] = block[3];
                try {
                    Object[] arguments = {state, state};
                    // A third cached helper receives the state after each block is written. The
                    // loop moves on through state.index, which this block does not change itself.
                    Object method = ReflectionCache.methods.get(1745307169);
                    if (method == null) {
                        method = ((Class) ReflectionCache.loadClass((char) (ExpandableListView.getPackedPositionChild(0L)
                                + 59654), (byte) KeyEvent.getModifierMetaStateMask() + 8996,
                                View.resolveSize(0, 0) + 20)).getMethod("", Object.class, Object.class);
                        ReflectionCache.methods.put(1745307169, method);
                    }
                    ((Method) method).invoke(null, arguments);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                int __endState = cipherIndex + 45;
                cipherSeed = __endState % 128;
            }
            // Only the first length chars are kept, which lets callers cut off any padding from
            // the last block.
            result[0] = new String(chars, 0, length);
        } catch (Throwable throwable) {
            // Rethrows any failure, checked or not, through sneakyThrow, so the method needs no
            // throws clause.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Builds a string of count * 2 + 1 bytes. The first byte is 66 - 2 * offset, and each later
     * byte is the one before minus the table byte at a position that starts at start * 4 + 4 and
     * rises.
     */
    private static void decodeMethodName(byte offset, int start, int count, Object[] result) {
        int size = count * 2 + 1;
        int value = 66 - offset * 2;
        byte[] table = methodNameBytes;
        int position = start * 4 + 4;
        byte[] bytes = new byte[size];
        int last = size - 1;
        int index;
        // Only a missing table shifts the starting value and position. With a table present, the
        // loop starts at index 0 with no change.
        if (table == null) {
            value += -position;
            position++;
            index = 0;
        } else {
            index = 0;
        }
        while (true) {
            bytes[index] = (byte) value;
            // The loop ends as soon as the last byte is written, so with count 0 it produces one
            // byte and never reads the table.
            if (index == last) {
                // Uses the high-byte String constructor with 0, so each byte becomes a char whose
                // upper 8 bits are zero.
                result[0] = new String(bytes, 0);
                return;
            }
            index++;
            value += -table[position];
            position++;
        }
    }

    /**
     * Static helper that closes the given dialog.
     */
    public static void dismissDialog(DefaultDialog dialog) {
        int __stateSeed = stateSeed + 89;
        stateIndex = __stateSeed % 128;
        dialog.dismiss();
        if (__stateSeed % 2 == 0) {
            int __elapsedRealtime = 35 / 0;
        }
        int __dismissState = stateSeed + 73;
        stateIndex = __dismissState % 128;
    }

    /**
     * Casts to the unchecked type parameter so a checked Throwable can be thrown without being
     * declared. The return type only lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Dialog actions for a failed selection. It keeps the fragment and the channel so that retry
     * repeats the same request.
     */
    private static class SelectErrorListener implements ErrorScreenDialog.ActionListener {
        private static int stateSeed;
        private static int stateIndex = 1;
        final ChooseChannelSignalFragment fragment;
        final ApiChooseChannelSignal signal;

        SelectErrorListener(ChooseChannelSignalFragment fragment, ApiChooseChannelSignal signal) {
            this.fragment = fragment;
            this.signal = signal;
        }

        @Override
        public void onRetry(ErrorScreenDialog dialog) {
            int __stateSeed = stateSeed + 47;
            stateIndex = __stateSeed % 128;
            fragment.presenter.selectChannel(signal);
            if (__stateSeed % 2 == 0) {
                ((Object) null).hashCode();
            }
            dialog.dismiss();
            int __stateIndex = stateIndex + 25;
            stateSeed = __stateIndex % 128;
        }

        @Override
        public void onClose(ErrorScreenDialog dialog) {
            int __stateSeed = stateSeed + 63;
            stateIndex = __stateSeed % 128;
            dialog.dismiss();
            if (__stateSeed % 2 == 0) {
                int length = ((Object[]) null).length;
            }
            int __closeState = stateSeed + 115;
            stateIndex = __closeState % 128;
        }
    }

    /**
     * Dialog actions for a failed channel load.
     */
    private static class LoadErrorListener implements ErrorScreenDialog.ActionListener {
        private static int stateIndex = 1;
        private static int stateSeed;
        final ChooseChannelSignalFragment fragment;

        LoadErrorListener(ChooseChannelSignalFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public void onRetry(ErrorScreenDialog dialog) {
            int __stateIndex = stateIndex;
            // (x ^ 0x73) + ((x & 0x73) << 1) equals x + 115, because XOR adds without carries and
            // the shifted AND adds them back. For x = 1: 114 + 2 = 116.
            int __stateSeed = (__stateIndex ^ 0x73) + ((__stateIndex & 0x73) << 1);
            stateSeed = __stateSeed % 128;
            fragment.presenter.loadChannels();
            int __retryState = stateSeed + 19;
            stateIndex = __retryState % 128;
            dialog.dismiss();
            // Adds 97 in total.
            int __dismissState = stateSeed + 98 - 1;
            stateIndex = __dismissState % 128;
            if (__dismissState % 2 == 0) {
                int length = ((Object[]) null).length;
            }
        }

        @Override
        public void onClose(ErrorScreenDialog dialog) {
            int __stateSeed = stateSeed + 33;
            stateIndex = __stateSeed % 128;
            dialog.dismiss();
            int __closeState = stateSeed + 71;
            stateIndex = __closeState % 128;
        }
    }
}
