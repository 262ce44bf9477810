/*
 * An activity that shows the change-password fragment under a transparent toolbar with no title.
 * attachBaseContext, onCreate, onPause and onResume first do work by reflection, using class and
 * method names that decodeString builds from charTable and charSeed, and that decodeBytes builds
 * from byteTable. In attachBaseContext and onCreate, a reflected static method returns an int.
 * When that int mod 100000 lies outside 99000–99999, an application context and five decoded
 * strings go to a method on an instance obtained through RuntimeClasses. onPause and onResume pass
 * only the context to other methods on that instance. Reflected Method objects are stored in
 * RuntimeClasses.methodCache under fixed integer keys, so each lookup happens once per process.
 * Companion.start launches the screen.
 */
package br.com.prisavex.features.authenticator.toolbox.changepassword.ui;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.Bundle;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import br.com.prisavex.features.authenticator.toolbox.base.ui.AuthenticationActivity;

import java.lang.reflect.Method;

import kotlin.jvm.internal.DefaultConstructorMarker;
import support.IndexHolder;
import support.IntentBuilder;
import kotlin.jvm.internal.Intrinsics;
import support.RuntimeClasses;
import x.AppScreen;
import x.SoftKeyboard;

/**
 * Every lifecycle override wraps its body in one try block and passes any Throwable through
 * rethrow, so checked exceptions from reflection reach the caller unchanged rather than wrapped.
 */
public final class ChangePasswordToolboxActivity extends AuthenticationActivity {
    /**
     * Source chars for decodeString; each call reads a slice of it given by an offset and a
     * length, so offset plus length must not exceed its size.
     */
    private static char[] charTable;
    /**
     * Per-process constant that decodeString mixes into every decoded character, together with the
     * position and the per-call key.
     */
    private static long charSeed;
    /**
     * Deltas for decodeBytes; callers also read index 41 of it to seed the decodeBytes calls that
     * yield the ApplicationInfo accessor.
     */
    public static final byte[] byteTable = {};
    /**
     * Only its low three bits are used (byteSeed & 7 gives 1 for 153), as the seed for the
     * ApplicationInfo method name.
     */
    public static final int byteSeed;
    public static final Companion Companion;

    static {
        // Set before initTables and before any decode call, since decodeBytes seeds read it.
        byteSeed = 153;
        // Must run before any instance method can call decodeString, or charTable would still be
        // null.
        initTables();
        Companion = new Companion(null);
    }

