/*
 * Drives the screen that sends a signal for a technical problem and counts down while it waits.
 * Dagger injects the presenter and the analytics objects. onCreateView binds the views, starts the
 * presenter and asks it to send. The presenter then calls back through startProgress,
 * startCountdown and showError. A SignalCountdownTimer writes each tick into the countdown text
 * and calls finishSending when it ends, which opens the result screen unless the fragment has been
 * paused. The finished, resumed and presenterStarted flags are shared by the lifecycle methods and
 * decide whether the presenter is moved to the background and whether navigation happens.
 */
package br.com.prisavex.selfcare.features.technical_solutions.technical_issues.send_signal;

import android.media.AudioTrack;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.AndroidCharacter;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import br.com.prisavex.core.analytics.Analytics;
import br.com.prisavex.core.analytics.AnalyticsBuilder;
import br.com.prisavex.design.dialogs.ErrorScreenDialog;
import br.com.prisavex.models.app.entity.RechargeStatus;
import br.com.prisavex.selfcare.R;
import br.com.prisavex.selfcare.di.component.common.AppComponent;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.rodolfonavalon.shaperipplelibrary.ShapeRipple;

import java.lang.reflect.Method;

import common.AnalyticsParams;
import common.BaseConclusionFragment;
import common.ChannelSolutionTracking;
import common.CodeFourSolvedClickTracking;
import common.CodeSixSolvedClickTracking;
import common.DaggerSendingSignalComponent;
import common.DecodeState;
import common.DefaultSolvedClickTracking;
import common.Injected;
import common.ProgressBarCountdown;
import common.ReflectionCache;
import common.SendingSignalModule;
import common.SendingSignalPresenter;
import common.SendingSignalView;
import common.SignalSendingState;
import kotlin.Unit;

public class SendingSignalFragment extends BaseConclusionFragment implements SendingSignalView {

    @Injected
    public AnalyticsBuilder analyticsBuilder;

    @Injected
    public Analytics analytics;

    @BindView
    ShapeRipple mRippleCountdown;

    @BindView
    TextView mCountDownText;
    @BindView
    ProgressBar mPbSignalCountdown;

    @Injected
    public SendingSignalPresenter presenter;

    /**
     * resumed is set to true by onPause. While it is true, finishSending skips the presenter's
     * finish step and does not navigate.
     */
    private boolean resumed = false;
    /**
     * finished is set once the outcome is settled by an error, a solved click or the end of the
     * countdown. After that, startPresenter does nothing.
     */
    private boolean finished = false;
    /**
     * presenterStarted makes sure onBackground is called at most once between calls to
     * stopPresenter.
     */
    private boolean presenterStarted = false;
    /**
     * The host activity, cast in onCreateView. It is used to go back and to show the next
     * fragment.
     */
    private Host conclusionFragment;
    /**
     * Both countdown objects stay null until the presenter starts them, so showError checks each
     * one before cancelling it.
     */
    private CountDownTimer countDownTimer = null;
    private ProgressBarCountdown progressCountdown = null;

    /**
     * These static counters are shared by all instances. Each update takes a non-negative sum
     * modulo 128, so the stored value stays between 0 and 127.
     */
    static int counterFirst;
    static int counterSecond = 1;

    /**
     * Character constants that are mixed into every round of decryptString.
     */
    private static char keyA = '\u1d59';
    private static int counterSeedA;
    private static int counterSeedB = 1;
    private static char keyB = '\u96b5';
    private static char keyC = '\ud5e6';
    private static char keyD = '\u8355';

    /**
     * Formats the remaining time for the countdown timer, which cannot reach {@link #formatTime(long)}.
     */
    static String formatCountdown(SendingSignalFragment fragment, long millis) {
        int i = counterFirst + 115;
        counterSecond = i % 128;
        String formatted;
        if (i % 2 == 0) {
            formatted = fragment.formatTime(millis);
            ((Object) null).hashCode();
        } else {
            formatted = fragment.formatTime(millis);
        }
        return formatted;
    }

