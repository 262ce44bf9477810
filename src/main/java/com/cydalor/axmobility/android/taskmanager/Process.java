/*
 * Keeps a single record of the current task in a properties file in the app's files directory, and
 * reads that record back. setEnqueued and setRunning build a ProcessInfo through createInfo and
 * write it with saveInfo, which replaces any earlier record. getInfo reads the record through
 * loadInfo and sets isRunning from a zero runTime combined with the native core's report. saveInfo
 * and loadInfo each build one property key at run time by calling decodeString on encodedChars, so
 * both sides use the same key. Two pairs of static counters, callState/callSeed and
 * decodeState/decodeSeed, are updated on most calls, and their parity picks branches.
 */
package com.cydalor.axmobility.android.taskmanager;

import android.content.Context;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewConfiguration;

import com.cydalor.axmobility.android.jni.JNI;
import com.cydalor.axmobility.android.utils.Log;
import com.cydalor.axmobility.type.TR69Event;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileWriter;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.util.Calendar;
import java.util.Properties;
import java.util.UUID;

import decoder.DecoderClasses;
import decoder.DecoderState;

/**
 * Utility class to store information about the active process. The
 * information is kept in a properties file in the app's files directory.
 *
 * @suppress
 */
class Process {

  /**
   * Resolved against Context.getFilesDir() on every save and load, so the record sits in the app's
   * internal storage.
   */
  private static final String FILENAME = "process.info";
  // Rolling counters; their parity selects between the branches below.
  private static int decodeState;
  /**
   * decodeState and decodeSeed are touched only inside decodeString. Each update is (other +
   * constant) % 128, so both stay within 0..127.
   */
  private static int decodeSeed = 1;
  /**
   * callState and callSeed are updated by every method here except decodeString and sneakyThrow,
   * so the branch a call takes depends on the calls made before it.
   */
  private static int callState;
  private static int callSeed = 1;
  /**
   * The only source that decodeString reads from. Each char is first mapped through a reflectively
   * loaded method, and only then is the slice taken.
   */
  private static char[] encodedChars = { '\u5e3e', '\u5e6c' };

  /**
   * Records a task that is due delaySeconds after creation. Sync calls this with a delay of 0 once
   * a cycle ends, which gives runTime = creationTime, a non-zero value, so getInfo no longer
   * reports the task as running.
   */
  static void setEnqueued(final Context context, final TaskType type,
      final UUID taskId, final String tag, final TR69Event trigger, final int delaySeconds) {
    int counter = callSeed + 95;
    callState = counter % 128;
    // With the initial callSeed of 1, counter is 96. That is even, so the first call takes the
    // else branch.
    if ((counter % 2 != 0 ? (char) '7' : '#') == '7') {
      ProcessInfo info = createInfo(type, taskId, tag, trigger);
      info.runTime = info.creationTime + (delaySeconds << 27229);
      saveInfo(context, info);
    } else {
      ProcessInfo info = createInfo(type, taskId, tag, trigger);
      // The delay is converted to milliseconds. For example, a delay of 5 gives creationTime +
      // 5000.
      info.runTime = info.creationTime + 1000 * delaySeconds;
      saveInfo(context, info);
    }
    counter = callState + 95;
    callSeed = counter % 128;
    int parity = counter % 2;
  }

  /**
   * Stores the record without setting runTime, so runTime keeps the value a new ProcessInfo starts
   * with. getInfo treats runTime 0 as a running candidate.
   */
  static void setRunning(final Context context, final TaskType type,
      final UUID taskId, final String tag, final TR69Event trigger) {
    int counter = callSeed + 5;
    callState = counter % 128;
    int parity = counter % 2;
    ProcessInfo info = createInfo(type, taskId, tag, trigger);
    saveInfo(context, info);
    counter = callSeed + 65;
    callState = counter % 128;
    if ((counter % 2) != 0) {
      // Throws an ArithmeticException when the counter is odd.
      int trap = 79 / 0;
    }
  }

