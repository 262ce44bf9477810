/*
 * Records analytics hits as URL-style query strings on a persistent queue and later posts them in
 * batches over HTTP. The tracking methods (page views, events, native and permission actions) each
 * build one line and hand it to the inherited enqueue. doSend, under the instance lock, takes up
 * to twenty queued lines, turns each stored logTIME stamp into an age, joins the lines with
 * newlines and posts them. On success it removes that many entries from the queue, and in either
 * case it can post a GAManagerSendEvent to EventBus. Static wrappers find the shared instance
 * through InjectingRef and swallow anything thrown, and all methods share the static counters that
 * pick branches.
 */
package org.fenberex.dialmyapp.app;

import android.content.Context;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.Build;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.fenberex.dialmyapp.api.RestClientConfiguration;
import org.fenberex.dialmyapp.rest.RequestMethod;

import org.greenrobot.eventbus.EventBus;
import shared.AppFlags;
import shared.DecodeState;
import shared.MethodCache;
import shared.NetResponse;
import shared.RequestBuilder;
import shared.StringResponseParser;

/**
 * Relies on the queue, url, application and netConnection members and the enqueue method of
 * ReportingSubsystemWithQueue. The constructor passes the collect endpoint up as the default
 * target URL.
 */
public class GAManager extends ReportingSubsystemWithQueue {

    // Counters that select between branches of the string decoder.
    private static int decodeCounter;
    /**
     * Updated only inside decode, where the parity of each new value picks a branch.
     */
    private static int decodeToggle = 1;
    // Counters that select between branches of the tracking methods.
    private static int flowCounter;
    /**
     * Shared by every tracking method and the static wrappers; each step adds a constant and wraps
     * modulo 128, so the values stay in 0..127.
     */
    private static int flowToggle = 1;
    /**
     * decode copies this array through a reflective per-character mapping before using it as the
     * lookup grid.
     */
    private static char[] decodeAlphabet = {};
    /**
     * Mapped in decode through the same reflective method to give the grid width used for row and
     * column arithmetic.
     */
    private static char decodeKey = '\u6f9c';
    /**
     * Spliced into page-view hits after the timestamp, and used as the tracking id when sendEvent
     * gets the sentinel tid "-1".
     */
    private String cachedParams = "";