    /**
     * Runs the reflective check before super.onCreate, so the reflected calls happen before the
     * fragment is shown.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        try {
            long elapsedRealtime = SystemClock.elapsedRealtime();
            // The signum of elapsedRealtime minus one; on a running device the uptime is positive,
            // so the key is 0, the same as the key attachBaseContext derives.
            char classKey = (char) ((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) - 1);
            int classOffset = View.resolveSize(0, 0);
            int classLength = 17 - TextUtils.lastIndexOf("", '0');
            Object[] classOut = new Object[1];
            // Each decode writes into a one-slot array and the caller reads slot 0 and casts it to
            // String.
            decodeString(classKey, classOffset, classLength, classOut);
            Class<?> checkClass = Class.forName((String) classOut[0]);
            // Derived from a character of an app string resource, so editing that resource changes
            // the decoded method name.
            char methodKey = (char) (super.getResources().getString(2131889123).substring(0, 5).codePointAt(1) - 49);
            int methodOffset = 18 - (ViewConfiguration.getTouchSlop() >> 8);
            int methodLength = Drawable.resolveOpacity(0, 0) + 5;
            Object[] methodOut = new Object[1];
            decodeString(methodKey, methodOffset, methodLength, methodOut);
            // Invokes a no-argument static method and keeps the last five decimal digits. For
            // 1234599123, % 100000 gives 99123, which falls inside the window and skips the block.
            // A negative result keeps its sign under Java's %, so it is always below 99000 and the
            // block runs.
            int checkValue = ((Integer) checkClass.getDeclaredMethod((String) methodOut[0]).invoke(null)).intValue() % 100000;
            if (checkValue < 99000 || checkValue > 99999) {
                Context baseContext = getBaseContext();
                // Only when the activity has no base context yet does it fetch one through a
                // reflected static method.
                if (baseContext == null) {
                    char contextClassKey = (char) (super.getResources()
                            .getString(com.conviva.playerinterface.R.string.exo_track_resolution).substring(0, 4)
                            .codePointAt(2) - 36);
                    int contextClassOffset = super.getResources().getString(2131886834).substring(22, 23).codePointAt(0) - 9;
                    int contextClassLength = super.getResources().getString(2131886833).substring(0, 2).codePointAt(1) - 81;
                    Object[] contextClassOut = new Object[1];
                    decodeString(contextClassKey, contextClassOffset, contextClassLength, contextClassOut);
                    Class<?> contextClass = Class.forName((String) contextClassOut[0]);
                    char contextMethodKey = (char) (super.getResources().getString(2131886235).substring(0, 10).codePointAt(3) - 108);
                    int contextMethodOffset = getPackageName().length() + 30;
                    ApplicationInfo info;
                    try {
                        // Reads byteTable at a fixed index and derives the next seed by adding
                        // one. Both seeds shape the decoded class name.
                        byte infoSeed = (byte) byteTable[41];
                        byte infoNext = (byte) (infoSeed + 1);
                        Object[] infoClassOut = new Object[1];
                        decodeBytes(infoSeed, infoNext, (byte) infoNext, infoClassOut);
                        Class<?> infoClass = Class.forName((String) infoClassOut[0]);
                        byte infoMethodSeed = (byte) (byteSeed & 7);
                        byte infoMethodNext = (byte) byteTable[41];
                        Object[] infoMethodOut = new Object[1];
                        decodeBytes(infoMethodSeed, infoMethodNext, (byte) infoMethodNext, infoMethodOut);
                        // Calls a no-argument method on this activity and casts the result to
                        // ApplicationInfo. Its targetSdkVersion then feeds the decode length
                        // below.
                        info = (ApplicationInfo) infoClass.getMethod((String) infoMethodOut[0], null).invoke(this, null);
                    } catch (Throwable e) {
                        // Reflection wraps errors from the called method in
                        // InvocationTargetException. Rethrowing the cause exposes the real error,
                        // and a Throwable with no cause is rethrown as is.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // The length tracks targetSdkVersion, so raising the target SDK changes which
                    // chars are decoded. For example, 33 gives a length of 18.
                    int contextMethodLength = info.targetSdkVersion - 15;
                    Object[] contextMethodOut = new Object[1];
                    decodeString(contextMethodKey, contextMethodOffset, contextMethodLength, contextMethodOut);
                    baseContext = (Context) contextClass.getMethod((String) contextMethodOut[0]).invoke(null, (Object[]) null);
                }
                if (baseContext != null) {
                    // Whatever context was found is narrowed to the application context before it
                    // is passed on.
                    baseContext = baseContext.getApplicationContext();
                }
                if (baseContext != null) {
                    Object instance;
                    try {
                        // Looks up the cached no-argument static factory first. On a miss, it
                        // loads the class through RuntimeClasses, resolves the method by name and
                        // stores it under the same key, so later calls skip loading.
                        Object cached = RuntimeClasses.methodCache.get(1635940323);
                        if (cached == null) {
                            cached = ((Class) RuntimeClasses.loadClass((char) (android.os.Process.getGidForName("")
                                    + 24952), 10890 - View.MeasureSpec.getSize(0),
                                    21 - (ViewConfiguration.getEdgeSlop() >> 16))).getMethod("RequestMethod", null);
                            RuntimeClasses.methodCache.put(1635940323, cached);
                        }
                        // A static call, hence the null receiver. The returned object is the
                        // receiver for the eight-argument call further down.
                        instance = ((Method) cached).invoke(null, null);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // A one-character substring always has length 1, so the key is 0 whenever the
                    // resource string has at least 30 chars. A shorter string throws
                    // StringIndexOutOfBoundsException.
                    char firstArgKey = (char) (super.getResources().getString(2131887135).substring(29, 30).length() - 1);
                    // Works out to 67, the same offset attachBaseContext uses, so both paths
                    // decode the same slice for the first string argument.
                    int firstArgOffset = super.getResources().getString(2131888304).substring(23, 24).length() + 66;
                    // Shifting the touch slop right by 8 gives 0 for any slop below 256, leaving a
                    // length of 48, which also matches attachBaseContext.
                    int firstArgLength = 48 - (ViewConfiguration.getTouchSlop() >> 8);
                    Object[] firstArgOut = new Object[1];
                    decodeString(firstArgKey, firstArgOffset, firstArgLength, firstArgOut);
                    String firstArg = (String) firstArgOut[0];
                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                    char secondArgKey = (char) (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
                    int secondArgOffset = super.getResources().getString(2131889123).substring(0, 5).codePointAt(2) + 79;
                    // Depends on the fourth character of the package name, so renaming the package
                    // changes this decoded string.
                    int secondArgLength = getPackageName().codePointAt(3) - 35;
                    Object[] secondArgOut = new Object[1];
                    decodeString(secondArgKey, secondArgOffset, secondArgLength, secondArgOut);
                    String secondArg = (String) secondArgOut[0];
                    char thirdArgKey = (char) (62508 - View.combineMeasuredStates(0, 0));
                    // Also tied to the package name, through its length.
                    int thirdArgOffset = getPackageName().length() + 160;
                    int thirdArgLength = View.MeasureSpec.getMode(0) + 64;
                    Object[] thirdArgOut = new Object[1];
                    decodeString(thirdArgKey, thirdArgOffset, thirdArgLength, thirdArgOut);
                    String thirdArg = (String) thirdArgOut[0];
                    ApplicationInfo info;
                    try {
                        byte infoSeed = (byte) byteTable[41];
                        byte infoNext = (byte) (infoSeed + 1);
                        Object[] infoClassOut = new Object[1];
                        decodeBytes(infoSeed, infoNext, (byte) infoNext, infoClassOut);
                        Class<?> infoClass = Class.forName((String) infoClassOut[0]);
                        byte infoMethodSeed = (byte) (byteSeed & 7);
                        byte infoMethodNext = (byte) byteTable[41];
                        Object[] infoMethodOut = new Object[1];
                        decodeBytes(infoMethodSeed, infoMethodNext, (byte) infoMethodNext, infoMethodOut);
                        info = (ApplicationInfo) infoClass.getMethod((String) infoMethodOut[0], null).invoke(this, null);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // attachBaseContext uses 62802 minus the sign of the scroll friction for this
                    // key. With a positive friction that is 62801, which this key equals only when
                    // targetSdkVersion is 33.
                    char fourthArgKey = (char) (info.targetSdkVersion + 62768);
                    // A four-character substring gives 4 + 239 = 243, the fixed offset
                    // attachBaseContext uses for the same string.
                    int fourthArgOffset = super.getResources().getString(com.conviva.playerinterface.R.string.exo_item_list)
                            .substring(0, 4).length() + 239;
                    // Fetches ApplicationInfo a second time in the same way; only its
                    // targetSdkVersion is used.
                    ApplicationInfo secondInfo;
                    try {
                        byte infoSeed = (byte) byteTable[41];
                        byte infoNext = (byte) (infoSeed + 1);
                        Object[] infoClassOut = new Object[1];
                        decodeBytes(infoSeed, infoNext, (byte) infoNext, infoClassOut);
                        Class<?> infoClass = Class.forName((String) infoClassOut[0]);
                        byte infoMethodSeed = (byte) (byteSeed & 7);
                        byte infoMethodNext = (byte) byteTable[41];
                        Object[] infoMethodOut = new Object[1];
                        decodeBytes(infoMethodSeed, infoMethodNext, (byte) infoMethodNext, infoMethodOut);
                        secondInfo = (ApplicationInfo) infoClass.getMethod((String) infoMethodOut[0], null).invoke(this, null);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // Equals the 62 used in attachBaseContext only when targetSdkVersion is 33,
                    // the same condition as the key above.
                    int fourthArgLength = secondInfo.targetSdkVersion + 29;
                    Object[] fourthArgOut = new Object[1];
                    decodeString(fourthArgKey, fourthArgOffset, fourthArgLength, fourthArgOut);
                    String fourthArg = (String) fourthArgOut[0];
                    // A ten-character substring gives 10985, matching attachBaseContext's 10984
                    // minus getBitsPerPixel(0), which is -1 for an unknown format.
                    char fifthArgKey = (char) (super.getResources().getString(2131886235).substring(0, 10).length() + 10975);
                    // getDeadChar(0, 0) yields 0, giving offset 305 as in attachBaseContext.
                    int fifthArgOffset = KeyEvent.getDeadChar(0, 0) + 305;
                    int fifthArgLength = getPackageName().codePointAt(9) - 115;
                    Object[] fifthArgOut = new Object[1];
                    decodeString(fifthArgKey, fifthArgOffset, fifthArgLength, fifthArgOut);
                    String fifthArg = (String) fifthArgOut[0];
                    try {
                        // Slots are filled from last to first but must line up with the parameter
                        // types looked up below: Context, four Strings, boolean, String, int.
                        Object[] initArgs = new Object[8];
                        initArgs[7] = 1613516398;
                        initArgs[6] = fifthArg;
                        initArgs[5] = true;
                        initArgs[4] = fourthArg;
                        initArgs[3] = thirdArg;
                        initArgs[2] = secondArg;
                        initArgs[1] = firstArg;
                        initArgs[0] = baseContext;
                        // Looked up by name and exact signature. A change to the argument array's
                        // types or order would make getMethod fail or the invoke throw
                        // IllegalArgumentException.
                        Object cached = RuntimeClasses.methodCache.get(-1490894222);
                        if (cached == null) {
                            cached = ((Class) RuntimeClasses.loadClass((char) TextUtils.getTrimmedLength(""),
                                    10844 - (ViewConfiguration.getScrollDefaultDelay() >> 16),
                                    46 - (ViewConfiguration.getDoubleTapTimeout() >> 16)))
                                    .getMethod("RequestMethod", Context.class, String.class, String.class, String.class,
                                    String.class, boolean.class, String.class, int.class);
                            RuntimeClasses.methodCache.put(-1490894222, cached);
                        }
                        ((Method) cached).invoke(instance, initArgs);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
            }
            // Runs on every path, after the check, so the activity is fully created even when the
            // check block is skipped.
            super.onCreate(savedInstanceState);
            SoftKeyboard.isValidPerfMetric(this);
            // Creates a fresh fragment each time onCreate runs and hands it to the base class with
            // true as the second argument.
            showFragment(ChangePasswordToolboxFragment.Companion.newInstance(), true);
        } catch (Throwable thrown) {
            // rethrow never returns normally; writing "throw" lets the compiler treat this path as
            // ending.
            throw rethrow(thrown);
        }
    }

    /**
     * Calls the base setup first and then overrides its result, so the title stays hidden and the
     * background stays transparent whatever the base class set.
     */
    @Override
    public void onBuildToolbar(Toolbar toolbar) {
        // Throws at once if the toolbar is null.
        Intrinsics.checkNotNullParameter(toolbar, "");

        super.onBuildToolbar(toolbar);

        ActionBar supportActionBar = getSupportActionBar();
        // The support action bar may be absent, hence the null check before hiding the title.
        if (supportActionBar != null)
            supportActionBar.setDisplayShowTitleEnabled(false);

        toolbar.setBackgroundColor(ContextCompat.getColor(this, android.R.color.transparent));
    }

