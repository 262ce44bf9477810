/*
 * Provides the key-type manager for RSA PKCS#1 v1.5 signature verification keys stored as
 * RsaSsaPkcs1PublicKey protobufs. The constructor registers a primitive factory that turns a
 * parsed key into an RsaSsaPkcs1VerifyJce verifier, while parseKey and validateKey handle the
 * serialized form and check the version, modulus size, public exponent and parameters. getKeyType
 * builds its string at run time through decodeString, which maps every entry of encodedChars
 * through reflectively loaded helpers and then applies the mask, rotation, reversal and key steps
 * named by its arguments. Static counters are rewritten modulo 128 by most of the overridden
 * methods, and their values pick between branches in getKeyType and decodeString.
 */
package com.google.crypto.tink.signature;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

import com.google.crypto.tink.KeyTypeManager;
import com.google.crypto.tink.PublicKeyVerify;
import com.google.crypto.tink.proto.KeyData;
import com.google.crypto.tink.proto.RsaSsaPkcs1PublicKey;
import com.google.crypto.tink.shaded.protobuf.ByteString;
import com.google.crypto.tink.shaded.protobuf.ExtensionRegistryLite;
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;
import com.google.crypto.tink.subtle.EngineFactory;
import com.google.crypto.tink.subtle.RsaSsaPkcs1VerifyJce;
import com.google.crypto.tink.subtle.Validators;

import java.lang.reflect.Method;
import java.math.BigInteger;
import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.interfaces.RSAPublicKey;
import java.security.spec.RSAPublicKeySpec;

import support.ReflectionCache;
import support.DecodeState;

class RsaSsaPkcs1VerifyKeyManager extends KeyTypeManager<RsaSsaPkcs1PublicKey> {
  public RsaSsaPkcs1VerifyKeyManager() {
    super(RsaSsaPkcs1PublicKey.class,
        new PrimitiveFactory<PublicKeyVerify, RsaSsaPkcs1PublicKey>(
            PublicKeyVerify.class) {
          @Override
          public PublicKeyVerify getPrimitive(RsaSsaPkcs1PublicKey key)
              throws GeneralSecurityException {
            // The RSA KeyFactory turns the raw modulus and exponent from the proto into a platform
            // RSAPublicKey that the verifier can use.
            KeyFactory keyFactory = EngineFactory.KEY_FACTORY.getInstance("RSA");
            // Signum 1 reads the big-endian bytes as non-negative, so a modulus whose top byte is
            // 0x80 or higher is not read as negative.
            BigInteger modulus = new BigInteger(1, key.getN().toByteArray());
            BigInteger exponent = new BigInteger(1, key.getE().toByteArray());
            RSAPublicKey pubKey = (RSAPublicKey)
              keyFactory.generatePublic(new RSAPublicKeySpec(modulus, exponent));
            // The hash named in the key's params is converted by SigUtil, so the verifier checks
            // signatures with that hash.
            return new RsaSsaPkcs1VerifyJce(pubKey,
                SigUtil.toHashType(key.getParams().getHashType()));
          }
        });
  }

  @Override
  public String getKeyType() {
    // The counter's parity picks a branch, but both branches pass the same params and mask, so the
    // returned string does not depend on it.
    int counter = callSeed + 37;
    callParity = counter % 128;
    Object decoded;
    if (counter % 2 == 0) {
      // Read by decodeString in order as offset 0, length 59, key 36 and rotation 0; 59 is the
      // full length of encodedChars, and the mask has one entry per character.
      int[] params = {0, 59, 36, 0};
      byte[] mask = {1, 0, 0, 0, 0, 1, 0, 1, 1, 1, 0, 0, 0, 1, 1, 0, 0, 0, 0, 1, 0, 1, 1, 1, 1, 0, 1, 1, 0, 1, 1, 1,
          1, 1, 1, 1, 0, 0, 0, 0, 0, 0, 0, 1, 1, 0, 1, 1, 0, 1, 1, 0, 0, 0, 1, 1, 1, 1, 1};
      Object[] out = new Object[1];
      // Passing true makes decodeString reverse the characters after masking and rotation.
      decodeString(params, true, mask, out);
      decoded = out[0];
    } else {
      int[] params = {0, 59, 36, 0};
      byte[] mask = {1, 0, 0, 0, 0, 1, 0, 1, 1, 1, 0, 0, 0, 1, 1, 0, 0, 0, 0, 1, 0, 1, 1, 1, 1, 0, 1, 1, 0, 1, 1, 1,
          1, 1, 1, 1, 0, 0, 0, 0, 0, 0, 0, 1, 1, 0, 1, 1, 0, 1, 1, 0, 0, 0, 1, 1, 1, 1, 1};
      Object[] out = new Object[1];
      decodeString(params, true, mask, out);
      decoded = out[0];
    }
    // intern returns the canonical String instance, so repeated calls yield the same object.
    return ((String) decoded).intern();
  }

  @Override
  public int getVersion() {
    // The returned version is always 0; validateKey compares each key's version against it, and
    // the counters change only as a side effect.
    int counter = callSeed + 25;
    callParity = counter % 128;
    int next = callParity + 109;
    callSeed = next % 128;
    return 0;
  }