    /**
     * Packs the channel solution as an int argument and the recharge status as a Serializable
     * argument. Both go under keys that decryptString decodes at run time. The first argument to
     * decryptString is the number of decoded characters to keep.
     */
    public static SendingSignalFragment newInstance(int channelSolution,
                                                    RechargeStatus rechargeStatus) {
        Bundle args = new Bundle();
        args.putInt(decryptString(11 - (AudioTrack.getMinVolume() > 0.0f ? 1 : (AudioTrack.getMinVolume() == 0.0f ? 0 : -1)), new char[]{'\u4f46', '\u3dac', '\ub771', '\uc020', '\ub222', '\u7fc1', '\ubaf0', '\ub699', '\ub929', '\udc79', 'h', '\u28cb'}).intern(), channelSolution);
        args.putSerializable(decryptString(22 + (ExpandableListView.getPackedPositionForChild(0, 0) > 0 ? 1 : (ExpandableListView.getPackedPositionForChild(0, 0) == 0 ? 0 : -1)), new char[]{'\u4f46', '\u3dac', '\ub771', '\uc020', '\ub222', '\u7fc1', '\u2e00', '\uad7e', '\ube2c', '\u0bcc', '\u97f7', '\ueee6', '\u61aa', '\u6b81', '\u92a4', '\u1ada', '\uf22e', '\u4636', '\u8ede', '\u582a', '\u2ea9', '\u5597'}).intern(), rechargeStatus);
        SendingSignalFragment sendingSignalFragment = new SendingSignalFragment();
        sendingSignalFragment.setArguments(args);
        int i = counterFirst + 83;
        counterSecond = i % 128;
        if (i % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        return sendingSignalFragment;
    }

    /**
     * Builds the Dagger component with a module that holds this fragment and fills the injected
     * fields. onCreateView uses the presenter right away, so injection has to happen before the
     * view is created.
     */
    @Override
    public void injectDependencies(AppComponent appComponent) {
        try {
            DaggerSendingSignalComponent.builder().appComponent(appComponent).sendingSignalModule(new SendingSignalModule(this)).build().inject(this);
            int i = counterFirst + 49;
            counterSecond = i % 128;
            if (i % 2 == 0) {
                int length = ((Object[]) null).length;
            }
        } catch (Exception e) {
            throw e;
        }
    }

    /**
     * Binding the views comes before the presenter starts. This way the fields used by
     * startProgress and the countdown timer are already set.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        int i = counterFirst + 59;
        counterSecond = i % 128;
        int parity = i % 2;
        View view = inflater.inflate(R.layout.activity_sending_signal, container, false);
        ButterKnife.bind(this, view);
        // The host activity must be a Host. Otherwise this cast throws ClassCastException.
        this.conclusionFragment = (Host) getActivity();
        // The presenter reads the fragment arguments written by newInstance before it is asked to
        // send.
        this.presenter.init(getArguments());
        this.presenter.sendSignal();
        int j = counterSecond + 77;
        counterFirst = j % 128;
        if (!(j % 2 != 0)) {
            return view;
        }
        ((Object) null).hashCode();
        return view;
    }

    /**
     * Records the channel solution right away, through the builder's track call with true as the
     * first argument.
     */
    @Override
    public void trackChannelSolution(int channelSolution) {
        try {
            AnalyticsBuilder builder = this.analyticsBuilder;
            builder.track(true, new ChannelSolutionTracking(channelSolution));
            int i = counterSecond + 119;
            counterFirst = i % 128;
            int parity = i % 2;
        } catch (Exception e) {
            throw e;
        }
    }

    /**
     * Sets the analytics label to the channel solution written in decimal, so 3 becomes "3". It
     * returns Unit so it can be used where a Kotlin function returning Unit is expected.
     */
    public static Unit applyChannelSolution(int channelSolution, AnalyticsParams params) {
        int i = counterFirst + 103;
        counterSecond = i % 128;
        try {
            params.setLabel(String.valueOf(channelSolution));
            if (i % 2 == 0) {
                int length = ((Object[]) null).length;
            }
            int j = counterFirst + 75;
            counterSecond = j % 128;
            if (j % 2 == 0) {
                ((Object) null).hashCode();
            }
            return Unit.INSTANCE;
        } catch (Exception e) {
            throw e;
        }
    }

    /**
     * Coming back to the foreground first takes the presenter out of background mode with
     * stopPresenter, then lets it resume its own work.
     */
    @Override
    public void onResume() {
        try {
            int i = counterFirst + 121;
            counterSecond = i % 128;
            if (i % 2 == 0) {
                super.onResume();
                stopPresenter();
                this.resumed = true;
            } else {
                super.onResume();
                stopPresenter();
                this.resumed = false;
            }
            this.presenter.resume();
        } catch (Exception e) {
            throw e;
        }
    }

    /**
     * Hands back navigation to the host and returns true to show the press was handled here.
     */
    @Override
    public boolean onBackPressed() {
        try {
            int i = counterSecond + 75;
            counterFirst = i % 128;
            int parity = i % 2;
            this.conclusionFragment.goBack();
            return true;
        } catch (Exception e) {
            throw e;
        }
    }

    /**
     * Works only while the fragment is attached to a context. It marks the flow as finished so
     * that later pauses and view destruction do not move the presenter to the background.
     */
    @Override
    public void showError(Throwable error) {
        int i = counterFirst + 113;
        counterSecond = i % 128;
        int parity = i % 2;
        if (getContext() != null) {
            boolean cancelProgress = true;
            this.finished = true;
            CountDownTimer timer = this.countDownTimer;
            // The character comparison is true exactly when a timer exists, so a countdown that
            // never started is left alone.
            if ((timer == null ? '\"' : '.') != '\"') {
                timer.cancel();
                int j = counterFirst + 5;
                counterSecond = j % 128;
                int parity2 = j % 2;
            }
            ProgressBarCountdown countdown = this.progressCountdown;
            if (countdown == null) {
                cancelProgress = false;
            }
            if (cancelProgress) {
                countdown.cancel();
            }
            // The dialog title falls back to an empty string when the fragment has no activity.
            String title = getActivity() != null ? getActivity().getTitle().toString() : "";
            try {
                ErrorScreenDialog.newBuilder(getContext(), title, this.analyticsBuilder)
                        .setError(error).setActionListener(new ErrorDialogListener(this)).show();
            } catch (Exception e) {
                throw e;
            }
        }
    }

    /**
     * Puts the presenter in background mode once. It does nothing after the flow has finished or
     * while the presenter is already started.
     */
    public void startPresenter() {
        try {
            if (!this.finished) {
                // state is '\f' only when the presenter has not been started, so the block runs
                // only in that case.
                int state = !this.presenterStarted ? '\f' : ' ';
                if (state != ' ') {
                    int i = counterFirst + 19;
                    counterSecond = i % 128;
                    int parity = i % 2;
                    this.presenter.onBackground(getContext());
                    this.presenterStarted = true;
                    int j = counterFirst + 23;
                    counterSecond = j % 128;
                    int parity2 = j % 2;
                }
            }
        } catch (Exception e) {
            throw e;
        }
    }

    /**
     * Always returns the presenter to the foreground and clears presenterStarted, so the next
     * startPresenter can send it to the background again.
     */
    public void stopPresenter() {
        try {
            int i = counterFirst + 79;
            counterSecond = i % 128;
            if (!(i % 2 == 0)) {
                this.presenter.onForeground(getContext());
                this.presenterStarted = false;
            } else {
                this.presenter.onForeground(getContext());
                this.presenterStarted = false;
            }
            int j = counterSecond + 65;
            counterFirst = j % 128;
            if (j % 2 == 0) {
                return;
            }
        } catch (Exception e) {
            throw e;
        }
    }

    /**
     * Starts a progress-bar countdown over millis, stepping every 1000 ms, and shows the ripple.
     * The value 0 passed to setVisibility is View.VISIBLE. The object is kept so that showError
     * can cancel it.
     */
    @Override
    public void startProgress(long millis) {
        try {
            ProgressBarCountdown countdown = new ProgressBarCountdown(this.mPbSignalCountdown, millis);
            try {
                this.progressCountdown = countdown;
                countdown.start(1000);
                this.mRippleCountdown.setVisibility(0);
                int i = counterSecond + 49;
                counterFirst = i % 128;
                int parity = i % 2;
            } catch (Exception e) {
                throw e;
            }
        } catch (Exception e) {
            throw e;
        }
    }

    /**
     * Handles the solved button. It picks the analytics event from the presenter's code, then
     * finishes the presenter and opens the success screen. The shared sending state is cleared
     * last.
     */
    @OnClick
    public void positiveButtonAction() {
        try {
            int i = counterFirst + 35;
            counterSecond = i % 128;
            int parity = i % 2;
            int code = this.presenter.getCode();
            // Code -1 records the default event and code 4 records the code-four event. Any other
            // code records the code-six event only when the check below matches, and otherwise
            // records nothing.
            if (code == -1) {
                this.analyticsBuilder.track(true, new DefaultSolvedClickTracking(this));
            } else if (code == 4) {
                this.analyticsBuilder.track(true, new CodeFourSolvedClickTracking(this));
            } else {
                int j = counterSecond + 19;
                counterFirst = j % 128;
                if (j % 2 == 0 ? code == 6 : code == 95) {
                    this.analyticsBuilder.track(true, new CodeSixSolvedClickTracking(this));
                }
            }
            this.presenter.finish();
            // finished is set before navigating, so the lifecycle calls that follow do not put the
            // presenter in the background.
            this.finished = true;
            this.conclusionFragment.showFragment(SuccessSignalSentFragment.newInstance(this.presenter.getStatus(), code, true), true);
            SignalSendingState.Companion.getInstance().setSending(false);
        } catch (Exception e2) {
            throw e2;
        }
    }

    /**
     * Gives the analytics event the generic solved-click label from resources. It returns Unit for
     * Kotlin callers.
     */
    public Unit trackSolved(AnalyticsParams params) {
        int i = counterFirst + 73;
        counterSecond = i % 128;
        if (i % 2 == 0) {
            params.setLabel(getString(R.string.gtm_technical_solutions_sending_signal_solved_click));
            ((Object) null).hashCode();
        } else {
            params.setLabel(getString(R.string.gtm_technical_solutions_sending_signal_solved_click));
        }
        return Unit.INSTANCE;
    }

    /**
     * Gives the analytics event the code-six solved-click label from resources.
     */
    public Unit trackCode6(AnalyticsParams params) {
        int i = counterSecond + 69;
        counterFirst = i % 128;
        try {
            params.setLabel(getString(R.string.gtm_technical_solutions_code6_sending_signal_solved_click));
            if (i % 2 != 0) {
                int length = ((Object[]) null).length;
            }
            int j = counterSecond + 35;
            counterFirst = j % 128;
            if (j % 2 != 0) {
                int length = ((Object[]) null).length;
            }
            return Unit.INSTANCE;
        } catch (Exception e) {
            throw e;
        }
    }

    /**
     * Gives the analytics event the others-code solved-click label from resources.
     */
    public Unit trackOthersCode(AnalyticsParams params) {
        int i = counterSecond + 35;
        counterFirst = i % 128;
        char c = i % 2 == 0 ? ' ' : 'b';
        try {
            params.setLabel(getString(R.string.gtm_technical_solutions_others_code_sending_signal_solved_click));
            if (c != ' ') {
                ((Object) null).hashCode();
            }
            return Unit.INSTANCE;
        } catch (Exception e) {
            throw e;
        }
    }

    /**
     * Marks the shared SignalSendingState as sending and records the channel. It then starts a
     * timer that ticks every 1000 ms for timeMillis, and tells the presenter that the countdown is
     * running.
     */
    @Override
    public void startCountdown(long timeMillis, int channelSolution) {
        SignalSendingState signalTicksCallback = SignalSendingState.Companion.getInstance();
        signalTicksCallback.setSending(true);
        signalTicksCallback.setChannelSolution(channelSolution);
        // The timer is kept in a field so that showError can cancel it before its onFinish ever
        // runs.
        this.countDownTimer = new SignalCountdownTimer(this, timeMillis, 1000, signalTicksCallback);
        this.countDownTimer.start();
        this.presenter.onCountdownStarted();
        int i = counterSecond + 49;
        counterFirst = i % 128;
        if (!(i % 2 != 0)) {
            return;
        }
        ((Object) null).hashCode();
    }

    /**
     * Asks the host to go back.
     */
    @Override
    public void close() {
        int i = counterFirst + 55;
        counterSecond = i % 128;
        if (!(i % 2 == 0)) {
            try {
                this.conclusionFragment.goBack();
            } catch (Exception e) {
                throw e;
            }
        } else {
            this.conclusionFragment.goBack();
            int trap = 4 / 0;
        }
    }

    /**
     * Called when the countdown ends. It always marks the flow as finished, but it finishes the
     * presenter and opens SentSignalFragment only while resumed is false.
     */
    public void finishSending() {
        int i = counterFirst + 3;
        counterSecond = i % 128;
        int parity = i % 2;
        this.finished = true;
        if (!this.resumed) {
            try {
                this.presenter.finish();
                this.conclusionFragment.showFragment(SentSignalFragment.newInstance(this.presenter.getCode(), this.presenter.getStatus()), true);
            } catch (Exception e) {
                throw e;
            }
        }
        int j = counterSecond + 115;
        counterFirst = j % 128;
        int parity2 = j % 2;
    }

    /**
     * If the view is torn down before an outcome, the presenter is first moved to the background
     * so it can keep going, and then it receives onDestroy.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        try {
            if (!this.finished) {
                int i = counterFirst + 7;
                counterSecond = i % 128;
                int parity = i % 2;
                startPresenter();
                int j = counterSecond + 11;
                counterFirst = j % 128;
                int parity2 = j % 2;
            }
            this.presenter.onDestroy();
        } catch (Exception e) {
            throw e;
        }
    }

    /**
     * Both branches do the same thing. They set resumed to true, which holds back finishSending's
     * navigation, and move the presenter to the background before the superclass pause.
     */
    @Override
    public void onPause() {
        try {
            try {
                int i = counterSecond + 83;
                counterFirst = i % 128;
                int odd = 1;
                if (i % 2 == 0) {
                    odd = 0;
                }
                if (odd != 0) {
                    this.resumed = true;
                    startPresenter();
                } else {
                    this.resumed = true;
                    startPresenter();
                }
                super.onPause();
                int j = counterFirst + 9;
                counterSecond = j % 128;
                if (j % 2 == 0) {
                    int length = ((Object[]) null).length;
                }
            } catch (Exception e) {
                throw e;
            }
        } catch (Exception e2) {
            throw e2;
        }
    }

    /**
     * Formats milliseconds as minutes and seconds, for example 05m09s.
     */
    private String formatTime(long millis) {
        // Example with millis = 309000: seconds is 309 % 60 = 9. minutes is (309000 - 9) / 1000 /
        // 60, which is 308 / 60 = 5, so the result is "05m09s".
        long seconds = (millis / 1000) % 60;
        long minutes = ((millis - seconds) / 1000) / 60;
        StringBuilder sb = new StringBuilder();
        Object minutesText;
        // Values below 10 get a leading zero. For example, 600000 ms gives minutes 10 with no
        // padding and seconds 0 padded to "00", so the result is "10m00s".
        if (minutes >= 10) {
            minutesText = minutes;
            int i = counterFirst + 29;
            counterSecond = i % 128;
            int parity = i % 2;
        } else {
            minutesText = "0" + minutes;
        }
        sb.append(minutesText);
        sb.append("m");
        Object secondsText;
        if (seconds >= 10) {
            secondsText = seconds;
            int i = counterSecond + 17;
            counterFirst = i % 128;
            int parity = i % 2;
        } else {
            secondsText = new StringBuilder("0").append(seconds).toString();
        }
        sb.append(secondsText);
        sb.append("s");
        return sb.toString();
    }

    /**
     * Decodes a string stored as scrambled character pairs; each pair goes through 16 rounds
     * whose round function is looked up by reflection.
     */
    private static String decryptString(int length, char[] encrypted) {
        try {
            DecodeState decodeState = new DecodeState();
            // The output has the same length as the input and is cut down to length characters at
            // the end.
            char[] decoded = new char[encrypted.length];
            decodeState.index = 0;
            char[] block = new char[2];
            int i = counterSeedA + 15;
            counterSeedB = i % 128;
            int parity = i % 2;
            // Characters are read two at a time, so the input is expected to have an even length.
            while (decodeState.index < encrypted.length) {
                int j = counterSeedB + 33;
                counterSeedA = j % 128;
                int loopParity = j % 2;
                block[0] = encrypted[decodeState.index];
                block[1] = encrypted[decodeState.index + 1];
                // sum starts at 58224 and drops by 40503 after each of the 16 rounds. It is an
                // int, so it becomes negative partway through.
                int sum = 58224;
                for (int round = 0; round < 16; round++) {
                    char right = block[1];
                    // The new right half is computed from the left half shifted left by 4 and by
                    // 5, plus sum and keyB, passed together with the old right half and keyA.
                    int mixed = block[0] + sum ^ (block[0] << 4) + (char) (int) (keyB ^ 0x3251ae5a348d7f26L);
                    int shifted = block[0] >>> 5;
                    char key = keyA;
                    char newRight;
                    try {
                        Object[] args = new Object[4];
                        args[3] = (int) key;
                        args[2] = shifted;
                        args[1] = mixed;
                        args[0] = (int) right;
                        // The reflected round function is cached under a fixed int key, so the
                        // class lookup and getMethod happen only on first use.
                        Object method = ReflectionCache.cache.get(-861845029);
                        if (method == null) {
                            method = ((Class) ReflectionCache.resolveClass((char) (ViewConfiguration.getMaximumDrawingCacheSize()
                                    >> 24), (ViewConfiguration.getTapTimeout() >> 16) + 3256,
                                    AndroidCharacter.getMirror('0') - 27))
                                    .getMethod("n", int.class, int.class, int.class, int.class);
                            ReflectionCache.cache.put(-861845029, method);
                        }
                        // Any exception from the invoked method is unwrapped by getCause, so the
                        // caller sees the real cause and not the reflection wrapper.
                        newRight = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // The updated right half feeds the second half-round, which updates the left
                    // half in the same way using keyD and keyC.
                    block[1] = newRight;
                    char left = block[0];
                    int mixed2 = block[1] + sum
                            ^ (block[1] << 4) + (char) (int) (keyD ^ 0x3251ae5a348d7f26L);
                    int shifted2 = block[1] >>> 5;
                    char key2 = keyC;
                    char newLeft;
                    try {
                        Object[] args = new Object[4];
                        args[3] = (int) key2;
                        args[2] = shifted2;
                        args[1] = mixed2;
                        args[0] = (int) left;
                        Object method = ReflectionCache.cache.get(-861845029);
                        if (method == null) {
                            float complexToFloat = TypedValue.complexToFloat(0);
                            float minVolume = AudioTrack.getMinVolume();
                            method = ((Class) ReflectionCache.resolveClass((char) (complexToFloat > 0.0F ? 1
                                    : complexToFloat == 0.0F ? 0 : -1),
                                    3256 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                                    Gravity.getAbsoluteGravity(0, 0) + 21))
                                    .getMethod("n", int.class, int.class, int.class, int.class);
                            ReflectionCache.cache.put(-861845029, method);
                        }
                        newLeft = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    block[0] = newLeft;
                    sum -= 40503;
                }
                decoded[decodeState.index] = block[0];
                decoded[decodeState.index + 1] = block[1];
                // Nothing else in this loop changes decodeState.index, so the loop advances and
                // ends only through the reflected k call that receives the state.
                try {
                    Object[] args = new Object[2];
                    args[1] = decodeState;
                    args[0] = decodeState;
                    Object method = ReflectionCache.cache.get(1648528550);
                    if (method == null) {
                        float maxVolume = AudioTrack.getMaxVolume();
                        method = ((Class) ReflectionCache.resolveClass((char) (12922
                                - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)),
                                1477 - (ViewConfiguration.getFadingEdgeLength() >> 16),
                                (android.os.Process.myPid() >> 22) + 19)).getMethod("k", Object.class, Object.class);
                        ReflectionCache.cache.put(1648528550, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            return new String(decoded, 0, length);
        } catch (Throwable thrown) {
            // Rethrows whatever was caught, checked exceptions included, without declaring them.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The unchecked generic cast lets a checked Throwable escape as if it were unchecked. The
     * RuntimeException return type lets callers write throw sneakyThrow(...).
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
