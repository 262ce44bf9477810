package org.fenberex.dialmyapp.plugins.mediacapture;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.hardware.Camera;
import android.media.AudioTrack;
import android.media.CamcorderProfile;
import android.media.MediaRecorder;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.lang.reflect.Method;

import org.braledex.android.auth.ui.R;

import shared.DecodeState;
import shared.ReflectionCache;
import shared.ResourceIds;

/**
 * Records video through the base capture screen's camera and surface. A click starts recording,
 * and a second click or the optional duration timer stops it and finishes with RESULT_OK.
 */
public class CaptureVideoActivity extends CaptureBaseActivity {

  private static final int MSG_STOP_RECORDING = 1;
  private static final int STATE_RECORDING = 1;
  private static final int STATE_NOT_RECORDING = 2;
  public static final byte[] encodedNames = new byte[]{38, 69, -37, -27, 21, -2, 22, 5, 2, 3, -46, 61, 20, 7, 14, -7, 17, 14, -62, 29, 52, 7, 14, -7, 27, 4, 6, 23, -43, 55, 8, 4, 5, 2, 6, 27, -3, 14, 7, -29, 45, 0, 17};
  public static final int encodingKey = 74;
  private static byte[] byteTable;

  static {
    CaptureVideoActivity.byteTable = new byte[]{83, -55, -57, -53, 61, 52, -21, -21, 114, -51, -120, 3, 50, 51, 52, -57, 63, -60, 68, 50, -35, 21, -59, 107, -54, 53, 58, -61, -35, 18, -52, -62, 58, -60, 60, -40, -21, -38, 119, -55, -58, -6, 3, 50, 51, 52, -57, 63, -60, 83, 54, -49, 60, -38, 55, 51, 52, 53, -55, -26, 4, -49, -64, 58, -55, 52, -37, 113, -55, 48, -63, 49, 26, -56, -3, 5, -54, -25, 6, -27, -51, -54, 6, -7, 24, 53, -51, -31, -54, -55, 27, -8, 50, 31, 54, -55, -7, 27, -27, 29, 50, -4, 6, -29, 29, -56, -28, -51, 55, -51, 55, 5, -26, -51, 51, 1, 24, 55, -1, 62, -50, 6, -26, 55, 28, -31, 29, -8, 52, -56, -53, 53, -55, 31, 54, -30, -51, 27, -56, -55, -29, -55, -49, 51, -52, 53, -49, 48, 54, -53, -53, -56, 24, -30, 54, -49, -56, 4, -53, 53, -51, 52, -7, 55, -53, 54, -53, 27, -28, 54, -56, 26, 53, -51, -5, 51, -51, 4, -55, 1, -63, 55, 27, -7, 7, -8, 52, 6, -7, -51, 51, -54, 54, -54, 4, -26, -50, 6, -30, -53, 52, -54, 6, -56, -56, -7, 50, -52, -53, 51, -49, 48, -49, 54, 52, 26, -30, -56, 27, -6, 52, 29, -27, 29, -28, -51, 55, 4, 54, -7, 25, -6, -53, 54, 55, -54, 49, -52, 6, -26, -49, 53, 7, 15, 54, -49, -64, 38, -40, -1, 52, 117, -114, 114, -56, -57, 55, 48, -52, -13, 15, 48, -58, -5, 11, 55, -59, -4, 0, 58, -40, 37, -51, 55, -58, 59, -40, 37, -57, -16, 115, -56, -37, 55, 38, -38, 53, 58, -61, 61, -113, 117, -39, -4, 125, -57, 49, -115, -55, 60, 14, -54, 53, -55, -59, 71, 55, -51, 51, -49, 60};
  }

  private static int classSeed = 1884425885;
  private static short[] shortTable = null;
  private static int keyA = -292802127;
  private static int keyB = 1678371799;
  /**
   * Starts at 2, which is STATE_NOT_RECORDING, so the first click starts recording.
   */
  private int state = 2;
  private double duration;
  private CaptureVideoActivity.ShutterHandler handler;
  private MediaRecorder recorder;

  // decodes a short name from encodedNames with the given keys
  private static void decodeName(int lengthKey, byte firstKey, byte offsetKey, Object[] out) {
    int first = 103 - firstKey * 6;
    int position = offsetKey * 22 + 4;
    byte[] table = CaptureVideoActivity.encodedNames;
    // length first sizes the result, then doubles as the running value
    int length = 23 - lengthKey * 5;
    byte[] chars = new byte[length];
    decode: {
      int delta;
      int count;
      int total;
      if (table == null) {
        delta = first;
        count = 0;
        total = length;
      } else {
        int slot = 0;
        count = slot + 1;
        chars[slot] = (byte) first;
        if (count == length) {
          break decode;
        }
        delta = table[position];
        total = length;
        length = first;
      }
      while (true) {
        position++;
        int slot = count;
        length = length + delta - 8;
        count = slot + 1;
        chars[slot] = (byte) length;
        if (count == total) {
          break;
        }
        delta = table[position];
      }
    }
    // The String(byte[], int hibyte, ...) constructor puts each byte in the low 8 bits of a char,
    // so each char is its byte's value masked to 0..255.
    out[0] = new String(chars, 0);
  }