  @Override
  public KeyData.KeyMaterialType keyMaterialType() {
    int counter = callParity + 35;
    callSeed = counter % 128;
    // Only public key material is handled here, so the type is always ASYMMETRIC_PUBLIC.
    KeyData.KeyMaterialType type = KeyData.KeyMaterialType.ASYMMETRIC_PUBLIC;
    int next = callSeed + 125;
    callParity = next % 128;
    return type;
  }

  @Override
  public RsaSsaPkcs1PublicKey parseKey(ByteString byteString)
      throws InvalidProtocolBufferException {
    int counter = callSeed + 37;
    callParity = counter % 128;
    // Malformed bytes throw InvalidProtocolBufferException here, before the counter update below
    // runs; the empty registry means no proto extensions are resolved.
    RsaSsaPkcs1PublicKey key =
        RsaSsaPkcs1PublicKey.parseFrom(byteString, ExtensionRegistryLite.getEmptyRegistry());
    int next = callParity + 85;
    callSeed = next % 128;
    return key;
  }

  @Override
  public void validateKey(RsaSsaPkcs1PublicKey pubKey) throws GeneralSecurityException {
    // Each check throws GeneralSecurityException on failure, so later checks and the counter
    // update at the end run only for keys that passed the earlier ones.
    Validators.validateVersion(pubKey.getVersion(), getVersion());
    BigInteger modulus = new BigInteger(1, pubKey.getN().toByteArray());
    Validators.validateRsaModulusSize(modulus.bitLength());
    Validators.validateRsaPublicExponent(new BigInteger(1, pubKey.getE().toByteArray()));
    SigUtil.validateRsaSsaPkcs1Params(pubKey.getParams());
    int counter = callParity + 93;
    callSeed = counter % 128;
  }

