package org.fenberex.dialmyapp.plugins.mediacapture;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.hardware.Camera;
import android.os.Bundle;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.conviva.playerinterface.R;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Method;

import guard.DecodeCursor;
import guard.ReflectionLoader;

public class CaptureImageActivity extends CaptureBaseActivity {
  /**
   * buildKeyString walks this array, and the callers also read entries 5 and 41 as start and seed.
   * Changing, reordering or shortening it changes every name built from it.
   */
  public static final byte[] encodedData = {15, 89, 8, 56, -21, 2, -22, -5, -2, -3, 46, -61, -20, -7, -14, 7, -17,
      -14, 62, -29, -52, -7, -14, 7, -27, -4, -6, -23, 43, -55, -8, -4, -5, -2, -6, -27, 3, -14, -7, 29, -45, 0,
      -17};
  public static final int decodeParam;
  private static boolean useFirstKey;
  private static char[] charTable;
  private static int keySeed;
  private static boolean useSecondKey;

  static {
    decodeParam = 36;
    useFirstKey = true;
    charTable = new char[]{'\u10e5', '\u10f0', '\u10fa', '\u10f4', '\u10f7', '\u10fd', '\u1030',
        '\u10cb', '\u1016', '\u10fb', '\u10f9', '\u10f1', '\u10cd', '\u10e9', '\u10f6', '\u1005', '\u10ca',
        '\u10c8', '\u10ea', '\u10fe', '\u10c9', '\u10f2', '\u100d', '\u100b', '\u100f', '\u10f8', '\u1034',
        '\u1036', '\u100a', '\u1008', '\u100e', '\u10e4', '\u1035', '\u1009', '\u100c', '\u1037', '\u10f3',
        '\u1031', '\u10ff', '\u10f5'};
    keySeed = 1353257030;
    useSecondKey = true;
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    try {
      // The package name needs at least 12 chars, or codePointAt throws
      // StringIndexOutOfBoundsException.
      int classOffset = getPackageName().codePointAt(11) + 12;
      byte[] classData = {-120, -120, -117, -118, -123, -124, -119, -121, -120, -123, -121, -125, -122, -123, -124, -125,
          -126, -127};
      Object[] classResult = new Object[1];
      decryptString(classOffset, null, classData, null, classResult);
      Class<?> checkClass = Class.forName((String) classResult[0]);
      // The resource string needs at least two chars for substring(0, 2) and codePointAt(1).
      int methodOffset = super.getResources().getString(2131886833).substring(0, 2).codePointAt(1) + 20;
      byte[] methodData = {-125, -122, -114, -115, -116};
      Object[] methodResult = new Object[1];
      decryptString(methodOffset, null, methodData, null, methodResult);
      // The reflected method takes no arguments and must return an Integer. Java's % keeps the
      // sign, so a negative result also falls below 99000 and enters the block. The block is
      // skipped only for remainders 99000..99999.
      int checkValue = ((Integer) checkClass.getDeclaredMethod((String) methodResult[0]).invoke(null)).intValue() % 100000;
      if (checkValue < 99000 || checkValue > 99999) {
        Context context = getBaseContext();
        if (context == null) {
          // No base context yet: obtain one through a static getter
          int holderOffset = super.getResources().getString(2131889683).substring(6, 7).codePointAt(0) + 95;
          byte[] holderData = {-125, -127, -117, -124, -108, -109, -115, -111, -122, -110, -122, -111, -118, -112,
              -121, -113, -113, -127, -121, -125, -122, -123, -124, -125, -126, -127};
          Object[] holderResult = new Object[1];
          decryptString(holderOffset, null, holderData, null, holderResult);
          Class<?> holderClass = Class.forName((String) holderResult[0]);
          int getterOffset = super.getResources().getString(R.string.exo_item_list).substring(0, 4).codePointAt(1) + 78;
          byte[] getterData = {-126, -123, -122, -111, -127, -118, -122, -106, -113, -113, -112, -111, -126, -117,
              -124, -124, -107, -118};
          Object[] getterResult = new Object[1];
          decryptString(getterOffset, null, getterData, null, getterResult);
          context = (Context) holderClass.getMethod((String) getterResult[0]).invoke(null, (Object[]) null);
        }
        // The base context may be null, and getApplicationContext may also return null, so each
        // step is checked before the reflective calls.
        if (context != null) {
          context = context.getApplicationContext();
        }
        if (context != null) {
          Object instance;
          try {
            // Every lifecycle method shares this cache key, and whichever runs first stores the
            // Method. Later callers reuse it and never evaluate their own loadClass arguments, so
            // all sites under one key must resolve to the same method.
            Object cached = ReflectionLoader.methodCache.get(1635940323);
            if (cached == null) {
              char classKey = (char) (24951 - Drawable.resolveOpacity(0, 0));
              float scrollFriction = ViewConfiguration.getScrollFriction();
              cached = ((Class) ReflectionLoader.loadClass(classKey,
                  (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 10889,
                  (ViewConfiguration.getTouchSlop() >> 8) + 21)).getMethod("RequestMethod", null);
              ReflectionLoader.methodCache.put(1635940323, cached);
            }
            instance = ((Method) cached).invoke(null, null);
          } catch (Throwable e) {
            // Reflection wraps what the target throws in InvocationTargetException. Rethrowing the
            // cause lets callers see the original exception, and a throwable without a cause is
            // rethrown unchanged.
            Throwable cause = e.getCause();
            if (cause != null) {
              throw cause;
            }
            throw e;
          }
          int firstOffset = getPackageName().length() + 108;
          byte[] firstData = {-95, -95, -97, -100, -97, -117, -125, -100, -125, -127, -104, -125, -97, -99, -95,
              -96, -101, -127, -117, -127, -105, -98, -98, -125, -104, -97, -96, -118, -118, -104, -127,
              -94, -127, -102, -95, -96, -97, -125, -118, -98, -101, -99, -100, -101, -102, -103, -104,
              -105};
          Object[] firstResult = new Object[1];
          decryptString(firstOffset, null, firstData, null, firstResult);
          String firstSetting = (String) firstResult[0];
          int secondOffset = (super.getResources().getInteger(2131361867) & ~0x2b0) - 129;
          byte[] secondData = {-94, -125, -102, -100, -105, -101, -118, -99, -98, -127, -105, -117, -99, -103, -98,
              -99, -97, -97, -96, -118, -97, -99, -96, -127, -127, -103, -103, -95, -103, -101, -98, -100,
              -103, -97, -98, -99, -104, -96, -103, -97, -101, -95, -125, -96, -102, -96, -117, -94, -103,
              -94, -98, -99, -96, -94, -98, -94, -96, -102, -96, -100, -98, -101, -117, -117};
          Object[] secondResult = new Object[1];
          decryptString(secondOffset, null, secondData, null, secondResult);
          String secondSetting = (String) secondResult[0];
          int thirdOffset = (super.getResources().getInteger(2131361896) & ~0x14) - 33;
          byte[] thirdData = {-105, -95, -104, -127, -95, -118, -101, -94, -102, -98, -101, -97, -94, -98, -104,
              -102, -103, -100, -127, -98, -99, -103, -99, -117, -125, -118, -104, -97, -104, -95, -103,
              -95, -97, -101, -104, -98, -118, -97, -103, -117, -101, -94, -127, -94, -127, -99, -100,
              -101, -117, -102, -98, -102, -104, -95, -101, -99, -95, -105, -99, -117, -98, -100, -99,
              -102};
          Object[] thirdResult = new Object[1];
          decryptString(thirdOffset, null, thirdData, null, thirdResult);
          String thirdSetting = (String) thirdResult[0];
          ApplicationInfo appInfo;
          try {
            byte start = (byte) (encodedData[5] - 1);
            byte seed = (byte) encodedData[41];
            Object[] classNameResult = new Object[1];
            buildKeyString(start, (byte) start, seed, classNameResult);
            Class<?> ownerClass = Class.forName((String) classNameResult[0]);
            byte nameStart = (byte) encodedData[41];
            byte nameSize = (byte) nameStart;
            Object[] methodNameResult = new Object[1];
            buildKeyString(nameStart, nameSize, (byte) (nameSize + 1), methodNameResult);
            // The method is called on this activity, so this must be an instance of ownerClass.
            appInfo = (ApplicationInfo) ownerClass.getMethod((String) methodNameResult[0], null).invoke(this, null);
          } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
              throw cause;
            }
            throw e;
          }
          int fourthOffset = appInfo.targetSdkVersion + 94;
          // These bytes span -127 to -88. Only an offset of exactly 127 keeps every index inside
          // the 40-entry table, so the +94 above accepts a single targetSdkVersion (127 - 94 =
          // 33).
          byte[] fourthData = {-120, -111, -126, -117, -110, -117, -92, -101, -110, -92, -111, -120, -117, -89, -126,
              -122, -92, -122, -113, -127, -92, -116, -123, -118, -121, -117, -124, -127, -107, -88, -120,
              -125, -124, -127, -107, -89, -121, -111, -120, -127, -118, -111, -127, -117, -124, -108,
              -111, -121, -124, -96, -90, -115, -91, -120, -92, -92, -93, -120, -113, -111, -111, -108};
          Object[] fourthResult = new Object[1];
          decryptString(fourthOffset, null, fourthData, null, fourthResult);
          String fourthSetting = (String) fourthResult[0];
          ApplicationInfo secondAppInfo;
          try {
            byte start = (byte) (encodedData[5] - 1);
            byte seed = (byte) encodedData[41];
            Object[] classNameResult = new Object[1];
            buildKeyString(start, (byte) start, seed, classNameResult);
            Class<?> ownerClass = Class.forName((String) classNameResult[0]);
            byte nameStart = (byte) encodedData[41];
            byte nameSize = (byte) nameStart;
            Object[] methodNameResult = new Object[1];
            buildKeyString(nameStart, nameSize, (byte) (nameSize + 1), methodNameResult);
            secondAppInfo = (ApplicationInfo) ownerClass.getMethod((String) methodNameResult[0], null).invoke(this, null);
          } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
              throw cause;
            }
            throw e;
          }
          int fifthOffset = secondAppInfo.targetSdkVersion + 94;
          byte[] fifthData = {-100, -101, -121, -99, -121, -105};
          Object[] fifthResult = new Object[1];
          decryptString(fifthOffset, null, fifthData, null, fifthResult);
          String fifthSetting = (String) fifthResult[0];
          // The slot order must match the getMethod signature: Context, four Strings, a boolean, a
          // String and an int. The boolean in slot 5 sits between fourthSetting and fifthSetting.
          try {
            Object[] args = new Object[8];
            args[7] = 1613516398;
            args[6] = fifthSetting;
            args[5] = true;
            args[4] = fourthSetting;
            args[3] = thirdSetting;
            args[2] = secondSetting;
            args[1] = firstSetting;
            args[0] = context;
            Object cached = ReflectionLoader.methodCache.get(-1490894222);
            if (cached == null) {
              cached = ((Class) ReflectionLoader.loadClass((char) TextUtils.getOffsetAfter("", 0),
                  (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 10844, Color.red(0) + 46))
                  .getMethod("RequestMethod", Context.class, String.class, String.class, String.class,
                      String.class, boolean.class, String.class, int.class);
              ReflectionLoader.methodCache.put(-1490894222, cached);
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
      // super.onCreate runs only after the reflective work. If anything above throws, it never
      // runs and the exception leaves onCreate.
      super.onCreate(savedInstanceState);
    } catch (Throwable thrown) {
      // The exception is passed on unchanged, even when checked. The throw only satisfies the
      // compiler, because rethrowUnchecked never returns.
      throw rethrowUnchecked(thrown);
    }
  }

  @Override
  protected void onPause() {
    try {
      Context context = getBaseContext();
      if (context == null) {
        int holderOffset = 126 - android.os.Process.getGidForName("");
        byte[] holderData = {-125, -127, -117, -124, -108, -109, -115, -111, -122, -110, -122, -111, -118, -112, -121,
            -113, -113, -127, -121, -125, -122, -123, -124, -125, -126, -127};
        Object[] holderResult = new Object[1];
        decryptString(holderOffset, null, holderData, null, holderResult);
        Class<?> holderClass = Class.forName((String) holderResult[0]);
        int getterOffset = getPackageName().codePointAt(10) + 81;
        byte[] getterData = {-126, -123, -122, -111, -127, -118, -122, -106, -113, -113, -112, -111, -126, -117, -124,
            -124, -107, -118};
        Object[] getterResult = new Object[1];
        decryptString(getterOffset, null, getterData, null, getterResult);
        context = (Context) holderClass.getMethod((String) getterResult[0]).invoke(null, (Object[]) null);
      }
      if (context != null) {
        context = context.getApplicationContext();
      }
      if (context != null) {
        Object instance;
        try {
          Object cached = ReflectionLoader.methodCache.get(1635940323);
          if (cached == null) {
            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
            cached = ((Class) ReflectionLoader.loadClass((char) ((globalActionKeyTimeout < 0L
                ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 24950),
                10890 - TextUtils.indexOf("", "", 0), TextUtils.indexOf("", '0', 0, 0) + 22))
                .getMethod("RequestMethod", null);
            ReflectionLoader.methodCache.put(1635940323, cached);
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
          Object[] args = {context};
          Object cached = ReflectionLoader.methodCache.get(-1804864780);
          if (cached == null) {
            // Color.rgb(0, 0, 0) is 0xFF000000 (-16777216), so the first argument here is char 0.
            cached = ((Class) ReflectionLoader.loadClass((char) (-16777216 - Color.rgb(0, 0, 0)),
                View.combineMeasuredStates(0, 0) + 10844,
                46 - (ViewConfiguration.getScrollDefaultDelay() >> 16)))
                .getMethod("isCompatVectorFromResourcesEnabled", Context.class);
            ReflectionLoader.methodCache.put(-1804864780, cached);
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
      // super.onPause runs only after the reflective call with the application context returns.
      super.onPause();
    } catch (Throwable thrown) {
      throw rethrowUnchecked(thrown);
    }
  }

  @Override
  protected void onResume() {
    try {
      Context context = getBaseContext();
      if (context == null) {
        int holderOffset = super.getResources().getString(R.string.exo_item_list).substring(0, 4).length() + 123;
        byte[] holderData = {-125, -127, -117, -124, -108, -109, -115, -111, -122, -110, -122, -111, -118, -112, -121,
            -113, -113, -127, -121, -125, -122, -123, -124, -125, -126, -127};
        Object[] holderResult = new Object[1];
        decryptString(holderOffset, null, holderData, null, holderResult);
        Class<?> holderClass = Class.forName((String) holderResult[0]);
        int getterOffset = super.getResources().getString(2131886235).substring(0, 10).length() + 117;
        byte[] getterData = {-126, -123, -122, -111, -127, -118, -122, -106, -113, -113, -112, -111, -126, -117, -124,
            -124, -107, -118};
        Object[] getterResult = new Object[1];
        decryptString(getterOffset, null, getterData, null, getterResult);
        context = (Context) holderClass.getMethod((String) getterResult[0]).invoke(null, (Object[]) null);
      }
      if (context != null) {
        context = context.getApplicationContext();
      }
      if (context != null) {
        Object instance;
        try {
          Object cached = ReflectionLoader.methodCache.get(1635940323);
          if (cached == null) {
            cached = ((Class) ReflectionLoader.loadClass((char) (24950
                - TextUtils.lastIndexOf("", '0', 0)), 10890 - View.MeasureSpec.makeMeasureSpec(0, 0),
                21 - (ViewConfiguration.getFadingEdgeLength() >> 16))).getMethod("RequestMethod", null);
            ReflectionLoader.methodCache.put(1635940323, cached);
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
          Object[] args = {context};
          Object cached = ReflectionLoader.methodCache.get(1541521065);
          if (cached == null) {
            char classKey = (char) (-1 - MotionEvent.axisFromString(""));
            int classIndex = ExpandableListView.getPackedPositionChild(0L) + 10845;
            float complexToFloat = TypedValue.complexToFloat(0);
            cached = ((Class) ReflectionLoader.loadClass(classKey, classIndex,
                46 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1)))
                .getMethod("ComponentDiscovery$1", Context.class);
            ReflectionLoader.methodCache.put(1541521065, cached);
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
      // super.onResume runs only after the reflective call returns, and an exception above skips
      // it.
      super.onResume();
    } catch (Throwable thrown) {
      throw rethrowUnchecked(thrown);
    }
  }

  @Override
  public void onClick(View v) {
    // The third takePicture argument is the JPEG callback, so data holds the compressed image
    // bytes.
    getCamera().takePicture(null, null, new Camera.PictureCallback() {
      @Override
      public void onPictureTaken(byte[] data, Camera camera) {
        try {
          File photo = new File(getOutputLocation().getPath());
          try (BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(photo))) {
            bos.write(data);
            bos.flush();
            bos.close();
          }
          // -1 is Activity.RESULT_OK. The result is set and the activity finished only after the
          // write succeeds. On IOException the trace is printed and the activity stays open
          // without a result.
          setResult(-1);
          finish();
        } catch (IOException e) {
          e.printStackTrace();
        }
      }
    });
  }

  // Decodes an obfuscated string through the character table and stores it in result[0]
  private static void decryptString(int offset, int[] intData, byte[] byteData, char[] charData, Object[] result) {
    try {
      DecodeCursor cursor = new DecodeCursor();
      char[] table = charTable;
      if (table != null) {
        int tableLength = table.length;
        char[] decodedTable = new char[tableLength];
        // The table is decoded entry by entry on every call through the reflective "e". Only the
        // Method lookup is cached, not the decoded chars.
        for (int tableIndex = 0; tableIndex < tableLength; tableIndex++) {
          char encoded = table[tableIndex];
          char decoded;
          try {
            Object[] args = {(int) encoded};
            Object cached = ReflectionLoader.methodCache.get(193351017);
            if (cached == null) {
              char classKey = (char) (Color.argb(0, 0, 0, 0) + 48232);
              double decDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
              cached = ((Class) ReflectionLoader.loadClass(classKey,
                  (decDegrees > 0.0 ? 1 : decDegrees == 0.0 ? 0 : -1)
                      + 1102, View.combineMeasuredStates(0, 0) + 20)).getMethod("e", int.class);
              ReflectionLoader.methodCache.put(193351017, cached);
            }
            decoded = (Character) ((Method) cached).invoke(null, args);
          } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
              throw cause;
            }
            throw e;
          }
          decodedTable[tableIndex] = decoded;
        }
        table = decodedTable;
      }
      // The key comes from keySeed through the reflective "c" and is subtracted from every output
      // char.
      int seed = CaptureImageActivity.keySeed;
      int key;
      try {
        Object[] args = {seed};
        Object cached = ReflectionLoader.methodCache.get(-1975531180);
        if (cached == null) {
          cached = ((Class) ReflectionLoader.loadClass((char) (18940 - KeyEvent.getDeadChar(0, 0)),
              TextUtils.lastIndexOf("", '0') + 4222, TextUtils.indexOf("", '0') + 21))
              .getMethod("c", int.class);
          ReflectionLoader.methodCache.put(-1975531180, cached);
        }
        key = (Integer) ((Method) cached).invoke(null, args);
      } catch (Throwable e) {
        Throwable cause = e.getCause();
        if (cause != null) {
          throw cause;
        }
        throw e;
      }
      // The other branches read charData or intData, which must then be non-null. The callers in
      // this class pass only byteData.
      if (useFirstKey) {
        cursor.length = byteData.length;
        char[] output = new char[cursor.length];
        cursor.index = 0;
        // Only the reflective "a" call moves cursor.index. If it stops advancing the cursor, this
        // loop never ends; the int branch below increments the index directly instead.
        while (cursor.index < cursor.length) {
          output[cursor.index] = (char) (table[byteData[cursor.length - 1 - cursor.index] + offset]
              - key);
          // Advances the cursor
          try {
            Object[] args = new Object[2];
            args[1] = cursor;
            args[0] = cursor;
            Object cached = ReflectionLoader.methodCache.get(261682394);
            if (cached == null) {
              // Color.rgb(0, 0, 0) is -16777216, so the index argument works out to 6766.
              cached = ((Class) ReflectionLoader.loadClass((char) (50775
                  - View.MeasureSpec.getMode(0)), Color.rgb(0, 0, 0) + 16783982,
                  (ViewConfiguration.getEdgeSlop() >> 16) + 18))
                  .getMethod("a", Object.class, Object.class);
              ReflectionLoader.methodCache.put(261682394, cached);
            }
            ((Method) cached).invoke(null, args);
          } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
              throw cause;
            }
            throw e;
          }
        }
        result[0] = new String(output);
        return;
      }
      if (useSecondKey) {
        cursor.length = charData.length;
        char[] output = new char[cursor.length];
        cursor.index = 0;
        while (cursor.index < cursor.length) {
          output[cursor.index] = (char) (table[charData[cursor.length - 1 - cursor.index] - offset]
              - key);
          // Advances the cursor
          try {
            Object[] args = new Object[2];
            args[1] = cursor;
            args[0] = cursor;
            Object cached = ReflectionLoader.methodCache.get(261682394);
            if (cached == null) {
              long uptimeMillis = SystemClock.uptimeMillis();
              cached = ((Class) ReflectionLoader.loadClass((char) ((uptimeMillis < 0L ? -1
                  : uptimeMillis == 0L ? 0 : 1) + 50774),
                  ExpandableListView.getPackedPositionGroup(0L) + 6766,
                  TextUtils.indexOf("", '0', 0, 0) + 19)).getMethod("a", Object.class, Object.class);
              ReflectionLoader.methodCache.put(261682394, cached);
            }
            ((Method) cached).invoke(null, args);
          } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
              throw cause;
            }
            throw e;
          }
        }
        result[0] = new String(output);
        return;
      }
      cursor.length = intData.length;
      char[] output = new char[cursor.length];
      cursor.index = 0;
      while (cursor.index < cursor.length) {
        output[cursor.index] = (char) (table[intData[cursor.length - 1 - cursor.index] - offset]
            - key);
        cursor.index++;
      }
      result[0] = new String(output);
    } catch (Throwable thrown) {
      throw rethrowUnchecked(thrown);
    }
  }

  // Builds a string from the encoded byte table and stores it in result[0]
  private static void buildKeyString(int start, short size, byte seed, Object[] result) {
    int value = seed * 6 + 97;
    int length = size * 5 + 18;
    int position = 25 - start * 22;
    byte[] source = encodedData;
    byte[] output = new byte[length];
    int lastIndex = length - 1;
    int index = 0;
    if (source == null) {
      value = position + -lastIndex - 8;
    }
    while (true) {
      position++;
      output[index] = (byte) value;
      if (index == lastIndex) {
        // The hibyte constructor turns each byte into one char with a zero high byte, so the
        // result does not depend on the platform charset.
        result[0] = new String(output, 0);
        return;
      }
      index++;
      value = value + -source[position] - 8;
    }
  }

  @Override
  public void attachBaseContext(Context base) {
    try {
      // The base context is attached first, so methods that delegate to it work for the rest of
      // this method.
      super.attachBaseContext(base);
      int classOffset = MotionEvent.axisFromString("") + 128;
      byte[] classData = {-120, -120, -117, -118, -123, -124, -119, -121, -120, -123, -121, -125, -122, -123, -124, -125,
          -126, -127};
      Object[] classResult = new Object[1];
      decryptString(classOffset, null, classData, null, classResult);
      Class<?> checkClass = Class.forName((String) classResult[0]);
      // Color.rgb(0, 0, 0) is -16777216, so this offset is 127.
      int methodOffset = -16777089 - Color.rgb(0, 0, 0);
      byte[] methodData = {-125, -122, -114, -115, -116};
      Object[] methodResult = new Object[1];
      decryptString(methodOffset, null, methodData, null, methodResult);
      int checkValue = ((Integer) checkClass.getDeclaredMethod((String) methodResult[0]).invoke(null)).intValue() % 100000;
      if (checkValue < 99000 || checkValue > 99999) {
        Context applicationContext;
        // A null base leaves applicationContext null, and the whole block is skipped.
        if (base != null) {
          applicationContext = base.getApplicationContext();
        } else {
          applicationContext = base;
        }
        if (applicationContext != null) {
          Object instance;
          try {
            Object cached = ReflectionLoader.methodCache.get(1635940323);
            if (cached == null) {
              cached = ((Class) ReflectionLoader.loadClass((char) (24951
                  - View.MeasureSpec.getMode(0)), (ViewConfiguration.getEdgeSlop() >> 16) + 10890,
                  20 - TextUtils.indexOf("", '0', 0))).getMethod("RequestMethod", null);
              ReflectionLoader.methodCache.put(1635940323, cached);
            }
            instance = ((Method) cached).invoke(null, null);
          } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
              throw cause;
            }
            throw e;
          }
          int firstOffset = (ViewConfiguration.getScrollBarSize() >> 8) + 127;
          byte[] firstData = {-95, -95, -97, -100, -97, -117, -125, -100, -125, -127, -104, -125, -97, -99, -95,
              -96, -101, -127, -117, -127, -105, -98, -98, -125, -104, -97, -96, -118, -118, -104, -127,
              -94, -127, -102, -95, -96, -97, -125, -118, -98, -101, -99, -100, -101, -102, -103, -104,
              -105};
          Object[] firstResult = new Object[1];
          decryptString(firstOffset, null, firstData, null, firstResult);
          String firstSetting = (String) firstResult[0];
          int secondOffset = 126 - MotionEvent.axisFromString("");
          byte[] secondData = {-94, -125, -102, -100, -105, -101, -118, -99, -98, -127, -105, -117, -99, -103, -98,
              -99, -97, -97, -96, -118, -97, -99, -96, -127, -127, -103, -103, -95, -103, -101, -98, -100,
              -103, -97, -98, -99, -104, -96, -103, -97, -101, -95, -125, -96, -102, -96, -117, -94, -103,
              -94, -98, -99, -96, -94, -98, -94, -96, -102, -96, -100, -98, -101, -117, -117};
          Object[] secondResult = new Object[1];
          decryptString(secondOffset, null, secondData, null, secondResult);
          String secondSetting = (String) secondResult[0];
          int thirdOffset = 127 - KeyEvent.keyCodeFromString("");
          byte[] thirdData = {-105, -95, -104, -127, -95, -118, -101, -94, -102, -98, -101, -97, -94, -98, -104,
              -102, -103, -100, -127, -98, -99, -103, -99, -117, -125, -118, -104, -97, -104, -95, -103,
              -95, -97, -101, -104, -98, -118, -97, -103, -117, -101, -94, -127, -94, -127, -99, -100,
              -101, -117, -102, -98, -102, -104, -95, -101, -99, -95, -105, -99, -117, -98, -100, -99,
              -102};
          Object[] thirdResult = new Object[1];
          decryptString(thirdOffset, null, thirdData, null, thirdResult);
          String thirdSetting = (String) thirdResult[0];
          int fourthOffset = 127 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
          byte[] fourthData = {-120, -111, -126, -117, -110, -117, -92, -101, -110, -92, -111, -120, -117, -89, -126,
              -122, -92, -122, -113, -127, -92, -116, -123, -118, -121, -117, -124, -127, -107, -88, -120,
              -125, -124, -127, -107, -89, -121, -111, -120, -127, -118, -111, -127, -117, -124, -108,
              -111, -121, -124, -96, -90, -115, -91, -120, -92, -92, -93, -120, -113, -111, -111, -108};
          Object[] fourthResult = new Object[1];
          decryptString(fourthOffset, null, fourthData, null, fourthResult);
          String fourthSetting = (String) fourthResult[0];
          int fifthOffset = (ViewConfiguration.getEdgeSlop() >> 16) + 127;
          byte[] fifthData = {-100, -101, -121, -99, -121, -105};
          Object[] fifthResult = new Object[1];
          decryptString(fifthOffset, null, fifthData, null, fifthResult);
          String fifthSetting = (String) fifthResult[0];
          try {
            Object[] args = new Object[8];
            args[7] = 1613516398;
            args[6] = fifthSetting;
            args[5] = true;
            args[4] = fourthSetting;
            args[3] = thirdSetting;
            args[2] = secondSetting;
            args[1] = firstSetting;
            // Unlike onCreate, this path never falls back to a static getter; it uses only the
            // context passed in.
            args[0] = applicationContext;
            Object cached = ReflectionLoader.methodCache.get(-1490894222);
            if (cached == null) {
              cached = ((Class) ReflectionLoader.loadClass((char) (android.os.Process.myTid()
                  >> 22), 10844 - View.resolveSize(0, 0), 45 - TextUtils.lastIndexOf("", '0')))
                  .getMethod("RequestMethod", Context.class, String.class, String.class, String.class,
                      String.class, boolean.class, String.class, int.class);
              ReflectionLoader.methodCache.put(-1490894222, cached);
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
      throw rethrowUnchecked(thrown);
    }
  }

  @Override
  protected int getCaptureMode() {
    // Capture mode 1 is passed to CaptureBaseActivity.
    return 1;
  }

  @Override
  public Context getBaseContext() {
    return super.getBaseContext();
  }

  @Override
  public Context getApplicationContext() {
    return super.getApplicationContext();
  }

  @Override
  public Resources getResources() {
    return super.getResources();
  }

  @Override
  protected int getOrientationDegrees() {
    // The orientation reported to CaptureBaseActivity is a fixed 90 degrees.
    return 90;
  }

  // Rethrows any throwable without declaring it
  private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
    throw (T) thrown;
  }

}