    // Decodes length chars of the char table starting at offset; the result is stored in out[0].
    private static void decodeString(char key, int offset, int length, Object[] out) {
        // Two passes: the first fills a long array with mixed values, the second narrows each to a
        // char. Length 0 yields an empty string, and a negative length throws
        // NegativeArraySizeException.
        try {
            // The loop index lives in a shared mutable holder because the reflected advance method
            // is what increments it. If that method did not raise index, the loop would never end.
            IndexHolder counter = new IndexHolder();
            long[] decoded = new long[length];
            counter.index = 0;
            while (counter.index < length) {
                // Captured before the advance call so the result is stored at the position it was
                // computed for.
                int position = counter.index;
                // Reads past the table end throw ArrayIndexOutOfBoundsException, so callers must
                // keep offset plus length within charTable.
                char encoded = charTable[offset + counter.index];
                long mapped;
                try {
                    // The char is widened to int to match the int parameter of the mapping method,
                    // which returns a boxed Long.
                    Object[] mapArgs = {(int) encoded};
                    Object cached = RuntimeClasses.methodCache.get(-765949735);
                    if (cached == null) {
                        // Each loader argument combines a constant with a platform call's result,
                        // such as the sign of a packed list position.
                        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                        char loaderKey = (char) (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1);
                        int loaderOffset = TextUtils.indexOf("", '0', 0, 0) + 1529;
                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        cached = ((Class) RuntimeClasses.loadClass(loaderKey, loaderOffset,
                                (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 13))
                                .getMethod("", int.class);
                        RuntimeClasses.methodCache.put(-765949735, cached);
                    }
                    mapped = (Long) ((Method) cached).invoke(null, mapArgs);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                long index = counter.index;
                long seed = ChangePasswordToolboxActivity.charSeed;
                long result;
                try {
                    Object[] combineArgs = new Object[4];
                    // The mixing method takes the mapped value, the position, charSeed and the
                    // key, so the same table char decodes differently at each position and for
                    // each key.
                    combineArgs[3] = (int) key;
                    combineArgs[2] = seed;
                    combineArgs[1] = index;
                    combineArgs[0] = mapped;
                    Object cached = RuntimeClasses.methodCache.get(-367153876);
                    if (cached == null) {
                        cached = ((Class) RuntimeClasses.loadClass((char) (Color.blue(0) + 28309),
                                5610 - TextUtils.indexOf("", "", 0), (android.os.Process.myTid() >> 22) + 23))
                                .getMethod("", long.class, long.class, long.class, int.class);
                        RuntimeClasses.methodCache.put(-367153876, cached);
                    }
                    result = (Long) ((Method) cached).invoke(null, combineArgs);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Stored by the captured position rather than counter.index, which may already
                // differ after the calls above.
                decoded[position] = result;
                try {
                    Object[] advanceArgs = new Object[2];
                    advanceArgs[1] = counter;
                    // The same holder is passed as both arguments of the advance method, which
                    // takes two Objects.
                    advanceArgs[0] = counter;
                    Object cached = RuntimeClasses.methodCache.get(-125461971);
                    if (cached == null) {
                        cached = ((Class) RuntimeClasses.loadClass((char) (-16777216 - Color.rgb(0, 0, 0)),
                                6864 - View.MeasureSpec.getMode(0),
                                (ViewConfiguration.getDoubleTapTimeout() >> 16) + 27))
                                .getMethod("", Object.class, Object.class);
                        RuntimeClasses.methodCache.put(-125461971, cached);
                    }
                    ((Method) cached).invoke(null, advanceArgs);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            char[] chars = new char[length];
            // Reset so the second pass walks the decoded array from the start with the same
            // advance method and cache key.
            counter.index = 0;
            while (counter.index < length) {
                // The long is cut to int and then to char, keeping only its low 16 bits.
                chars[counter.index] = (char) (int) decoded[counter.index];
                try {
                    Object[] advanceArgs = new Object[2];
                    advanceArgs[1] = counter;
                    advanceArgs[0] = counter;
                    Object cached = RuntimeClasses.methodCache.get(-125461971);
                    if (cached == null) {
                        cached = ((Class) RuntimeClasses.loadClass((char) (ViewConfiguration.getDoubleTapTimeout()
                                >> 16), 6864 - Color.red(0), 26 - (byte) KeyEvent.getModifierMetaStateMask()))
                                .getMethod("", Object.class, Object.class);
                        RuntimeClasses.methodCache.put(-125461971, cached);
                    }
                    ((Method) cached).invoke(null, advanceArgs);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            // Result goes into slot 0 of the caller's array, which the caller casts back to
            // String.
            out[0] = new String(chars);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Decodes a string from the byte table; the result is stored in out[0].
    private static void decodeBytes(short lengthSeed, int valueSeed, byte indexSeed, Object[] out) {
        // Starting value, start index and length are linear in the seeds. A length seed of 2 gives
        // 23 − 10 = 13 bytes, and a value seed of 1 gives a first byte of 97.
        int value = 103 - valueSeed * 6;
        int index = 26 - indexSeed * 22;
        int length = 23 - lengthSeed * 5;
        byte[] table = ChangePasswordToolboxActivity.byteTable;
        // A length seed above 4 makes length zero or negative, which throws at allocation or at
        // the first store.
        byte[] bytes = new byte[length];
        int last = length - 1;
        int position;
        if (table == null) {
            position = 0;
            index++;
            value = last + value - 8;
        } else {
            position = 0;
        }
        // Each following byte is the previous one plus the next table delta minus 8. A previous
        // value of 97 with a delta of 10 gives 99. Values wrap to the byte range when stored.
        while (true) {
            bytes[position] = (byte) value;
            if (position == last) {
                // The high-byte constructor with 0 maps each byte b to the char b & 0xff.
                out[0] = new String(bytes, 0);
                return;
            }
            position++;
            // The table index advances by one per byte, so a call reads length − 1 deltas starting
            // at its start index.
            byte delta = table[index];
            index++;
            value = value + delta - 8;
        }
    }

    /**
     * Replaces both decode inputs; it is package-visible, so calling it again resets the tables
     * for all later decodes.
     */
    static void initTables() {
        charTable = new char[]{};
        charSeed = -6375097995958605928L;
    }

    /**
     * Static shortcut for callers outside the class; it forwards to the shared Companion instance.
     */
    public static final void start(Context context) {
        Companion.start(context);
    }

    /**
     * super.attachBaseContext comes first so the activity has a base context before any reflective
     * call. The check then repeats the onCreate one with offsets from different platform calls.
     */
    @Override
    public void attachBaseContext(Context newBase) {
        try {
            super.attachBaseContext(newBase);
            char classKey = (char) (ViewConfiguration.getKeyRepeatDelay() >> 16);
            double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
            // The sign of a zero angle conversion is 0, so the class offset is 0.
            int classOffset = convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1;
            int classLength = 18 - Color.alpha(0);
            Object[] classOut = new Object[1];
            decodeString(classKey, classOffset, classLength, classOut);
            Class<?> checkClass = Class.forName((String) classOut[0]);
            char methodKey = (char) (ViewConfiguration.getJumpTapTimeout() >> 16);
            int methodOffset = TextUtils.indexOf("", '0', 0) + 19;
            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
            int methodLength = 5 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1);
            Object[] methodOut = new Object[1];
            decodeString(methodKey, methodOffset, methodLength, methodOut);
            // The same window test as onCreate: only a last-five-digit value from 99000 to 99999
            // skips the call.
            int checkValue = ((Integer) checkClass.getDeclaredMethod((String) methodOut[0]).invoke(null)).intValue() % 100000;
            if (checkValue < 99000 || checkValue > 99999) {
                Context applicationContext;
                // A null newBase leaves the context null, and the block below is skipped instead
                // of throwing.
                if (newBase != null) {
                    applicationContext = newBase.getApplicationContext();
                } else {
                    applicationContext = newBase;
                }
                if (applicationContext != null) {
                    Object instance;
                    try {
                        Object cached = RuntimeClasses.methodCache.get(1635940323);
                        if (cached == null) {
                            cached = ((Class) RuntimeClasses.loadClass((char) (KeyEvent.keyCodeFromString("")
                                    + 24951), (ViewConfiguration.getEdgeSlop() >> 16) + 10890,
                                    View.resolveSize(0, 0) + 21)).getMethod("RequestMethod", null);
                            RuntimeClasses.methodCache.put(1635940323, cached);
                        }
                        instance = ((Method) cached).invoke(null, null);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // AndroidCharacter.getMirror leaves '0' unchanged, so this key is 0, as in
                    // onCreate.
                    char firstArgKey = (char) (48 - AndroidCharacter.getMirror('0'));
                    double convertQuartSecToDecDegrees1 = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                    int firstArgOffset = (convertQuartSecToDecDegrees1 > 0.0 ? 1 : convertQuartSecToDecDegrees1 == 0.0 ? 0 : -1)
                            + 67;
                    int firstArgLength = View.resolveSizeAndState(0, 0, 0) + 48;
                    Object[] firstArgOut = new Object[1];
                    decodeString(firstArgKey, firstArgOffset, firstArgLength, firstArgOut);
                    String firstArg = (String) firstArgOut[0];
                    char secondArgKey = (char) (android.os.Process.myTid() >> 22);
                    int secondArgOffset = 115 - (KeyEvent.getMaxKeyCode() >> 16);
                    long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                    // Sign of the nanosecond uptime plus 63; with positive uptime this is 64, the
                    // same length onCreate uses for this string.
                    int secondArgLength = (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 63;
                    Object[] secondArgOut = new Object[1];
                    decodeString(secondArgKey, secondArgOffset, secondArgLength, secondArgOut);
                    String secondArg = (String) secondArgOut[0];
                    float minVolume = AudioTrack.getMinVolume();
                    char thirdArgKey = (char) (62508 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1));
                    int thirdArgOffset = View.MeasureSpec.getSize(0) + 179;
                    int thirdArgLength = 64 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                    Object[] thirdArgOut = new Object[1];
                    decodeString(thirdArgKey, thirdArgOffset, thirdArgLength, thirdArgOut);
                    String thirdArg = (String) thirdArgOut[0];
                    float scrollFriction = ViewConfiguration.getScrollFriction();
                    char fourthArgKey = (char) (62802 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1));
                    int fourthArgOffset = 243 - (ViewConfiguration.getJumpTapTimeout() >> 16);
                    int fourthArgLength = 62 - TextUtils.indexOf("", "", 0, 0);
                    Object[] fourthArgOut = new Object[1];
                    decodeString(fourthArgKey, fourthArgOffset, fourthArgLength, fourthArgOut);
                    String fourthArg = (String) fourthArgOut[0];
                    char fifthArgKey = (char) (10984 - ImageFormat.getBitsPerPixel(0));
                    int fifthArgOffset = 305 - (KeyEvent.getMaxKeyCode() >> 16);
                    int fifthArgLength = 6 - TextUtils.getCapsMode("", 0, 0);
                    Object[] fifthArgOut = new Object[1];
                    decodeString(fifthArgKey, fifthArgOffset, fifthArgLength, fifthArgOut);
                    String fifthArg = (String) fifthArgOut[0];
                    try {
                        Object[] initArgs = new Object[8];
                        initArgs[7] = 1613516398;
                        initArgs[6] = fifthArg;
                        initArgs[5] = true;
                        initArgs[4] = fourthArg;
                        initArgs[3] = thirdArg;
                        initArgs[2] = secondArg;
                        initArgs[1] = firstArg;
                        initArgs[0] = applicationContext;
                        // Uses the same cache key and signature as onCreate, so whichever
                        // lifecycle method runs first resolves and stores the method for the
                        // other.
                        Object cached = RuntimeClasses.methodCache.get(-1490894222);
                        if (cached == null) {
                            double convertQuartSecToDecDegrees2 = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                            cached = ((Class) RuntimeClasses.loadClass((char) (convertQuartSecToDecDegrees2
                                    > 0.0 ? 1 : convertQuartSecToDecDegrees2 == 0.0 ? 0 : -1),
                                    ImageFormat.getBitsPerPixel(0) + 10845, KeyEvent.getDeadChar(0, 0) + 46))
                                    .getMethod("RequestMethod", Context.class, String.class, String.class, String.class,
                                    String.class, boolean.class, String.class, int.class);
                            RuntimeClasses.methodCache.put(-1490894222, cached);
                        }
                        ((Method) cached).invoke(instance, initArgs);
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
            throw rethrow(thrown);
        }
    }

    @Override
    public Context getApplicationContext() {
        // The three overrides below only delegate. The reflective code calls super.getResources
        // directly for its resource-based offsets.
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
    public void onPause() {
        try {
            // Only with no base context does it fall back to a reflected static method to get one,
            // as onCreate does.
            Context baseContext = getBaseContext();
            if (baseContext == null) {
                double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                char classKey = (char) (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1);
                int classOffset = View.combineMeasuredStates(0, 0) + 23;
                int classLength = super.getResources()
                        .getString(br.com.prisavex.features.authenticator.toolbox.R.string.mtrl_picker_date_header_selected)
                        .substring(0, 4).codePointAt(1) - 23;
                Object[] classOut = new Object[1];
                decodeString(classKey, classOffset, classLength, classOut);
                Class<?> contextClass = Class.forName((String) classOut[0]);
                ApplicationInfo info;
                try {
                    byte infoSeed = (byte) byteTable[41];
                    byte infoNext = (byte) (infoSeed + 1);
                    Object[] infoClassOut = new Object[1];
                    decodeBytes(infoSeed, infoNext, (byte) infoNext, infoClassOut);
                    Class<?> infoClass = Class.forName((String) infoClassOut[0]);
                    byte infoMethodSeed = (byte) (byteSeed & 7);
                    byte infoMethodNext = (byte) byteTable[41];
                    Object[] infoMethodOut = new Object[1];
                    decodeBytes(infoMethodSeed, infoMethodNext, (byte) infoMethodNext, infoMethodOut);
                    info = (ApplicationInfo) infoClass.getMethod((String) infoMethodOut[0], null).invoke(this, null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Tied to targetSdkVersion: 33 gives a key of 0.
                char methodKey = (char) (info.targetSdkVersion - 33);
                int methodOffset = super.getResources().getString(2131887136).substring(8, 9).codePointAt(0) + 17;
                int methodLength = 18 - (ViewConfiguration.getJumpTapTimeout() >> 16);
                Object[] methodOut = new Object[1];
                decodeString(methodKey, methodOffset, methodLength, methodOut);
                baseContext = (Context) contextClass.getMethod((String) methodOut[0]).invoke(null, (Object[]) null);
            }
            if (baseContext != null) {
                baseContext = baseContext.getApplicationContext();
            }
            if (baseContext != null) {
                Object instance;
                try {
                    Object cached = RuntimeClasses.methodCache.get(1635940323);
                    if (cached == null) {
                        cached = ((Class) RuntimeClasses.loadClass((char) (24951 - Color.green(0)),
                                10890 - KeyEvent.normalizeMetaState(0), 21 - (ViewConfiguration.getTouchSlop() >> 8)))
                                .getMethod("RequestMethod", null);
                        RuntimeClasses.methodCache.put(1635940323, cached);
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
                    // onPause passes only the application context, without the check or the extra
                    // strings.
                    Object[] pauseArgs = {baseContext};
                    Object cached = RuntimeClasses.methodCache.get(-1804864780);
                    if (cached == null) {
                        // The method name is given as a literal here, and the result is cached
                        // under its own key, separate from the onResume method.
                        cached = ((Class) RuntimeClasses.loadClass((char) (TextUtils.indexOf("", '0', 0,
                                0) + 1), TextUtils.getTrimmedLength("") + 10844,
                                (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 46))
                                .getMethod("isCompatVectorFromResourcesEnabled", Context.class);
                        RuntimeClasses.methodCache.put(-1804864780, cached);
                    }
                    ((Method) cached).invoke(instance, pauseArgs);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            // The base onPause runs only after the reflective call returns; an exception from it
            // skips the base call and propagates through rethrow.
            super.onPause();
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public void onResume() {
        try {
            // Mirrors onPause, but the class and method name parameters come from the package name
            // and resource lengths.
            Context baseContext = getBaseContext();
            if (baseContext == null) {
                // The seventh character of the package name sets this key, so a package rename
                // changes the decoded class name.
                char classKey = (char) (getPackageName().codePointAt(6) - 46);
                int classOffset = super.getResources().getString(2131886878).substring(42, 43).length() + 22;
                int classLength = super.getResources().getString(2131886834).substring(22, 23).length() + 25;
                Object[] classOut = new Object[1];
                decodeString(classKey, classOffset, classLength, classOut);
                Class<?> contextClass = Class.forName((String) classOut[0]);
                char methodKey = (char) (getPackageName().codePointAt(9) - 121);
                int methodOffset = super.getResources().getString(2131886833).substring(0, 2).codePointAt(1) - 58;
                int methodLength = 18 - KeyEvent.getDeadChar(0, 0);
                Object[] methodOut = new Object[1];
                decodeString(methodKey, methodOffset, methodLength, methodOut);
                baseContext = (Context) contextClass.getMethod((String) methodOut[0]).invoke(null, (Object[]) null);
            }
            if (baseContext != null) {
                baseContext = baseContext.getApplicationContext();
            }
            if (baseContext != null) {
                Object instance;
                try {
                    Object cached = RuntimeClasses.methodCache.get(1635940323);
                    if (cached == null) {
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        char loaderKey = (char) ((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 24950);
                        int loaderOffset = TextUtils.lastIndexOf("", '0') + 10891;
                        float complexToFloat = TypedValue.complexToFloat(0);
                        cached = ((Class) RuntimeClasses.loadClass(loaderKey, loaderOffset,
                                (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 21))
                                .getMethod("RequestMethod", null);
                        RuntimeClasses.methodCache.put(1635940323, cached);
                    }
                    // The instance comes from the same cached factory as in the other lifecycle
                    // methods.
                    instance = ((Method) cached).invoke(null, null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                try {
                    Object[] resumeArgs = {baseContext};
                    // A separate cache key from the onPause method, so the two lifecycle calls
                    // resolve different methods on the same instance.
                    Object cached = RuntimeClasses.methodCache.get(1541521065);
                    if (cached == null) {
                        char loaderKey = (char) (TextUtils.lastIndexOf("", '0') + 1);
                        int loaderOffset = 10844 - (ViewConfiguration.getJumpTapTimeout() >> 16);
                        float maxVolume = AudioTrack.getMaxVolume();
                        cached = ((Class) RuntimeClasses.loadClass(loaderKey, loaderOffset,
                                47 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)))
                                .getMethod("", Context.class);
                        RuntimeClasses.methodCache.put(1541521065, cached);
                    }
                    ((Method) cached).invoke(instance, resumeArgs);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            // Runs after the reflective call, like super.onPause in onPause.
            super.onResume();
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at run time and never fails, so any Throwable, checked or not,
        // is thrown without a throws clause. The RuntimeException return type exists only so
        // callers can write "throw rethrow(x)".
        throw (T) thrown;
    }

    /**
     * Holds the static start entry point; the single instance is created in the static
     * initializer.
     */
    public static final class Companion {
        private Companion() {
        }

        public final void start(Context context) {
            // A null context fails here before any intent is built.
            Intrinsics.checkNotNullParameter(context, "");

            Class clazz = AppScreen.CHANGE_PASSWORD;
            // Fails fast if the screen class constant is null rather than passing null to the
            // intent builder.
            Intrinsics.checkNotNullExpressionValue(clazz, "");
            // Builds the launch intent from the given context and screen class, then starts it
            // with no options bundle.
            context.startActivity(IntentBuilder.build(context, clazz), null);
        }

        /**
         * Exists so the static initializer can create the instance with a null marker; it simply
         * runs the private constructor.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