  // Decodes a slice of encodedChars into out[0], using the reflective helpers for each character.
  private static void decodeString(int[] params, boolean reverse, byte[] mask, Object[] out) {
    try {
      // state.index is the loop cursor for the masking, reversal and key steps; the masking loop
      // never advances it itself but passes state to the helper invoked after each character.
      DecodeState state = new DecodeState();
      int offset = params[0];
      int length = params[1];
      int key = params[2];
      int rotation = params[3];
      char[] source = encodedChars;
      if (source != null) {
        int sourceLength = source.length;
        char[] decoded = new char[sourceLength];
        // Each source character is replaced by the result of helper f, giving a mapped array of
        // the same length before slicing.
        for (int pos = 0; pos < sourceLength; pos++) {
          int counter = decodeSeed + 83;
          decodeParity = counter % 128;
          char encoded = source[pos];
          char plain;
          try {
            Object[] args = {(int) encoded};
            // The resolved Method is cached under a fixed int key, so the class lookup and
            // getMethod run only on the first call.
            Object method = ReflectionCache.methodCache.get(-1891236867);
            if (method == null) {
              method = ((Class) ReflectionCache.loadClass((char) (47721
                  - (ViewConfiguration.getMinimumFlingVelocity() >> 16)),
                  (ViewConfiguration.getKeyRepeatDelay() >> 16) + 618,
                  (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 16)).getMethod("f", int.class);
              ReflectionCache.methodCache.put(-1891236867, method);
            }
            plain = (Character) ((Method) method).invoke(null, args);
          } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
              throw cause;
            }
            throw e;
          }
          decoded[pos] = plain;
        }
        source = decoded;
      }
      // Copies length characters starting at offset; with offset 0 and length 59 this takes the
      // whole mapped array.
      char[] chars = new char[length];
      System.arraycopy(source, offset, chars, 0, length);
      if (mask != null) {
        int counter = decodeParity + 101;
        decodeSeed = counter % 128;
        char[] masked;
        // The counter's parity sets whether masking starts at index 1 or index 0.
        if (counter % 2 == 0) {
          masked = new char[length];
          state.index = 1;
        } else {
          masked = new char[length];
          state.index = 0;
        }
        // previous holds the last output character, so each helper call is chained to the one
        // before; the first character is paired with '\0'.
        char previous = '\0';
        while (state.index < length) {
          // A mask entry of 1 sends the character to helper j and 0 sends it to helper l, both
          // given the current and previous characters.
          if (mask[state.index] == 1) {
            int target = state.index;
            char current = chars[state.index];
            char value;
            try {
              Object[] args = new Object[2];
              args[1] = (int) previous;
              args[0] = (int) current;
              Object method = ReflectionCache.methodCache.get(26014196);
              if (method == null) {
                method = ((Class) ReflectionCache.loadClass((char) (ViewConfiguration.getTapTimeout()
                    >> 16), 7838 - TextUtils.indexOf("", "", 0),
                    12 - TextUtils.lastIndexOf("", '0', 0, 0)))
                    .getMethod("j", int.class, int.class);
                ReflectionCache.methodCache.put(26014196, method);
              }
              value = (Character) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
              Throwable cause = e.getCause();
              if (cause != null) {
                throw cause;
              }
              throw e;
            }
            masked[target] = value;
          } else {
            int target = state.index;
            char current = chars[state.index];
            char value;
            try {
              Object[] args = new Object[2];
              args[1] = (int) previous;
              args[0] = (int) current;
              Object method = ReflectionCache.methodCache.get(269668860);
              if (method == null) {
                method = ((Class) ReflectionCache.loadClass((char) (ViewConfiguration.getFadingEdgeLength()
                    >> 16), (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 9512,
                    36 - (byte) KeyEvent.getModifierMetaStateMask()))
                    .getMethod("l", int.class, int.class);
                ReflectionCache.methodCache.put(269668860, method);
              }
              value = (Character) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
              Throwable cause = e.getCause();
              if (cause != null) {
                throw cause;
              }
              throw e;
            }
            masked[target] = value;
          }
          // The output character, not the input, becomes previous for the next position.
          previous = masked[state.index];
          try {
            Object[] args = new Object[2];
            args[1] = state;
            args[0] = state;
            Object method = ReflectionCache.methodCache.get(-448244698);
            if (method == null) {
              method = ((Class) ReflectionCache.loadClass((char) (android.os.Process.myPid()
                  >> 22), TextUtils.getOffsetBefore("", 0) + 11749, Color.alpha(0) + 51))
                  .getMethod("o", Object.class, Object.class);
              ReflectionCache.methodCache.put(-448244698, method);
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
        chars = masked;
      }
      // Moves the first rotation characters to the end: length 5, rotation 2 turns "abcde" into
      // "cdeab" (copy[2..4] goes to 0..2, copy[0..1] to 3..4); getKeyType passes 0, so this is
      // skipped.
      if (rotation > 0) {
        char[] copy = new char[length];
        System.arraycopy(chars, 0, copy, 0, length);
        int split = length - rotation;
        System.arraycopy(copy, 0, chars, split, rotation);
        System.arraycopy(copy, rotation, chars, 0, split);
      }
      // Reverses the whole slice, e.g. "abc" becomes "cba".
      if (reverse) {
        int counter = decodeSeed + 117;
        decodeParity = counter % 128;
        char[] reversed = new char[length];
        state.index = 0;
        while (state.index < length) {
          reversed[state.index] = chars[length - state.index - 1];
          state.index++;
        }
        chars = reversed;
      }
      // In the subtracting branch, params[2] is taken from each character and the cursor moves by
      // one; with 36, 'h' (104) becomes 'D' (68).
      if (key > 0) {
        state.index = 0;
        while (state.index < length) {
          int counter = decodeParity + 125;
          decodeSeed = counter % 128;
          int next;
          if (counter % 2 == 0) {
            chars[state.index] = (char) (chars[state.index] / params[4]);
            next = state.index << 1;
          } else {
            chars[state.index] = (char) (chars[state.index] - params[2]);
            next = state.index + 1;
          }
          state.index = next;
        }
      }
      String result = new String(chars);
      int counter = decodeSeed + 47;
      decodeParity = counter % 128;
      // The method is void, so the result is handed back through out[0].
      out[0] = result;
    } catch (Throwable thrown) {
      // Checked exceptions from reflection leave this method through sneakyThrow without being
      // declared or wrapped.
      throw sneakyThrow(thrown);
    }
  }

  // Rethrows any throwable without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The cast to T is erased at run time, so any Throwable is thrown unchanged; the
    // RuntimeException return type lets callers write throw sneakyThrow(...).
    throw (T) thrown;
  }

  /**
   * Updated modulo 128 inside decodeString; the parity of the intermediate counters picks its
   * branches.
   */
  private static int decodeParity;
  private static int decodeSeed = 1;
  /**
   * Updated modulo 128 by the key-manager methods; getKeyType reads callSeed to pick its branch.
   */
  private static int callParity;
  private static int callSeed = 1;
  /**
   * Source of the key-type string; decodeString maps all 59 characters through helper f before
   * slicing and masking.
   */
  private static char[] encodedChars = {'\u5e44', '\u5e99', '\u5e76', '\u5e71', '\u5e80', '\u5e84', '\u5e81',
      '\u5e85', '\u5e8c', '\u5e6e', '\u5e7c', '\u5e85', '\u5e81', '\u5e8b', '\u5e76', '\u5e84', '\u5e8d',
      '\u5e74', '\u5e84', '\u5e8c', '\u5e6e', '\u5e7a', '\u5e9a', '\u5e85', '\u5e98', '\u5e7f', '\u5e78',
      '\u5e9f', '\u5e9c', '\u5e92', '\u5e93', '\u5e84', '\u5e66', '\u5e67', '\u5e86', '\u5e87', '\u5e85',
      '\u5e99', '\u5e85', '\u5e65', '\u5e78', '\u5e98', '\u5e87', '\u5e66', '\u5e7e', '\u5e98', '\u5e9a',
      '\u5e86', '\u5e8d', '\u5e86', '\u5e87', '\u5e85', '\u5e99', '\u5e85', '\u5e64', '\u5e67', '\u5e84',
      '\u5e92', '\u5e90'};
}
