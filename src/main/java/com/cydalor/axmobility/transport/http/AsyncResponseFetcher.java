package com.cydalor.axmobility.transport.http;

import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import cipher.CipherState;
import cipher.ClassResolver;

public class AsyncResponseFetcher implements QueryHttpCollector {

    private static int guardStateB;

    private static int guardState = 1;

    private final String endpoint;

    private final int interval;

    private final int attempts;

    private Headers headers;

    private Info info;

    private static int scrambleSeedA = 1;
    private static int scrambleSeedB;
    private static char[] keyChars = {'\u5a6c', '\u5a61', '\u5a6a', '\u5a6b'};
    private static char keyChar = '\u6f9d';

    public AsyncResponseFetcher(String endpoint, int interval, int attempts) {

        this.endpoint = endpoint;
        this.interval = interval;
        this.attempts = attempts;
    }

    int getInterval() {
        int step = guardState + 1;
        guardStateB = step % 128;
        int parity = step % 2;
        int interval;
        try {
            interval = this.interval;
        } catch (Exception e) {
            throw e;
        }
        int step2 = guardStateB + 109;
        guardState = step2 % 128;
        if ((step2 % 2 == 0 ? 1 : 0) != 1) {
            return interval;
        }
        try {
            ((Object) null).hashCode();
            return interval;
        } catch (Throwable e) {
            throw e;
        }
    }

    int getAttempts() {
        int step = guardState + 93;
        guardStateB = step % 128;
        int parity = step % 2;
        int attempts = this.attempts;
        int step2 = guardState + 9;
        guardStateB = step2 % 128;
        int parity2 = step2 % 2;
        return attempts;
    }

    String getData() {
        int step = guardStateB + 33;
        guardState = step % 128;
        int parity = step % 2;
        Info info = this.info;
        if ((info != null ? 85 : 38) == 85) {
            int step2 = guardState + 55;
            guardStateB = step2 % 128;
            if ((step2 % 2 != 0 ? 1 : 0) != 1) {
                if (info.data == null) {
                    return "";
                }
            } else {
                Object data = info.data;
                try {
                    int length = ((Object[]) null).length;
                } catch (Throwable e) {
                    throw e;
                }
                if (data == null) {
                    return "";
                }
            }
            return new Gson().toJson(this.info.data);
        }
        return "";
    }