  /**
   * Fills every field except runTime, with creationTime taken from the wall clock in milliseconds.
   */
  private static ProcessInfo createInfo(final TaskType type, final UUID id, final String tag,
      final TR69Event trigger) {
    ProcessInfo i = new ProcessInfo();
    i.taskType = type;
    i.creationTime = Calendar.getInstance().getTimeInMillis();
    i.id = id;
    i.tag = tag;
    i.event = trigger;
    int counter = callState + 61;
    callSeed = counter % 128;
    if (counter % 2 == 0) {
      ((Object) null).hashCode();
    }
    return i;
  }

  /**
   * Loads the stored process information. A task counts as running only when it
   * was stored without a delay and the native core reports that it is running.
   */
  static ProcessInfo getInfo(final Context context) {
    // Starts from a fresh ProcessInfo, so any field that loadInfo does not reach keeps its
    // default.
    ProcessInfo info = new ProcessInfo();
    boolean running = false;
    // loadInfo returns false on any exception, including a missing file or a missing property.
    // Fields assigned before the failure stay set on info.
    if (!loadInfo(context, info)) {
      int counter = callSeed + 23;
      callState = counter % 128;
      if (counter % 2 == 0) {
        // Sync.getState treats notFound as "no SYNC task", whatever taskType holds.
        info.notFound = true;
      } else {
        info.notFound = false;
      }
    }
    // The native core is asked only when runTime is 0. A record written by setEnqueued, even with
    // a delay of 0, is therefore never reported as running.
    if (info.runTime == 0) {
      int counter = callSeed + 55;
      callState = counter % 128;
      int parity = counter % 2;
      if (JNI.core_is_running()) {
        running = true;
      }
    }
    info.isRunning = running;
    int counter = callState + 123;
    callSeed = counter % 128;
    int parity = counter % 2;
    return info;
  }

  /**
   * Writes the six properties and logs and swallows any failure. A null tag or event causes such a
   * failure, because Properties, being a Hashtable, rejects null values and event is dereferenced,
   * so the earlier record stays in place.
   */
  private static void saveInfo(final Context context, final ProcessInfo info) {
    String path = context.getFilesDir().getAbsolutePath() + "/" + FILENAME;
    File f = new File(path);
    try {
      Properties props = new Properties();
      // The slice start, length, shift and rotation passed to decodeString. loadInfo uses the
      // identical spec and flags so that both sides derive the same key.
      int[] spec = { 0, 2, 0, 2 };
      byte[] flags = { 1, 1 };
      Object[] decoded = new Object[1];
      decodeString(spec, false, flags,
          decoded);
      props.setProperty(((String) decoded[0]).intern(), info.id.toString());
      props.setProperty("tag", info.tag);
      // loadInfo reads this number back as an index into TR69Event.values().
      props.setProperty("event", Integer.toString(info.event.getValue()));
      props.setProperty("creation-time", Long.toString(info.creationTime));
      props.setProperty("run-time", Long.toString(info.runTime));
      // loadInfo parses this back with TaskType.valueOf, so the text must be the constant's name.
      props.setProperty("task-type", String.valueOf(info.taskType));
      // FileWriter truncates the existing file, so only the most recent record survives.
      FileWriter fs = new FileWriter(f);
      props.store(fs, "task-settings");
      fs.close();
    } catch (Exception e) {
      Log.e("com.cydalor.axmobility", "serialize:", e);
      int counter = callState + 5;
      callSeed = counter % 128;
      int parity = counter % 2;
      return;
    }
    int counter = callSeed + 61;
    callState = counter % 128;
    int parity = counter % 2;
    counter = callState + 5;
    callSeed = counter % 128;
    parity = counter % 2;
  }

