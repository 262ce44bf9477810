/*
 * Shows the send-signal step of the technical issues flow and reports page views and button clicks
 * to analytics. newInstance stores an int signal type and a RechargeStatus in the arguments bundle
 * under key strings produced by decodeString. onCreateView rebuilds those keys with further
 * decodeString calls, reads the values back, and tracks a page event chosen by the signal type.
 * The click handler tracks the matching click event, then asks the hosting activity to show
 * SendingSignalFragment with the same type and status. decodeString builds each key string one
 * character at a time through reflectively loaded helpers, whose Method objects are cached in
 * ReflectionCache.
 */
package br.com.prisavex.selfcare.features.technical_solutions.technical_issues.send_signal;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Process;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ExpandableListView;

import br.com.prisavex.core.analytics.AnalyticsBuilder;
import br.com.prisavex.models.app.entity.RechargeStatus;
import br.com.prisavex.selfcare.App;
import br.com.prisavex.selfcare.R;
import br.com.prisavex.selfcare.di.component.common.AppComponent;

import butterknife.ButterKnife;
import butterknife.OnClick;

import java.lang.reflect.Method;

import common.AnalyticsEvent;
import common.BaseConclusionFragment;
import common.DecoderState;
import common.ReflectionCache;
import kotlin.Unit;

public class SendSignalFragment extends BaseConclusionFragment {

    // Key material used by decodeString
    private static int keyInt = 120304934;
    /**
     * Used only at the end of each decodeString iteration, where each of the three fields is XORed
     * with the same 64-bit constant before being mixed into the output character.
     */
    private static long keyLong = 560900465712342529L;
    private static char keyChar = '\ub526';

    /**
     * Assigned in onCreateView; sendSignal and the page tracking both depend on that having run
     * first.
     */
    private AnalyticsBuilder analyticsBuilder;

    /**
     * Stays 0 when the arguments lack its key, and 0 falls into the switch branches that track
     * nothing.
     */
    private int signalType;
    private RechargeStatus status;

    /**
     * Set by casting the hosting activity, so an activity that does not implement
     * NavigationListener fails with ClassCastException when the view is created.
     */
    private BaseConclusionFragment.NavigationListener listener;

    /**
     * The key strings come from decodeString, so the bundle layout is only readable through the
     * matching decodeString calls in onCreateView.
     */
    public static SendSignalFragment newInstance(int i, RechargeStatus rechargeStatus) {
        Bundle bundle = new Bundle();
        Object[] objArr = new Object[1];
        decodeString(new char[0], -324379392 - TextUtils.indexOf("", ""), (char) (Process.myTid() >> 22), new char[0], new char[0], objArr);
        bundle.putInt(((String) objArr[0]).intern(), i);
        Object[] objArr2 = new Object[1];
        decodeString(new char[0], 204313048 + ExpandableListView.getPackedPositionChild(0), (char) TextUtils.indexOf("", "", 0), new char[0], new char[0], objArr2);
        bundle.putSerializable(((String) objArr2[0]).intern(), rechargeStatus);
        SendSignalFragment sendSignalFragment = new SendSignalFragment();
        sendSignalFragment.setArguments(bundle);
        return sendSignalFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View view = inflater.inflate(br.com.prisavex.selfcare.R.layout.fragment_technical_issues_send_signal, container, false);
        ButterKnife.bind(this, view);
        // Must run before any click, because sendSignal calls listener without a null check.
        listener = (BaseConclusionFragment.NavigationListener) getActivity();
        analyticsBuilder = App.getComponent(getContext()).analyticsBuilder();
        // Each value is read only when its key is present, so a missing int key leaves signalType
        // at 0 and a missing status key leaves status null.
        if (getArguments() != null) {
            Object[] objArr = new Object[1];
            decodeString(new char[0], -324379393 - TextUtils.indexOf("", '0', 0, 0), (char) (-1 - TextUtils.lastIndexOf("", '0', 0, 0)), new char[0], new char[0], objArr);
            if (getArguments().containsKey(((String) objArr[0]).intern())) {
                Object[] objArr2 = new Object[1];
                decodeString(new char[0], (ViewConfiguration.getMinimumFlingVelocity() >> 16) - 324379392, (char) (TextUtils.lastIndexOf("", '0', 0, 0) + 1), new char[0], new char[0], objArr2);
                signalType = getArguments().getInt(((String) objArr2[0]).intern());
            }
        }
        if (getArguments() != null) {
            Object[] objArr3 = new Object[1];
            decodeString(new char[0], View.MeasureSpec.getMode(0) + 204313047, (char) (ViewConfiguration.getPressedStateDuration() >> 16), new char[0], new char[0], objArr3);
            if (getArguments().containsKey(((String) objArr3[0]).intern())) {
                Object[] objArr4 = new Object[1];
                decodeString(new char[0], KeyEvent.getDeadChar(0, 0) + 204313047, (char) TextUtils.indexOf("", "", 0), new char[0], new char[0], objArr4);
                status = (RechargeStatus) getArguments().getSerializable(((String) objArr4[0]).intern());
            }
        }
        // Chooses the page event: with signalType 4, trackOthersCodeSendSignalPage names the
        // event, 6 uses the code 6 name, -1 uses the generic name, and 0, 1, 2, 3, 5 and any other
        // value return the view without tracking.
        switch (signalType) {
            case -1:
                analyticsBuilder.track(true, this::trackSendSignalPage);
                return view;
            case 0:
            case 1:
            case 2:
            case 3:
            case 5:
            default:
                return view;
            case 4:
                analyticsBuilder.track(true, this::trackOthersCodeSendSignalPage);
                return view;
            case 6:
                analyticsBuilder.track(true, this::trackCode6SendSignalPage);
                return view;
        }
    }