    /**
     * The whole batch is built, sent and trimmed from the queue under the instance lock, so
     * concurrent calls cannot send or remove the same lines twice. The argument o is not read.
     */
    @Override
    protected boolean doSend(Object o) throws Exception {
        synchronized (this) {
            List<String> persistedEvents = queue.getAll();
            List<String> events = new ArrayList<>();

            // cnt is raised before each line is taken, and the loop stops once it passes 20. With
            // 25 queued lines the 21st pass breaks, so events holds 20; with 3 lines all 3 are
            // taken.
            int cnt = 0;
            Iterator<String> persistedIterator = persistedEvents.iterator();

            while (persistedIterator.hasNext()) {
                cnt++;
                if (cnt > 20) {
                    break;
                }
                String line = persistedIterator.next();
                events.add(line);
            }

            // Returning false with nothing posted tells the caller there was no work.
            if (events.isEmpty()) {
                return false;
            } else {

                // A single line goes to the configured url. Two or more lines go to a decoded
                // prefix plus the GA host plus "/batch".
                String gaUrl = this.url;
                cnt = events.size();
                if (cnt > 1) {
                    char[] encoded = {};
                    long elapsedRealtime = SystemClock.elapsedRealtime();
                    // shift is 83 minus the sign of the uptime, and the length is 8 minus the sign
                    // of a zero-length vector, which is 0, so the length is 8.
                    byte shift = (byte) (83 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1));
                    float length = PointF.length(0.0F, 0.0F);
                    int decodedLength = 8 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1);
                    Object[] out = new Object[1];
                    decode(encoded, shift, decodedLength, out);
                    gaUrl = ((String) out[0]).intern() + RestClientConfiguration.getGAServerHost(application) + "/batch";
                }

                int cntR = 0;
                String data = "";

                // Lines are joined with a newline between them and none after the last. Three
                // lines a, b, c become "a\nb\nc", because the separator is added only while ++cntR
                // is still below cnt.
                for (Iterator<String> eventIterator = events.iterator(); eventIterator.hasNext(); ) {
                    String line = eventIterator.next();
                    // Only lines that carry a logTIME stamp are rewritten, so the stored send time
                    // becomes an age measured at send time.
                    if (line.contains("logTIME=")) {
                        line = adjustLogTime(line);
                    }

                    data = data + line;
                    if (++cntR < cnt) {
                        data = data + "\n";
                    }
                }

                // A leading "@239@<url>" line overrides the target URL.
                if (data.startsWith("@239@")) {
                    cntR = data.indexOf(10);
                    gaUrl = data.substring(5, cntR);
                    data = data.substring(cntR + 1);
                }

                BaseApplication.i("ga send=" + data);

                RequestBuilder req = new RequestBuilder(RequestMethod.POST, gaUrl);
                req.setBody(data);
                req.setOption(Boolean.valueOf(true));
                req.setResponseParser(new StringResponseParser());

                // The request runs synchronously while the lock is held, so other senders wait for
                // the network round trip. A non-null response with a non-null body counts as
                // delivery.
                NetResponse resp = netConnection.runSyncTask(req);
                if (resp != null && resp.getBody() != null) {
                    // Removes cnt entries, the number of lines just sent, so the next doSend
                    // starts after them.
                    queue.remove(cnt);
                    BaseApplication.i("sent successfully " + gaUrl + " " + data);
                    // The event object is built and posted only when some subscriber listens,
                    // which saves allocation on the common path.
                    if (EventBus.getDefault().hasSubscriberForEvent(GAManagerSendEvent.class)) {
                        EventBus.getDefault().post(new GAManagerSendEvent(data, gaUrl, (String) resp.getBody(), true));
                    }

                    return true;
                } else {
                    BaseApplication.i("sent failed " + gaUrl + " " + data);
                    if (EventBus.getDefault().hasSubscriberForEvent(GAManagerSendEvent.class)) {
                        // On failure the response field is an empty string, and the queue is left
                        // intact so the same lines are retried.
                        EventBus.getDefault().post(new GAManagerSendEvent(data, gaUrl, "", false));
                    }

                    return false;
                }
            }
        }
    }

    /**
     * Splits the hit into key=value pairs and drops any pair without a value. It replaces logTIME
     * with the age now minus the stamp and keeps that age only when it is under four hours
     * (14,400,000 ms). A stamp taken 1,000 ms ago keeps the age 1000. A stamp from five hours ago
     * is dropped. A non-numeric stamp makes Long.parseLong throw NumberFormatException.
     */
    public static String adjustLogTime(String data) {
        int cntI = 0;
        Map<String, String> map = new HashMap<>();
        String[] arr = data.split("&");

        String x;
        String[] parts;
        for (String k : arr) {
            // These counter updates do not affect the returned string.
            int step = flowCounter + 107;
            flowToggle = step % 128;
            // split("=") keeps only the first two pieces for use, so in "a=b=c" the text after the
            // second "=" is lost.
            parts = k.split("=");
            if (parts.length > 1) {
                step = flowToggle + 83;
                flowCounter = step % 128;
                x = parts[0];
                String y = parts[1];
                if (!"logTIME".equals(x)) {
                    // Goes into a HashMap, so a repeated key keeps its last value and the pair
                    // order of the input is not kept.
                    map.put(x, y);
                } else {
                    long logTime = System.currentTimeMillis() - Long.parseLong(y);
                    if (logTime < 4 * DateUtils.HOUR_IN_MILLIS) {
                        map.put("", "" + logTime);
                    }
                }
            }
        }

        StringBuilder sb = new StringBuilder();
        // Rebuilds the query with "&" between pairs; cntI being above zero means a separator is
        // needed before the next pair.
        for (String k : map.keySet()) {
            if (cntI > 0) {
                sb.append("&");
            }

            sb.append(k);
            sb.append("=");
            sb.append(map.get(k));
            ++cntI;
        }
        return sb.toString();
    }

    /**
     * Registers under the name "GAManager" with the collect endpoint that endpointUrl picks for
     * this device.
     */
    public GAManager(Context context) {
        super(context, "GAManager", endpointUrl(context));
    }

    // Builds the collect endpoint; the prefix depends on the runtime flags and the SDK level.
    private static String endpointUrl(Context context) {
        if (!AppFlags.forcePrimaryScheme.booleanValue()) {
            int step = flowCounter + 103;
            flowToggle = step % 128;
            boolean useDecodedPrefix = false;
            if (AppFlags.sdkDependentScheme) {
                step = flowCounter + 85;
                flowToggle = step % 128;
                // The parity of step picks the SDK threshold, 95 or 28. With threshold 28, a
                // device on SDK 30 sets useDecodedPrefix.
                if (step % 2 == 0 ? Build.VERSION.SDK_INT >= 95 : Build.VERSION.SDK_INT >= 28) {
                    step = flowToggle + 75;
                    flowCounter = step % 128;
                    useDecodedPrefix = true;
                }
            }
            if (!useDecodedPrefix) {
                return "http://" + RestClientConfiguration.getGAServerHost(context) + "/collect";
            }
        }
        char[] encoded = {};
        byte shift = (byte) (TextUtils.getTrimmedLength("") + 82);
        int length = 8 - TextUtils.indexOf("", "");
        Object[] out = new Object[1];
        decode(encoded, shift, length, out);
        // The decoded text is interned and then prefixed to the host and "/collect".
        String prefix = ((String) out[0]).intern();
        return new StringBuilder(prefix).append(RestClientConfiguration.getGAServerHost(context)).append("/collect")
                .toString();
    }

    /**
     * The hit starts with logTIME set to the current millis, so doSend later swaps it for the age.
     * The device id is used both as cid and inside the encoded referrer, and the page is
     * URL-encoded and appended last.
     */
    public void trackPageView(String page) {
        String url = "logTIME=" + System.currentTimeMillis() + "" + this.cachedParams + "&t=pageview&cid=" + this.application.getDmaDeviceId() + "&dr=http%3A%2F%2F" + this.application.getDmaDeviceId() + "";
        this.enqueue(url + URLEncoder.encode(page));
        int step = flowCounter + 9;
        flowToggle = step % 128;
    }

    /**
     * Passes the sentinel tid "-1", which makes sendEvent use cachedParams as the tracking id.
     */
    public void trackEvent(String category, String action, String label, String value, String extraParams) {
        int step = flowCounter + 1;
        flowToggle = step % 128;
        this.sendEvent(category, action, label, value, extraParams, "-1");
        step = flowCounter + 111;
        flowToggle = step % 128;
    }

    public void sendEvent(String category, String action, String label, String value, String extraParams, String tid) {
        // A null or empty tid logs a message and enqueues nothing.
        if (TextUtils.isEmpty(tid)) {
            BaseApplication.i("ignore event, as tid is empty");
        } else {
            // Fields go into a HashMap and are joined afterwards, so their order in the hit
            // follows the map iteration order, not the order they are put.
            Map<String, String> map = new HashMap<>();
            char[] cArray = {'\u35f1'};
            byte b = (byte) (69 - TextUtils.lastIndexOf("", '0', 0));
            int i1 = (1 - (ViewConfiguration.getDoubleTapTimeout() >> 16));
            Object[] objArray = new Object[1];
            // Decodes a one-character array. The length passed is 1 minus the double-tap timeout
            // shifted right by 16.
            decode(cArray, b, i1, objArray);
            map.put("", ((String) objArray[0]).intern());
            // Only the exact string "-1" is swapped for cachedParams; any other tid is used as
            // given.
            if ("-1".equals(tid)) {
                int step = flowToggle + 93;
                flowCounter = step % 128;
                tid = this.cachedParams;
                if (step % 2 != 0) {
                    ((Object) null).hashCode();
                }
            }
            map.put("", tid);

            map.put("", "event");
            map.put("", this.application.getDmaDeviceId());
            map.put("", URLEncoder.encode(category));
            map.put("", URLEncoder.encode(action));
            // A logTIME stamp is added so adjustLogTime in doSend converts it to an age.
            map.put("logTIME", "" + System.currentTimeMillis());
            // Label and value are added only when they are non-empty, and then URL-encoded.
            if (!TextUtils.isEmpty(label)) {
                int step = flowCounter + 45;
                flowToggle = step % 128;
                map.put("", URLEncoder.encode(label));
            }

            if (!TextUtils.isEmpty(value)) {
                int step = flowCounter + 105;
                flowToggle = step % 128;
                map.put("", URLEncoder.encode(value));
            }

            // Pairs from extraParams are taken as they are, with no encoding. A pair without "="
            // is skipped, and a key already in the map is overwritten.
            if (!TextUtils.isEmpty(extraParams)) {
                String[] pairs = extraParams.split("&");

                for (String pair : pairs) {
                    String[] keyValue = pair.split("=");
                    boolean accept = keyValue.length > 1;
                    if (accept) {
                        map.put(keyValue[0], keyValue[1]);
                    }
                }
            }

            StringBuilder sb = new StringBuilder();
            int cnt = 0;
            Iterator<String> keys = map.keySet().iterator();
            int step = flowToggle + 27;
            flowCounter = step % 128;
            // cnt becomes 1 after the first pair, so every later pair is preceded by "&".
            while (keys.hasNext()) {

                String key = keys.next();
                if (cnt != 0) {
                    sb.append("&");
                }

                sb.append(key);
                sb.append("=");
                sb.append(map.get(key));
                cnt = 1;

            }

            this.enqueue(sb.toString());
            step = flowCounter + 113;
            flowToggle = step % 128;
            if (step % 2 == 0) {
                int ignored = 82 / 0;
            }
        }
    }

    /**
     * Reads the tracking id from preferences. A missing or empty id means nothing is enqueued.
     */
    public void trackNative(String category, String action) {
        int step = flowToggle + 115;
        flowCounter = step % 128;
        String trackingId = application.getPreferences().getString("DMA_GA_NATIVE_TRACKING_ID", null);
        if (step % 2 != 0) {
            int ignored = 61 / 0;
        }
        if (!TextUtils.isEmpty(trackingId)) {
            String encodedAction = URLEncoder.encode(action);
            // An encoded action of 500 or more characters is cut down before it is enqueued.
            if (encodedAction.length() >= 500) {
                step = flowToggle + 65;
                flowCounter = step % 128;
                encodedAction = step % 2 != 0 ? encodedAction.substring(1, 694) : encodedAction.substring(0, 499);
            }

            // The category is concatenated without URL-encoding, unlike the action.
            String url = "" + trackingId + "" + this.application.getDmaDeviceId() + "" + category + "" + encodedAction;
            enqueue(url);
            step = flowToggle + 115;
            flowCounter = step % 128;
        }

        step = flowToggle + 3;
        flowCounter = step % 128;
        if (step % 2 != 0) {
            int length = ((Object[]) null).length;
        }
    }

    /**
     * Preferences default to an empty string here, so a missing id skips the hit the same way an
     * empty one does.
     */
    public void trackPermission(String category, String action) {
        int step = flowCounter + 65;
        flowToggle = step % 128;
        String trackingId = application.getPreferences().getString("DMA_GA_NATIVE_PERMISSION_TRACKING_ID", "");
        if (!TextUtils.isEmpty(trackingId)) {
            String action_ = URLEncoder.encode(action);
            // Keeps the first 499 characters; a 620-character encoded action becomes 499
            // characters.
            if (action_.length() >= 500) {
                action_ = action_.substring(0, 499);
            }

            String url = new StringBuilder("").append(trackingId).append("").append(application.getDmaDeviceId())
                    .append("").append(category).append("").append(action_).toString();
            enqueue(url);
        }
        step = flowCounter + 35;
        flowToggle = step % 128;
    }

    /**
     * Looks up the shared instance through the InjectingRef manager. Any Throwable from the lookup
     * or the tracking call is swallowed, so callers continue regardless.
     */
    public static void trackPermission(Context context, String category, String action) {
        int step = flowCounter + 115;
        flowToggle = step % 128;
        try {
            InjectingRef.getManager(context).get(GAManager.class).trackPermission(category, action);
        } catch (Throwable ignore) {
        }
        step = flowToggle + 31;
        flowCounter = step % 128;
    }

    /**
     * Both branches make the same trackEvent call, and whatever they throw is caught and
     * discarded.
     */
    public static void trackEvent(BaseApplication application, String category, String action, String label, String value, String extraParams) {
        int step = flowToggle + 51;
        flowCounter = step % 128;
        try {
            if (step % 2 == 0) {
                InjectingRef.getManager(application).get(GAManager.class).trackEvent(category, action, label, value, extraParams);
            } else {
                InjectingRef.getManager(application).get(GAManager.class).trackEvent(category, action, label, value, extraParams);
                ((Object) null).hashCode();
            }
        } catch (Throwable ignore) {
        }
        step = flowToggle + 13;
        flowCounter = step % 128;
        if (step % 2 != 0) {
            ((Object) null).hashCode();
        }
    }

    /**
     * Forwards tid unchanged, so "-1" still selects cachedParams and an empty tid is dropped by
     * the instance method.
     */
    public static void sendEvent(BaseApplication application, String category, String action, String label, String value, String extraParams, String tid) {
        int step = flowToggle + 39;
        flowCounter = step % 128;
        try {
            InjectingRef.getManager(application).get(GAManager.class).sendEvent(category, action, label, value, extraParams, tid);
        } catch (Throwable ignore) {
        }
        step = flowCounter + 15;
        flowToggle = step % 128;
    }

    /**
     * When the call throws, the catch block moves the counters and returns before the trailing
     * updates.
     */
    public static void trackNative(BaseApplication application, String category, String action) {
        int step = flowCounter + 23;
        flowToggle = step % 128;

        try {
            if (step % 2 == 0) {
                InjectingRef.getManager(application).get(GAManager.class).trackNative(category, action);
                int ignored = 33 / 0;
            } else {
                InjectingRef.getManager(application).get(GAManager.class).trackNative(category, action);
            }
        } catch (Throwable ignore) {
            step = flowToggle + 93;
            flowCounter = step % 128;
            return;
        }
        step = flowToggle + 83;
        flowCounter = step % 128;
        step = flowToggle + 93;
        flowCounter = step % 128;
    }

    /**
     * The argument is stored as passed, so a null argument stays null. String concatenation in
     * trackPageView renders that as the text "null".
     */
    public void setCachedParams(String cachedParams) {
        if (TextUtils.isEmpty(cachedParams)) {
            int step = flowCounter + 101;
            flowToggle = step % 128;
            this.cachedParams = "";
        }

        this.cachedParams = cachedParams;
        int step = flowCounter + 21;
        flowToggle = step % 128;
        if (step % 2 == 0) {
            int ignored = 12 / 0;
        }
    }

    /**
     * An inner, non-static class whose payload holds the newline-joined body and whose url is the
     * target used. response is the server body on success and an empty string on failure.
     */
    public class GAManagerSendEvent {
        private String payload;
        private String url;
        private String response;
        private boolean success;

        public GAManagerSendEvent(String payload, String url, String response, boolean success) {
            this.payload = payload;
            this.url = url;
            this.response = response;
            this.success = success;
        }

        public String getPayload() {
            return payload;
        }

        public String getUrl() {
            return url;
        }

        public String getResponse() {
            return response;
        }

        public boolean isSuccess() {
            return success;
        }
    }

    /**
     * Returns the fixed tag "GAManager". doSend does not read the object it is given.
     */
    @Override
    protected Object wantToSend() {
        int step = flowToggle + 51;
        flowCounter = step % 128;
        step = flowCounter + 27;
        flowToggle = step % 128;
        if (step % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        return "GAManager";
    }

    // Decodes an obfuscated string and stores it in out[0].
    private static void decode(char[] encoded, byte shift, int length, Object[] out) {
        // Works in three stages: it maps the alphabet, builds pairs of output characters from the
        // grid, then applies an XOR pass. It writes a new String into out[0].
        try {
            DecodeState state = new DecodeState();
            char[] alphabet = decodeAlphabet;
            if (alphabet != null) {
                int step = decodeCounter + 53;
                decodeToggle = step % 128;
                int alphabetLength = alphabet.length;
                char[] mapped = new char[alphabetLength];
                // Each alphabet symbol goes through a reflectively found static int-to-char
                // method. The method is cached in MethodCache under a fixed key, so the class is
                // loaded only once.
                for (int index = 0; index < alphabetLength; index++) {
                    char symbol = alphabet[index];
                    char mappedSymbol;
                    try {
                        Object[] args = {(int) symbol};
                        Object method = MethodCache.cache.get(-475287777);
                        if (method == null) {
                            char classKey = (char) (20607 - ExpandableListView.getPackedPositionType(0L));
                            int classOffset = 2080 - Gravity.getAbsoluteGravity(0, 0);
                            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                            method = ((Class<?>) MethodCache.loadClass(classKey, classOffset,
                                    (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 35))
                                    .getMethod("", int.class);
                            MethodCache.cache.put(-475287777, method);
                        }
                        mappedSymbol = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        // Method.invoke wraps exceptions in InvocationTargetException. Rethrowing
                        // the cause surfaces the real exception rather than the wrapper.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    mapped[index] = mappedSymbol;
                }
                alphabet = mapped;
            }

            char gridSize;
            try {
                Object[] args = {(int) decodeKey};
                Object method = MethodCache.cache.get(-475287777);
                if (method == null) {
                    float maxVolume = AudioTrack.getMaxVolume();
                    method = ((Class<?>) MethodCache.loadClass((char) ((maxVolume > 0.0F ? 1
                            : maxVolume == 0.0F ? 0 : -1) + 20606), AndroidCharacter.getMirror('0') + 2032,
                            (ViewConfiguration.getLongPressTimeout() >> 16) + 36)).getMethod("", int.class);
                    MethodCache.cache.put(-475287777, method);
                }
                // gridSize is the grid width for index arithmetic. A cell at row r and column c
                // sits at index r * gridSize + c.
                gridSize = (Character) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            char[] result = new char[length];
            int limit;
            // An odd length leaves a last character that has no partner. It is handled on its own
            // so the pair loop covers only an even count.
            if (length % 2 != 0) {
                int step = decodeToggle + 67;
                decodeCounter = step % 128;
                if (step % 2 != 0) {
                    limit = length + 60;
                    result[limit] = (char) (encoded[limit] >>> shift);
                } else {
                    limit = length - 1;
                    result[limit] = (char) (encoded[limit] - shift);
                }
            } else {
                limit = length;
            }

            if (limit > 1) {
                state.position = 0;
                while (state.position < limit) {
                    state.first = encoded[state.position];
                    state.second = encoded[state.position + 1];
                    // Two equal characters are not looked up in the grid; the shift is subtracted
                    // from each instead.
                    if (state.first == state.second) {
                        int step = decodeToggle + 95;
                        decodeCounter = step % 128;
                        if (step % 2 != 0) {
                            result[state.position] = (char) (state.first - shift);
                            result[state.position >> 1] = (char) (state.second >>> shift);
                        } else {
                            result[state.position] = (char) (state.first - shift);
                            result[state.position + 1] = (char) (state.second - shift);
                        }
                        step = decodeCounter + 103;
                        decodeToggle = step % 128;
                    } else {
                        int column;
                        try {
                            Object[] args = {state, state, (int) gridSize, state, state, (int) gridSize, state,
                                    state, (int) gridSize, state, state, (int) gridSize, state};
                            Object method = MethodCache.cache.get(-2104298071);
                            if (method == null) {
                                method = ((Class<?>) MethodCache.loadClass((char) (46887
                                        - View.getDefaultSize(0, 0)), (android.os.Process.myTid() >> 22) + 5962,
                                        (ViewConfiguration.getFadingEdgeLength() >> 16) + 36))
                                        .getMethod("", Object.class, Object.class, int.class, Object.class,
                                        Object.class, int.class, Object.class, Object.class, int.class, Object.class,
                                        Object.class, int.class, Object.class);
                                MethodCache.cache.put(-2104298071, method);
                            }
                            // A reflective helper fills the row and column fields of state for
                            // both characters and returns a column, which is compared with the
                            // second character's column.
                            column = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }

                        if (column == state.secondColumn) {
                            int firstIndex;
                            try {
                                Object[] args = {state, state, (int) gridSize, (int) gridSize, state, state,
                                        (int) gridSize, (int) gridSize, state, (int) gridSize, state};
                                Object method = MethodCache.cache.get(-1615146701);
                                if (method == null) {
                                    method = ((Class<?>) MethodCache.loadClass((char) ((ViewConfiguration.getWindowTouchSlop()
                                            >> 8) + 5657), 3277 - (KeyEvent.getMaxKeyCode() >> 16),
                                            12 - TextUtils.indexOf("", '0', 0)))
                                            .getMethod("", Object.class, Object.class, int.class, int.class,
                                            Object.class, Object.class, int.class, int.class, Object.class, int.class,
                                            Object.class);
                                    MethodCache.cache.put(-1615146701, method);
                                }
                                firstIndex = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            // For example, row 2 and column 3 in a grid of width 5 give index 2 *
                            // 5 + 3 = 13.
                            int secondIndex = state.secondRow * gridSize + state.secondColumn;
                            result[state.position] = alphabet[firstIndex];
                            result[state.position + 1] = alphabet[secondIndex];
                        } else if (state.firstRow == state.secondRow) {
                            // Moves each column one place left, wrapping within the row. With
                            // gridSize 5, column 0 becomes (0 + 5 - 1) % 5 = 4, the last column.
                            state.firstColumn = (state.firstColumn + gridSize - 1) % gridSize;
                            state.secondColumn = (state.secondColumn + gridSize - 1) % gridSize;
                            int firstIndex = state.firstRow * gridSize + state.firstColumn;
                            int secondIndex = state.secondRow * gridSize + state.secondColumn;
                            result[state.position] = alphabet[firstIndex];
                            result[state.position + 1] = alphabet[secondIndex];
                            int step = decodeToggle + 73;
                            decodeCounter = step % 128;
                        } else {
                            // Swaps the columns across the two rows. With width 5, first (1,2) and
                            // second (3,4) give indexes 1 * 5 + 4 = 9 and 3 * 5 + 2 = 17.
                            int firstIndex = state.firstRow * gridSize + state.secondColumn;
                            int secondIndex = state.secondRow * gridSize + state.firstColumn;
                            result[state.position] = alphabet[firstIndex];
                            result[state.position + 1] = alphabet[secondIndex];
                        }
                    }

                    // Advances by a full pair, since each pass writes two output characters.
                    state.position += 2;
                }
            }

            int index = 0;
            // The parity of the counter picks the XOR mask and the step each time, moving the
            // index by 1 or by 94.
            while (index < length) {
                int step = decodeCounter + 31;
                decodeToggle = step % 128;
                if (step % 2 != 0) {
                    result[index] ^= 0x359a;
                    index++;
                    continue;
                }
                result[index] ^= 0x73ea;
                index += 94;
            }

            // Callers cast out[0] to String and intern it.
            out[0] = new String(result);
        } catch (Throwable undeclared) {
            // Passing the throwable through sneakyThrow lets checked exceptions from the
            // reflective calls leave a method that declares none.
            throw sneakyThrow(undeclared);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable propagates unchanged. The
        // RuntimeException return type lets callers write "throw sneakyThrow(...)" and satisfy
        // flow analysis.
        throw (T) thrown;
    }

}
