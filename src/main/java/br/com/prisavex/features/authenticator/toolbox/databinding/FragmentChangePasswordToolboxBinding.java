/*
 * Wraps the change-password toolbox layout in a binding that holds only the root
 * `ConstraintLayout` and exposes no child views. `inflate` builds the tree from
 * `R.layout.fragment_change_password_toolbox` and hands it to `bind`, which wraps any non-null
 * view directly. For a null view, `bind` has `decodeString` assemble the exception message and
 * then throws `NullPointerException`. Each method also advances the static counters `flowCounter`
 * and `flowState` modulo 128; `decodeString` does the same for `decodeCounter`, and this state is
 * shared by every instance and caller. `decodeString` reaches its helper methods by reflection and
 * caches each resolved `Method` in `ReflectionCache.methodCache` under a fixed integer key.
 */
package br.com.prisavex.features.authenticator.toolbox.databinding;

import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ExpandableListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import br.com.prisavex.features.authenticator.toolbox.R;

import java.lang.reflect.Method;

import guard.DecodeState;
import guard.ReflectionCache;

public final class FragmentChangePasswordToolboxBinding implements ViewBinding {
  /**
   * `decodeCounter` is written only inside `decodeString`, derived from `decodeStep` plus a
   * constant, modulo 128.
   */
  private static int decodeCounter;
  private static int decodeStep = 1;

  private static short[] encodedShorts;

  /**
   * `flowCounter` and `flowState` are updated alternately from each other in every method; both
   * stay in the range -128 to 127 because each is a sum taken modulo 128.
   */
  private static int flowCounter = 1;

  /**
   * Passed as an argument to the reflective helper `w` together with the builder seed.
   */
  private static int builderKey = 104947503;

  private static int flowState;

  /**
   * The byte table that `decodeString` reads. It is assigned here and nowhere else in the class,
   * so the byte branches that test it for null find it non-null.
   */
  private static byte[] encodedBytes = {-37, 53, -38, 43, -52, -55, 52, -55};

  /**
   * Sent to helper `v` together with a seed. It is also XORed with the 64-bit constant and
   * truncated to int before being added into the computed length and start index.
   */
  private static int lengthKey = -292802087;