    /**
     * Passed to analyticsBuilder.track as a callback that names the event from a string resource;
     * it returns Unit.INSTANCE so it fits a Kotlin function type that returns Unit.
     */
    public Unit trackSendSignalPage(AnalyticsEvent analyticsEvent) {
        analyticsEvent.setName(getString(R.string.gtm_technical_solutions_send_signal_page));
        return Unit.INSTANCE;
    }

    public Unit trackCode6SendSignalPage(AnalyticsEvent analyticsEvent) {
        analyticsEvent.setName(getString(R.string.gtm_technical_solutions_code6_send_signal_page));
        return Unit.INSTANCE;
    }

    public Unit trackOthersCodeSendSignalPage(AnalyticsEvent analyticsEvent) {
        analyticsEvent.setName(getString(R.string.gtm_technical_solutions_others_code_send_signal_page));
        return Unit.INSTANCE;
    }

    @OnClick
    public void sendSignal() {
        // Uses the same grouping as onCreateView, so a signal type that tracked no page view also
        // tracks no click.
        switch (signalType) {
            case -1:
                analyticsBuilder.track(true, this::trackSendSignalClick);
                break;
            case 0:
            case 1:
            case 2:
            case 3:
            case 5:
            default:
                break;
            case 4:
                analyticsBuilder.track(true, this::trackOthersCodeSendSignalClick);
                break;
            case 6:
                analyticsBuilder.track(true, this::trackCode6SendSignalClick);
                break;
        }
        // Runs after every branch, so navigation happens even when nothing is tracked; status may
        // be null if it was absent from the arguments.
        listener.showFragment(SendingSignalFragment.newInstance(signalType, status), false);
    }

    public Unit trackSendSignalClick(AnalyticsEvent analyticsEvent) {
        analyticsEvent.setName(getString(R.string.gtm_technical_solutions_send_signal_send_click));
        return Unit.INSTANCE;
    }

    public Unit trackCode6SendSignalClick(AnalyticsEvent analyticsEvent) {
        analyticsEvent.setName(getString(R.string.gtm_technical_solutions_code6_send_signal_click));
        return Unit.INSTANCE;
    }

    public Unit trackOthersCodeSendSignalClick(AnalyticsEvent analyticsEvent) {
        analyticsEvent.setName(getString(R.string.gtm_technical_solutions_others_code_send_signal_click));
        return Unit.INSTANCE;
    }

    /**
     * Left empty; the analytics dependency is taken from App.getComponent in onCreateView instead.
     */
    @Override
    public void setupComponent(AppComponent appComponent) {
    }

    @Override
    public boolean onBackPressed() {
        // Finishes the whole hosting activity rather than popping back to an earlier fragment.
        getActivity().finish();
        return false;
    }