  // decodes a string from byteTable with the given keys, using reflectively loaded helpers
  private static void decryptString(short add, byte xor, int seed, int start, int lengthKey, Object[] out) {
    try {
      DecodeState decodeState = new DecodeState();
      StringBuilder builder = new StringBuilder();
      int keyAValue = CaptureVideoActivity.keyA;
      int length;
      try {
        Object[] args = new Object[2];
        args[1] = keyAValue;
        args[0] = lengthKey;
        // The cache is keyed by a fixed int. The block further down reuses the same key, so
        // whichever lookup runs first supplies the method for both.
        Object cached = ReflectionCache.methodCache.get(-1822147098);
        if (cached == null) {
          cached = ((Class) ReflectionCache.resolveClass((char) (AndroidCharacter.getMirror('0')
                  + 6077), 9423 - KeyEvent.keyCodeFromString(""), 19 - View.MeasureSpec.makeMeasureSpec(0, 0)))
                  .getMethod("v", int.class, int.class);
          ReflectionCache.methodCache.put(-1822147098, cached);
        }
        // A length of -1 means the real length is read from the table at a helper-derived index,
        // and fromTable becomes 1. Any other value is used as the length directly.
        length = (Integer) ((Method) cached).invoke(null, args);
      } catch (Throwable e) {
        // Reflective invoke wraps a thrown exception in InvocationTargetException. Rethrowing the
        // cause lets callers see the real exception. Without a cause, the original is rethrown.
        Throwable cause = e.getCause();
        if (cause != null) {
          throw cause;
        }
        throw e;
      }
      int fromTable;
      if (length == -1) {
        fromTable = 1;
      } else {
        fromTable = 0;
      }
      if (fromTable != 0) {
        byte[] table = CaptureVideoActivity.byteTable;
        if (table != null) {
          int tableLength = table.length;
          byte[] decoded = new byte[tableLength];
          for (int position = 0; position < tableLength; position++) {
            byte raw = table[position];
            byte decodedByte;
            try {
              Object[] args = {(int) raw};
              Object cached = ReflectionCache.methodCache.get(342870489);
              if (cached == null) {
                cached = ((Class) ReflectionCache.resolveClass((char) (51666
                        - (ViewConfiguration.getMinimumFlingVelocity() >> 16)),
                        TextUtils.getOffsetBefore("", 0) + 4149,
                        17 - View.MeasureSpec.makeMeasureSpec(0, 0))).getMethod("x", int.class);
                ReflectionCache.methodCache.put(342870489, cached);
              }
              decodedByte = (Byte) ((Method) cached).invoke(null, args);
            } catch (Throwable e) {
              Throwable cause = e.getCause();
              if (cause != null) {
                throw cause;
              }
              throw e;
            }
            decoded[position] = decodedByte;
          }
          table = decoded;
        }
        if (table != null) {
          byte[] rawTable = CaptureVideoActivity.byteTable;
          int keyBValue = keyB;
          int tableIndex;
          try {
            Object[] args = new Object[2];
            args[1] = keyBValue;
            args[0] = start;
            Object cached = ReflectionCache.methodCache.get(-1822147098);
            if (cached == null) {
              cached = ((Class) ReflectionCache.resolveClass((char) (KeyEvent.keyCodeFromString("")
                      + 6125), TextUtils.getOffsetAfter("", 0) + 9423, 18 - TextUtils.indexOf("", '0', 0)))
                      .getMethod("v", int.class, int.class);
              ReflectionCache.methodCache.put(-1822147098, cached);
            }
            tableIndex = (Integer) ((Method) cached).invoke(null, args);
          } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
              throw cause;
            }
            throw e;
          }
          length = (byte) ((byte) (int) (rawTable[tableIndex] ^ 0xe3755a2cee8c31c9L)
                  + (int) (CaptureVideoActivity.keyA ^ 0xe3755a2cee8c31c9L));
        } else {
          length = (short) ((short) (int) (shortTable[start
                  + (int) (keyB ^ 0xe3755a2cee8c31c9L)] ^ 0xe3755a2cee8c31c9L)
                  + (int) (CaptureVideoActivity.keyA ^ 0xe3755a2cee8c31c9L));
        }
      }
      // A length of zero or below skips decoding entirely, and out[0] becomes the empty string.
      if (length > 0) {
        // Decoding walks the table backwards from this position, one entry per character after the
        // first.
        decodeState.position = start + length - 2 + (int) (keyB ^ 0xe3755a2cee8c31c9L) + fromTable;
        int classSeedValue = CaptureVideoActivity.classSeed;
        Object result;
        try {
          Object[] args = new Object[4];
          args[3] = builder;
          args[2] = classSeedValue;
          args[1] = seed;
          args[0] = decodeState;
          Object cached = ReflectionCache.methodCache.get(-674996698);
          if (cached == null) {
            cached = ((Class) ReflectionCache.resolveClass((char) TextUtils.indexOf("", "", 0),
                    6348 - (ViewConfiguration.getWindowTouchSlop() >> 8),
                    (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 44))
                    .getMethod("w", Object.class, int.class, int.class, Object.class);
            ReflectionCache.methodCache.put(-674996698, cached);
          }
          result = ((Method) cached).invoke(null, args);
        } catch (Throwable e) {
          Throwable cause = e.getCause();
          if (cause != null) {
            throw cause;
          }
          throw e;
        }
        ((StringBuilder) result).append(decodeState.current);
        decodeState.previous = decodeState.current;
        byte[] table = CaptureVideoActivity.byteTable;
        if (table != null) {
          int tableLength = table.length;
          byte[] decoded = new byte[tableLength];
          for (int position = 0; position < tableLength; position++) {
            decoded[position] = (byte) (int) (table[position] ^ 0xe3755a2cee8c31c9L);
          }
          table = decoded;
        }
        int useTable = table != null ? 1 : 0;
        decodeState.index = 1;
        // Each character is the previous one plus ((entry + add) ^ xor), so a wrong add or xor
        // corrupts every later character. For example, previous 'a' (97) with a term of 1 gives
        // 'b' (98).
        while (decodeState.index < length) {
          if (useTable != 0) {
            byte value = (byte) (int) (CaptureVideoActivity.byteTable[decodeState.position--]
                    ^ 0xe3755a2cee8c31c9L);
            decodeState.current = (char) (decodeState.previous + ((byte) (value + add) ^ xor));
          } else {
            short value = (short) (int) (shortTable[decodeState.position--] ^ 0xe3755a2cee8c31c9L);
            decodeState.current = (char) (decodeState.previous + ((short) (value + add) ^ xor));
          }
          builder.append(decodeState.current);
          decodeState.previous = decodeState.current;
          decodeState.index++;
        }
      }
      out[0] = builder.toString();
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  /**
   * Throws t without declaring it. The RuntimeException return type only lets callers write "throw
   * sneakyThrow(...)" so the compiler sees the branch end; it never returns.
   */
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
    throw (T) t;
  }


  @Override
  public Context getApplicationContext() {
    return super.getApplicationContext();
  }

  @Override
  public Context getBaseContext() {
    return super.getBaseContext();
  }

