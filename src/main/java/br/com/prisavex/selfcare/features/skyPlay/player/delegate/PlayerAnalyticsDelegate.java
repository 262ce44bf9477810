/*
 * Reports player interactions to an Analytics event builder. Most track methods start an event
 * from a string resource and add the content id, a fixed content type, the lower-cased content
 * name and the duration as numbered dimensions. They add an action or watched-time dimension where
 * one applies, then the position reduced to a percent band, and send the event. trackPlayerAction
 * gets its action label from decode, which rebuilds a string from a char table through methods
 * found by reflection and cached in DecoderSupport. Private static counters feed parity checks and
 * one band of percentBucket, and trackProgress and trackCustomAction send nothing.
 */
package br.com.prisavex.selfcare.features.skyPlay.player.delegate;

import android.graphics.Color;
import android.os.Bundle;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import br.com.prisavex.core.analytics.Analytics;
import br.com.prisavex.core.analytics.GoogleAnalytics;
import br.com.prisavex.selfcare.R;
import br.com.prisavex.skyplayer.player.AnalyticsDelegate;
import br.com.prisavex.skyplayer.player.model.SkyPlayMedia;

import java.lang.reflect.Method;

import decoder.DecodeState;
import decoder.DecoderSupport;

public class PlayerAnalyticsDelegate implements AnalyticsDelegate {
    private static int decodeSeed;
    private static int decodeCursor = 1;
    private static char key3 = '\u4f7c';
    private static int stateCursor = 1;
    private static int stateSeed;
    /**
     * Key chars for decode's rounds. key0 and key2 are XORed with a long and cast to char, which
     * keeps only the low 16 bits; key1 and key3 are passed straight to the reflective method.
     */
    private static char key0 = '\u84ed';
    private static char key1 = '\u2064';
    private static char key2 = '\u3ed8';
    /**
     * Event sink for the sending track methods; it is not checked for null, so a null here fails
     * at the first such call.
     */
    private Analytics analytics;

    public PlayerAnalyticsDelegate(Analytics analytics) {
        this.analytics = analytics;
    }

    @Override
    public void trackConfirmMobileData(SkyPlayMedia mediaPlayer, int duration, int elapsed, float position, float bufferPos) {
        // Each update takes % 128 of a non-negative sum, so both counters stay in 0..127; being
        // static, they are shared by all instances.
        int step = stateSeed + 57;
        stateCursor = step % 128;
        // Dimensions use slot numbers 21, 22, 25, 32 and 33 in the same order as the other events.
        // getContentPC must not return null, since it is lower-cased here.
        analytics.startEvent(R.string.gtm_skyplay_player_interact)
                .putDimension(R.string.gtm_skyplay_player_identifier_param, mediaPlayer.getContentId(), 21)
                .putDimension(R.string.gtm_skyplay_player_type_param, "filme", 22)
                .putDimension(R.string.gtm_skyplay_player_name_param, mediaPlayer.getContentPC().toLowerCase(), 25)
                .putDimension(R.string.gtm_skyplay_player_duration_param, String.valueOf(duration), 32)
                .putDimension(R.string.gtm_skyplay_player_action_param, "confirmar-4g", 33)
                .putParam(R.string.gtm_skyplay_player_percent_param, String.valueOf(percentBucket(position)))
                .send();
        int next = stateCursor + 45;
        stateSeed = next % 128;
    }

    @Override
    public void trackExit(SkyPlayMedia mediaPlayer, int duration, int elapsed, float position, float bufferPosition) {
        int step = stateCursor + 21;
        stateSeed = step % 128;
        // Exit reports the elapsed time in the slot-33 dimension where the interact events put an
        // action label.
        analytics.startEvent(R.string.gtm_skyplay_player_exit_event)
                .putDimension(R.string.gtm_skyplay_player_identifier_param, mediaPlayer.getContentId(), 21)
                .putDimension(R.string.gtm_skyplay_player_type_param, "filme", 22)
                .putDimension(R.string.gtm_skyplay_player_name_param, mediaPlayer.getContentPC().toLowerCase(), 25)
                .putDimension(R.string.gtm_skyplay_player_duration_param, String.valueOf(duration), 32)
                .putDimension(R.string.gtm_skyplay_player_watched_param, String.valueOf(elapsed), 33)
                .putParam(R.string.gtm_skyplay_player_percent_param, String.valueOf(percentBucket(position)))
                .send();
        int next = stateCursor + 113;
        stateSeed = next % 128;
    }

