/*
 * Supplies two map-field schema singletons. The lite schema is built directly, and the full schema
 * is created by reflection from a class name that decode builds when the class loads. The static
 * initializer sets key first, because decode reads it, and then builds both schemas once; full and
 * lite only hand them out. decode shifts each input char by an offset, passes it with key through
 * a reflectively loaded method, then rotates the result and may reverse it. The int fields
 * counter, state, decodeCounter and decodeState are rewritten modulo 128 along these paths, but
 * they never change which schema is returned.
 */
package com.google.crypto.tink.shaded.protobuf;

import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

import decoding.DecoderState;
import decoding.MethodCache;

/** Helper for obtaining the schemas for map fields. */
final class MapFieldSchemas {

  private static int decodeCounter;
  private static int decodeState = 1;
  private static int state = 1;
  /**
   * Second argument to the per-character method in decode; initKey sets it before FULL_SCHEMA is
   * built.
   */
  private static int key;
  /**
   * Null when loadSchemaForFullRuntime hits any Exception, and full() then returns that null.
   */
  private static final MapFieldSchema FULL_SCHEMA;
  private static final MapFieldSchema LITE_SCHEMA;
  private static int counter;

  static {
    // Must run before loadSchemaForFullRuntime, because decode passes key to its per-character
    // method.
    initKey();
    FULL_SCHEMA = loadSchemaForFullRuntime();
    LITE_SCHEMA = new MapFieldSchemaLite();
    int current;
    try {
      current = state;
    } catch (Exception e) {
      throw e;
    }
    int i = current + 65;
    int i1 = i % 128;
    try {
      counter = i1;
      int i2 = i % 2;
    } catch (Exception e) {
      throw e;
    }
  }

  static MapFieldSchema full() {
    int i;
    try {
      i = counter;
    } catch (Exception e) {
      throw e;
    }
    int i1 = i + 7;
    int i2 = i1 % 128;
    try {
      state = i2;
    } catch (Exception e) {
      throw e;
    }
    int i3 = i1 % 2;
    // The counter arithmetic around this read has no effect on the result.
    MapFieldSchema schema = FULL_SCHEMA;
    int i4 = counter + 49;
    state = i4 % 128;
    int i5 = i4 % 2;
    return schema;
  }

  static MapFieldSchema lite() {
    try {
      int current;
      Exception e;
      try {
        current = state;
      } catch (Exception e1) {
        e = e1;
        throw e;
      }
      int i = current + 55;
      int i1 = i % 128;
      int i2;
      try {
        counter = i1;
        i2 = i % 2 != 0 ? 0 : 1;
      } catch (Exception e1) {
        e = e1;
        throw e;
      }
      MapFieldSchema schema;
      // Both branches pick LITE_SCHEMA, so the parity computed above does not change the returned
      // schema.
      if (i2 != 0) {
        schema = LITE_SCHEMA;
      } else {
        schema = LITE_SCHEMA;
        try {
          int i3 = 98 / 0;
        } catch (Throwable e1) {
          throw e1;
        }
      }
      int i3;
      try {
        int i4 = counter + 81;
        state = i4 % 128;
        i3 = i4 % 2 == 0 ? 77 : 3;
      } catch (Exception e1) {
        throw e1;
      }
      if (i3 != 3) {
        try {
          int length = ((Object[]) null).length;
          return schema;
        } catch (Throwable e1) {
          throw e1;
        }
      }
      return schema;
    } catch (Throwable thrown) {
      // Passes any throwable out unchanged through rethrow, so checked exceptions need no throws
      // clause.
      throw rethrow(thrown);
    }
  }

  /**
   * Builds the full schema by loading a class whose name decode produces and calling its
   * no-argument constructor.
   */
  private static MapFieldSchema loadSchemaForFullRuntime() {
    int i = state + 111;
    counter = i % 128;
    int i1 = i % 2;
    MapFieldSchema schema;
    try {
      int offset = ExpandableListView.getPackedPositionType(0L) + 275;
      int rotation = 27 - TextUtils.indexOf("", '0');
      int length = 56 - (byte) KeyEvent.getModifierMetaStateMask();
      char[] input = {};
      Object[] output = new Object[1];
      // decode stores the resulting string in output[0]; offset, rotation and length come from
      // platform calls on fixed arguments.
      decode(offset, rotation, length, false, input, output);
      // intern returns the canonical String instance, and forName then needs the named class and a
      // no-argument constructor that can be called from here.
      schema = (MapFieldSchema) Class.forName(((String) output[0]).intern()).getDeclaredConstructor().newInstance();
    } catch (Exception e) {
      // Any Exception, including a missing class, leaves the full schema null instead of failing
      // class initialization.
      return null;
    }
    int i2 = counter + 9;
    state = i2 % 128;
    int i3 = i2 % 2;
    return schema;
  }

