/*
 * Manages keys whose AEAD operations are carried out by a remote key management service: each
 * KmsAeadKey holds parameters with a key URI, and the primitive factory resolves that URI through
 * KmsClients to obtain the Aead. The key factory builds keys directly from a KmsAeadKeyFormat plus
 * this manager's version, parsing goes through parseKmsAeadKey with an empty extension registry,
 * and register hands a fresh instance to the Registry. Each public method also advances the shared
 * static counters stateCounter and stateIndex modulo 128, so their parity checks depend on the
 * order of earlier calls across all instances. The key type string is rebuilt by decodeString on
 * every call rather than stored as a literal.
 */
package com.google.crypto.tink.aead;

import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.crypto.tink.Aead;
import com.google.crypto.tink.KeyTypeManager;
import com.google.crypto.tink.KmsClients;
import com.google.crypto.tink.Registry;
import com.google.crypto.tink.proto.KeyData;
import com.google.crypto.tink.proto.KmsAeadKey;
import com.google.crypto.tink.proto.KmsAeadKeyFormat;
import com.google.crypto.tink.shaded.protobuf.ByteString;
import com.google.crypto.tink.shaded.protobuf.ExtensionRegistryLite;
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;
import com.google.crypto.tink.shaded.protobuf.MessageLite;
import com.google.crypto.tink.subtle.Validators;

import java.lang.reflect.Method;
import java.security.GeneralSecurityException;

import decoder.DecoderState;
import decoder.ReflectionCache;

/**
 * Binds KmsAeadKey protos to Aead primitives through the primitive factory handed to
 * KeyTypeManager; holds no per-instance state beyond what the superclass keeps.
 */
public class KmsAeadKeyManager extends KeyTypeManager {
    // Counters driving the obfuscated control flow.
    private static int stateCounter = 0;
    /**
     * Static, so every instance and every method reads and rewrites the same value; each update is
     * some other counter plus a constant, reduced modulo 128.
     */
    private static int stateIndex = 1;
    /**
     * Touched only by decodeString, which chains it with scrambleIndexB so that the XOR pass at
     * the end depends on values left by earlier calls.
     */
    private static int scrambleIndexA = 0;
    private static int scrambleIndexB = 1;
    // Substitution table and its width used by decodeString.
    private static char[] encodedChars = {};
    /**
     * Not used raw: decodeString passes it through the same cached reflective char method as the
     * table and uses the result as the table's row width.
     */
    private static char keyChar = 0x6f9a;

    /**
     * Package-private, so outside code obtains an instance by calling register.
     */
    KmsAeadKeyManager() {
        super(
                KmsAeadKey.class,
                new PrimitiveFactory<Aead, KmsAeadKey>(Aead.class) {
                    @Override
                    public Aead getPrimitive(KmsAeadKey key) throws GeneralSecurityException {
                        // The same URI selects the client and names the key inside that client, so
                        // a key carries no local secret bytes.
                        String keyUri = key.getParams().getKeyUri();
                        // KmsClients.get throws GeneralSecurityException when no registered client
                        // supports the URI, so the failure surfaces here at primitive creation.
                        return KmsClients.get(keyUri).getAead(keyUri);
                    }
                });
    }