    @Override
    public void trackPlayerAction(SkyPlayMedia mediaPlayer, int duration, int elapsed, float position) {
        int step = stateSeed + 63;
        stateCursor = step % 128;
        Analytics builder = analytics.startEvent(R.string.gtm_skyplay_player_interact)
                .putDimension(R.string.gtm_skyplay_player_identifier_param, mediaPlayer.getContentId(), 21)
                .putDimension(R.string.gtm_skyplay_player_type_param, "filme", 22)
                .putDimension(R.string.gtm_skyplay_player_name_param, mediaPlayer.getContentPC().toLowerCase(), 25)
                .putDimension(R.string.gtm_skyplay_player_duration_param, String.valueOf(duration), 32);
        // getScrollBarSize() is shifted right by 8, so any size below 256 adds nothing and the
        // length is 4, which is the full length of encodedAction.
        int actionLength = (ViewConfiguration.getScrollBarSize() >> 8) + 4;
        char[] encodedAction = {'\u57c3', '\u33e9', '\uc295', '\u22ed'};
        Object[] decoded = new Object[1];
        // decode stores the rebuilt String in decoded[0]; it is interned before use as the action
        // label.
        decode(actionLength, encodedAction, decoded);
        builder.putDimension(R.string.gtm_skyplay_player_action_param, ((String) decoded[0]).intern(), 33)
                .putParam(R.string.gtm_skyplay_player_percent_param, String.valueOf(percentBucket(position)))
                .send();
        int next = stateCursor + 79;
        stateSeed = next % 128;
        // Counter parity keeps this branch from being taken
        if (next % 2 != 0) {
            ((Object) null).hashCode();
        }
    }

    @Override
    public void trackBack(SkyPlayMedia mediaPlayer, int duration, int elapsed, float position) {
        int step = stateSeed + 3;
        stateCursor = step % 128;
        analytics.startEvent(R.string.gtm_skyplay_player_interact)
                .putDimension(R.string.gtm_skyplay_player_identifier_param, mediaPlayer.getContentId(), 21)
                .putDimension(R.string.gtm_skyplay_player_type_param, "filme", 22)
                .putDimension(R.string.gtm_skyplay_player_name_param, mediaPlayer.getContentPC().toLowerCase(), 25)
                .putDimension(R.string.gtm_skyplay_player_duration_param, String.valueOf(duration), 32)
                .putDimension(R.string.gtm_skyplay_player_action_param, "voltar", 33)
                .putParam(R.string.gtm_skyplay_player_percent_param, String.valueOf(percentBucket(position)))
                .send();
        int next = stateCursor + 59;
        stateSeed = next % 128;
    }

    @Override
    public void trackPause(SkyPlayMedia mediaPlayer, int duration, int elapsed, float position) {
        int step = stateSeed + 91;
        stateCursor = step % 128;
        analytics.startEvent(R.string.gtm_skyplay_player_interact)
                .putDimension(R.string.gtm_skyplay_player_identifier_param, mediaPlayer.getContentId(), 21)
                .putDimension(R.string.gtm_skyplay_player_type_param, "filme", 22)
                .putDimension(R.string.gtm_skyplay_player_name_param, mediaPlayer.getContentPC().toLowerCase(), 25)
                .putDimension(R.string.gtm_skyplay_player_duration_param, String.valueOf(duration), 32)
                .putDimension(R.string.gtm_skyplay_player_action_param, "pause", 33)
                .putParam(R.string.gtm_skyplay_player_percent_param, String.valueOf(percentBucket(position)))
                .send();
        int next = stateCursor + 51;
        stateSeed = next % 128;
    }