  private static int offsetKey = -394813710;

  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Called only from `bind`, which checks first that the view is non-null.
   */
  private FragmentChangePasswordToolboxBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns the same `rootView` as `getConstraintRoot`, widened to `View` as the `ViewBinding`
    // interface declares.
    int step = flowCounter + 53;
    flowState = step % 128;
    ConstraintLayout root = getConstraintRoot();
    step = flowState + 67;
    flowCounter = step % 128;
    // Counter bookkeeping; the division only runs on an unexpected counter state.
    if (step % 2 == 0) {
      int trap = 81 / 0;
    }
    return root;
  }

  @NonNull
  public ConstraintLayout getConstraintRoot() {
    // `getConstraintRoot` returns the stored root; the counter updates around it do not change
    // that value.
    int step = flowCounter + 57;
    flowState = step % 128;
    ConstraintLayout root = rootView;
    if (step % 2 != 0) {
      ((Object) null).hashCode();
    }
    step = flowCounter + 21;
    flowState = step % 128;
    if (step % 2 != 0) {
      int length = ((Object[]) null).length;
    }
    return root;
  }

  @NonNull
  public static FragmentChangePasswordToolboxBinding inflate(@NonNull LayoutInflater inflater) {
    int step = flowCounter + 29;
    flowState = step % 128;
    // Delegates with no parent and no attach, so the caller receives a detached root.
    FragmentChangePasswordToolboxBinding binding = inflate(inflater, null, false);
    step = flowCounter + 33;
    flowState = step % 128;
    if (step % 2 != 0) {
      int trap = 58 / 0;
    }
    return binding;
  }

  @NonNull
  public static FragmentChangePasswordToolboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    int step = flowState + 45;
    flowCounter = step % 128;
    // Always inflates detached so that `bind` receives the layout root. When `attachToParent` is
    // true, the root is added to `parent` manually, which then must be non-null.
    View view = inflater.inflate(R.layout.fragment_change_password_toolbox, parent, false);
    if (attachToParent) {
      step = flowState + 57;
      flowCounter = step % 128;
      parent.addView(view);
      if (step % 2 == 0) {
        int length = ((Object[]) null).length;
      }
    }
    return bind(view);
  }

  @NonNull
  public static FragmentChangePasswordToolboxBinding bind(@NonNull View rootView) {
    int step = flowState + 75;
    flowCounter = step % 128;
    if (step % 2 == 0) {
      int length = ((Object[]) null).length;
    }
    // Any non-null view is accepted without searching for children, since this layout exposes
    // none. A root that is not a `ConstraintLayout` fails at the cast with `ClassCastException`.
    if (rootView != null) {
      FragmentChangePasswordToolboxBinding binding =
          new FragmentChangePasswordToolboxBinding((ConstraintLayout) rootView);
      step = flowState + 109;
      flowCounter = step % 128;
      return binding;
    }
    // The seeds come from platform calls on empty input combined with constants. For example,
    // `TextUtils.indexOf` finds nothing and returns -1, so `lengthSeed` is -8, and `getCapsMode`
    // with no requested modes returns 0, so `xorMask` is 0.
    int lengthSeed = TextUtils.indexOf("", '0', 0) - 7;
    byte xorMask = (byte) TextUtils.getCapsMode("", 0, 0);
    short addend = (short) (TextUtils.lastIndexOf("", '0', 0, 0) + 1);
    int builderSeed = ExpandableListView.getPackedPositionType(0L) + 389190028;
    float minVolume = AudioTrack.getMinVolume();
    int offsetSeed = -117157691 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
    // A one-slot array that serves as an out-parameter; `decodeString` stores the finished
    // `String` in `result[0]`.
    Object[] result = new Object[1];
    decodeString(lengthSeed, xorMask, addend, builderSeed, offsetSeed, result);
    // `intern` returns the pooled instance, so equal messages share a single `String` object.
    String message = ((String) result[0]).intern();
    throw new NullPointerException(message);
  }

  // Decodes the missing-view message from the encoded tables into result[0].
  private static void decodeString(int lengthSeed, byte xorMask, short addend, int builderSeed,
      int offsetSeed, Object[] result) {
    // Every throwable, checked ones from reflection included, ends at the outer catch and leaves
    // through `rethrow` unchanged.
    try {
      DecodeState state = new DecodeState();
      StringBuilder builder = new StringBuilder();
      int length;
      boolean fromBytes;
      try {
        // Slot 0 holds the seed and slot 1 the key, matching the `(int, int)` signature resolved
        // for `v` below.
        Object[] args = new Object[2];
        args[1] = lengthKey;
        args[0] = lengthSeed;
        // On a cache miss, the class is loaded from three values computed from platform calls,
        // static method `v` is resolved on it, and the result is stored so later calls skip the
        // lookup. `invoke` with a null receiver works only because the method is static.
        Object method = ReflectionCache.methodCache.get(-1822147098);
        if (method == null) {
          method = ((Class) ReflectionCache.loadClass(
              (char) ((ViewConfiguration.getDoubleTapTimeout() >> 16) + 6125),
              9423 - TextUtils.indexOf("", "", 0), 19 - Color.red(0)))
              .getMethod("v", int.class, int.class);
          ReflectionCache.methodCache.put(-1822147098, method);
        }
        length = (Integer) ((Method) method).invoke(null, args);
        // Only a return of -1 selects the table-based length below; any other value is used as the
        // length as it stands.
        fromBytes = length == -1;
      } catch (Throwable thrown) {
        // `Method.invoke` wraps the helper's exception in `InvocationTargetException`; rethrowing
        // the cause surfaces the helper's own exception instead of the wrapper.
        Throwable cause = thrown.getCause();
        if (cause != null) {
          throw cause;
        }
        throw thrown;
      }
      if (fromBytes) {
        byte[] bytes = encodedBytes;
        if (bytes != null) {
          int count = bytes.length;
          byte[] decoded = new byte[count];
          // Each table entry is passed through static helper `x` one at a time, and the `Byte` it
          // returns fills a new array of the same size.
          for (int i = 0; i < count; i++) {
            byte value;
            try {
              Object[] args = {(int) bytes[i]};
              Object method = ReflectionCache.methodCache.get(342870489);
              if (method == null) {
                char kind = (char) ((ViewConfiguration.getEdgeSlop() >> 16) + 51666);
                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                float maxVolume = AudioTrack.getMaxVolume();
                method = ((Class) ReflectionCache.loadClass(kind,
                    4150 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1),
                    (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 16))
                    .getMethod("x", int.class);
                ReflectionCache.methodCache.put(342870489, method);
              }
              value = (Byte) ((Method) method).invoke(null, args);
            } catch (Throwable thrown) {
              Throwable cause = thrown.getCause();
              if (cause != null) {
                throw cause;
              }
              throw thrown;
            }
            decoded[i] = value;
          }
          bytes = decoded;
        }
        if (bytes != null) {
          byte[] source = encodedBytes;
          int index;
          try {
            Object[] args = new Object[2];
            args[1] = offsetKey;
            args[0] = offsetSeed;
            Object method = ReflectionCache.methodCache.get(-1822147098);
            if (method == null) {
              long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
              method = ((Class) ReflectionCache.loadClass(
                  (char) (6126 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)),
                  9423 - (ViewConfiguration.getScrollDefaultDelay() >> 16),
                  -16777197 - Color.rgb(0, 0, 0))).getMethod("v", int.class, int.class);
              ReflectionCache.methodCache.put(-1822147098, method);
            }
            index = (Integer) ((Method) method).invoke(null, args);
          } catch (Throwable thrown) {
            Throwable cause = thrown.getCause();
            if (cause != null) {
              throw cause;
            }
            throw thrown;
          }
          // The entry at `index` is XORed with the 64-bit constant, truncated to a byte and added
          // to the mixed `lengthKey`, then narrowed to a byte again. The length therefore lies
          // between -128 and 127.
          length = (byte) ((byte) (int) (source[index] ^ 0xe3755a2cee8c31c9L)
              + (int) (lengthKey ^ 0xe3755a2cee8c31c9L));
        } else {
          length = (short) ((short) (int) (encodedShorts[offsetSeed
              + (int) (offsetKey ^ 0xe3755a2cee8c31c9L)] ^ 0xe3755a2cee8c31c9L)
              + (int) (lengthKey ^ 0xe3755a2cee8c31c9L));
        }
      }
      // A length of zero or less skips decoding, and the builder is returned with nothing
      // appended.
      if (length > 0) {
        // Sets the start index of a backward walk through the table; on the byte path it starts
        // one slot further along.
        int start = offsetSeed + length - 2 + (int) (offsetKey ^ 0xe3755a2cee8c31c9L);
        int extra;
        if (fromBytes) {
          int step = decodeStep + 27;
          decodeCounter = step % 128;
          extra = 1;
        } else {
          extra = 0;
        }
        state.index = start + extra;
        Object appended;
        // Helper `w` receives the state, the builder seed, `builderKey` and the builder. It sets
        // `state.current` and returns the builder, which the next line appends that first
        // character to.
        try {
          Object[] args = new Object[4];
          args[3] = builder;
          args[2] = builderKey;
          args[1] = builderSeed;
          args[0] = state;
          Object method = ReflectionCache.methodCache.get(-674996698);
          if (method == null) {
            method = ((Class) ReflectionCache.loadClass((char) (android.os.Process.myTid() >> 22),
                6348 - KeyEvent.keyCodeFromString(""), 44 - Color.argb(0, 0, 0, 0)))
                .getMethod("w", Object.class, int.class, int.class, Object.class);
            ReflectionCache.methodCache.put(-674996698, method);
          }
          appended = ((Method) method).invoke(null, args);
        } catch (Throwable thrown) {
          Throwable cause = thrown.getCause();
          if (cause != null) {
            throw cause;
          }
          throw thrown;
        }
        ((StringBuilder) appended).append(state.current);
        // Each later character is computed relative to `previous`, so the output is built as a
        // running sum of deltas.
        state.previous = state.current;
        byte[] bytes = encodedBytes;
        if (bytes != null) {
          int count = bytes.length;
          byte[] decoded = new byte[count];
          int step = decodeStep + 67;
          decodeCounter = step % 128;
          // Produces an XORed copy of the table; the loop below only tests this copy for null.
          for (int i = 0; i < count; i++) {
            decoded[i] = (byte) (int) (bytes[i] ^ 0xe3755a2cee8c31c9L);
          }
          bytes = decoded;
        }
        boolean hasBytes = bytes != null;
        // The count starts at 1 because one character has already been appended, so the loop adds
        // `length - 1` more for `length` in total.
        state.count = 1;
        while (state.count < length) {
          if (!hasBytes) {
            short value = (short) (int) (encodedShorts[state.index--] ^ 0xe3755a2cee8c31c9L);
            // The next character is the previous one plus `((value + addend) ^ xorMask)`, narrowed
            // to `char`. For example, with previous `'A'` (65), a value of 2, an addend of 0 and a
            // mask of 0, it yields `'C'` (67).
            state.current = (char) (state.previous + ((short) (value + addend) ^ xorMask));
          } else {
            byte[] source = encodedBytes;
            int position = state.index;
            // The index moves down by one per character, so the table is read from the start
            // position toward lower indices.
            state.index = position - 1;
            byte value = (byte) (int) (source[position] ^ 0xe3755a2cee8c31c9L);
            state.current = (char) (state.previous + ((byte) (value + addend) ^ xorMask));
          }
          builder.append(state.current);
          state.previous = state.current;
          state.count++;
        }
      }
      result[0] = builder.toString();
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  // Throws a checked throwable without declaring it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // At the call site, `T` is inferred as `RuntimeException`, so the compiler demands no `throws`
    // clause, and the erased cast lets any `Throwable` pass through unchanged. The return type
    // lets callers write `throw rethrow(t)`, so the compiler knows that path ends.
    throw (T) thrown;
  }
}