  /**
   * Returns true only if every property is present and parses. A null property makes
   * UUID.fromString, Long.parseLong or TaskType.valueOf throw, and the catch turns that into
   * false.
   */
  private static boolean loadInfo(final Context context, final ProcessInfo info) {
    String path = context.getFilesDir().getAbsolutePath() + "/" + FILENAME;
    InputStream is = null;
    try {
      File f = new File(path);
      is = new FileInputStream(f);
      Properties props = new Properties();
      props.load(is);
      info.tag = props.getProperty("tag");
      int[] spec = { 0, 2, 0, 2 };
      byte[] flags = { 1, 1 };
      Object[] decoded = new Object[1];
      decodeString(spec, false, flags,
          decoded);
      info.id = UUID.fromString(props.getProperty(((String) decoded[0]).intern()));
      info.creationTime = Long.parseLong(props.getProperty("creation-time"));
      info.runTime = Long.parseLong(props.getProperty("run-time"));
      info.event = TR69Event.values()[Integer.parseInt(props.getProperty("event"))];
      info.taskType = TaskType.valueOf(props.getProperty("task-type"));
      is.close();
    } catch (Exception e) {
      return false;
    } finally {
      // Closes the stream on the failure path as well as on success.
      if (is != null) {
        try {
          is.close();
        } catch (Exception ignored) {
        }
      }
    }
    int counter = callState + 37;
    callSeed = counter % 128;
    int parity = counter % 2;
    return true;
  }