    // Decodes an obfuscated string and stores it in result[0].
    private static void decodeString(char[] key, int offset, char seed, char[] table, char[] encoded, Object[] result) {
        // Works on copies of key and table, so the writes below never alter the caller's arrays.
        // Each pass uses two reflective helpers that take the shared DecoderState and return
        // indexes, then a third that receives the state with two ints, and a fourth that returns a
        // replacement table character. Output character i is keyCopy[second] XOR encoded[i] XOR
        // the three masked static key fields.
        try {
            DecoderState state = new DecoderState();
            char[] keyCopy = new char[key.length];
            char[] tableCopy = new char[table.length];
            System.arraycopy(key, 0, keyCopy, 0, keyCopy.length);
            System.arraycopy(table, 0, tableCopy, 0, tableCopy.length);
            // These seed adjustments require key and table to hold at least one and three
            // elements.
            keyCopy[0] ^= seed;
            tableCopy[2] += (char) offset;
            char[] decoded = new char[encoded.length];
            state.index = 0;
            while (state.index < decoded.length) {
                int first;
                try {
                    Object[] args = {state};
                    // Each helper is looked up once by its integer cache key and stored, so later
                    // passes skip the class loading and getMethod call.
                    Object method = ReflectionCache.methods.get(-754731153);
                    if (method == null) {
                        method = ((Class) ReflectionCache.loadClass((char) (-1
                                - ExpandableListView.getPackedPositionChild(0L)), 8475 - Color.blue(0),
                                36 - (ViewConfiguration.getScrollBarSize() >> 8))).getMethod("", Object.class);
                        ReflectionCache.methods.put(-754731153, method);
                    }
                    first = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                int second;
                try {
                    Object[] args = {state};
                    Object method = ReflectionCache.methods.get(1690114356);
                    if (method == null) {
                        char classSeed = (char) (Process.getGidForName("") + 1);
                        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                        method = ((Class) ReflectionCache.loadClass(classSeed,
                                1529 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1),
                                (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 15))
                                .getMethod("", Object.class);
                        ReflectionCache.methods.put(1690114356, method);
                    }
                    second = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // The key index cycles through slots 0 to 3 (index 5 reads slot 1), so a non-empty
                // encoded array requires at least four key elements.
                int keyProduct = keyCopy[state.index % 4] * 32718;
                // first is used directly as a table index, and second is later used as a key
                // index, so both helpers must return values within those arrays.
                char tableChar = tableCopy[first];
                try {
                    Object[] args = new Object[3];
                    args[2] = (int) tableChar;
                    args[1] = keyProduct;
                    args[0] = state;
                    Object method = ReflectionCache.methods.get(258473964);
                    if (method == null) {
                        char classSeed = (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                        method = ((Class) ReflectionCache.loadClass(classSeed,
                                (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 6847,
                                16 - (Process.getThreadPriority(0) + 20 >> 6)))
                                .getMethod("", Object.class, int.class, int.class);
                        ReflectionCache.methods.put(258473964, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                int secondProduct = keyCopy[second] * 32718;
                // Reads the same slot as tableChar, and nothing writes tableCopy between the two
                // reads, so both hold the same character.
                char secondTableChar = tableCopy[first];
                char mixed;
                try {
                    Object[] args = new Object[2];
                    args[1] = (int) secondTableChar;
                    args[0] = secondProduct;
                    Object method = ReflectionCache.methods.get(-1429800616);
                    if (method == null) {
                        method = ((Class) ReflectionCache.loadClass((char) (Process.myPid() >> 22),
                                8757 - (Process.getThreadPriority(0) + 20 >> 6),
                                9 - ExpandableListView.getPackedPositionChild(0L))).getMethod("", int.class, int.class);
                        ReflectionCache.methods.put(-1429800616, method);
                    }
                    mixed = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Updating the table and key slots at second means the next passes see the values
                // changed by this pass, so every character depends on all the characters before
                // it.
                tableCopy[second] = mixed;
                // The value stored here is what the output XOR below reads, so this assignment
                // must come before the decoded character is computed.
                keyCopy[second] = state.value;
                int position = state.index;
                char encodedChar = encoded[state.index];
                decoded[position] = (char) (int) (keyCopy[second] ^ encodedChar ^ (keyLong ^ 0x11abc1d8072bb526L)
                        ^ (int) (keyInt ^ 0x11abc1d8072bb526L)
                        ^ (char) (int) (keyChar ^ 0x11abc1d8072bb526L));
                state.index++;
            }
            // Written only after every character has been produced; if anything throws, result[0]
            // is left unset.
            result[0] = new String(decoded);
        } catch (Throwable throwable) {
            // sneakyThrow never returns normally; the throw keyword is there because the compiler
            // requires it to end the catch block.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * An unchecked cast to the type parameter lets a checked Throwable be thrown without a throws
     * clause. The RuntimeException return type exists only so callers can write throw
     * sneakyThrow(e).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
