package com.google.crypto.tink.proto;

import android.media.AudioTrack;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import java.lang.reflect.Method;
import java.nio.ByteBuffer;
import java.nio.CharBuffer;

import guard.Cursor;
import guard.ReflectionCache;

public final class KmsEnvelope {
    private static char[] encodedChars;
    private static long seed;
    public static final byte[] EMPTY_BYTES = {};
    public static final int XOR_KEY;
    private static int controlFlowCounter;
    private static int controlFlowStep;

    static {
        XOR_KEY = 251;
        controlFlowCounter = 0;
        controlFlowStep = 1;
        initSeed();
    }

    private KmsEnvelope() {}

    // Decodes length chars of encodedChars, starting at offset, into out[0]; the per-char
    // transform and the index step are resolved reflectively and cached by id.
    private static void decodeChars(int offset, char decodeKey, int length, Object[] out) {
        try {
            Cursor cursor = new Cursor();
            long[] values = new long[length];
            cursor.position = 0;
            while (cursor.position < length) {
                int index = cursor.position;
                char encodedChar = encodedChars[offset + cursor.position];
                long charValue;
                try {
                    Object[] args = {(int) encodedChar};
                    Object method = ReflectionCache.methodCache.get(-765949735);
                    if (method == null) {
                        double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        method = ((Class) ReflectionCache.loadClass((char) (convertQuartSecToDecDegrees
                                > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1),
                                1528 - TextUtils.indexOf("", "", 0), KeyEvent.keyCodeFromString("") + 14))
                                .getMethod("", int.class);
                        ReflectionCache.methodCache.put(-765949735, method);
                    }
                    charValue = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                long position = cursor.position;
                long seed = KmsEnvelope.seed;
                long decodedValue;
                try {
                    Object[] args = new Object[4];
                    args[3] = (int) decodeKey;
                    args[2] = seed;
                    args[1] = position;
                    args[0] = charValue;
                    Object method = ReflectionCache.methodCache.get(-367153876);
                    if (method == null) {
                        method = ((Class) ReflectionCache.loadClass((char) (TextUtils.indexOf("", "")
                                + 28309), (ViewConfiguration.getDoubleTapTimeout() >> 16) + 5610,
                                23 - (ViewConfiguration.getTapTimeout() >> 16)))
                                .getMethod("", long.class, long.class, long.class, int.class);
                        ReflectionCache.methodCache.put(-367153876, method);
                    }
                    decodedValue = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                values[index] = decodedValue;
                try {
                    Object[] args = new Object[2];
                    args[1] = cursor;
                    args[0] = cursor;
                    Object method = ReflectionCache.methodCache.get(-125461971);
                    if (method == null) {
                        method = ((Class) ReflectionCache.loadClass((char) View.resolveSize(0, 0),
                                View.resolveSizeAndState(0, 0, 0) + 6864, TextUtils.getOffsetAfter("", 0) + 27))
                                .getMethod("", Object.class, Object.class);
                        ReflectionCache.methodCache.put(-125461971, method);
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
            char[] chars = new char[length];
            cursor.position = 0;
            while (cursor.position < length) {
                chars[cursor.position] = (char) (int) values[cursor.position];
                try {
                    Object[] args = new Object[2];
                    args[1] = cursor;
                    args[0] = cursor;
                    Object method = ReflectionCache.methodCache.get(-125461971);
                    if (method == null) {
                        char classKey = (char) View.MeasureSpec.makeMeasureSpec(0, 0);
                        int classOffset = TextUtils.indexOf("", '0', 0, 0) + 6865;
                        float minVolume = AudioTrack.getMinVolume();
                        method = ((Class) ReflectionCache.loadClass(classKey, classOffset,
                                (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 27))
                                .getMethod("", Object.class, Object.class);
                        ReflectionCache.methodCache.put(-125461971, method);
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
            out[0] = new String(chars);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Builds a string of (1 - lengthParam * 2) bytes by running differences over EMPTY_BYTES into out[0].
    private static void decodeBytes(int indexParam, byte valueParam, byte lengthParam, Object[] out) {
        int value = 101 - valueParam;
        byte[] table = EMPTY_BYTES;
        int length = 1 - lengthParam * 2;
        int index = 3 - indexParam * 2;
        byte[] result = new byte[length];
        int last = length - 1;
        int pos;
        if (table == null) {
            value += -last;
            pos = 0;
        } else {
            pos = 0;
        }
        while (true) {
            index++;
            result[pos] = (byte) value;
            if (pos == last) {
                out[0] = new String(result, 0);
                return;
            }
            pos++;
            value += -table[index];
        }
    }

    // Reads the character table out of its byte form and stores it along with its long value.
    static void initSeed() {
        try {
            char[] charArray = new char[2424];
            String charsetName = "ISO-8859-1";
            byte[] x = "".getBytes(charsetName);
            ByteBuffer buf = ByteBuffer.wrap(x);
            CharBuffer buffer = buf.asCharBuffer();
            buffer.get(charArray, 0, 2424);
            encodedChars = charArray;
            seed = 21559853703807532L;
        } catch (Throwable undeclared$) {
            throw sneakyThrow(undeclared$);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