    /**
     * Decodes an obfuscated character sequence pairwise through a substitution table and stores
     * the resulting string in {@code result[0]}.
     */
    private static void decodeString(char[] annotationEncoded, byte annotationSecondChar, int annotationLength, Object[] result) {
        // Everything runs inside one try so that checked throwables raised by the reflective calls
        // can leave through sneakyThrow without a throws clause.
        try {
            DecoderState state = new DecoderState();
            char[] table = encodedChars;
            // A null table skips the remapping loop and is used as is; the pair lookups below then
            // index into it.
            if (table != null) {
                char[] resolvedTable = new char[table.length];
                for (int i = 0; i < table.length; i++) {
                    char c = table[i];
                    try {
                        // The method is cached in ReflectionCache under a fixed key; only the
                        // first call loads the class and resolves the method, later calls reuse
                        // the cached Method.
                        Method charAtMethod = (Method) ReflectionCache.methods.get(-475287777);
                        if (charAtMethod == null) {
                            long elapsedRealtime = SystemClock.elapsedRealtime();
                            Class clazz = (Class) ReflectionCache.loadClass(
                                    (char)(20607 + (ViewConfiguration.getScrollBarSize() >> 8)),
                                    2081 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1),
                                    36 + KeyEvent.keyCodeFromString(""));
                            charAtMethod = clazz.getMethod("",
                                    new Class[]{int.class});
                            ReflectionCache.methods.put(-475287777, charAtMethod);
                        }
                        c = ((Character) charAtMethod.invoke(null, new Object[]{(int) c})).charValue();
                    } catch (Throwable th) {
                        // Reflective invoke wraps the callee's exception, so the cause is rethrown
                        // when present to let the original error reach the caller.
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                    resolvedTable[i] = c;
                }
                table = resolvedTable;
            }
            // The width is remapped through the same cached method as the table entries, so both
            // must use the same lookup key.
            char mod = keyChar;
            try {
                Method charAtMethod = (Method) ReflectionCache.methods.get(-475287777);
                if (charAtMethod == null) {
                    Class clazz = (Class) ReflectionCache.loadClass(
                            (char)(20607 - (ViewConfiguration.getLongPressTimeout() >> 16)),
                            (int)(2080 - TextUtils.getCapsMode("", 0, 0)),
                            (int)(36 + (ViewConfiguration.getMaximumFlingVelocity() >> 16)));
                    charAtMethod = clazz.getMethod("",
                            new Class[]{int.class});
                    ReflectionCache.methods.put(-475287777, charAtMethod);
                }
                mod = ((Character) charAtMethod.invoke(null, new Object[]{(int) mod})).charValue();
            } catch (Throwable th2) {
                Throwable cause2 = th2.getCause();
                if (cause2 != null) {
                    throw cause2;
                }
                throw th2;
            }
            char[] annotationResult = new char[annotationLength];
            int pairedLength = annotationLength;
            // An odd trailing character is only shifted, not decoded as part of a pair.
            if (annotationLength % 2 != 0) {
                pairedLength--;
                annotationResult[pairedLength] = (char)(annotationEncoded[pairedLength] - annotationSecondChar);
            }
            // A length of 0 or 1 skips pair decoding entirely; only the trailing shift and the XOR
            // pass apply.
            if (pairedLength > 1) {
                scrambleIndexB = (scrambleIndexA + 31) % 128;
                state.position = 0;
                while (state.position < pairedLength) {
                    state.first = annotationEncoded[state.position];
                    state.second = annotationEncoded[state.position + 1];
                    // A pair of identical characters is not looked up in the table; both are just
                    // shifted down by annotationSecondChar.
                    if (state.first == state.second) {
                        annotationResult[state.position] = (char)(state.first - annotationSecondChar);
                        annotationResult[state.position + 1] = (char)(state.second - annotationSecondChar);
                    } else {
                        int matched;
                        try {
                            Method matchesMethod = (Method) ReflectionCache.methods.get(-2104298071);
                            if (matchesMethod == null) {
                                Class clazz = (Class) ReflectionCache.loadClass(
                                        (char)(46888 + (TextUtils.lastIndexOf("", '0', 0, 0))),
                                        (int)(5962 - TextUtils.getTrimmedLength("")),
                                        36 + (View.resolveSizeAndState(0, 0, 0)));
                                matchesMethod = clazz.getMethod("",
                                        new Class[]{Object.class, Object.class, int.class, Object.class, Object.class, int.class, Object.class, Object.class, int.class, Object.class, Object.class, int.class, Object.class});
                                ReflectionCache.methods.put(-2104298071, matchesMethod);
                            }
                            // The same state object fills every object slot; the row and column
                            // fields read after this call are not assigned anywhere in this
                            // method, so the reflective callee is what leaves them in state.
                            matched = ((Integer) matchesMethod.invoke(null, new Object[]{state, state, (int) mod, state, state, (int) mod, state, state, (int) mod, state, state, (int) mod, state})).intValue();
                        } catch (Throwable th3) {
                            Throwable cause3 = th3.getCause();
                            if (cause3 != null) {
                                throw cause3;
                            }
                            throw th3;
                        }
                        // When the returned value equals the second column, the first index comes
                        // from a second reflective call and the second from the usual row times
                        // width plus column.
                        if (matched == state.secondColumn) {
                            scrambleIndexB = (scrambleIndexA + 67) % 128;
                            int firstIndex;
                            try {
                                Method indexMethod = (Method) ReflectionCache.methods.get(-1615146701);
                                if (indexMethod == null) {
                                    Class clazz = (Class) ReflectionCache.loadClass(
                                            (char)(Color.blue(0) + 5657),
                                            3276 - TextUtils.lastIndexOf("", '0', 0),
                                            MotionEvent.axisFromString("") + 14);
                                    indexMethod = clazz.getMethod("",
                                            new Class[]{Object.class, Object.class, int.class, int.class, Object.class, Object.class, int.class, int.class, Object.class, int.class, Object.class});
                                    ReflectionCache.methods.put(-1615146701, indexMethod);
                                }
                                firstIndex = ((Integer) indexMethod.invoke(null, new Object[]{state, state, (int) mod, (int) mod, state, state, (int) mod, (int) mod, state, (int) mod, state})).intValue();
                            } catch (Throwable th4) {
                                Throwable cause4 = th4.getCause();
                                if (cause4 != null) {
                                    throw cause4;
                                }
                                throw th4;
                            }
                            // Table index is row times width plus column, so with width 5, row 2
                            // and column 3 the index is 13.
                            int secondIndex = state.secondRow * mod + state.secondColumn;
                            annotationResult[state.position] = table[firstIndex];
                            annotationResult[state.position + 1] = table[secondIndex];
                        } else if (state.firstRow == state.secondRow) {
                            // Adding mod before subtracting 1 keeps the value non-negative, since
                            // Java's remainder keeps the sign of the dividend.
                            state.firstColumn = (state.firstColumn + mod - 1) % mod;
                            state.secondColumn = (state.secondColumn + mod - 1) % mod;
                            int firstIndex = state.firstRow * mod + state.firstColumn;
                            int secondIndex = state.secondRow * mod + state.secondColumn;
                            annotationResult[state.position] = table[firstIndex];
                            annotationResult[state.position + 1] = table[secondIndex];
                        } else {
                            // Otherwise the two columns are swapped, taking the opposite corners
                            // of their rectangle: with width w, positions (1,2) and (3,4) map to
                            // indexes 1*w+4 and 3*w+2.
                            int firstIndex = state.firstRow * mod + state.secondColumn;
                            int secondIndex = state.secondRow * mod + state.firstColumn;
                            annotationResult[state.position] = table[firstIndex];
                            annotationResult[state.position + 1] = table[secondIndex];
                        }
                    }
                    // Pairs never overlap, and pairedLength is even here, so position + 1 stays
                    // inside the array.
                    state.position += 2;
                }
            }
            // Each character is then XORed with one of two constants picked by the parity of
            // scrambleIndexA, which is recomputed from scrambleIndexB on every step; the two
            // branches also advance by different step sizes.
            int i2 = 0;
            while (i2 < annotationLength) {
                scrambleIndexA = (scrambleIndexB + 11) % 128;
                if (scrambleIndexA % 2 != 0) {
                    annotationResult[i2] = (char)(annotationResult[i2] ^ 0x3375);
                    i2 += 106;
                } else {
                    annotationResult[i2] = (char)(annotationResult[i2] ^ 0x359a);
                    i2++;
                }
            }
            String decoded = new String(annotationResult);
            scrambleIndexB = (scrambleIndexA + 87) % 128;
            // The string is returned through the caller's one-element array rather than as a
            // return value.
            result[0] = decoded;
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    @Override
    public KeyData.KeyMaterialType keyMaterialType() {
        stateIndex = (stateCounter + 37) % 128;
        int i = stateIndex % 2;
        KeyData.KeyMaterialType remote = KeyData.KeyMaterialType.REMOTE;
        stateIndex = (stateCounter + 5) % 128;
        if (stateIndex % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        return remote;
    }

    @Override
    public void validateKey(MessageLite key) throws GeneralSecurityException {
        stateIndex = (stateCounter + 3) % 128;
        validateKey((KmsAeadKey) key);
        if (stateIndex % 2 == 0) {
            Object obj = null;
            obj.hashCode();
        }
        stateIndex = (stateCounter + 61) % 128;
        if (stateIndex % 2 == 0) {
            int quotient = 43 / 0;
        }
    }

    public void validateKey(KmsAeadKey key) throws GeneralSecurityException {
        stateIndex = (stateCounter + 55) % 128;
        boolean z = stateIndex % 2 == 0;
        try {
            // Validators.validateVersion throws GeneralSecurityException for a negative key
            // version or one above getVersion(), so keys from a newer manager are rejected.
            Validators.validateVersion(key.getVersion(), getVersion());
            stateCounter = (stateIndex + 45) % 128;
            boolean z2 = stateCounter % 2 == 0;
        } catch (Exception e) {
            throw e;
        }
    }

    public KmsAeadKey parseKmsAeadKey(ByteString serializedKey) throws InvalidProtocolBufferException {
        stateIndex = (stateCounter + 39) % 128;
        int i = stateIndex % 2;
        // The empty extension registry means no proto extensions are recognized during parsing;
        // malformed bytes raise InvalidProtocolBufferException.
        KmsAeadKey parseFrom = KmsAeadKey.parseFrom(serializedKey, ExtensionRegistryLite.getEmptyRegistry());
        stateCounter = (stateIndex + 33) % 128;
        if (stateCounter % 2 != 0) {
            try {
                Object obj = null;
                obj.hashCode();
            } catch (Throwable th) {
                throw th;
            }
        }
        return parseFrom;
    }

    @Override
    public MessageLite parseKey(ByteString serializedKey) throws InvalidProtocolBufferException {
        stateIndex = (stateCounter + 87) % 128;
        int i = stateIndex % 2;
        // Delegates so both parse entry points share one parsing path and return the same concrete
        // type.
        KmsAeadKey key = parseKmsAeadKey(serializedKey);
        stateCounter = (stateIndex + 81) % 128;
        if (stateCounter % 2 == 0) {
            return key;
        }
        try {
            Object obj = null;
            obj.hashCode();
            return key;
        } catch (Throwable th) {
            throw th;
        }
    }

    @Override
    public String getKeyType() {
        String str;
        stateIndex = (stateCounter + 57) % 128;
        if (stateIndex % 2 == 0) {
            char[] cArr = {};
            byte scrollBarFadeDuration = (byte)(29 - (ViewConfiguration.getScrollBarFadeDuration() << 17));
            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(1);
            int length = 15 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1);
            Object[] objArr = new Object[1];
            decodeString(cArr, scrollBarFadeDuration, length, objArr);
            str = (String) objArr[0];
        } else {
            char[] cArr = {};
            byte scrollBarFadeDuration = (byte)((ViewConfiguration.getScrollBarFadeDuration() >> 16) + 8);
            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
            int length = (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 49;
            Object[] objArr = new Object[1];
            decodeString(cArr, scrollBarFadeDuration, length, objArr);
            str = (String) objArr[0];
        }
        // Interning makes every call's result share one canonical instance, so repeated calls
        // return equal and identical strings.
        return str.intern();
    }

    @Override
    public KeyTypeManager.KeyFactory<KmsAeadKeyFormat, KmsAeadKey>
    keyFactory() {
        try {
            KeyFactory<KmsAeadKeyFormat,KmsAeadKey> factory = new KeyFactory<KmsAeadKeyFormat, KmsAeadKey>(KmsAeadKeyFormat.class) {
                @Override
                public void validateKeyFormat(KmsAeadKeyFormat format)
                        throws GeneralSecurityException {
                }

                @Override
                public KmsAeadKeyFormat parseKeyFormat(ByteString byteString)
                        throws InvalidProtocolBufferException {
                    // Same empty-registry parsing as keys, applied to the format message.
                    return KmsAeadKeyFormat.parseFrom(byteString, ExtensionRegistryLite.getEmptyRegistry());
                }

                @Override
                public KmsAeadKey createKey(KmsAeadKeyFormat format) throws GeneralSecurityException {
                    // The format is stored unchanged as the key's params, so the new key points at
                    // whatever URI the format carries; no random material is generated.
                    return KmsAeadKey.newBuilder()
                            .setParams(format)
                            .setVersion(getVersion())
                            .build();
                }
            };
            stateCounter = (stateIndex + 45) % 128;
            int i = stateCounter % 2;
            return factory;
        } catch (Exception e) {
            throw e;
        }
    }

    /** @return the version of this key manager */
    @Override
    public int getVersion() {
        stateIndex = (stateCounter + 91) % 128;
        int version = 0;
        if (stateIndex % 2 == 0) {
            version = 1;
        }
        stateCounter = (stateIndex + 21) % 128;
        if (stateCounter % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return version;
    }

    /**
     * Registers a new instance of this key manager with the {@link Registry}.
     *
     * @throws GeneralSecurityException if an exception occurs
     */
    public static void register(boolean newKeyAllowed) throws GeneralSecurityException {
        // newKeyAllowed is passed to the Registry, which uses it to decide whether this manager
        // may create new keys through the key factory.
        Registry.registerKeyManager(new KmsAeadKeyManager(), newKeyAllowed);
        stateIndex = (stateCounter + 99) % 128;
        if (stateIndex % 2 == 0) {
            try {
                Object obj = null;
                obj.hashCode();
            } catch (Throwable th) {
                throw th;
            }
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