  /**
   * Decodes a string from {@link #encodedChars}. {@code spec} holds the start
   * offset, the length, the per-char shift and the rotation.
   */
  private static void decodeString(final int[] spec, final boolean reverse, final byte[] flags,
      final Object[] out) {
    // Every Throwable, including checked ones raised inside the reflective calls, leaves through
    // sneakyThrow without being wrapped.
    try {
      DecoderState state = new DecoderState();
      int start = spec[0];
      int length = spec[1];
      int shift = spec[2];
      int rotation = spec[3];
      char[] source = encodedChars;
      int counter;
      int parity;

      if (source != null) {
        int sourceLength = source.length;
        char[] mapped = new char[sourceLength];
        counter = decodeSeed + 7;
        decodeState = counter % 128;
        parity = counter % 2;
        // First pass: each char of the whole source array is mapped through method "f" before any
        // slicing takes place.
        for (int index = 0; index < sourceLength; index++) {
          counter = decodeSeed + 7;
          decodeState = counter % 128;
          parity = counter % 2;
          char c = source[index];
          try {
            Object[] args = { (int) c };
            // Resolved methods are cached in DecoderClasses.methodCache under fixed int keys, so
            // the class is loaded only the first time each key is used.
            Object method = DecoderClasses.methodCache.get(-1891236867);
            if (method == null) {
              Class<?> cls = (Class<?>) DecoderClasses
                  .loadClass((char) (47721 - Gravity.getAbsoluteGravity(0, 0)),
                      TextUtils.indexOf("", '0', 0, 0) + 619,
                      TextUtils.getTrimmedLength("") + 16);
              method = cls.getMethod("f", int.class);
              DecoderClasses.methodCache.put(-1891236867, method);
            }
            c = (Character) ((Method) method).invoke(null, args);
          } catch (Throwable t) {
            // Method.invoke wraps exceptions in InvocationTargetException. Rethrowing the cause
            // passes the original exception on.
            Throwable cause = t.getCause();
            if (cause != null) {
              throw cause;
            }
            throw t;
          }
          mapped[index] = c;
        }
        source = mapped;
      }
      char[] chars = new char[length];
      // Requires start + length to be no more than the source length. Both callers pass 0 and 2
      // against a two-char source, which fits exactly.
      System.arraycopy(source, start, chars, 0, length);
      if ((flags != null ? (char) 1 : 0) == 1) {
        counter = decodeState + 115;
        decodeSeed = counter % 128;
        parity = counter % 2;
        char[] decoded = new char[length];
        state.index = 0;
        counter = decodeState + 69;
        decodeSeed = counter % 128;
        parity = counter % 2;
        char lastChar = 0;
        // The loop relies on the reflective "o" call, which receives state twice, to advance
        // state.index. Nothing else in the loop increments it.
        while ((state.index < length ? 'K' : '?') != '?') {
          counter = decodeSeed + 49;
          decodeState = counter % 128;
          // The char goes to method "j" or "l" depending on its flags entry, and the test is
          // inverted when decodeSeed + 49 is odd.
          if (counter % 2 != 0 ? (flags[state.index] == 1 ? 0 : 1) == 0
              : flags[state.index] == 1) {
            int position = state.index;
            char currentChar = chars[state.index];
            try {
              Object[] args = new Object[2];
              args[1] = (int) lastChar;
              args[0] = (int) currentChar;
              Object method = DecoderClasses.methodCache.get(26014196);
              if (method == null) {
                Class<?> cls = (Class<?>) DecoderClasses
                    .loadClass((char) (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                        7838 - Gravity.getAbsoluteGravity(0, 0),
                        View.combineMeasuredStates(0, 0) + 13);
                method = cls.getMethod("j", int.class, int.class);
                DecoderClasses.methodCache.put(26014196, method);
              }
              decoded[position] = (Character) ((Method) method).invoke(null, args);
            } catch (Throwable t) {
              Throwable cause = t.getCause();
              if (cause != null) {
                throw cause;
              }
              throw t;
            }
          } else {
            int position = state.index;
            char currentChar = chars[state.index];
            try {
              Object[] args = new Object[2];
              args[1] = (int) lastChar;
              args[0] = (int) currentChar;
              Object method = DecoderClasses.methodCache.get(269668860);
              if (method == null) {
                char classKey = (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                Class<?> cls = (Class<?>) DecoderClasses
                    .loadClass(classKey,
                        9513 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1),
                        (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1) + 37);
                method = cls.getMethod("l", int.class, int.class);
                DecoderClasses.methodCache.put(269668860, method);
              }
              decoded[position] = (Character) ((Method) method).invoke(null, args);
            } catch (Throwable t) {
              Throwable cause = t.getCause();
              if (cause != null) {
                throw cause;
              }
              throw t;
            }
          }
          // Each position's output is passed as the second argument for the next position, so the
          // results are chained in order.
          lastChar = decoded[state.index];
          try {
            Object[] args = { state, state };
            Object method = DecoderClasses.methodCache.get(-448244698);
            if (method == null) {
              long nanos = SystemClock.elapsedRealtimeNanos();
              Class<?> cls = (Class<?>) DecoderClasses
                  .loadClass((char) (ViewConfiguration.getScrollDefaultDelay() >> 16),
                      View.MeasureSpec.getMode(0) + 11749,
                      (nanos < 0L ? -1 : nanos == 0L ? 0 : 1) + 50);
              method = cls.getMethod("o", Object.class, Object.class);
              DecoderClasses.methodCache.put(-448244698, method);
            }
            ((Method) method).invoke(null, args);
          } catch (Throwable t) {
            Throwable cause = t.getCause();
            if (cause != null) {
              throw cause;
            }
            throw t;
          }
        }
        chars = decoded;
      }
      // Rotates left by rotation: "abcd" with rotation 1 becomes "bcda". When rotation equals
      // length, as with both callers' value of 2, the array comes out unchanged. A rotation larger
      // than length would make arraycopy throw.
      if ((rotation > 0 ? (char) 20 : '@') == 20) {
        char[] copy = new char[length];
        System.arraycopy(chars, 0, copy, 0, length);
        System.arraycopy(copy, 0, chars, length - rotation, rotation);
        System.arraycopy(copy, rotation, chars, 0, length - rotation);
      }
      // Both callers pass false, so this step is skipped for them.
      if (reverse) {
        char[] reversed = new char[length];
        state.index = 0;
        while (true) {
          if (state.index >= length) {
            chars = reversed;
            break;
          }
          reversed[state.index] = chars[(length - state.index) - 1];
          state.index++;
          counter = decodeSeed + 103;
          decodeState = counter % 128;
          parity = counter % 2;
        }
      }
      // Subtracts spec[2] from every char. Both callers pass 0, so nothing is subtracted.
      if (shift > 0) {
        state.index = 0;
        while ((state.index < length ? 0 : 1) == 0) {
          counter = decodeState + 73;
          decodeSeed = counter % 128;
          parity = counter % 2;
          chars[state.index] = (char) (chars[state.index] - spec[2]);
          state.index++;
        }
      }
      out[0] = new String(chars);
    } catch (Throwable t) {
      throw sneakyThrow(t);
    }
  }

  /**
   * Generic erasure turns the cast into a no-op, so checked exceptions escape undeclared. The
   * RuntimeException return type lets callers write "throw sneakyThrow(t)".
   */
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }

}