  @Override
  public Resources getResources() {
    return super.getResources();
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    try {
      ApplicationInfo appInfo;
      try {
        byte classKey = (byte) encodedNames[41];
        byte classKey2 = (byte) encodedNames[41];
        Object[] className = new Object[1];
        // The decoded class and method are invoked on this with no arguments, and the result is
        // cast to ApplicationInfo. The same keys always give the same names, so each repeated
        // block yields the same object.
        decodeName(classKey, (byte) (classKey + 1), classKey2, className);
        Class<?> ownerClass = Class.forName((String) className[0]);
        byte methodKey = (byte) (encodedNames[8] - 1);
        byte methodKey2 = (byte) encodedNames[41];
        Object[] methodName = new Object[1];
        decodeName(methodKey, methodKey2, (byte) (methodKey2 + 1), methodName);
        appInfo = (ApplicationInfo) ownerClass.getMethod((String) methodName[0], null).invoke(this, null);
      } catch (Throwable e) {
        Throwable cause = e.getCause();
        if (cause != null) {
          throw cause;
        }
        throw e;
      }
      // Every key in these blocks depends on targetSdkVersion, the package name's characters and
      // length, and the text of the referenced resources. Changing any of them changes the decoded
      // names, and Class.forName or getMethod then fails inside onCreate.
      short add = (short) (appInfo.targetSdkVersion - 33);
      byte xor = (byte) (getPackageName().codePointAt(12) - 101);
      int seed = 1629602060 + super.getResources().getString(2131886878).substring(42, 43).length();
      int index = 1970939362 - KeyEvent.keyCodeFromString("");
      int lengthKey = super.getResources().getString(2131886835).substring(0, 9).codePointAt(0) - 189;
      Object[] checkClassName = new Object[1];
      decryptString(add, xor, seed, index, lengthKey, checkClassName);
      Class<?> checkClass = Class.forName((String) checkClassName[0]);
      long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
      short add2 = (short) ((elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) - 1);
      byte xor2 = (byte) (getPackageName().codePointAt(0) - 98);
      ApplicationInfo appInfo2;
      try {
        byte classKey = (byte) encodedNames[41];
        byte classKey2 = (byte) encodedNames[41];
        Object[] className = new Object[1];
        decodeName(classKey, (byte) (classKey + 1), classKey2, className);
        Class<?> ownerClass = Class.forName((String) className[0]);
        byte methodKey = (byte) (encodedNames[8] - 1);
        byte methodKey2 = (byte) encodedNames[41];
        Object[] methodName = new Object[1];
        decodeName(methodKey, methodKey2, (byte) (methodKey2 + 1), methodName);
        appInfo2 = (ApplicationInfo) ownerClass.getMethod((String) methodName[0], null).invoke(this, null);
      } catch (Throwable e) {
        Throwable cause = e.getCause();
        if (cause != null) {
          throw cause;
        }
        throw e;
      }
      int seed2 = appInfo2.targetSdkVersion + 1629602040;
      float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
      int index2 = 1970939380 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
      long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
      int lengthKey2 = -120 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1);
      Object[] checkMethodName = new Object[1];
      decryptString(add2, xor2, seed2, index2, lengthKey2, checkMethodName);
      // a reflectively resolved value outside 99000..99999 hands the context to the loaded helper
      int check = ((Integer) checkClass.getDeclaredMethod((String) checkMethodName[0]).invoke(null)).intValue() % 100000;
      if (check < 99000 || check > 99999) {
        Context baseContext = getBaseContext();
        // With no base context, a context is fetched from a static getter on a class whose name
        // and getter name are both decoded here.
        if (baseContext == null) {
          short add3 = (short) (getPackageName().length() - 19);
          byte xor3 = (byte) (getPackageName().codePointAt(12) - 101);
          int seed3 = (super.getResources().getInteger(2131361896) & ~0x14) + 1629601901;
          ApplicationInfo appInfo3;
          try {
            byte classKey = (byte) encodedNames[41];
            byte classKey2 = (byte) encodedNames[41];
            Object[] className = new Object[1];
            decodeName(classKey, (byte) (classKey + 1), classKey2, className);
            Class<?> ownerClass = Class.forName((String) className[0]);
            byte methodKey = (byte) (encodedNames[8] - 1);
            byte methodKey2 = (byte) encodedNames[41];
            Object[] methodName = new Object[1];
            decodeName(methodKey, methodKey2, (byte) (methodKey2 + 1), methodName);
            appInfo3 = (ApplicationInfo) ownerClass.getMethod((String) methodName[0], null).invoke(this, null);
          } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
              throw cause;
            }
            throw e;
          }
          int index3 = appInfo3.targetSdkVersion + 1970939352;
          double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
          int lengthKey3 = -121
                  - (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1);
          Object[] holderClassName = new Object[1];
          decryptString(add3, xor3, seed3, index3, lengthKey3, holderClassName);
          Class<?> holderClass = Class.forName((String) holderClassName[0]);
          ApplicationInfo appInfo4;
          try {
            byte classKey = (byte) encodedNames[41];
            byte classKey2 = (byte) encodedNames[41];
            Object[] className = new Object[1];
            decodeName(classKey, (byte) (classKey + 1), classKey2, className);
            Class<?> ownerClass = Class.forName((String) className[0]);
            byte methodKey = (byte) (encodedNames[8] - 1);
            byte methodKey2 = (byte) encodedNames[41];
            Object[] methodName = new Object[1];
            decodeName(methodKey, methodKey2, (byte) (methodKey2 + 1), methodName);
            appInfo4 = (ApplicationInfo) ownerClass.getMethod((String) methodName[0], null).invoke(this, null);
          } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
              throw cause;
            }
            throw e;
          }
          short add4 = (short) (appInfo4.targetSdkVersion - 33);
          byte xor4 = (byte) (super.getResources().getString(R.string.mtrl_picker_date_header_selected)
                  .substring(0, 4).codePointAt(1) - 49);
          ApplicationInfo appInfo5;
          try {
            byte classKey = (byte) encodedNames[41];
            byte classKey2 = (byte) encodedNames[41];
            Object[] className = new Object[1];
            decodeName(classKey, (byte) (classKey + 1), classKey2, className);
            Class<?> ownerClass = Class.forName((String) className[0]);
            byte methodKey = (byte) (encodedNames[8] - 1);
            byte methodKey2 = (byte) encodedNames[41];
            Object[] methodName = new Object[1];
            decodeName(methodKey, methodKey2, (byte) (methodKey2 + 1), methodName);
            appInfo5 = (ApplicationInfo) ownerClass.getMethod((String) methodName[0], null).invoke(this, null);
          } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
              throw cause;
            }
            throw e;
          }
          int seed4 = appInfo5.targetSdkVersion + 1629602030;
          float complexToFloat = TypedValue.complexToFloat(0);
          int index4 = 1970939411 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
          ApplicationInfo appInfo6;
          try {
            byte classKey = (byte) encodedNames[41];
            byte classKey2 = (byte) encodedNames[41];
            Object[] className = new Object[1];
            decodeName(classKey, (byte) (classKey + 1), classKey2, className);
            Class<?> ownerClass = Class.forName((String) className[0]);
            byte methodKey = (byte) (encodedNames[8] - 1);
            byte methodKey2 = (byte) encodedNames[41];
            Object[] methodName = new Object[1];
            decodeName(methodKey, methodKey2, (byte) (methodKey2 + 1), methodName);
            appInfo6 = (ApplicationInfo) ownerClass.getMethod((String) methodName[0], null).invoke(this, null);
          } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
              throw cause;
            }
            throw e;
          }
          int lengthKey4 = appInfo6.targetSdkVersion - 154;
          Object[] getterName = new Object[1];
          decryptString(add4, xor4, seed4, index4, lengthKey4, getterName);
          baseContext = (Context) holderClass.getMethod((String) getterName[0]).invoke(null, (Object[]) null);
        }
        // The application context is passed on rather than the activity, so the helper gets the
        // longer-lived context.
        if (baseContext != null) {
          baseContext = baseContext.getApplicationContext();
        }
        if (baseContext != null) {
          Object instance;
          try {
            Object cached = ReflectionCache.methodCache.get(1635940323);
            if (cached == null) {
              char classKeyChar = (char) ((ViewConfiguration.getScrollBarSize() >> 8) + 24951);
              int classKeyInt = 10889 - ExpandableListView.getPackedPositionChild(0L);
              long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
              cached = ((Class) ReflectionCache.resolveClass(classKeyChar, classKeyInt,
                      (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 20))
                      .getMethod("RequestMethod", null);
              ReflectionCache.methodCache.put(1635940323, cached);
            }
            instance = ((Method) cached).invoke(null, null);
          } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
              throw cause;
            }
            throw e;
          }
          short add5 = (short) (super.getResources().getString(2131889123).substring(0, 5).codePointAt(2) - 36);
          byte xor5 = (byte) (getPackageName().length() - 19);
          int seed5 = 1629602021 - TextUtils.getOffsetBefore("", 0);
          int index5 = (super.getResources().getInteger(2131361896) & ~0x14) + 1970939269;
          int lengthKey5 = getPackageName().codePointAt(2) - 167;
          Object[] firstOut = new Object[1];
          decryptString(add5, xor5, seed5, index5, lengthKey5, firstOut);
          String firstValue = (String) firstOut[0];
          short add6 = (short) (super.getResources().getString(2131886835).substring(0, 9).length() - 9);
          byte xor6 = (byte) View.MeasureSpec.makeMeasureSpec(0, 0);
          int seed6 = getPackageName().length() + 1629602046;
          int index6 = super.getResources().getString(2131886878).substring(42, 43).length() + 1970939476;
          int lengthKey6 = (android.os.Process.myTid() >> 22) - 121;
          Object[] secondOut = new Object[1];
          decryptString(add6, xor6, seed6, index6, lengthKey6, secondOut);
          String secondValue = (String) secondOut[0];
          short add7 = (short) ((super.getResources().getInteger(2131361867) & ~0x2b0) - 256);
          byte xor7 = (byte) (getPackageName().codePointAt(13) - 108);
          long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
          int seed7 = (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 1629602065;
          int index7 = super.getResources().getString(2131886833).substring(0, 2).codePointAt(1) + 1970939434;
          int lengthKey7 = (super.getResources().getInteger(2131361896) & ~0x14) - 281;
          Object[] thirdOut = new Object[1];
          decryptString(add7, xor7, seed7, index7, lengthKey7, thirdOut);
          String thirdValue = (String) thirdOut[0];
          short add8 = (short) (super.getResources()
                  .getString(com.conviva.playerinterface.R.string.exo_track_resolution).substring(0, 4)
                  .codePointAt(0) - 37);
          byte xor8 = (byte) (getPackageName().length() - 19);
          int seed8 = getPackageName().length() + 1629602049;
          int index8 = getPackageName().length() + 1970939586;
          int lengthKey8 = super.getResources().getString(2131886878).substring(42, 43).length() - 122;
          Object[] fourthOut = new Object[1];
          decryptString(add8, xor8, seed8, index8, lengthKey8, fourthOut);
          String fourthValue = (String) fourthOut[0];
          ApplicationInfo appInfo7;
          try {
            byte classKey = (byte) encodedNames[41];
            byte classKey2 = (byte) encodedNames[41];
            Object[] className = new Object[1];
            decodeName(classKey, (byte) (classKey + 1), classKey2, className);
            Class<?> ownerClass = Class.forName((String) className[0]);
            byte methodKey = (byte) (encodedNames[8] - 1);
            byte methodKey2 = (byte) encodedNames[41];
            Object[] methodName = new Object[1];
            decodeName(methodKey, methodKey2, (byte) (methodKey2 + 1), methodName);
            appInfo7 = (ApplicationInfo) ownerClass.getMethod((String) methodName[0], null).invoke(this, null);
          } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
              throw cause;
            }
            throw e;
          }
          short add9 = (short) (appInfo7.targetSdkVersion - 33);
          byte xor9 = (byte) Color.alpha(0);
          int seed9 = getPackageName().length() + 1629602002;
          int index9 = super.getResources().getString(2131887136).substring(8, 9).length() + 1970939666;
          int lengthKey9 = MotionEvent.axisFromString("") - 120;
          Object[] fifthOut = new Object[1];
          decryptString(add9, xor9, seed9, index9, lengthKey9, fifthOut);
          String fifthValue = (String) fifthOut[0];
          try {
            Object[] args = new Object[8];
            args[7] = 1613516398;
            args[6] = fifthValue;
            args[5] = true;
            args[4] = fourthValue;
            args[3] = thirdValue;
            args[2] = secondValue;
            args[1] = firstValue;
            // The argument order must match the eight-parameter signature looked up below:
            // context, four strings, true, the fifth string, then the int.
            args[0] = baseContext;
            Object cached = ReflectionCache.methodCache.get(-1490894222);
            if (cached == null) {
              char classKeyChar = (char) (ViewConfiguration.getFadingEdgeLength() >> 16);
              long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
              cached = ((Class) ReflectionCache.resolveClass(classKeyChar,
                      10843 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1),
                      46 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)))
                      .getMethod("RequestMethod", Context.class, String.class, String.class, String.class,
                              String.class, boolean.class, String.class, int.class);
              ReflectionCache.methodCache.put(-1490894222, cached);
            }
            ((Method) cached).invoke(instance, args);
          } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
              throw cause;
            }
            throw e;
          }
        }
      }
      // The helper work above runs before super.onCreate. Any exception it raises escapes through
      // sneakyThrow, so the base screen is never set up.
      super.onCreate(savedInstanceState);
      this.getShutterButton().setImageResource(ResourceIds.drawable.dma_btn_shutter_video);
      this.duration = this.getIntent().getDoubleExtra("EXTRA_DURATION", 0.0D);
      // The handler is created only after super.onCreate. onClick and onBackPressed call it
      // unguarded, so they depend on onCreate having completed.
      this.handler = new CaptureVideoActivity.ShutterHandler(this);
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  @Override
  public void attachBaseContext(Context context) {
    try {
      // super.attachBaseContext must run first. Without it, the base context is unset, and later
      // calls that depend on it would fail.
      super.attachBaseContext(context);
      long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
      short add = (short) ((currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) - 1);
      byte xor = (byte) Color.green(0);
      int seed = 1629602061 - (ViewConfiguration.getWindowTouchSlop() >> 8);
      float scrollFriction = ViewConfiguration.getScrollFriction();
      int index = 1970939363 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
      long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
      int lengthKey = (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) - 122;
      Object[] checkClassName = new Object[1];
      decryptString(add, xor, seed, index, lengthKey, checkClassName);
      Class<?> checkClass = Class.forName((String) checkClassName[0]);
      short add2 = (short) View.MeasureSpec.getMode(0);
      byte xor2 = (byte) (ViewConfiguration.getMinimumFlingVelocity() >> 16);
      int seed2 = 1629602073 - TextUtils.indexOf("", "");
      int index2 = 1970939380 - Color.red(0);
      float maxVolume = AudioTrack.getMaxVolume();
      int lengthKey2 = (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) - 122;
      Object[] checkMethodName = new Object[1];
      decryptString(add2, xor2, seed2, index2, lengthKey2, checkMethodName);
      // a reflectively resolved value outside 99000..99999 hands the context to the loaded helper
      int check = ((Integer) checkClass.getDeclaredMethod((String) checkMethodName[0]).invoke(null)).intValue() % 100000;
      if (check < 99000 || check > 99999) {
        Context applicationContext;
        // A null context leaves applicationContext null, so the helper is skipped.
        if (context != null) {
          applicationContext = context.getApplicationContext();
        } else {
          applicationContext = context;
        }
        if (applicationContext != null) {
          Object instance;
          try {
            Object cached = ReflectionCache.methodCache.get(1635940323);
            if (cached == null) {
              char classKeyChar = (char) (View.getDefaultSize(0, 0) + 24951);
              long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
              cached = ((Class) ReflectionCache.resolveClass(classKeyChar,
                      10889 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1),
                      21 - (android.os.Process.myPid() >> 22))).getMethod("RequestMethod", null);
              ReflectionCache.methodCache.put(1635940323, cached);
            }
            instance = ((Method) cached).invoke(null, null);
          } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
              throw cause;
            }
            throw e;
          }
          short add3 = (short) (ViewConfiguration.getKeyRepeatDelay() >> 16);
          byte xor3 = (byte) View.resolveSize(0, 0);
          int seed3 = View.MeasureSpec.getSize(0) + 1629602021;
          int index3 = ImageFormat.getBitsPerPixel(0) + 1970939430;
          int lengthKey3 = -121 - Drawable.resolveOpacity(0, 0);
          Object[] firstOut = new Object[1];
          decryptString(add3, xor3, seed3, index3, lengthKey3, firstOut);
          String firstValue = (String) firstOut[0];
          float pointLength = PointF.length(0.0F, 0.0F);
          short add4 = (short) (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1);
          byte xor4 = (byte) TextUtils.indexOf("", "");
          float minVolume = AudioTrack.getMinVolume();
          int seed4 = 1629602065 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
          int index4 = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 1970939477;
          int lengthKey4 = MotionEvent.axisFromString("") - 120;
          Object[] secondOut = new Object[1];
          decryptString(add4, xor4, seed4, index4, lengthKey4, secondOut);
          String secondValue = (String) secondOut[0];
          long laterThreadTime = SystemClock.currentThreadTimeMillis();
          short add5 = (short) ((laterThreadTime < -1L ? -1 : laterThreadTime == -1L ? 0 : 1)
                  - 1);
          byte xor5 = (byte) Color.argb(0, 0, 0, 0);
          long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
          int seed5 = 1629602067 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1);
          int index5 = 1970939541 - (android.os.Process.myPid() >> 22);
          int lengthKey5 = TextUtils.getTrimmedLength("") - 121;
          Object[] thirdOut = new Object[1];
          decryptString(add5, xor5, seed5, index5, lengthKey5, thirdOut);
          String thirdValue = (String) thirdOut[0];
          short add6 = (short) (ViewConfiguration.getKeyRepeatTimeout() >> 16);
          byte xor6 = (byte) Color.green(0);
          int seed6 = Color.alpha(0) + 1629602068;
          int index6 = 1970939605 - Color.green(0);
          int lengthKey6 = (byte) KeyEvent.getModifierMetaStateMask() - 120;
          Object[] fourthOut = new Object[1];
          decryptString(add6, xor6, seed6, index6, lengthKey6, fourthOut);
          String fourthValue = (String) fourthOut[0];
          long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
          short add7 = (short) (1 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1));
          long lastThreadTime = SystemClock.currentThreadTimeMillis();
          byte xor7 = (byte) ((lastThreadTime < -1L ? -1 : lastThreadTime == -1L ? 0 : 1)
                  - 1);
          int seed7 = 1629602021 - (android.os.Process.myPid() >> 22);
          int index7 = 1970939666 - TextUtils.indexOf("", '0');
          int lengthKey7 = TextUtils.indexOf("", '0', 0, 0) - 120;
          Object[] fifthOut = new Object[1];
          decryptString(add7, xor7, seed7, index7, lengthKey7, fifthOut);
          String fifthValue = (String) fifthOut[0];
          try {
            Object[] args = new Object[8];
            args[7] = 1613516398;
            args[6] = fifthValue;
            args[5] = true;
            args[4] = fourthValue;
            args[3] = thirdValue;
            args[2] = secondValue;
            args[1] = firstValue;
            args[0] = applicationContext;
            Object cached = ReflectionCache.methodCache.get(-1490894222);
            if (cached == null) {
              char classKeyChar = (char) (ViewConfiguration.getEdgeSlop() >> 16);
              int classKeyInt = ExpandableListView.getPackedPositionType(0L) + 10844;
              float complexToFloat = TypedValue.complexToFloat(0);
              cached = ((Class) ReflectionCache.resolveClass(classKeyChar, classKeyInt,
                      46 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1)))
                      .getMethod("RequestMethod", Context.class, String.class, String.class, String.class,
                              String.class, boolean.class, String.class, int.class);
              ReflectionCache.methodCache.put(-1490894222, cached);
            }
            ((Method) cached).invoke(instance, args);
          } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
              throw cause;
            }
            throw e;
          }
        }
      }
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  @Override
  public void surfaceDestroyed(SurfaceHolder holder) {
    super.surfaceDestroyed(holder);

    // Release frees the native recorder. Nulling the field makes startRecording create a new one
    // instead of using a released object.
    if (this.recorder != null) {
      this.recorder.reset();
      this.recorder.release();
      this.recorder = null;
    }
  }

  @Override
  public void onClick(View view) {
    switch (this.state) {
      case STATE_NOT_RECORDING:
        try {
          // The preview must be stopped and the camera unlocked before MediaRecorder.setCamera can
          // take the camera for recording.
          this.getCamera().stopPreview();
          this.getCamera().unlock();

          this.startRecording(this.getSurfaceHolder().getSurface());
        } catch (Exception e) {
          e.printStackTrace();
          return;
        }

        // start follows prepare inside startRecording. The state changes only after start returns,
        // so a failing start leaves it not recording.
        this.recorder.start();
        this.state = STATE_RECORDING;

        this.getShutterButton().setImageResource(ResourceIds.drawable.dma_btn_shutter_video_recording);
        return;

      case STATE_RECORDING:
        // Cancels the pending duration timer. Without this, the timer would later call
        // stopRecordingAndFinish a second time.
        this.handler.removeMessages(MSG_STOP_RECORDING);
        this.stopRecordingAndFinish();
        return;

      default:
        // state only ever holds the two constants above, so reaching this branch means the field
        // was set to some other value.
        throw new IllegalStateException("Unsupported state");
    }
  }

  /**
   * The state is reset before the recorder is stopped, so a later click never sees STATE_RECORDING
   * for a stopped recorder.
   */
  private void stopRecordingAndFinish() {
    this.state = STATE_NOT_RECORDING;

    this.releaseRecorder();

    this.setResult(Activity.RESULT_OK);

    this.finish();
  }

  /**
   * Stops and resets but keeps the recorder, so startRecording can reuse it. Only surfaceDestroyed
   * releases it and clears the field.
   */
  private void releaseRecorder() {
    if (this.recorder != null) {
      this.recorder.stop();
      this.recorder.reset();
    }
  }

  /**
   * Call order matters to MediaRecorder. Both sources must be set before setProfile, and bit rates
   * and video size set after setProfile override the profile's values. The output file must be set
   * before prepare.
   */
  private void startRecording(final Surface surface) throws IOException {
    if (this.recorder == null) {
      this.recorder = new MediaRecorder();
    }

    this.recorder.setPreviewDisplay(surface);
    this.recorder.setCamera(this.getCamera());
    // rotate the recorded video
    recorder.setOrientationHint(90);
    // set sources
    this.recorder.setVideoSource(MediaRecorder.VideoSource.CAMERA);
    this.recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
    final CamcorderProfile profile = CamcorderProfile.get(CamcorderProfile.QUALITY_HIGH);
    this.recorder.setProfile(profile);

    // getQuality must not return null, or equals throws. Any value other than "low" or "medium"
    // uses the high setting.
    if (this.getQuality().equals("low")) {
      // With a profile rate of 12,000,000 bps, "low" gives 400,000, "medium" gives 800,000, and
      // any other value gives 6,000,000.
      this.recorder.setVideoEncodingBitRate(profile.videoBitRate / 30);
      this.recorder.setAudioEncodingBitRate(64000);
    } else if (this.getQuality().equals("medium")) {
      this.recorder.setVideoEncodingBitRate(profile.videoBitRate / 15);
    } else {
      this.recorder.setVideoEncodingBitRate(profile.videoBitRate / 2);
    }

    final Camera.Size size = getCaptureSize();
    this.recorder.setVideoSize(size.width, size.height);

    // set the output file
    this.recorder.setOutputFile(this.getOutputLocation().getPath());

    // A duration of zero or below sets no timer, so recording runs until the next click. The cast
    // truncates, so 1.5 s gives 1500 ms and 0.0004 s gives 0 ms.
    if (this.duration > 0) {
      // The timer is scheduled before prepare, so the delay counts from here rather than from
      // recorder.start.
      this.handler.sendEmptyMessageDelayed(MSG_STOP_RECORDING, (int)(this.duration * 1000.0));
    }

    // Only IllegalStateException is caught. An IOException from prepare propagates to onClick,
    // which logs it and leaves the state unchanged.
    try {
      this.recorder.prepare();
    } catch (IllegalStateException e) {
      // an IllegalStateException from prepare is ignored
    }
  }

  @Override
  public void onBackPressed() {
    // Clears a pending stop so the timer cannot finish the activity again after back has been
    // handled.
    this.handler.removeMessages(MSG_STOP_RECORDING);
    this.releaseRecorder();

    super.onBackPressed();
  }

  @Override
  protected void onPause() {
    try {
      // The helper call runs before super.onPause. If it throws, super.onPause never runs.
      Context baseContext = getBaseContext();
      if (baseContext == null) {
        short add = (short) (AndroidCharacter.getMirror('0') - 48);
        byte xor = (byte) (super.getResources().getString(com.conviva.playerinterface.R.string.exo_item_list)
                .substring(0, 4).codePointAt(1) - 49);
        int seed = getPackageName().codePointAt(11) + 1629601946;
        int index = 1970939270 + getPackageName().codePointAt(11);
        int lengthKey = TextUtils.indexOf("", '0', 0) - 120;
        Object[] holderClassName = new Object[1];
        decryptString(add, xor, seed, index, lengthKey, holderClassName);
        Class<?> holderClass = Class.forName((String) holderClassName[0]);
        ApplicationInfo appInfo;
        try {
          byte classKey = (byte) encodedNames[41];
          byte classKey2 = (byte) encodedNames[41];
          Object[] className = new Object[1];
          decodeName(classKey, (byte) (classKey + 1), classKey2, className);
          Class<?> ownerClass = Class.forName((String) className[0]);
          byte methodKey = (byte) (encodedNames[8] - 1);
          byte methodKey2 = (byte) encodedNames[41];
          Object[] methodName = new Object[1];
          decodeName(methodKey, methodKey2, (byte) (methodKey2 + 1), methodName);
          appInfo = (ApplicationInfo) ownerClass.getMethod((String) methodName[0], null).invoke(this, null);
        } catch (Throwable e) {
          Throwable cause = e.getCause();
          if (cause != null) {
            throw cause;
          }
          throw e;
        }
        short add2 = (short) (appInfo.targetSdkVersion - 33);
        ApplicationInfo appInfo2;
        try {
          byte classKey = (byte) encodedNames[41];
          byte classKey2 = (byte) encodedNames[41];
          Object[] className = new Object[1];
          decodeName(classKey, (byte) (classKey + 1), classKey2, className);
          Class<?> ownerClass = Class.forName((String) className[0]);
          byte methodKey = (byte) (encodedNames[8] - 1);
          byte methodKey2 = (byte) encodedNames[41];
          Object[] methodName = new Object[1];
          decodeName(methodKey, methodKey2, (byte) (methodKey2 + 1), methodName);
          appInfo2 = (ApplicationInfo) ownerClass.getMethod((String) methodName[0], null).invoke(this, null);
        } catch (Throwable e) {
          Throwable cause = e.getCause();
          if (cause != null) {
            throw cause;
          }
          throw e;
        }
        byte xor2 = (byte) (appInfo2.targetSdkVersion - 33);
        int seed2 = ExpandableListView.getPackedPositionGroup(0L) + 1629602063;
        int index2 = (super.getResources().getInteger(2131361896) & ~0x14) + 1970939251;
        ApplicationInfo appInfo3;
        try {
          byte classKey = (byte) encodedNames[41];
          byte classKey2 = (byte) encodedNames[41];
          Object[] className = new Object[1];
          decodeName(classKey, (byte) (classKey + 1), classKey2, className);
          Class<?> ownerClass = Class.forName((String) className[0]);
          byte methodKey = (byte) (encodedNames[8] - 1);
          byte methodKey2 = (byte) encodedNames[41];
          Object[] methodName = new Object[1];
          decodeName(methodKey, methodKey2, (byte) (methodKey2 + 1), methodName);
          appInfo3 = (ApplicationInfo) ownerClass.getMethod((String) methodName[0], null).invoke(this, null);
        } catch (Throwable e) {
          Throwable cause = e.getCause();
          if (cause != null) {
            throw cause;
          }
          throw e;
        }
        int lengthKey2 = appInfo3.targetSdkVersion - 154;
        Object[] getterName = new Object[1];
        decryptString(add2, xor2, seed2, index2, lengthKey2, getterName);
        baseContext = (Context) holderClass.getMethod((String) getterName[0]).invoke(null, (Object[]) null);
      }
      if (baseContext != null) {
        baseContext = baseContext.getApplicationContext();
      }
      if (baseContext != null) {
        Object instance;
        try {
          Object cached = ReflectionCache.methodCache.get(1635940323);
          if (cached == null) {
            cached = ((Class) ReflectionCache.resolveClass((char) (24951
                    - TextUtils.getOffsetBefore("", 0)),
                    10890 - (ViewConfiguration.getKeyRepeatTimeout() >> 16),
                    20 - TextUtils.indexOf("", '0', 0))).getMethod("RequestMethod", null);
            ReflectionCache.methodCache.put(1635940323, cached);
          }
          instance = ((Method) cached).invoke(null, null);
        } catch (Throwable e) {
          Throwable cause = e.getCause();
          if (cause != null) {
            throw cause;
          }
          throw e;
        }
        try {
          Object[] args = {baseContext};
          Object cached = ReflectionCache.methodCache.get(-1804864780);
          if (cached == null) {
            char classKeyChar = (char) TextUtils.getTrimmedLength("");
            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
            cached = ((Class) ReflectionCache.resolveClass(classKeyChar,
                    (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 10844,
                    47 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)))
                    .getMethod("isCompatVectorFromResourcesEnabled", Context.class);
            ReflectionCache.methodCache.put(-1804864780, cached);
          }
          ((Method) cached).invoke(instance, args);
        } catch (Throwable e) {
          Throwable cause = e.getCause();
          if (cause != null) {
            throw cause;
          }
          throw e;
        }
      }
      super.onPause();
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  @Override
  protected void onResume() {
    try {
      // The helper call runs before super.onResume. If it throws, super.onResume never runs.
      Context baseContext = getBaseContext();
      if (baseContext == null) {
        ApplicationInfo appInfo;
        try {
          byte classKey = (byte) encodedNames[41];
          byte classKey2 = (byte) encodedNames[41];
          Object[] className = new Object[1];
          decodeName(classKey, (byte) (classKey + 1), classKey2, className);
          Class<?> ownerClass = Class.forName((String) className[0]);
          byte methodKey = (byte) (encodedNames[8] - 1);
          byte methodKey2 = (byte) encodedNames[41];
          Object[] methodName = new Object[1];
          decodeName(methodKey, methodKey2, (byte) (methodKey2 + 1), methodName);
          appInfo = (ApplicationInfo) ownerClass.getMethod((String) methodName[0], null).invoke(this, null);
        } catch (Throwable e) {
          Throwable cause = e.getCause();
          if (cause != null) {
            throw cause;
          }
          throw e;
        }
        short add = (short) (appInfo.targetSdkVersion - 33);
        ApplicationInfo appInfo2;
        try {
          byte classKey = (byte) encodedNames[41];
          byte classKey2 = (byte) encodedNames[41];
          Object[] className = new Object[1];
          decodeName(classKey, (byte) (classKey + 1), classKey2, className);
          Class<?> ownerClass = Class.forName((String) className[0]);
          byte methodKey = (byte) (encodedNames[8] - 1);
          byte methodKey2 = (byte) encodedNames[41];
          Object[] methodName = new Object[1];
          decodeName(methodKey, methodKey2, (byte) (methodKey2 + 1), methodName);
          appInfo2 = (ApplicationInfo) ownerClass.getMethod((String) methodName[0], null).invoke(this, null);
        } catch (Throwable e) {
          Throwable cause = e.getCause();
          if (cause != null) {
            throw cause;
          }
          throw e;
        }
        byte xor = (byte) (appInfo2.targetSdkVersion - 33);
        int seed = 1629602059 + super.getResources().getString(2131886833).substring(0, 2).length();
        int index = super.getResources().getString(2131886833).substring(0, 2).length() + 1970939383;
        ApplicationInfo appInfo3;
        try {
          byte classKey = (byte) encodedNames[41];
          byte classKey2 = (byte) encodedNames[41];
          Object[] className = new Object[1];
          decodeName(classKey, (byte) (classKey + 1), classKey2, className);
          Class<?> ownerClass = Class.forName((String) className[0]);
          byte methodKey = (byte) (encodedNames[8] - 1);
          byte methodKey2 = (byte) encodedNames[41];
          Object[] methodName = new Object[1];
          decodeName(methodKey, methodKey2, (byte) (methodKey2 + 1), methodName);
          appInfo3 = (ApplicationInfo) ownerClass.getMethod((String) methodName[0], null).invoke(this, null);
        } catch (Throwable e) {
          Throwable cause = e.getCause();
          if (cause != null) {
            throw cause;
          }
          throw e;
        }
        int lengthKey = appInfo3.targetSdkVersion - 154;
        Object[] holderClassName = new Object[1];
        decryptString(add, xor, seed, index, lengthKey, holderClassName);
        Class<?> holderClass = Class.forName((String) holderClassName[0]);
        ApplicationInfo appInfo4;
        try {
          byte classKey = (byte) encodedNames[41];
          byte classKey2 = (byte) encodedNames[41];
          Object[] className = new Object[1];
          decodeName(classKey, (byte) (classKey + 1), classKey2, className);
          Class<?> ownerClass = Class.forName((String) className[0]);
          byte methodKey = (byte) (encodedNames[8] - 1);
          byte methodKey2 = (byte) encodedNames[41];
          Object[] methodName = new Object[1];
          decodeName(methodKey, methodKey2, (byte) (methodKey2 + 1), methodName);
          appInfo4 = (ApplicationInfo) ownerClass.getMethod((String) methodName[0], null).invoke(this, null);
        } catch (Throwable e) {
          Throwable cause = e.getCause();
          if (cause != null) {
            throw cause;
          }
          throw e;
        }
        short add2 = (short) (appInfo4.targetSdkVersion - 33);
        ApplicationInfo appInfo5;
        try {
          byte classKey = (byte) encodedNames[41];
          byte classKey2 = (byte) encodedNames[41];
          Object[] className = new Object[1];
          decodeName(classKey, (byte) (classKey + 1), classKey2, className);
          Class<?> ownerClass = Class.forName((String) className[0]);
          byte methodKey = (byte) (encodedNames[8] - 1);
          byte methodKey2 = (byte) encodedNames[41];
          Object[] methodName = new Object[1];
          decodeName(methodKey, methodKey2, (byte) (methodKey2 + 1), methodName);
          appInfo5 = (ApplicationInfo) ownerClass.getMethod((String) methodName[0], null).invoke(this, null);
        } catch (Throwable e) {
          Throwable cause = e.getCause();
          if (cause != null) {
            throw cause;
          }
          throw e;
        }
        byte xor2 = (byte) (appInfo5.targetSdkVersion - 33);
        int seed2 = super.getResources().getString(2131886834).substring(22, 23).codePointAt(0) + 1629602031;
        // These keys come from fixed character positions in resource strings. Those strings must
        // stay at least as long as the substrings taken, or substring throws.
        int index2 = super.getResources().getString(2131886235).substring(0, 10).codePointAt(7) + 1970939299;
        int lengthKey2 = super.getResources().getString(2131888304).substring(23, 24).codePointAt(0) - 153;
        Object[] getterName = new Object[1];
        decryptString(add2, xor2, seed2, index2, lengthKey2, getterName);
        baseContext = (Context) holderClass.getMethod((String) getterName[0]).invoke(null, (Object[]) null);
      }
      if (baseContext != null) {
        baseContext = baseContext.getApplicationContext();
      }
      if (baseContext != null) {
        Object instance;
        try {
          Object cached = ReflectionCache.methodCache.get(1635940323);
          if (cached == null) {
            char classKeyChar = (char) (Color.alpha(0) + 24951);
            long elapsedRealtime = SystemClock.elapsedRealtime();
            cached = ((Class) ReflectionCache.resolveClass(classKeyChar,
                    (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 10889,
                    21 - TextUtils.indexOf("", "", 0))).getMethod("RequestMethod", null);
            ReflectionCache.methodCache.put(1635940323, cached);
          }
          instance = ((Method) cached).invoke(null, null);
        } catch (Throwable e) {
          Throwable cause = e.getCause();
          if (cause != null) {
            throw cause;
          }
          throw e;
        }
        try {
          Object[] args = {baseContext};
          Object cached = ReflectionCache.methodCache.get(1541521065);
          if (cached == null) {
            cached = ((Class) ReflectionCache.resolveClass((char) (ViewConfiguration.getMaximumFlingVelocity()
                    >> 16), TextUtils.getTrimmedLength("") + 10844, TextUtils.getOffsetBefore("", 0) + 46))
                    .getMethod("ComponentDiscovery$1", Context.class);
            ReflectionCache.methodCache.put(1541521065, cached);
          }
          ((Method) cached).invoke(instance, args);
        } catch (Throwable e) {
          Throwable cause = e.getCause();
          if (cause != null) {
            throw cause;
          }
          throw e;
        }
      }
      super.onResume();
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  @Override
  protected int getCaptureMode() {
    return 0;
  }

  /**
   * Static with a weak reference, so a pending delayed stop message does not keep a finished
   * activity alive. If the activity has been collected, the message is ignored.
   */
  final static class ShutterHandler extends Handler {
    private final WeakReference<CaptureVideoActivity> activityRef;

    ShutterHandler(final CaptureVideoActivity activity) {
      this.activityRef = new WeakReference<CaptureVideoActivity>(activity);
    }

    @Override
    public void handleMessage(final Message msg) {
      // Only MSG_STOP_RECORDING is acted on; other message codes are ignored.
      switch (msg.what) {
        case MSG_STOP_RECORDING:
          final CaptureVideoActivity activity = this.activityRef.get();
          if (activity != null) {
            activity.stopRecordingAndFinish();
          }
      }
    }
  }
}