    @Override
    public void trackPlay(SkyPlayMedia mediaPlayer, int duration, int elapsed, float position) {
        int step = stateCursor + 73;
        stateSeed = step % 128;
        // Play uses its own event resource and adds no action dimension.
        analytics.startEvent(R.string.gtm_skyplay_player_play_event)
                .putDimension(R.string.gtm_skyplay_player_identifier_param, mediaPlayer.getContentId(), 21)
                .putDimension(R.string.gtm_skyplay_player_type_param, "filme", 22)
                .putDimension(R.string.gtm_skyplay_player_name_param, mediaPlayer.getContentPC().toLowerCase(), 25)
                .putDimension(R.string.gtm_skyplay_player_duration_param, String.valueOf(duration), 32)
                .putParam(R.string.gtm_skyplay_player_percent_param, String.valueOf(percentBucket(position)))
                .send();
        int next = stateSeed + 99;
        stateCursor = next % 128;
    }

    @Override
    public void trackEvent(GoogleAnalytics.Event event) {
        // Forwards the event's value with an empty Bundle, so no parameters go with it.
        this.analytics.logEvent(event.getValue(), new Bundle());
        int step = stateCursor + 35;
        stateSeed = step % 128;
        // Counter parity keeps this branch from being taken
        if (step % 2 != 0) {
            ((Object) null).hashCode();
        }
    }

    @Override
    public void trackSubtitle(SkyPlayMedia mediaPlayer, int duration, int elapsed, float position, float bufferPos) {
        int step = stateCursor + 51;
        stateSeed = step % 128;
        analytics.startEvent(R.string.gtm_skyplay_player_interact)
                .putDimension(R.string.gtm_skyplay_player_identifier_param, mediaPlayer.getContentId(), 21)
                .putDimension(R.string.gtm_skyplay_player_type_param, "filme", 22)
                .putDimension(R.string.gtm_skyplay_player_name_param, mediaPlayer.getContentPC().toLowerCase(), 25)
                .putDimension(R.string.gtm_skyplay_player_duration_param, String.valueOf(duration), 32)
                .putDimension(R.string.gtm_skyplay_player_action_param, "legenda", 33)
                .putParam(R.string.gtm_skyplay_player_percent_param, String.valueOf(percentBucket(position)))
                .send();
        int next = stateSeed + 119;
        stateCursor = next % 128;
    }