    Id getId() {
        try {
            int state = AsyncResponseFetcher.guardState;
            int fallbackMarker = 23;
            int step = state + 23;
            guardStateB = step % 128;
            Exception failure;
            lookup: {
                Info info;
                if ((step % 2 != 0 ? 8 : 88) != 88) {
                    info = this.info;
                    int marker;
                    try {
                        int length = ((Object[]) null).length;
                        marker = info == null ? 68 : fallbackMarker;
                    } catch (Throwable caught) {
                        throw caught;
                    }
                    if (marker == 68) {
                        break lookup;
                    }
                } else {
                    info = this.info;
                    if (info == null) {
                        break lookup;
                    }
                }
                Id id;
                try {
                    id = Id.fromValue(info.id);
                } catch (Exception caught) {
                    failure = caught;
                    throw failure;
                }
                int step2 = guardStateB + 63;
                AsyncResponseFetcher.guardState = step2 % 128;
                if (step2 % 2 == 0) {
                    try {
                        int zero = 19 / 0;
                        return id;
                    } catch (Throwable caught) {
                        throw caught;
                    }
                }
                return id;
            }
            try {
                return Id.Unknown;
            } catch (Exception caught) {
                failure = caught;
            }
            throw failure;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    Headers getDataHeaders() {
        Headers headers;
        guarded: {
            try {
                int step = guardState + 17;
                guardStateB = step % 128;
                if ((step % 2 != 0 ? 71 : 43) != 71) {
                    break guarded;
                }
                headers = this.headers;
            } catch (Exception e) {
                throw e;
            }
            try {
                ((Object) null).hashCode();
                return headers;
            } catch (Throwable e) {
                throw e;
            }
        }
        headers = this.headers;
        return headers;
    }

    @Override // com.cydalor.axmobility.transport.http.QueryHttpCollector
    public String getEndpoint() {
        int step = guardStateB + 53;
        guardState = step % 128;
        int parity = step % 2;
        String endpoint;
        try {
            endpoint = this.endpoint;
        } catch (Exception e) {
            throw e;
        }
        int step2 = guardStateB + 13;
        guardState = step2 % 128;
        if ((step2 % 2 == 0 ? 1 : 0) != 1) {
            return endpoint;
        }
        try {
            int zero = 0 / 0;
            return endpoint;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override // com.cydalor.axmobility.transport.http.QueryHttpCollector
    public RequestMode getRequestMode() {
        int step = guardStateB + 107;
        guardState = step % 128;
        int parity = step % 2;
        int fallback = 0;
        RequestMode requestMode;
        if ((parity == 0 ? 0 : 1) != 1) {
            requestMode = RequestMode.SYNC;
            try {
                int zero = 84 / 0;
            } catch (Throwable e) {
                throw e;
            }
        } else {
            requestMode = RequestMode.SYNC;
        }
        int flag;
        try {
            int step2 = guardStateB + 53;
            guardState = step2 % 128;
            flag = step2 % 2 == 0 ? 1 : fallback;
        } catch (Exception e) {
            throw e;
        }
        if (flag != 0) {
            try {
                ((Object) null).hashCode();
                return requestMode;
            } catch (Throwable e) {
                throw e;
            }
        }
        return requestMode;
    }

    @Override // com.cydalor.axmobility.transport.http.QueryHttpCollector
    public void onCompleted(HttpCollectorResponse response) {
        try {
            int step = guardStateB + 33;
            AsyncResponseFetcher.guardState = step % 128;
            int parity = step % 2;
            if (response.getCode() == 200) {
                this.info = new Gson().fromJson(response.getMessage(), Info.class);
                this.headers = response.getHeaders();
            }
            int state;
            Exception failure;
            try {
                state = AsyncResponseFetcher.guardState;
            } catch (Exception caught) {
                failure = caught;
                throw failure;
            }
            int step2 = state + 109;
            int next = step2 % 128;
            try {
                guardStateB = next;
                if ((step2 % 2 != 0 ? 54 : 31) != 54) {
                    return;
                }
            } catch (Exception caught) {
                failure = caught;
                throw failure;
            }
            try {
                int zero = 21 / 0;
                return;
            } catch (Throwable caught) {
                throw caught;
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override // com.cydalor.axmobility.transport.http.QueryHttpCollector
    public Map<String, String> getQueryParameters(Map<String, Object> parameters) {
        char[] encodedKey = {'\u0001', '\0'};
        long elapsedRealtime = SystemClock.elapsedRealtime();
        byte keyOffset = (byte) (31 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1));
        int keyLength = 2 - (ViewConfiguration.getScrollBarSize() >> 8);
        Object[] decodedKey = new Object[1];
        decodeString(encodedKey, keyOffset, keyLength, decodedKey);
        int value = (Integer) parameters.get(((String) decodedKey[0]).intern());
        HashMap<String, String> hashMap = new HashMap<>();
        Locale locale = Locale.getDefault();
        Object[] formatArguments = {value};
        char[] encodedName = {'\u0001', '\0'};
        long uptimeMillis = SystemClock.uptimeMillis();
        byte nameOffset = (byte) ((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 29);
        int nameLength = 2 - (ViewConfiguration.getWindowTouchSlop() >> 8);
        Object[] decodedName = new Object[1];
        decodeString(encodedName, nameOffset, nameLength, decodedName);
        hashMap.put(((String) decodedName[0]).intern(), String.format(locale, "%d", formatArguments));
        int step = guardState + 91;
        guardStateB = step % 128;
        if ((step % 2 != 0 ? 12 : 95) != 95) {
            try {
                int zero = 97 / 0;
                return hashMap;
            } catch (Throwable e) {
                throw e;
            }
        }
        return hashMap;
    }

    // Decodes an obfuscated string and stores it in result[0].
    private static void decodeString(char[] encoded, byte offset, int length, Object[] result) {
        try {
            CipherState state = new CipherState();
            char[] table = keyChars;
            if ((table != null ? 0 : 1) == 0) {
                int step = scrambleSeedB + 125;
                scrambleSeedA = step % 128;
                int parity = step % 2;
                int tableLength = table.length;
                char[] decodedTable = new char[tableLength];
                for (int index = 0; (index < tableLength ? 1 : 0) != 0; index++) {
                    int loopStep = scrambleSeedB + 111;
                    scrambleSeedA = loopStep % 128;
                    int loopParity = loopStep % 2;
                    char tableChar = table[index];
                    char decodedChar;
                    try {
                        Object[] arguments = {(int) tableChar};
                        Object method = ClassResolver.methodCache.get(-475287777);
                        if (method == null) {
                            method = ((Class) ClassResolver.resolveClass((char) (20607
                                    - View.resolveSizeAndState(0, 0, 0)), TextUtils.indexOf("", "", 0, 0) + 2080,
                                    36 - View.getDefaultSize(0, 0))).getMethod("b", int.class);
                            ClassResolver.methodCache.put(-475287777, method);
                        }
                        decodedChar = (Character) ((Method) method).invoke(null, arguments);
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                    decodedTable[index] = decodedChar;
                }
                table = decodedTable;
            }
            char key = keyChar;
            char width;
            try {
                Object[] arguments = {(int) key};
                Object method = ClassResolver.methodCache.get(-475287777);
                if (method == null) {
                    char classKey = (char) (ExpandableListView.getPackedPositionGroup(0L) + 20607);
                    int classOffset = TextUtils.indexOf("", '0', 0) + 2081;
                    long elapsedRealtime = SystemClock.elapsedRealtime();
                    method = ((Class) ClassResolver.resolveClass(classKey, classOffset,
                            37 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1))).getMethod("b", int.class);
                    ClassResolver.methodCache.put(-475287777, method);
                }
                width = (Character) ((Method) method).invoke(null, arguments);
            } catch (Throwable th) {
                Throwable cause = th.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw th;
            }
            char[] decoded = new char[length];
            int pairLength;
            if ((length % 2 != 0 ? 48 : 28) != 28) {
                pairLength = length - 1;
                decoded[pairLength] = (char) (encoded[pairLength] - offset);
            } else {
                pairLength = length;
            }
            if ((pairLength > 1 ? 81 : 20) != 20) {
                state.index = 0;
                while (state.index < pairLength) {
                    int step = scrambleSeedA + 85;
                    scrambleSeedB = step % 128;
                    pair: {
                        if (step % 2 != 0) {
                            state.firstChar = encoded[state.index];
                            state.secondChar = encoded[state.index >>> 1];
                            if ((state.firstChar == state.secondChar ? 27 : 91) != 91) {
                                decoded[state.index] = (char) (state.firstChar - offset);
                                decoded[state.index + 1] = (char) (state.secondChar - offset);
                                break pair;
                            }
                        } else {
                            int index;
                            try {
                                index = state.index;
                            } catch (Exception e) {
                                throw e;
                            }
                            char first = encoded[index];
                            char currentFirst;
                            char currentSecond;
                            try {
                                state.firstChar = first;
                                state.secondChar = encoded[state.index + 1];
                                currentFirst = (char) state.firstChar;
                                currentSecond = (char) state.secondChar;
                            } catch (Exception e) {
                                throw e;
                            }
                            if (currentFirst == currentSecond) {
                                decoded[state.index] = (char) (state.firstChar - offset);
                                decoded[state.index + 1] = (char) (state.secondChar - offset);
                                break pair;
                            }
                        }
                        int column;
                        try {
                            Object[] arguments = new Object[13];
                            arguments[12] = state;
                            arguments[11] = (int) width;
                            arguments[10] = state;
                            arguments[9] = state;
                            arguments[8] = (int) width;
                            arguments[7] = state;
                            arguments[6] = state;
                            arguments[5] = (int) width;
                            arguments[4] = state;
                            arguments[3] = state;
                            arguments[2] = (int) width;
                            arguments[1] = state;
                            arguments[0] = state;
                            Object method = ClassResolver.methodCache.get(-2104298071);
                            if (method == null) {
                                method = ((Class) ClassResolver.resolveClass((char) ((ViewConfiguration.getDoubleTapTimeout()
                                        >> 16) + 46887), 5962 - Drawable.resolveOpacity(0, 0),
                                        TextUtils.indexOf("", '0') + 37))
                                        .getMethod("d", Object.class, Object.class, int.class, Object.class,
                                        Object.class, int.class, Object.class, Object.class, int.class, Object.class,
                                        Object.class, int.class, Object.class);
                                ClassResolver.methodCache.put(-2104298071, method);
                            }
                            column = (Integer) ((Method) method).invoke(null, arguments);
                        } catch (Throwable th) {
                            Throwable cause = th.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw th;
                        }
                        if ((column == state.secondColumn ? 0 : 1) != 1) {
                            int columnStep = scrambleSeedA + 49;
                            scrambleSeedB = columnStep % 128;
                            int columnParity = columnStep % 2;
                            int firstIndex;
                            try {
                                Object[] arguments = new Object[11];
                                arguments[10] = state;
                                arguments[9] = (int) width;
                                arguments[8] = state;
                                arguments[7] = (int) width;
                                arguments[6] = (int) width;
                                arguments[5] = state;
                                arguments[4] = state;
                                arguments[3] = (int) width;
                                arguments[2] = (int) width;
                                arguments[1] = state;
                                arguments[0] = state;
                                Object method = ClassResolver.methodCache.get(-1615146701);
                                if (method == null) {
                                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                    long uptimeMillis = SystemClock.uptimeMillis();
                                    double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                    method = ((Class) ClassResolver.resolveClass((char) ((globalActionKeyTimeout
                                            < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 5656),
                                            3278 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1),
                                            (degrees > 0.0 ? 1
                                            : degrees == 0.0 ? 0 : -1) + 13))
                                            .getMethod("h", Object.class, Object.class, int.class, int.class,
                                            Object.class, Object.class, int.class, int.class, Object.class, int.class,
                                            Object.class);
                                    ClassResolver.methodCache.put(-1615146701, method);
                                }
                                firstIndex = (Integer) ((Method) method).invoke(null, arguments);
                            } catch (Throwable th) {
                                Throwable cause = th.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw th;
                            }
                            int secondIndex = state.secondRow * width + state.secondColumn;
                            decoded[state.index] = table[firstIndex];
                            decoded[state.index + 1] = table[secondIndex];
                        } else if (state.firstRow == state.secondRow) {
                            state.firstColumn = (state.firstColumn + width - 1) % width;
                            state.secondColumn = (state.secondColumn + width - 1)
                                    % width;
                            int firstIndex = state.firstRow * width + state.firstColumn;
                            int secondIndex = state.secondRow * width + state.secondColumn;
                            decoded[state.index] = table[firstIndex];
                            decoded[state.index + 1] = table[secondIndex];
                        } else {
                            int firstIndex = state.firstRow * width
                                    + state.secondColumn;
                            int secondIndex = state.secondRow * width + state.firstColumn;
                            decoded[state.index] = table[firstIndex];
                            decoded[state.index + 1] = table[secondIndex];
                        }
                    }
                    state.index += 2;
                }
            }
            for (int position = 0; position < length; position++) {
                decoded[position] ^= 0x359a;
            }
            result[0] = new String(decoded);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override // com.cydalor.axmobility.transport.http.QueryHttpCollector
    public int getID() {
        int step = guardStateB + 33;
        guardState = step % 128;
        int parity = step % 2;
        int step2 = guardState + 9;
        guardStateB = step2 % 128;
        if ((step2 % 2 != 0 ? 1 : 0) != 1) {
            return 10687493;
        }
        try {
            int zero = 12 / 0;
            return 10687493;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override // com.cydalor.axmobility.transport.http.QueryHttpCollector
    public Map<String, String> getHeaders(Map<String, String> map) throws RuntimeException {
        int step = guardState + 63;
        guardStateB = step % 128;
        if ((step % 2 != 0 ? 0 : 1) == 0) {
            try {
                int zero = 82 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        return null;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    static class Info {

        @SerializedName("id")
        int id;

        @SerializedName("data")
        Object data;

        private Info() {
        }
    }

    enum Id {
        Unknown,
        Pending,
        Ok,
        Expired,
        Error;

        private final static HashMap<Integer, Id> mappedValue = new HashMap<>();

        static {
            mappedValue.put(0, Pending);
            mappedValue.put(1, Ok);
            mappedValue.put(2, Expired);
            mappedValue.put(3, Error);
        }

        static Id fromValue(int value) {
            Id id = mappedValue.get(value);

            if (id != null) {
                return id;
            }

            return Unknown;
        }
    }
}
