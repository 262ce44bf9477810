/*
 * Builds RSA-SSA-PSS signature verifiers from serialized public-key protos and offers no key
 * generation. parseKey hands bytes to parsePublicKey, validateKey casts and runs the typed checks,
 * and the factory in the constructor turns a checked proto into an RsaSsaPssVerifyJce over a JCE
 * RSA public key. The key type string is built at call time by assembleString, which decodes one
 * character per step through methods looked up reflectively and cached in ReflectionCache. Most
 * methods first advance the shared static counters flowCounter and flowCounterPeer, and the parity
 * of the new value picks between branches, so results such as getVersion depend on the calls made
 * before.
 */
package com.google.crypto.tink.signature;

import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.google.crypto.tink.KeyTypeManager;
import com.google.crypto.tink.PublicKeyVerify;
import com.google.crypto.tink.proto.KeyData;
import com.google.crypto.tink.proto.RsaSsaPssParams;
import com.google.crypto.tink.proto.RsaSsaPssPublicKey;
import com.google.crypto.tink.shaded.protobuf.ByteString;
import com.google.crypto.tink.shaded.protobuf.ExtensionRegistryLite;
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;
import com.google.crypto.tink.shaded.protobuf.MessageLite;
import com.google.crypto.tink.subtle.EngineFactory;
import com.google.crypto.tink.subtle.Enums;
import com.google.crypto.tink.subtle.RsaSsaPssVerifyJce;
import com.google.crypto.tink.subtle.Validators;

import java.lang.reflect.Method;
import java.math.BigInteger;
import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.interfaces.RSAPublicKey;
import java.security.spec.RSAPublicKeySpec;

import decoder.CipherState;
import decoder.ReflectionCache;

/**
 * This key manager produces new instances of {@code RsaSsaPssVerifyJce}. It doesn't support key
 * generation.
 */
class RsaSsaPssVerifyKeyManager extends KeyTypeManager {
    // Counters that drive the parity checks inside the string decoder loop.
    private static int counterC;
    /**
     * counterC and counterD are advanced once per character in assembleString, each time stored
     * modulo 128, so both stay in 0..127.
     */
    private static int counterD = 1;
    // Counters that drive the parity checks in the key manager methods.
    private static int flowCounter;
    /**
     * Each method adds a constant to one counter and stores the sum modulo 128 in the other; for
     * example, flowCounter 0 in parseKey gives 73, which is stored in flowCounterPeer and is odd.
     */
    private static int flowCounterPeer = 1;
    // Masks mixed into every decoded character.
    private static long maskLong = 1273324453239698726L;
    /**
     * In assembleString all three masks are XORed with the same fixed long and folded into every
     * output character, so changing any of them changes every decoded string.
     */
    private static int maskInt = -1217618863;
    private static char maskChar = '\ub526';

    @Override
    public MessageLite parseKey(ByteString byteString) throws InvalidProtocolBufferException {
        // Parsing goes through parsePublicKey, so both entry points use the same empty extension
        // registry and raise InvalidProtocolBufferException on malformed bytes.
        int next = flowCounter + 73;
        flowCounterPeer = next % 128;
        int odd = next % 2 == 0 ? 0 : 1;
        RsaSsaPssPublicKey key = parsePublicKey(byteString);
        if (odd != 1) {
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        }
        return key;
    }