  /**
   * Decodes {@code input} into a string stored in {@code output[0]}, shifting each character by
   * {@code offset}, rotating the result by {@code rotation} and optionally reversing it.
   */
  private static void decode(int offset, int rotation, int length, boolean reverse, char[] input, Object[] output) {
    try {
      DecoderState decoder = new DecoderState();
      // Each input entry is read by index, so input needs at least length entries.
      char[] chars = new char[length];
      decoder.position = 0;
      while (true) {
        // The 69/84 test means position < length: the per-character body runs until all chars are
        // done, and then the finishing steps run.
        if ((decoder.position < length ? 69 : 84) != 69) {
          if (rotation > 0) {
            decoder.rotation = rotation;
            // Left rotation by rotation places: buffer[rotation..] moves to the front. With length
            // 5 and rotation 2, abcde becomes cdeab. A rotation larger than length makes arraycopy
            // throw.
            char[] buffer = new char[length];
            System.arraycopy(chars, 0, buffer, 0, length);
            System.arraycopy(buffer, 0, chars, length - decoder.rotation, decoder.rotation);
            System.arraycopy(buffer, decoder.rotation, chars, 0, length - decoder.rotation);
          }
          if (reverse) {
            int i2 = decodeCounter + 63;
            decodeState = i2 % 128;
            char[] reversed;
            if ((i2 % 2 == 0 ? 49 : 84) != 84) {
              reversed = new char[length];
              decoder.position = 0;
            } else {
              reversed = new char[length];
              try {
                decoder.position = 0;
              } catch (Exception e) {
                throw e;
              }
            }
            while (decoder.position < length) {
              int i3 = decodeState + 117;
              decodeCounter = i3 % 128;
              int i4 = i3 % 2;
              // Fills reversed from the end of chars, so abc becomes cba.
              reversed[decoder.position] = chars[length - decoder.position - 1];
              try {
                Object[] args = new Object[2];
                args[1] = decoder;
                args[0] = decoder;
                // Found by its integer id in MethodCache, loaded only on a miss, then reused.
                // Nothing else in this loop changes decoder.position, so the loop ends only if
                // this call advances it.
                Object method = MethodCache.methods.get(-121657094);
                if (method == null) {
                  method = ((Class) MethodCache.loadClass((char) KeyEvent.getDeadChar(0, 0),
                          KeyEvent.keyCodeFromString("") + 7809, TextUtils.indexOf("", "") + 18))
                          .getMethod("", Object.class, Object.class);
                  MethodCache.methods.put(-121657094, method);
                }
                ((Method) method).invoke(null, args);
              } catch (Throwable th) {
                Throwable cause = th.getCause();
                if (cause != null) {
                  throw cause;
                }
                throw th;
              }
            }
            chars = reversed;
          }
          output[0] = new String(chars);
          return;
        }
        int i2 = decodeState + 5;
        decodeCounter = i2 % 128;
        int i3 = i2 % 2;
        try {
          decoder.current = input[decoder.position];
          // Adds offset to the input char; the cast keeps the low 16 bits.
          chars[decoder.position] = (char) (offset + decoder.current);
          int index = decoder.position;
          char c = chars[index];
          int currentKey = MapFieldSchemas.key;
          char charValue;
          try {
            Object[] args = new Object[2];
            args[1] = currentKey;
            args[0] = (int) c;
            // Maps the shifted char and key to a Character through a cached static method called
            // by reflection.
            Object method = MethodCache.methods.get(-867807859);
            if (method == null) {
              float complexToFloat = TypedValue.complexToFloat(0);
              method = ((Class) MethodCache.loadClass((char) (29790
                      - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1)),
                      5337 - TextUtils.indexOf("", '0', 0), AndroidCharacter.getMirror('0') - 26))
                      .getMethod("", int.class, int.class);
              MethodCache.methods.put(-867807859, method);
            }
            charValue = (Character) ((Method) method).invoke(null, args);
          } catch (Throwable th) {
            // Method.invoke wraps exceptions from the target in InvocationTargetException, so the
            // cause is rethrown to show the real failure.
            Throwable cause = th.getCause();
            if (cause != null) {
              throw cause;
            }
            throw th;
          }
          chars[index] = charValue;
          try {
            Object[] args = new Object[2];
            args[1] = decoder;
            args[0] = decoder;
            // Uses the same cache id as the reverse loop, so whichever site loads it first
            // supplies the method to both. The main loop ends only if this call advances
            // decoder.position.
            Object method = MethodCache.methods.get(-121657094);
            if (method == null) {
              method = ((Class) MethodCache.loadClass((char) (ViewConfiguration.getWindowTouchSlop() >> 8),
                      (KeyEvent.getMaxKeyCode() >> 16) + 7809,
                      18 - (ViewConfiguration.getScrollBarFadeDuration() >> 16)))
                      .getMethod("", Object.class, Object.class);
              MethodCache.methods.put(-121657094, method);
            }
            ((Method) method).invoke(null, args);
          } catch (Throwable th) {
            Throwable cause = th.getCause();
            if (cause != null) {
              throw cause;
            }
            throw th;
          }
        } catch (Exception e) {
          throw e;
        }
      }
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  /**
   * Called from the static initializer before decode first runs.
   */
  static void initKey() {
    key = -1471491575;
  }

  /** Rethrows any throwable without declaring it. */
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // The cast to T is erased, so the original throwable propagates as is. The RuntimeException
    // return type only lets callers write throw rethrow(x).
    throw (T) thrown;
  }
}