    // Decodes pairs of chars in 16 rounds through reflectively loaded helpers
    private static void decode(int length, char[] input, Object[] output) {
        // Any failure, including one raised inside a reflective call, reaches the outer catch and
        // is rethrown through sneakyThrow, so callers see no checked exception.
        try {
            DecodeState state = new DecodeState();
            char[] result = new char[input.length];
            state.index = 0;
            char[] block = new char[2];
            int startStep = decodeCursor + 13;
            decodeSeed = startStep % 128;
            // Chars are read two at a time, so input.length must be even; an odd length makes
            // input[state.index + 1] throw. The loop ends only when the call to k moves
            // state.index forward, since nothing else here changes it.
            while (state.index < input.length) {
                block[0] = input[state.index];
                block[1] = input[state.index + 1];
                // sum starts at 58224 and drops by 40503 after each of the 16 rounds, running
                // 58224, 17721, -22782 and so on. Each round therefore mixes in a different term.
                int sum = 58224;
                int blockStep = decodeCursor + 125;
                decodeSeed = blockStep % 128;
                for (int round = 0; round < 16; round++) {
                    int roundStep = decodeCursor + 125;
                    decodeSeed = roundStep % 128;
                    char second = block[1];
                    // The new second half comes from the first half. (first + sum) XOR (first << 4
                    // plus the low bits of key0) goes to method n, together with first >>> 5 and
                    // key1, and n's char result replaces block[1].
                    int mixed = (block[0] + sum) ^ ((block[0] << 4) + (char) (int) (key0 ^ 0x3251ae5a348d7f26L));
                    int shifted = block[0] >>> 5;
                    char firstKey = key1;
                    char secondResult;
                    try {
                        Object[] args = {(int) second, mixed, shifted, (int) firstKey};
                        // Method n is resolved by reflection only when the cache has no entry
                        // under this key. Both halves share that entry, so later rounds reuse the
                        // cached Method.
                        Object method = DecoderSupport.methodCache.get(-861845029);
                        if (method == null) {
                            method = ((Class) DecoderSupport.resolveClass((char) Color.red(0),
                                    3256 - KeyEvent.getDeadChar(0, 0), 21 - TextUtils.indexOf("", "", 0, 0)))
                                    .getMethod("n", int.class, int.class, int.class, int.class);
                            DecoderSupport.methodCache.put(-861845029, method);
                        }
                        secondResult = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        // Method.invoke wraps a target's exception in InvocationTargetException,
                        // so the cause is rethrown when present to surface the original error.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    block[1] = secondResult;
                    char first = block[0];
                    // The mirror step for the first half uses the already updated block[1], with
                    // key2 and key3. The second half is always updated first within a round.
                    int mixedSecond = (block[1] + sum) ^ ((block[1] << 4) + (char) (int) (key2 ^ 0x3251ae5a348d7f26L));
                    int shiftedSecond = block[1] >>> 5;
                    char secondKey = key3;
                    char firstResult;
                    try {
                        Object[] args = {(int) first, mixedSecond, shiftedSecond, (int) secondKey};
                        Object method = DecoderSupport.methodCache.get(-861845029);
                        if (method == null) {
                            char classKey = (char) ExpandableListView.getPackedPositionGroup(0L);
                            double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                            method = ((Class) DecoderSupport.resolveClass(classKey,
                                    3256 - (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1), Color.alpha(0) + 21))
                                    .getMethod("n", int.class, int.class, int.class, int.class);
                            DecoderSupport.methodCache.put(-861845029, method);
                        }
                        firstResult = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    block[0] = firstResult;
                    sum -= 40503;
                    int endStep = decodeCursor + 111;
                    decodeSeed = endStep % 128;
                }
                // After the 16 rounds the block is written back to the same two positions it was
                // read from.
                result[state.index] = block[0];
                result[state.index + 1] = block[1];
                try {
                    Object[] args = {state, state};
                    // Method k is cached under its own key and gets the same DecodeState as both
                    // of its arguments.
                    Object method = DecoderSupport.methodCache.get(1648528550);
                    if (method == null) {
                        method = ((Class) DecoderSupport.resolveClass((char) (12921
                                - ExpandableListView.getPackedPositionGroup(0L)),
                                TextUtils.getCapsMode("", 0, 0) + 1477, MotionEvent.axisFromString("") + 20))
                                .getMethod("k", Object.class, Object.class);
                        DecoderSupport.methodCache.put(1648528550, method);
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
            // Only the first length chars are kept, so length must not exceed input.length or the
            // String constructor throws.
            output[0] = new String(result, 0, length);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Maps a position in percent to the lower edge of its band: below 25 gives 0, [25,50) gives
     * 25, [75,95) gives 75, and 95 or more gives 100. Negative values land in the first band, and
     * NaN fails every comparison and yields 100.
     */
    private int percentBucket(float position) {
        if (position < 25.0F) {
            return 0;
        }
        if (position < 50.0F) {
            return 25;
        }
        if (position < 75.0F) {
            // In [50,75) the result depends on stateCursor: it is 50 if stateCursor + 41 is even
            // and 89 if odd. With stateCursor at 1, the sum is 42, so a position of 60 maps to 50.
            int step = stateCursor + 41;
            stateSeed = step % 128;
            int bucket = step % 2 != 0 ? 89 : 50;
            int next = stateCursor + 69;
            stateSeed = next % 128;
            return bucket;
        }
        if (position < 95.0F) {
            return 75;
        }
        return 100;
    }

    @Override
    public void trackProgress(SkyPlayMedia mediaPlayer, int duration, int elapsed, float position) {
        // Sends no event and only moves stateSeed.
        int step = stateCursor + 31;
        stateSeed = step % 128;
        // Counter parity keeps this branch from being taken
        if (step % 2 != 0) {
            int quotient = 47 / 0;
        }
    }

    @Override
    public void trackCustomAction(String name, SkyPlayMedia mediaPlayer, int duration, int elapsedTime, float percentageBuffered) {
        // Ignores its arguments and only moves stateCursor; no event is sent.
        int step = stateSeed + 35;
        stateCursor = step % 128;
    }

    /**
     * The generic type T lets the cast-and-throw pass any Throwable, checked or not, without a
     * throws clause at the call site. It never returns; the RuntimeException return type only lets
     * callers write throw sneakyThrow(...).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