    @Override
    public void validateKey(MessageLite messageLite) throws GeneralSecurityException {
        // Either branch ends in the typed validateKey overload; a message of any other type fails
        // the cast with ClassCastException before any check runs.
        int next = flowCounter + 77;
        flowCounterPeer = next % 128;
        if ((next % 2 == 0 ? 13 : 73) != 13) {
            validateKey((RsaSsaPssPublicKey) messageLite);
        } else {
            RsaSsaPssPublicKey key;
            try {
                key = (RsaSsaPssPublicKey) messageLite;
            } catch (Exception e) {
                throw e;
            }
            try {
                validateKey(key);
            } catch (Exception e) {
                throw e;
            }
            try {
                int quotient = 68 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    public RsaSsaPssVerifyKeyManager() {
        super(
                RsaSsaPssPublicKey.class,
                new PrimitiveFactory<PublicKeyVerify, RsaSsaPssPublicKey>(PublicKeyVerify.class) {
                    @Override
                    public PublicKeyVerify getPrimitive(RsaSsaPssPublicKey keyProto)
                            throws GeneralSecurityException {
                        // The RSA KeyFactory comes from EngineFactory, so provider selection
                        // follows that factory rather than a direct KeyFactory.getInstance call.
                        KeyFactory keyFactory = EngineFactory.KEY_FACTORY.getInstance("RSA");
                        // The sign argument 1 reads the bytes as an unsigned big-endian magnitude,
                        // so a leading byte of 0xFF gives 255 instead of -1 and the modulus and
                        // exponent stay positive.
                        BigInteger modulus = new BigInteger(1, keyProto.getN().toByteArray());
                        BigInteger publicExponent = new BigInteger(1, keyProto.getE().toByteArray());
                        RSAPublicKey publicKey =
                                (RSAPublicKey)
                                        keyFactory.generatePublic(
                                                new RSAPublicKeySpec(modulus, publicExponent));
                        RsaSsaPssParams params = keyProto.getParams();
                        // Both the signature hash and the MGF1 hash are mapped from the proto enum
                        // by SigUtil.toHashType and passed to the verifier unchanged, together
                        // with the salt length.
                        Enums.HashType sigHash = SigUtil.toHashType(params.getSigHash());
                        Enums.HashType mgf1Hash = SigUtil.toHashType(params.getMgf1Hash());
                        return new RsaSsaPssVerifyJce(
                                publicKey, sigHash, mgf1Hash, params.getSaltLength());
                    }
                });
    }

    @Override
    public KeyData.KeyMaterialType keyMaterialType() {
        // Both branches pick ASYMMETRIC_PUBLIC; the two counter updates only move the shared
        // parity state for later calls.
        int next = flowCounter + 93;
        flowCounterPeer = next % 128;
        int parity = next % 2;
        int zero = 0;
        KeyData.KeyMaterialType type;
        if ((parity == 0 ? 1 : 0) != 0) {
            try {
                type = KeyData.KeyMaterialType.ASYMMETRIC_PUBLIC;
            } catch (Exception e) {
                throw e;
            }
            try {
                int quotient = 14 / 0;
            } catch (Throwable e) {
                throw e;
            }
        } else {
            type = KeyData.KeyMaterialType.ASYMMETRIC_PUBLIC;
        }
        int after = flowCounterPeer + 85;
        flowCounter = after % 128;
        if ((after % 2 == 0 ? 1 : zero) != 1) {
            try {
                ((Object) null).hashCode();
                return type;
            } catch (Throwable e) {
                throw e;
            }
        }
        return type;
    }

    public RsaSsaPssPublicKey parsePublicKey(ByteString byteString)
            throws InvalidProtocolBufferException {
        // Returns the message parsed with an empty extension registry; the counter step beforehand
        // only sets which branch does the parsing.
        int next = flowCounterPeer + 123;
        flowCounter = next % 128;
        RsaSsaPssPublicKey key;
        if ((next % 2 != 0 ? 1 : 0) != 0) {
            try {
                key = RsaSsaPssPublicKey.parseFrom(byteString, ExtensionRegistryLite.getEmptyRegistry());
            } catch (Exception e) {
                throw e;
            }
            try {
                ((Object) null).hashCode();
            } catch (Throwable e) {
                throw e;
            }
        } else {
            key = RsaSsaPssPublicKey.parseFrom(byteString, ExtensionRegistryLite.getEmptyRegistry());
        }
        return key;
    }

    public void validateKey(RsaSsaPssPublicKey key) throws GeneralSecurityException {
        // The checks run in order and each throws GeneralSecurityException on failure, so the
        // modulus, exponent and params are examined only for a key whose version passed, compared
        // against getVersion's current result.
        Validators.validateVersion(key.getVersion(), getVersion());
        // The bit length is taken from the unsigned value, so leading zero bytes in the encoding
        // do not change the size being checked.
        Validators.validateRsaModulusSize(new BigInteger(1, key.getN().toByteArray()).bitLength());
        Validators.validateRsaPublicExponent(new BigInteger(1, key.getE().toByteArray()));
        SigUtil.validateRsaSsaPssParams(key.getParams());
        int next = flowCounterPeer + 71;
        flowCounter = next % 128;
        if ((next % 2 != 0 ? 12 : 84) != 84) {
            try {
                int quotient = 45 / 0;
                return;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    /**
     * Decodes {@code input} with the given key and table through reflectively resolved helpers
     * and stores the resulting string in {@code out[0]}.
     */
    private static void assembleString(char[] key, int offset, char mask, char[] table, char[] input, Object[] out) {
        // key and table are copied first so the caller's arrays are left unchanged while the
        // copies are changed during decoding.
        try {
            CipherState state = new CipherState();
            int keyLength = key.length;
            char[] keyCopy = new char[keyLength];
            int tableLength = table.length;
            char[] tableCopy = new char[tableLength];
            System.arraycopy(key, 0, keyCopy, 0, keyLength);
            System.arraycopy(table, 0, tableCopy, 0, tableLength);
            // Before the loop, the first key character is XORed with mask and the third table
            // character is raised by offset, so the same input decodes differently for different
            // mask or offset values.
            keyCopy[0] ^= mask;
            tableCopy[2] += (char) offset;
            int inputLength = input.length;
            char[] output = new char[inputLength];
            state.index = 0;
            // state.index is the cursor over input; the loop runs once per input character and
            // writes exactly one output character per step.
            while ((state.index < inputLength ? 75 : 30) != 30) {
                int next = counterC + 67;
                counterD = next % 128;
                int parity = next % 2;
                int firstIndex;
                try {
                    Object[] args = {state};
                    // Each helper is resolved once, looked up by its integer id, and stored back
                    // in ReflectionCache.methods, so later characters skip class resolution.
                    Object method = ReflectionCache.methods.get(-754731153);
                    if (method == null) {
                        method = ((Class) ReflectionCache.resolveClass((char) KeyEvent.normalizeMetaState(0),
                                (android.os.Process.myPid() >> 22) + 8475,
                                (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 36))
                                .getMethod("", Object.class);
                        ReflectionCache.methods.put(-754731153, method);
                    }
                    firstIndex = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    // Method.invoke wraps a helper's exception; unwrapping the cause lets the
                    // helper's own throwable reach the outer handler.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                int secondIndex;
                try {
                    Object[] args = {state};
                    Object method = ReflectionCache.methods.get(1690114356);
                    if (method == null) {
                        method = ((Class) ReflectionCache.resolveClass((char) View.combineMeasuredStates(0, 0),
                                1528 - View.combineMeasuredStates(0, 0), 14 - View.MeasureSpec.getSize(0)))
                                .getMethod("", Object.class);
                        ReflectionCache.methods.put(1690114356, method);
                    }
                    secondIndex = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // The key copy is indexed cyclically by state.index % 4, so index 5 uses
                // keyCopy[1], and the value is scaled by 32718 before going to the helper.
                int scaledKey = keyCopy[state.index % 4] * 32718;
                char tableChar = tableCopy[firstIndex];
                try {
                    Object[] args = new Object[3];
                    args[2] = (int) tableChar;
                    args[1] = scaledKey;
                    args[0] = state;
                    Object method = ReflectionCache.methods.get(258473964);
                    if (method == null) {
                        char classKey = (char) (android.os.Process.myPid() >> 22);
                        int classOffset = 6848 - Color.alpha(0);
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        method = ((Class) ReflectionCache.resolveClass(classKey, classOffset,
                                17 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)))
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
                int scaledSecondKey = keyCopy[secondIndex] * 32718;
                char secondTableChar = tableCopy[firstIndex];
                char mixedChar;
                try {
                    Object[] args = new Object[2];
                    args[1] = (int) secondTableChar;
                    args[0] = scaledSecondKey;
                    Object method = ReflectionCache.methods.get(-1429800616);
                    if (method == null) {
                        method = ((Class) ReflectionCache.resolveClass((char) (ViewConfiguration.getScrollBarFadeDuration()
                                >> 16), (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 8757,
                                10 - TextUtils.getCapsMode("", 0, 0))).getMethod("", int.class, int.class);
                        ReflectionCache.methods.put(-1429800616, method);
                    }
                    mixedChar = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Writing the mixed character into the table and state.current into the key makes
                // every later character depend on the ones decoded before it.
                tableCopy[secondIndex] = mixedChar;
                keyCopy[secondIndex] = state.current;
                int position = state.index;
                char inputChar = input[state.index];
                // Each output character is the updated key character XOR the input character XOR
                // three mask-derived values, truncated to a char.
                output[position] = (char) (int) (keyCopy[secondIndex] ^ inputChar ^ (maskLong ^ 0x11abc1d8072bb526L)
                        ^ (int) (maskInt ^ 0x11abc1d8072bb526L)
                        ^ (char) (int) (maskChar ^ 0x11abc1d8072bb526L));
                state.index++;
                int after = counterD + 87;
                counterC = after % 128;
                int afterParity = after % 2;
            }
            // The result goes back through out[0] because the method returns void.
            out[0] = new String(output);
        } catch (Throwable undeclaredThrowable) {
            // rethrow lets checked throwables from the reflective calls leave a method that
            // declares none.
            throw rethrow(undeclaredThrowable);
        }
    }

    @Override
    public String getKeyType() {
        // Branch parity comes from flowCounterPeer; each branch derives offset from the sign of
        // SystemClock.uptimeMillis(), shifting 181977960 in one branch and subtracting from it in
        // the other, and derives a different mask.
        int next = flowCounterPeer + 59;
        flowCounter = next % 128;
        Object decoded;
        if ((next % 2 != 0 ? 1 : 0) != 0) {
            char[] key = {};
            long uptimeMillis = SystemClock.uptimeMillis();
            int offset = 181977960 >> (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1);
            char mask = (char) (TextUtils.indexOf("", '(') * 2921);
            char[] table = {};
            char[] input = {};
            Object[] out;
            Object[] result = out = new Object[1];
            assembleString(key, offset, mask, table, input, out);
            decoded = result[0];
        } else {
            char[] key = {};
            long uptimeMillis = SystemClock.uptimeMillis();
            int offset = 181977960 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1);
            char mask = (char) (TextUtils.indexOf("", '0') + 30910);
            char[] table = {};
            char[] input = {};
            Object[] out = new Object[1];
            assembleString(key, offset, mask, table, input, out);
            decoded = out[0];
        }
        // Interning makes equal key type strings from repeated calls the same String instance.
        String keyType = ((String) decoded).intern();
        int after = flowCounter + 83;
        flowCounterPeer = after % 128;
        if ((after % 2 == 0 ? 11 : 28) != 11) {
            return keyType;
        }
        try {
            ((Object) null).hashCode();
            return keyType;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public int getVersion() {
        // The returned version depends on counter parity: flowCounter 1 gives 64, which is even,
        // so it returns 1, while flowCounter 0 gives 63, which is odd, so it returns 0.
        int next = flowCounter + 63;
        flowCounterPeer = next % 128;
        return (next % 2 == 0 ? 0 : 1) != 1 ? 1 : 0;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable is thrown as is; the RuntimeException
        // return type lets callers write throw rethrow(e) so the compiler sees the path end.
        throw (T) thrown;
    }
}
