/*
 * Hosts one alternative flow screen: it shows an image, a header, an optional description and up
 * to two buttons from the AlternativeFlowModel that Launcher places in the Intent. It sends the
 * screen's lifecycle and click events to the injected AlternativeFlowPresenter, which calls back
 * through the AlternativeFlowContract methods (toolbar title, bindFlow, openDestination,
 * finishFlow, goBack). In onCreate, inject() must run before any accessor such as presenter(),
 * because each accessor throws while its injected field is still null. attachBaseContext,
 * onCreate, onPause and onResume first run a runtime check: they resolve class and method names
 * through decodeString and decodeLiteral and call into ReflectionCache, caching each Method it
 * returns under a fixed int key. Every method also advances the shared static counter and flags
 * fields, and the parity of those values picks between branches.
 */
package br.com.prisavex.selfcare.features.alternativeFlows.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.Bundle;
import android.os.Parcelable;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.SpannedString;
import android.text.TextUtils;
import android.util.Base64;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentManager;

import br.com.prisavex.core.analytics.Analytics;
import br.com.prisavex.design.buttons.SkyButton;
import br.com.prisavex.models.alternativeFlows.models.AlternativeFlowAnalyticsModel;
import br.com.prisavex.models.alternativeFlows.models.AlternativeFlowModel;
import br.com.prisavex.selfcare.App;
import br.com.prisavex.selfcare.di.app.component.AppComponent;

import com.conviva.playerinterface.R;

import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

import x.AlternativeFlowContract;
import x.AlternativeFlowPresenter;
import x.AppR;
import x.PrimaryFlowButtonClickListener;
import x.SecondaryFlowButtonClickListener;
import x.AlternativeFlowModule;
import x.FlowCommand;
import x.FlowCommandHandler;
import x.FlowComponentFactory;
import x.FlowEvent;
import kotlin.jvm.internal.DefaultConstructorMarker;
import x.FlowLoader;
import x.FlowLoaderDelegate;
import javax.inject.Inject;
import x.LongIndex;
import kotlin.jvm.internal.Intrinsics;
import x.ReflectionCache;
import x.ReflectionLoader;
import x.ToolbarNavigationClickListener;
import x.ViewUtils;

/**
 * Implements AlternativeFlowContract so the presenter can drive this screen. Views are looked up
 * once through findView and reused, and all collaborators come from inject() rather than from
 * constructors, since the platform creates the activity.
 */
public final class AlternativeFlowsActivity extends AppCompatActivity implements AlternativeFlowContract {
    // XOR key for resource strings stored as "##+" followed by Base64
    private static byte xorKey;
    /**
     * Source characters for decodeString, read at offset + i for each i below the requested
     * length. Every offset and length a caller passes must stay inside this array, or the read
     * throws ArrayIndexOutOfBoundsException and the whole decode fails.
     */
    private static char[] charTable;
    /**
     * Passed unchanged as the third argument to the per-character transform in decodeString for
     * every character of every decode, so changing it changes every string that decodeString
     * produces. initCharTable sets it.
     */
    private static long longKey;
    /**
     * Supplies the running deltas that decodeLiteral adds. Callers also read single entries (index
     * 41, and 44 on one branch) and pass them to decodeLiteral as its length, start and
     * table-position parameters.
     */
    public static final byte[] byteTable = new byte[]{};
    /**
     * Only seed & 5 is used. With 19 (binary 10011) masked by 5 (binary 00101) this gives 1, which
     * every decodeLiteral call for a class name passes as both its first and second argument.
     */
    public static final int seed = 19;
    // Branch state: the parity of each step picks the path, and some paths throw on purpose
    private static int counter;
    /**
     * Single Launcher instance, created in the static initializer, which callers use to start this
     * activity with the right extras.
     */
    public static final Launcher launcher;
    /**
     * Starts at 1 in the static initializer. Each update to flags or counter adds a positive
     * constant to one of the two fields and takes % 128, so both stay within 0..127 and no
     * addition can overflow.
     */
    private static int flags;
    @Inject
    public FlowLoader loader;
    @Inject
    public Analytics analytics;
    @Inject
    public FlowEvent navigator;
    @Inject
    public AlternativeFlowPresenter presenter;
    /**
     * Cache from view id to view for findView. Only non-null lookups are stored, and the map
     * belongs to this instance, so cached views last exactly as long as the activity.
     */
    public Map<Integer, View> viewCache = new LinkedHashMap<>();

    static {
        flags = 1;
        initXorKey();
        initCharTable();
        Launcher instance = new Launcher(null);
        int next = flags + 27;
        counter = next % 128;
        launcher = instance;
        int after = counter + 3;
        flags = after % 128;
        if (after % 2 == 0) {
            int length = ((Object[]) null).length;
        }
    }

    /**
     * Returns the injected presenter. On null, Kotlin's
     * Intrinsics.throwUninitializedPropertyAccessException throws
     * UninitializedPropertyAccessException, so the following return null is not reached in normal
     * use. Any call made before inject() in onCreate fails this way.
     */
    public final AlternativeFlowPresenter presenter() {
        int next = counter + 73;
        flags = next % 128;
        AlternativeFlowPresenter current;
        if (next % 2 == 0) {
            current = this.presenter;
            int length = ((Object[]) null).length;
            if (current == null) {
                Intrinsics.throwUninitializedPropertyAccessException("");
                return null;
            }
        } else {
            current = this.presenter;
            if (current == null) {
                Intrinsics.throwUninitializedPropertyAccessException("");
                return null;
            }
        }
        flags = (counter + 123) % 128;
        counter = (flags + 19) % 128;
        return current;
    }

    /**
     * Same contract as presenter(), for the Analytics instance. openDestination and buildCommand
     * both call it, so each open passes the same instance twice: once directly and once inside the
     * FlowCommand.
     */
    public final Analytics analytics() {
        counter = (flags + 81) % 128;
        Analytics current = this.analytics;
        if (current != null) {
            flags = (counter + 29) % 128;
            int next = flags + 73;
            counter = next % 128;
            if (next % 2 == 0) {
                return current;
            }
            int division = 4 / 0;
            return current;
        }
        Intrinsics.throwUninitializedPropertyAccessException("");
        counter = (flags + 77) % 128;
        return null;
    }

    /**
     * Returns the injected FlowLoader, or throws UninitializedPropertyAccessException if inject()
     * has not run. buildCommand also casts the returned object to FlowLoaderDelegate.
     */
    public final FlowLoader loader() {
        flags = (counter + 19) % 128;
        FlowLoader current = loader;
        if (current == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            int next = counter + 79;
            flags = next % 128;
            if (next % 2 != 0) {
                return null;
            }
            ((Object) null).hashCode();
            return null;
        }
        flags = (counter + 33) % 128;
        flags = (counter + 65) % 128;
        return current;
    }

    /**
     * Returns the injected FlowEvent for use in buildCommand. Like the other accessors, a null
     * field throws rather than returning null.
     */
    public final FlowEvent navigator() {
        int next = flags + 1;
        counter = next % 128;
        FlowEvent current;
        if (next % 2 == 0) {
            current = this.navigator;
        } else {
            current = this.navigator;
            ((Object) null).hashCode();
        }
        if (current == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            counter = (flags + 13) % 128;
            return null;
        }
        int after = counter + 41;
        flags = after % 128;
        if (after % 2 == 0) {
            int division = 91 / 0;
        }
        return current;
    }

    /**
     * Runs the runtime check first. After that it does normal setup: super.onCreate, the layout,
     * injection, the presenter calls and the toolbar listener. Any throwable from either part,
     * checked or not, leaves through sneakyThrow unchanged, so a failed reflective lookup ends the
     * launch before the layout is set.
     */
    @Override
    public void onCreate(Bundle bundle) {
        try {
            // codePointAt(13) needs a package name of at least 14 characters, or it throws
            // StringIndexOutOfBoundsException. The code point, minus 108, becomes the charTable
            // offset for the class name.
            int codePointAt = getPackageName().codePointAt(13);
            int classOffset = codePointAt - 108;
            char classKey;
            try {
                // Decodes a class name, then a method name, with decodeLiteral, and invokes that
                // method on this activity with no arguments. The result must be an
                // ApplicationInfo, because its targetSdkVersion feeds the key for the following
                // decode.
                byte selector = (byte) (seed & 5);
                Object[] classNameOut = new Object[1];
                decodeLiteral(selector, selector, byteTable[41], classNameOut);
                Class<?> contextClass = Class.forName((String) classNameOut[0]);
                byte tableByte = byteTable[41];
                Object[] methodNameOut = new Object[1];
                decodeLiteral(tableByte, tableByte, (byte) (tableByte + 1), methodNameOut);
                Method infoMethod = contextClass.getMethod((String) methodNameOut[0], (Class<?>[]) null);
                int next = counter + 91;
                flags = next % 128;
                // Parity decides how the key is derived from targetSdkVersion: even shifts -33
                // right by the version, odd subtracts 33 from it. For example, a version of 40
                // gives 7 on the odd path.
                if (next % 2 == 0) {
                    ApplicationInfo info = (ApplicationInfo) infoMethod.invoke(this, (Object[]) null);
                    classKey = (char) (-33 >> info.targetSdkVersion);
                } else {
                    ApplicationInfo info = (ApplicationInfo) infoMethod.invoke(this, (Object[]) null);
                    classKey = (char) (info.targetSdkVersion - 33);
                }
            } catch (Throwable t) {
                Throwable cause = t.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw t;
            }
            Object[] classOut = new Object[1];
            // The length is the package name length minus one, so this decode depends on the
            // installed package name as well as on charTable.
            decodeString(classOffset, classKey, getPackageName().length() - 1, classOut);
            Class<?> checkClass = Class.forName((String) classOut[0]);
            int methodOffset = getPackageName().length() - 1;
            long threadTime = SystemClock.currentThreadTimeMillis();
            // Long.compare returns only -1, 0 or 1, so the key depends on the sign of the thread
            // time and not its size. It lands within one of 0x40bf.
            char methodKey = (char) (-Long.compare(threadTime, -1L) + 0x40bf);
            counter = (flags + 27) % 128;
            ApplicationInfo info;
            try {
                byte selector = (byte) (seed & 5);
                byte[] table = byteTable;
                flags = (counter + 105) % 128;
                Object[] nameOut = new Object[1];
                decodeLiteral(selector, selector, table[41], nameOut);
                Class<?> contextClass = Class.forName((String) nameOut[0]);
                byte tableByte = byteTable[41];
                Object[] methodOut = new Object[1];
                decodeLiteral(tableByte, tableByte, (byte) (tableByte + 1), methodOut);
                info = (ApplicationInfo) contextClass.getMethod((String) methodOut[0], (Class<?>[]) null)
                        .invoke(this, (Object[]) null);
            } catch (Throwable t) {
                Throwable cause = t.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw t;
            }
            counter = (flags + 123) % 128;
            Object[] checkMethodOut = new Object[1];
            decodeString(methodOffset, methodKey, info.targetSdkVersion - 28, checkMethodOut);
            // The decoded static method must return an Integer. % 100000 keeps its last five
            // digits: a return of 1299500 gives 99500, which falls inside the 99000..99999 band,
            // so the reporting block is skipped. A return of 1250000 gives 50000 and runs it.
            int checkValue = ((Integer) checkClass.getDeclaredMethod((String) checkMethodOut[0]).invoke(null))
                    .intValue() % 100000;
            // Runtime protection check, resolved and reported through reflection
            if (checkValue < 99000 || checkValue > 99999) {
                // getBaseContext can be null here because this runs before super.onCreate. In that
                // case a Context is taken from a static getter on a decoded class instead.
                Context baseContext = getBaseContext();
                if (baseContext == null) {
                    // Requires a package name of at least 7 characters. The offset is that code
                    // point minus 23.
                    int holderOffset = getPackageName().codePointAt(6) - 23;
                    flags = (counter + 33) % 128;
                    ApplicationInfo contextInfo;
                    try {
                        byte selector = (byte) (seed & 5);
                        Object[] nameOut = new Object[1];
                        decodeLiteral(selector, selector, byteTable[41], nameOut);
                        Class<?> contextClass = Class.forName((String) nameOut[0]);
                        byte tableByte = byteTable[41];
                        Object[] methodOut = new Object[1];
                        decodeLiteral(tableByte, tableByte, (byte) (tableByte + 1), methodOut);
                        contextInfo = (ApplicationInfo) contextClass.getMethod((String) methodOut[0], (Class<?>[]) null)
                                .invoke(this, (Object[]) null);
                    } catch (Throwable t) {
                        Throwable cause = t.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw t;
                    }
                    int packageLength = getPackageName().length();
                    Object[] holderOut = new Object[1];
                    decodeString(holderOffset, (char) (contextInfo.targetSdkVersion + 0xff21), packageLength + 7,
                            holderOut);
                    Class<?> holderClass = Class.forName((String) holderOut[0]);
                    // Resource strings act only as sources of numbers here. substring(0,
                    // 4).codePointAt(2) needs the string to hold at least 4 characters, or it
                    // throws.
                    String itemList = super.getResources().getString(R.string.exo_item_list);
                    counter = (flags + 69) % 128;
                    int getterOffset = itemList.substring(0, 4).codePointAt(2) + 13;
                    Resources resources = super.getResources();
                    int next = flags + 103;
                    counter = next % 128;
                    int getterKey;
                    // The odd branch needs the second resource string to have at least 27
                    // characters, for substring(1, 27); the even branch needs 9. In both,
                    // character 7 of the substring plus 0x7ef2 gives the key.
                    if (next % 2 != 0) {
                        getterKey = resources.getString(2131886835).substring(1, 27).codePointAt(7) + 0x7ef2;
                    } else {
                        getterKey = resources.getString(2131886835).substring(0, 9).codePointAt(7) + 0x7ef2;
                    }
                    Object[] getterOut = new Object[1];
                    // Color.green(0) is 0, so this decode always asks for 18 characters.
                    decodeString(getterOffset, (char) getterKey, -Color.green(0) + 0x12, getterOut);
                    baseContext = (Context) holderClass.getMethod((String) getterOut[0]).invoke(null, (Object[]) null);
                    counter = (flags + 83) % 128;
                }
                // When neither path yields a context, both null checks fail and reporting is
                // skipped entirely. No exception is raised for that case.
                if (baseContext != null) {
                    counter = (flags + 91) % 128;
                    baseContext = baseContext.getApplicationContext();
                }
                if (baseContext != null) {
                    flags = (counter + 101) % 128;
                    Object checker;
                    try {
                        // Resolves the static no-argument RequestMethod only on the first call
                        // under this key and then stores it, so later checks in any lifecycle
                        // method reuse the cached Method. Its return value is the receiver of the
                        // report call.
                        Object cached = ReflectionCache.cache.get(1635940323);
                        if (cached == null) {
                            cached = ((Class<?>) ReflectionCache.loadClass(
                                    (char) ((ViewConfiguration.getScrollDefaultDelay() >> 16) + 24951),
                                    10890 - Color.argb(0, 0, 0, 0), Gravity.getAbsoluteGravity(0, 0) + 21))
                                    .getMethod("RequestMethod", (Class<?>[]) null);
                            ReflectionCache.cache.put(1635940323, cached);
                        }
                        checker = ((Method) cached).invoke(null, (Object[]) null);
                    } catch (Throwable t) {
                        Throwable cause = t.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw t;
                    }
                    Class<?> contextClass;
                    byte tableByte;
                    try {
                        byte selector = (byte) (seed & 5);
                        Object[] nameOut = new Object[1];
                        decodeLiteral(selector, selector, byteTable[41], nameOut);
                        contextClass = Class.forName((String) nameOut[0]);
                        tableByte = byteTable[41];
                    } catch (Throwable t) {
                        Throwable cause = t.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw t;
                    }
                    int branch = flags + 27;
                    counter = branch % 128;
                    ApplicationInfo firstInfo;
                    try {
                        Object[] methodOut = new Object[1];
                        // Parity picks the third decodeLiteral argument: tableByte + 1, or
                        // tableByte itself, since >>> 0 followed by the byte cast leaves the value
                        // unchanged. The chosen value sets where decodeLiteral starts reading
                        // byteTable.
                        if (branch % 2 == 0) {
                            decodeLiteral(tableByte, tableByte, (byte) (tableByte + 1), methodOut);
                        } else {
                            decodeLiteral(tableByte, tableByte, (byte) (tableByte >>> 0), methodOut);
                        }
                        firstInfo = (ApplicationInfo) contextClass.getMethod((String) methodOut[0], (Class<?>[]) null)
                                .invoke(this, (Object[]) null);
                    } catch (Throwable t) {
                        Throwable cause = t.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw t;
                    }
                    int targetSdkVersion = firstInfo.targetSdkVersion;
                    float minVolume = AudioTrack.getMinVolume();
                    counter = (flags + 7) % 128;
                    // A thread id below 4194304 shifts to 0 under >> 22, so the length is 48 for
                    // such ids.
                    int firstLength = 48 - (android.os.Process.myTid() >> 22);
                    Object[] firstOut = new Object[1];
                    decodeString(targetSdkVersion + 0x22,
                            (char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1), firstLength, firstOut);
                    String firstValue = (String) firstOut[0];
                    int step = flags + 11;
                    counter = step % 128;
                    int base;
                    String padding;
                    int paddingStart;
                    // The even/odd split sets the offset base and the substring start. The odd
                    // branch gives 75 + 4 = 79 and the even branch gives 110 + 5 = 115. The
                    // resource string needs at least 5 characters either way.
                    if (step % 2 != 0) {
                        base = 75;
                        padding = super.getResources().getString(2131889123);
                        paddingStart = 1;
                    } else {
                        base = 110;
                        padding = super.getResources().getString(2131889123);
                        paddingStart = 0;
                    }
                    counter = (flags + 93) % 128;
                    int secondOffset = base + padding.substring(paddingStart, 5).length();
                    // View.MeasureSpec.getSize(0) is 0, so the key is exactly 0x4e2b.
                    char secondKey = (char) (-View.MeasureSpec.getSize(0) + 0x4e2b);
                    flags = (counter + 93) % 128;
                    ApplicationInfo secondInfo;
                    try {
                        byte selector = (byte) (seed & 5);
                        Object[] nameOut = new Object[1];
                        decodeLiteral(selector, selector, byteTable[41], nameOut);
                        Class<?> infoClass = Class.forName((String) nameOut[0]);
                        byte infoByte = byteTable[41];
                        Object[] methodOut = new Object[1];
                        decodeLiteral(infoByte, infoByte, (byte) (infoByte + 1), methodOut);
                        secondInfo = (ApplicationInfo) infoClass.getMethod((String) methodOut[0], (Class<?>[]) null)
                                .invoke(this, (Object[]) null);
                    } catch (Throwable t) {
                        Throwable cause = t.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw t;
                    }
                    Object[] secondOut = new Object[1];
                    // The length is 31 plus targetSdkVersion. A higher target SDK therefore asks
                    // for more characters, and it must still fit inside charTable from this
                    // offset.
                    decodeString(secondOffset, secondKey, 31 + secondInfo.targetSdkVersion, secondOut);
                    String secondValue = (String) secondOut[0];
                    Class<?> thirdClass;
                    byte thirdByte;
                    try {
                        byte selector = (byte) (seed & 5);
                        Object[] nameOut = new Object[1];
                        decodeLiteral(selector, selector, byteTable[41], nameOut);
                        thirdClass = Class.forName((String) nameOut[0]);
                        thirdByte = byteTable[41];
                    } catch (Throwable t) {
                        Throwable cause = t.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw t;
                    }
                    flags = (counter + 17) % 128;
                    byte thirdNext = (byte) (thirdByte + 1);
                    ApplicationInfo thirdInfo;
                    try {
                        Object[] methodOut = new Object[1];
                        decodeLiteral(thirdByte, thirdByte, thirdNext, methodOut);
                        thirdInfo = (ApplicationInfo) thirdClass.getMethod((String) methodOut[0], (Class<?>[]) null)
                                .invoke(this, (Object[]) null);
                    } catch (Throwable t) {
                        Throwable cause = t.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw t;
                    }
                    int thirdSdk = thirdInfo.targetSdkVersion;
                    long thirdTime = SystemClock.currentThreadTimeMillis();
                    // As before, the comparison with -1 moves the key by at most one from 40904.
                    char thirdKey = (char) (40904 + Long.compare(thirdTime, -1L));
                    int thirdLength = getPackageName().length();
                    Object[] thirdOut = new Object[1];
                    // Offset 0x92 past targetSdkVersion, with length 0x2d past the package name
                    // length. Both values change with the installed app.
                    decodeString(thirdSdk + 0x92, thirdKey, thirdLength + 0x2d, thirdOut);
                    String thirdValue = (String) thirdOut[0];
                    String fourthClassName;
                    try {
                        byte selector = (byte) (seed & 5);
                        Object[] nameOut = new Object[1];
                        decodeLiteral(selector, selector, byteTable[41], nameOut);
                        fourthClassName = (String) nameOut[0];
                    } catch (Throwable t) {
                        Throwable cause = t.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw t;
                    }
                    // Parity chooses the table byte and the third argument. Even reads
                    // byteTable[44] with infoByte % 1, which is always 0; odd reads byteTable[41]
                    // with infoByte + 1, the same arguments every other block uses.
                    int fourthStep = counter + 113;
                    flags = fourthStep % 128;
                    ApplicationInfo fourthInfo;
                    try {
                        Class<?> fourthClass;
                        String fourthMethod;
                        if (fourthStep % 2 == 0) {
                            fourthClass = Class.forName(fourthClassName);
                            byte infoByte = byteTable[44];
                            Object[] methodOut = new Object[1];
                            decodeLiteral(infoByte, infoByte, (byte) (infoByte % 1), methodOut);
                            fourthMethod = (String) methodOut[0];
                        } else {
                            fourthClass = Class.forName(fourthClassName);
                            byte infoByte = byteTable[41];
                            Object[] methodOut = new Object[1];
                            decodeLiteral(infoByte, infoByte, (byte) (infoByte + 1), methodOut);
                            fourthMethod = (String) methodOut[0];
                        }
                        fourthInfo = (ApplicationInfo) fourthClass.getMethod(fourthMethod, (Class<?>[]) null)
                                .invoke(this, (Object[]) null);
                    } catch (Throwable t) {
                        Throwable cause = t.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw t;
                    }
                    int fourthSdk = fourthInfo.targetSdkVersion;
                    flags = (counter + 53) % 128;
                    int fourthOffset = fourthSdk + 210;
                    // substring(42, 43) needs a string of at least 43 characters and always yields
                    // one character. The odd branch computes ~1 + (1 << 1) = -2 + 2 = 0 and the
                    // even branch computes 1 - 1 = 0, so the key is 0 on both paths.
                    String marker = super.getResources().getString(2131886878).substring(42, 43);
                    int markerStep = flags + 81;
                    counter = markerStep % 128;
                    char fourthKey;
                    int integer;
                    int mask;
                    if (markerStep % 2 != 0) {
                        int markerLength = marker.length();
                        fourthKey = (char) (~markerLength + ((markerLength & ~0) << 1));
                        integer = super.getResources().getInteger(2131361896);
                        mask = 101;
                    } else {
                        fourthKey = (char) (marker.length() - 1);
                        integer = super.getResources().getInteger(2131361896);
                        mask = -21;
                    }
                    // Length is (integer & mask) - 98. With an integer resource of 127: 127 & 101
                    // = 101 gives 3, and 127 & -21 = 107 gives 9. A result below 0 would make
                    // decodeString throw NegativeArraySizeException.
                    int fourthLength = (integer & mask) - 98;
                    Object[] fourthOut = new Object[1];
                    decodeString(fourthOffset, fourthKey, fourthLength, fourthOut);
                    String fourthValue = (String) fourthOut[0];
                    int fifthOffset = getPackageName().length();
                    int fifthStep = counter + 53;
                    flags = fifthStep % 128;
                    String fifthPadding;
                    // Even parity multiplies the package name length by 286 and odd parity adds
                    // 286. A 20-character name gives offset 5720 or 306.
                    if (fifthStep % 2 == 0) {
                        fifthOffset *= 286;
                        fifthPadding = super.getResources().getString(2131889123).substring(1, 5);
                    } else {
                        fifthOffset += 286;
                        fifthPadding = super.getResources().getString(2131889123).substring(0, 5);
                    }
                    int paddingLength = fifthPadding.length();
                    counter = (flags + 105) % 128;
                    // The padding substring holds 4 or 5 characters depending on the branch, so
                    // the key is 8556 or 8557.
                    char fifthKey = (char) (paddingLength + 8552);
                    flags = (counter + 43) % 128;
                    flags = (counter + 65) % 128;
                    ApplicationInfo fifthInfo;
                    try {
                        byte selector = (byte) (seed & 5);
                        Object[] nameOut = new Object[1];
                        decodeLiteral(selector, selector, byteTable[41], nameOut);
                        Class<?> infoClass = Class.forName((String) nameOut[0]);
                        byte infoByte = byteTable[41];
                        Object[] methodOut = new Object[1];
                        decodeLiteral(infoByte, infoByte, (byte) (infoByte + 1), methodOut);
                        fifthInfo = (ApplicationInfo) infoClass.getMethod((String) methodOut[0], (Class<?>[]) null)
                                .invoke(this, (Object[]) null);
                    } catch (Throwable t) {
                        Throwable cause = t.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw t;
                    }
                    Object[] fifthOut = new Object[1];
                    decodeString(fifthOffset, fifthKey, fifthInfo.targetSdkVersion - 27, fifthOut);
                    String fifthValue = (String) fifthOut[0];
                    try {
                        // The array must follow the parameter order given to getMethod: Context,
                        // four Strings, boolean, String, int. Any mismatch makes invoke throw
                        // IllegalArgumentException.
                        Object[] args = new Object[8];
                        args[7] = 1613516398;
                        args[6] = fifthValue;
                        args[5] = true;
                        args[4] = fourthValue;
                        args[3] = thirdValue;
                        args[2] = secondValue;
                        args[1] = firstValue;
                        args[0] = baseContext;
                        Object cached = ReflectionCache.cache.get(-1490894222);
                        if (cached == null) {
                            cached = ((Class<?>) ReflectionCache.loadClass(
                                    (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16),
                                    10844 - TextUtils.indexOf("", ""),
                                    46 - (ViewConfiguration.getDoubleTapTimeout() >> 16)))
                                    .getMethod("RequestMethod", Context.class, String.class, String.class,
                                            String.class, String.class, boolean.class, String.class, int.class);
                            ReflectionCache.cache.put(-1490894222, cached);
                        }
                        ((Method) cached).invoke(checker, args);
                    } catch (Throwable t) {
                        Throwable cause = t.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw t;
                    }
                }
            }
            // From here on the setup is ordinary. inject() has to come after setContentView and
            // before the first presenter() call, since presenter() throws while the field is null.
            super.onCreate(bundle);
            setContentView(2131492893);
            inject();
            // The analytics extra is optional. start is called only when it is present, and before
            // setFlow.
            AlternativeFlowAnalyticsModel analyticsModel = getIntent().getParcelableExtra("extraAlternativeFlowAnalytics");
            if (analyticsModel != null) {
                counter = (flags + 1) % 128;
                presenter().start(analyticsModel);
            }
            // The flow model is required. Without it the launch fails with IllegalStateException
            // before the presenter is attached.
            AlternativeFlowModel flowModel = getIntent().getParcelableExtra("extraAlternativeFlow");
            if (flowModel == null) {
                throw new IllegalStateException("this Activity needs AlternativeFlowModel to be launched");
            }
            presenter().setFlow(flowModel);
            AlternativeFlowPresenter flowPresenter = presenter();
            flags = (counter + 47) % 128;
            // onAttach runs only after setFlow, so the presenter already has its model when it
            // starts driving the view through the contract methods.
            flowPresenter.onAttach();
            ((Toolbar) findView(AppR.id.alternativeFlowToolbar))
                    .setNavigationOnClickListener(new ToolbarNavigationClickListener(this));
        } catch (Throwable t) {
            // Rethrows the original throwable, including checked ones from reflection, without
            // wrapping it.
            throw sneakyThrow(t);
        }
    }

    /**
     * The presenter is told about the back action before onBackPressed runs, so it can act while
     * the activity is still alive.
     */
    private static final void handleBack(AlternativeFlowsActivity activity, View view) {
        counter = (flags + 17) % 128;
        Intrinsics.checkNotNullParameter(activity, "");
        AlternativeFlowPresenter flowPresenter = activity.presenter();
        flowPresenter.onBackClicked();
        counter = (flags + 61) % 128;
        activity.onBackPressed();
        counter = (flags + 43) % 128;
    }

    private final void inject() {
        flags = (counter + 1) % 128;
        FlowComponentFactory.Builder builder = FlowComponentFactory.builder();
        AppComponent component = App.getAppComponent(this);
        FlowComponentFactory.Builder withApp = builder.appComponent(component);
        AlternativeFlowModule module = new AlternativeFlowModule(this);
        FlowComponentFactory.Builder withModule = withApp.module(module);
        flags = (counter + 73) % 128;
        // After this call, loader, analytics, navigator and presenter are set, and their accessors
        // stop throwing.
        withModule.build().inject(this);
        int next = counter + 43;
        flags = next % 128;
        if (next % 2 == 0) {
            int length = ((Object[]) null).length;
        }
    }

    @Override
    public void setToolbarTitle(int title) {
        int next = flags + 79;
        counter = next % 128;
        ((Toolbar) findView(AppR.id.alternativeFlowToolbar)).setTitle(title);
        if (next % 2 != 0) {
            int division = 31 / 0;
        }
        int after = flags + 43;
        counter = after % 128;
        if (after % 2 != 0) {
            int length = ((Object[]) null).length;
        }
    }

    @Override
    public void setToolbarTitle(String title) {
        counter = (flags + 9) % 128;
        Intrinsics.checkNotNullParameter(title, "");
        Toolbar toolbar = (Toolbar) findView(AppR.id.alternativeFlowToolbar);
        int next = counter + 53;
        flags = next % 128;
        toolbar.setTitle(title);
        if (next % 2 == 0) {
            int division = 87 / 0;
        }
        int after = counter + 33;
        flags = after % 128;
        if (after % 2 == 0) {
            ((Object) null).hashCode();
        }
    }

    @Override
    public void bindFlow(AlternativeFlowModel model) {
        Intrinsics.checkNotNullParameter(model, "");
        ImageView image = (ImageView) findView(AppR.id.alternativeFlowImage);
        int next = counter + 21;
        flags = next % 128;
        // isValidPerfMetric() supplies the drawable resource id for the image.
        image.setImageResource(model.isValidPerfMetric());
        TextView header = (TextView) findView(AppR.id.alternativeFlowHeader);
        if (next % 2 == 0) {
            int division = 51 / 0;
        }
        // RequestMethod() supplies the string resource id for the header.
        int titleRes = model.RequestMethod();
        Context context = header.getContext();
        String string = context.getString(titleRes);
        CharSequence text = string;
        // Strings prefixed with "##+" are stored encoded
        if (string.startsWith("##+")) {
            flags = (counter + 115) % 128;
            // Strips the 3-character prefix, decodes the rest with decodeXorString and interns the
            // result.
            String encoded = string.substring(3);
            Object[] decoded = new Object[1];
            decodeXorString(encoded, decoded);
            string = ((String) decoded[0]).intern();
            text = string;
            // getText returns the styled form of the same resource. When it is Spanned, its spans
            // are copied from 0 to the decoded length onto the decoded text; otherwise the plain
            // decoded string is shown.
            CharSequence styled = context.getText(titleRes);
            if (styled instanceof Spanned) {
                SpannableString spannable = new SpannableString(text);
                TextUtils.copySpansFrom((SpannedString) styled, 0, string.length(), Object.class, spannable, 0);
                text = spannable;
            } else {
                flags = (counter + 105) % 128;
            }
        }
        header.setText(text);
        // An empty ComponentDiscovery$1() selects the resource path. There, a
        // getPercentDownloaded() of -1 means no description and the view is hidden; any other
        // value is read as a string id. Non-empty text is shown directly.
        if (model.ComponentDiscovery$1().length() == 0) {
            if (model.getPercentDownloaded() != -1) {
                flags = (counter + 95) % 128;
                TextView description = (TextView) findView(AppR.id.alternativeFlowDescription);
                int descriptionRes = model.getPercentDownloaded();
                Context descriptionContext = description.getContext();
                flags = (counter + 111) % 128;
                String descriptionString = descriptionContext.getString(descriptionRes);
                CharSequence descriptionText = descriptionString;
                // Same prefix handling as the header: decode, intern, then copy spans when the
                // resource's styled text is Spanned.
                if (descriptionString.startsWith("##+")) {
                    String encoded = descriptionString.substring(3);
                    Object[] decoded = new Object[1];
                    decodeXorString(encoded, decoded);
                    descriptionString = ((String) decoded[0]).intern();
                    descriptionText = descriptionString;
                    CharSequence styled = descriptionContext.getText(descriptionRes);
                    if (styled instanceof Spanned) {
                        SpannableString spannable = new SpannableString(descriptionText);
                        int length = descriptionString.length();
                        flags = (counter + 3) % 128;
                        TextUtils.copySpansFrom((SpannedString) styled, 0, length, Object.class, spannable, 0);
                        descriptionText = spannable;
                    }
                }
                description.setText(descriptionText);
                counter = (flags + 47) % 128;
            } else {
                TextView description = (TextView) findView(AppR.id.alternativeFlowDescription);
                flags = (counter + 83) % 128;
                Intrinsics.checkNotNullExpressionValue(description, "");
                ViewUtils.hideView(description);
            }
        } else {
            flags = (counter + 73) % 128;
            ((TextView) findView(AppR.id.alternativeFlowDescription)).setText(model.ComponentDiscovery$1());
        }
        // setIconSize() returns the primary label's string id. null hides the button, and a value
        // sets the label and attaches the click listener.
        Integer primaryText = model.setIconSize();
        if (primaryText != null) {
            flags = (counter + 117) % 128;
            int textRes = primaryText.intValue();
            View primary = findView(AppR.id.alternativeFlowPrimaryButton);
            int step = flags + 11;
            counter = step % 128;
            ((SkyButton) primary).setText(textRes);
            bindBackClick();
            if (step % 2 != 0) {
                int division = 98 / 0;
            }
        } else {
            flags = (counter + 47) % 128;
            int step = counter + 23;
            flags = step % 128;
            SkyButton primary = (SkyButton) findView(AppR.id.alternativeFlowPrimaryButton);
            if (step % 2 == 0) {
                int length = ((Object[]) null).length;
            }
            Intrinsics.checkNotNullExpressionValue(primary, "");
            int hideStep = flags + 63;
            counter = hideStep % 128;
            ViewUtils.hideView(primary);
            if (hideStep % 2 != 0) {
                int division = 29 / 0;
            }
        }
        // reportAppBackgrounded() returns the secondary label's string id, handled the same way:
        // null hides the button, and a value sets the text and binds the listener.
        Integer secondaryText = model.reportAppBackgrounded();
        if (secondaryText != null) {
            counter = (flags + 119) % 128;
            int textRes = secondaryText.intValue();
            SkyButton secondary = (SkyButton) findView(AppR.id.alternativeFlowSecondaryButton);
            flags = (counter + 89) % 128;
            secondary.setText(textRes);
            bindSecondaryButtonClick();
        } else {
            SkyButton secondary = (SkyButton) findView(AppR.id.alternativeFlowSecondaryButton);
            Intrinsics.checkNotNullExpressionValue(secondary, "");
            ViewUtils.hideView(secondary);
        }
        int last = counter + 77;
        flags = last % 128;
        if (last % 2 == 0) {
            int division = 82 / 0;
        }
    }

    /**
     * Attaches PrimaryFlowButtonClickListener to the primary button. The listener is only bound
     * when bindFlow gives that button a label.
     */
    private final void bindBackClick() {
        SkyButton primary = (SkyButton) findView(AppR.id.alternativeFlowPrimaryButton);
        PrimaryFlowButtonClickListener listener = new PrimaryFlowButtonClickListener(this);
        int next = flags + 61;
        counter = next % 128;
        primary.setOnClickListener(listener);
        if (next % 2 != 0) {
            int division = 37 / 0;
        }
    }

    /**
     * Reads the button's current text at click time and passes it to the presenter, so the
     * presenter receives the label on screen.
     */
    private static final void handlePrimaryClick(AlternativeFlowsActivity activity, View view) {
        int next = flags + 45;
        counter = next % 128;
        Intrinsics.checkNotNullParameter(activity, "");
        AlternativeFlowPresenter flowPresenter = activity.presenter();
        int primaryId = AppR.id.alternativeFlowPrimaryButton;
        if (next % 2 != 0) {
            int division = 24 / 0;
        }
        flowPresenter.onPrimaryButtonClicked(((SkyButton) activity.findView(primaryId)).getButtonText());
        counter = (flags + 39) % 128;
    }

    /**
     * Attaches SecondaryFlowButtonClickListener to the secondary button. It is called only from
     * the labelled branch of bindFlow.
     */
    private final void bindSecondaryButtonClick() {
        SkyButton secondary = (SkyButton) findView(AppR.id.alternativeFlowSecondaryButton);
        SecondaryFlowButtonClickListener listener = new SecondaryFlowButtonClickListener(this);
        int next = flags + 7;
        counter = next % 128;
        secondary.setOnClickListener(listener);
        if (next % 2 != 0) {
            ((Object) null).hashCode();
        }
        int after = counter + 21;
        flags = after % 128;
        if (after % 2 == 0) {
            int division = 62 / 0;
        }
    }

    /**
     * Forwards the secondary button's current text to the presenter's onSecondaryButtonClicked.
     */
    private static final void handleSecondaryClick(AlternativeFlowsActivity activity, View view) {
        int next = counter + 71;
        flags = next % 128;
        Intrinsics.checkNotNullParameter(activity, "");
        AlternativeFlowPresenter flowPresenter = activity.presenter();
        if (next % 2 == 0) {
            int division = 67 / 0;
        }
        SkyButton button = (SkyButton) activity.findView(AppR.id.alternativeFlowSecondaryButton);
        String buttonText = button.getButtonText();
        flags = (counter + 33) % 128;
        flowPresenter.onSecondaryButtonClicked(buttonText);
        counter = (flags + 55) % 128;
    }

    @Override
    public void openDestination(String url, String title, String description) {
        try {
            int next = counter + 91;
            flags = next % 128;
            Intrinsics.checkNotNullParameter(url, "");
            Intrinsics.checkNotNullParameter(title, "");
            if (next % 2 == 0) {
                int length = ((Object[]) null).length;
            }
            if (description != null) {
                FlowLoader flowLoader = loader();
                Analytics flowAnalytics = analytics();
                FlowCommand command = buildCommand();
                FlowCommandHandler handler = (FlowCommandHandler) command;
                // Empty strings fill the second and seventh arguments. execute() runs the open
                // before finishFlow closes this screen.
                flowLoader.openWithDescription(url, "", title, flowAnalytics, handler, description, "").execute();
                flags = (counter + 49) % 128;
            } else {
                int step = counter + 49;
                flags = step % 128;
                FlowLoader flowLoader = loader();
                Analytics flowAnalytics = analytics();
                FlowCommand command = buildCommand();
                if (step % 2 == 0) {
                    int division = 37 / 0;
                }
                int castStep = counter + 57;
                flags = castStep % 128;
                FlowCommandHandler handler = (FlowCommandHandler) command;
                if (castStep % 2 == 0) {
                    ((Object) null).hashCode();
                }
                flowLoader.open(url, "", title, flowAnalytics, handler).execute();
                counter = (flags + 49) % 128;
            }
            // Runs on both branches. If the open throws, this is skipped and the throwable leaves
            // through sneakyThrow.
            finishFlow();
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Each call builds a new FlowCommand from this activity, its support FragmentManager and the
     * injected collaborators, leaving three slots null. The cast requires the injected loader to
     * also be a FlowLoaderDelegate, or it throws ClassCastException.
     */
    private final FlowCommand buildCommand() {
        int next = flags + 103;
        counter = next % 128;
        Activity activity = this;
        FragmentManager fragmentManager = getSupportFragmentManager();
        Analytics flowAnalytics = analytics();
        if (next % 2 != 0) {
            ((Object) null).hashCode();
        }
        int step = counter + 11;
        flags = step % 128;
        FlowLoaderDelegate delegate = (FlowLoaderDelegate) loader();
        FlowEvent flowNavigator = navigator();
        if (step % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        FlowCommand command = new FlowCommand(activity, fragmentManager, null, null, flowAnalytics, delegate,
                flowNavigator, null);
        counter = (flags + 119) % 128;
        return command;
    }

    @Override
    public void finishFlow() {
        counter = (flags + 27) % 128;
        finish();
        int next = flags + 73;
        counter = next % 128;
        if (next % 2 != 0) {
            ((Object) null).hashCode();
        }
    }

    @Override
    public void goBack() {
        try {
            counter = (flags + 35) % 128;
            Activity activity = this;
            try {
                Object[] args = {activity};
                Object cached = ReflectionLoader.cache.get(222571076);
                if (cached == null) {
                    cached = ((Class<?>) ReflectionLoader.loadClass(android.os.Process.getGidForName("") + 18,
                            (char) View.getDefaultSize(0, 0), AndroidCharacter.getMirror('0') + 31))
                            .getMethod("", Activity.class);
                    ReflectionLoader.cache.put(222571076, cached);
                }
                ((Method) cached).invoke(null, args);
            } catch (Throwable t) {
                Throwable cause = t.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw t;
            }
            finish();
            flags = (counter + 67) % 128;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    @Override
    public void onDestroy() {
        counter = (flags + 107) % 128;
        if (presenter != null) {
            flags = (counter + 5) % 128;
            AlternativeFlowPresenter flowPresenter = presenter();
            flowPresenter.onDetach();
            flags = (counter + 65) % 128;
        }
        super.onDestroy();
    }

    // Decodes a string from charTable through reflectively loaded helpers
    private static void decodeString(int offset, char xorChar, int length, Object[] result) {
        // The first pass turns each source character into a long through two cached reflective
        // helpers. The second pass narrows each long to a char.
        try {
            // Both helper arguments are this same LongIndex. Neither loop increments index.index
            // itself, so each loop ends only if that helper advances it.
            LongIndex index = new LongIndex();
            long[] encodedValues = new long[length];
            index.index = 0;
            while (index.index < length) {
                int currentIndex = index.index;
                // Reads charTable at offset plus the current index. Callers must keep offset +
                // length within charTable.
                char currentChar = charTable[offset + index.index];
                long decodedValue;
                try {
                    Object[] args = {(int) currentChar};
                    Object cached = ReflectionCache.cache.get(-765949735);
                    if (cached == null) {
                        char classKey = (char) Color.green(0);
                        int classOffset = (ViewConfiguration.getScrollBarSize() >> 8) + 1528;
                        long threadTime = SystemClock.currentThreadTimeMillis();
                        cached = ((Class<?>) ReflectionCache.loadClass(classKey, classOffset,
                                15 - Long.compare(threadTime, -1L))).getMethod("", int.class);
                        ReflectionCache.cache.put(-765949735, cached);
                    }
                    // The first helper maps the character's code to a long. Its Method is cached
                    // after the first lookup.
                    decodedValue = (Long) ((Method) cached).invoke(null, args);
                } catch (Throwable t) {
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
                long position = index.index;
                long key = longKey;
                long transformedValue;
                try {
                    Object[] args = new Object[4];
                    args[3] = (int) xorChar;
                    args[2] = key;
                    args[1] = position;
                    args[0] = decodedValue;
                    Object cached = ReflectionCache.cache.get(-367153876);
                    if (cached == null) {
                        cached = ((Class<?>) ReflectionCache.loadClass(
                                (char) (28309 - (ViewConfiguration.getLongPressTimeout() >> 16)),
                                ExpandableListView.getPackedPositionType(0L) + 5610,
                                23 - (ViewConfiguration.getDoubleTapTimeout() >> 16)))
                                .getMethod("", long.class, long.class, long.class, int.class);
                        ReflectionCache.cache.put(-367153876, cached);
                    }
                    // The second helper combines that long with the position, longKey and the key
                    // character. The result is stored as the value for this position.
                    transformedValue = (Long) ((Method) cached).invoke(null, args);
                } catch (Throwable t) {
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
                encodedValues[currentIndex] = transformedValue;
                try {
                    Object[] args = new Object[2];
                    args[1] = index;
                    args[0] = index;
                    Object cached = ReflectionCache.cache.get(-125461971);
                    if (cached == null) {
                        char classKey = (char) View.combineMeasuredStates(0, 0);
                        int classOffset = android.os.Process.getGidForName("") + 6865;
                        float pointLength = PointF.length(0.0F, 0.0F);
                        cached = ((Class<?>) ReflectionCache.loadClass(classKey, classOffset,
                                27 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1)))
                                .getMethod("", Object.class, Object.class);
                        ReflectionCache.cache.put(-125461971, cached);
                    }
                    ((Method) cached).invoke(null, args);
                } catch (Throwable t) {
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
            }
            // The cast keeps only the low 16 bits: a value of 0x10041 becomes the char 0x0041. A
            // length of 0 leaves both loops idle and returns an empty string.
            char[] decodedChars = new char[length];
            index.index = 0;
            while (index.index < length) {
                decodedChars[index.index] = (char) (int) encodedValues[index.index];
                try {
                    Object[] args = new Object[2];
                    args[1] = index;
                    args[0] = index;
                    Object cached = ReflectionCache.cache.get(-125461971);
                    if (cached == null) {
                        cached = ((Class<?>) ReflectionCache.loadClass(
                                (char) (ViewConfiguration.getFadingEdgeLength() >> 16),
                                TextUtils.indexOf("", '0', 0) + 6865, 26 - TextUtils.indexOf("", '0')))
                                .getMethod("", Object.class, Object.class);
                        ReflectionCache.cache.put(-125461971, cached);
                    }
                    ((Method) cached).invoke(null, args);
                } catch (Throwable t) {
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
            }
            result[0] = new String(decodedChars);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    // Base64-decodes the input, reverses the bytes and XORs them with xorKey
    private void decodeXorString(String input, Object[] output) {
        // Flag 0 is Base64.DEFAULT. Malformed input makes Base64.decode throw
        // IllegalArgumentException before any byte is processed.
        byte[] encodedBytes = Base64.decode(input, 0);
        byte[] decodedBytes = new byte[encodedBytes.length];

        // Walks the decoded bytes back to front, XORing each with xorKey. With xorKey 21, an input
        // of 0x41 0x42 gives 0x42 ^ 21 = 87 first and 0x41 ^ 21 = 84 second.
        for (int i = 0; i < encodedBytes.length; i++) {
            int invertedIndex = encodedBytes.length - i - 1;
            decodedBytes[i] = (byte) (encodedBytes[invertedIndex] ^ xorKey);
        }

        // The reversed bytes are read as UTF-8, so a multi-byte character must be stored in
        // reversed byte order to come out whole.
        output[0] = new String(decodedBytes, StandardCharsets.UTF_8);
    }

    /**
     * Static entry point that forwards to handlePrimaryClick.
     */
    public static void onFlowClick(AlternativeFlowsActivity activity, View view) {
        int next = counter + 39;
        flags = next % 128;
        handlePrimaryClick(activity, view);
        if (next % 2 == 0) {
            int division = 97 / 0;
        }
    }

    /**
     * Called from the static initializer, so the key is set before any bindFlow can call
     * decodeXorString.
     */
    static void initXorKey() {
        xorKey = 21;
    }

    // Decodes a string from the running sums of byteTable entries
    private static void decodeLiteral(int a, byte b, byte c, Object[] result) {
        // Each parameter becomes one starting value: a sets the length to a * 5 + 18, b sets the
        // first byte to 103 - b * 6, and c sets the table position to c * 22 + 4. With a = 2, b =
        // 3 and c = 1 this gives 28 bytes, a first byte of 85 and table position 26.
        int tableIndex = c * 22 + 4;
        byte[] table = byteTable;
        int value = 103 - b * 6;
        int length = a * 5 + 18;
        byte[] decoded = new byte[length];
        int position;
        if (table == null) {
            position = 0;
            value = tableIndex++ + length - 8;
        } else {
            position = 0;
        }
        // Each byte after the first is the previous value plus the next table delta minus 8, so a
        // delta of 10 at position 26 turns 85 into 87. A result of length n consumes n - 1 table
        // entries.
        while (true) {
            int nextPosition = position + 1;
            decoded[position] = (byte) value;
            if (nextPosition == length) {
                // The hibyte-0 String constructor maps each byte to a char in 0..255 without a
                // charset.
                result[0] = new String(decoded, 0);
                return;
            }
            byte delta = table[tableIndex];
            tableIndex++;
            position = nextPosition;
            value = value + delta - 8;
        }
    }

    /**
     * Called from the static initializer, before any decodeString call reads charTable or longKey.
     */
    static void initCharTable() {
        charTable = new char[]{};
        longKey = -504167486729317191L;
    }

    /**
     * Static entry point that forwards a secondary-button click to handleSecondaryClick.
     */
    public static void onSecondaryClick(AlternativeFlowsActivity activity, View view) {
        flags = (counter + 35) % 128;
        handleSecondaryClick(activity, view);
        flags = (counter + 47) % 128;
    }

    /**
     * Static entry point that forwards a toolbar navigation click to handleBack.
     */
    public static void onNavigationClick(AlternativeFlowsActivity activity, View view) {
        counter = (flags + 89) % 128;
        handleBack(activity, view);
        int next = flags + 121;
        counter = next % 128;
        if (next % 2 != 0) {
            int division = 36 / 0;
        }
    }

    @Override
    public void attachBaseContext(Context context) {
        try {
            super.attachBaseContext(context);
            // Here the offsets, keys and lengths come from platform calls on fixed inputs rather
            // than from the package name or resources.
            int classOffset = -1 - MotionEvent.axisFromString("");
            float maxVolume = AudioTrack.getMaxVolume();
            char classKey = (char) (1 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1));
            float complexFloat = TypedValue.complexToFloat(0);
            int classLength = (complexFloat > 0.0F ? 1 : complexFloat == 0.0F ? 0 : -1) + 18;
            Object[] classOut = new Object[1];
            decodeString(classOffset, classKey, classLength, classOut);
            Class<?> checkClass = Class.forName((String) classOut[0]);
            int methodOffset = (ViewConfiguration.getEdgeSlop() >> 16) + 18;
            char methodKey = (char) (TextUtils.lastIndexOf("", '0', 0) + 16575);
            int methodLength = 4 - MotionEvent.axisFromString("");
            Object[] methodOut = new Object[1];
            decodeString(methodOffset, methodKey, methodLength, methodOut);
            // Same five-digit band test as in onCreate: a remainder from 99000 to 99999 skips
            // reporting.
            int checkValue = ((Integer) checkClass.getDeclaredMethod((String) methodOut[0]).invoke(null)).intValue()
                    % 100000;
            // Runtime protection check, resolved and reported through reflection
            if (checkValue < 99000 || checkValue > 99999) {
                Context applicationContext;
                if (context != null) {
                    applicationContext = context.getApplicationContext();
                } else {
                    applicationContext = context;
                }
                if (applicationContext != null) {
                    Object checker;
                    try {
                        Object cached = ReflectionCache.cache.get(1635940323);
                        if (cached == null) {
                            char loaderKey = (char) (TextUtils.getOffsetBefore("", 0) + 24951);
                            double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                            float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                            cached = ((Class<?>) ReflectionCache.loadClass(loaderKey,
                                    (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1) + 10890,
                                    21 - (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1)))
                                    .getMethod("RequestMethod", (Class<?>[]) null);
                            ReflectionCache.cache.put(1635940323, cached);
                        }
                        checker = ((Method) cached).invoke(null, (Object[]) null);
                    } catch (Throwable t) {
                        Throwable cause = t.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw t;
                    }
                    long packedChild = ExpandableListView.getPackedPositionForChild(0, 0);
                    int firstOffset = 66 - Long.compare(packedChild, 0L);
                    char firstKey = (char) KeyEvent.normalizeMetaState(0);
                    long elapsed = SystemClock.elapsedRealtimeNanos();
                    int firstLength = Long.compare(elapsed, 0L) + 47;
                    Object[] firstOut = new Object[1];
                    decodeString(firstOffset, firstKey, firstLength, firstOut);
                    String firstValue = (String) firstOut[0];
                    int secondOffset = TextUtils.getCapsMode("", 0, 0) + 115;
                    char secondKey = (char) (TextUtils.indexOf("", "") + 20011);
                    float scrollFriction = ViewConfiguration.getScrollFriction();
                    int secondLength = (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 63;
                    Object[] secondOut = new Object[1];
                    decodeString(secondOffset, secondKey, secondLength, secondOut);
                    String secondValue = (String) secondOut[0];
                    int thirdOffset = View.combineMeasuredStates(0, 0) + 179;
                    long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
                    char thirdKey = (char) (40906 - Long.compare(zoomTimeout, 0L));
                    int thirdLength = (KeyEvent.getMaxKeyCode() >> 16) + 64;
                    Object[] thirdOut = new Object[1];
                    decodeString(thirdOffset, thirdKey, thirdLength, thirdOut);
                    String thirdValue = (String) thirdOut[0];
                    long uptime = SystemClock.uptimeMillis();
                    int fourthOffset = Long.compare(uptime, 0L) + 242;
                    char fourthKey = (char) Color.green(0);
                    int fourthLength = (android.os.Process.myTid() >> 22) + 62;
                    Object[] fourthOut = new Object[1];
                    decodeString(fourthOffset, fourthKey, fourthLength, fourthOut);
                    String fourthValue = (String) fourthOut[0];
                    int fifthOffset = 305 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                    double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                    char fifthKey = (char) (8557 - (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1));
                    float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                    int fifthLength = (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1) + 6;
                    Object[] fifthOut = new Object[1];
                    decodeString(fifthOffset, fifthKey, fifthLength, fifthOut);
                    String fifthValue = (String) fifthOut[0];
                    // Same eight-argument report as onCreate, made on the checker returned by
                    // RequestMethod, with the five decoded strings in the same positions.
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
                        Object cached = ReflectionCache.cache.get(-1490894222);
                        if (cached == null) {
                            cached = ((Class<?>) ReflectionCache.loadClass((char) KeyEvent.keyCodeFromString(""),
                                    10844 - (ViewConfiguration.getFadingEdgeLength() >> 16),
                                    46 - (ViewConfiguration.getTouchSlop() >> 8)))
                                    .getMethod("RequestMethod", Context.class, String.class, String.class,
                                            String.class, String.class, boolean.class, String.class, int.class);
                            ReflectionCache.cache.put(-1490894222, cached);
                        }
                        ((Method) cached).invoke(checker, args);
                    } catch (Throwable t) {
                        Throwable cause = t.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw t;
                    }
                }
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Defers to the superclass. The other methods here call super.getResources directly, so an
     * override of getResources would not change the resource values they read.
     */
    @Override
    public Context getApplicationContext() {
        return super.getApplicationContext();
    }

    /**
     * Defers to the superclass. Before attachBaseContext this can return null, which is why the
     * lifecycle checks carry a fallback path.
     */
    @Override
    public Context getBaseContext() {
        return super.getBaseContext();
    }

    @Override
    public Resources getResources() {
        return super.getResources();
    }

    /**
     * On a miss, the result of findViewById is cached only when non-null, so a missing id is
     * looked up again on every call. For example, the first call for the toolbar id fills the map
     * and the second returns the cached view.
     */
    public View findView(int id) {
        counter = (flags + 13) % 128;
        Map<Integer, View> cache = this.viewCache;
        View view = cache.get(id);
        int next = flags + 23;
        counter = next % 128;
        if (next % 2 != 0) {
            int division = 77 / 0;
        }
        if (view != null) {
            flags = (counter + 49) % 128;
            return view;
        }
        view = findViewById(id);
        if (view != null) {
            counter = (flags + 3) % 128;
            cache.put(id, view);
            counter = (flags + 45) % 128;
        } else {
            view = null;
        }
        flags = (counter + 49) % 128;
        return view;
    }

    @Override
    public void onPause() {
        try {
            Context baseContext = getBaseContext();
            if (baseContext == null) {
                // Requires a package name of at least 13 characters. The holder class name is
                // decoded from that code point minus 78.
                int holderOffset = getPackageName().codePointAt(12) - 78;
                char holderKey = (char) (super.getResources().getString(R.string.exo_item_list).substring(0, 4).length()
                        + 65342);
                int holderLength = super.getResources().getString(2131886878).substring(42, 43).length() + 25;
                Object[] holderOut = new Object[1];
                decodeString(holderOffset, holderKey, holderLength, holderOut);
                Class<?> holderClass = Class.forName((String) holderOut[0]);
                int getterOffset = super.getResources().getString(R.string.exo_item_list).substring(0, 4).length() + 45;
                char getterKey = (char) (super.getResources().getString(2131886878).substring(42, 43).codePointAt(0)
                        + 32578);
                ApplicationInfo info;
                try {
                    byte selector = (byte) (seed & 5);
                    Object[] nameOut = new Object[1];
                    decodeLiteral(selector, selector, byteTable[41], nameOut);
                    Class<?> contextClass = Class.forName((String) nameOut[0]);
                    byte tableByte = byteTable[41];
                    Object[] methodOut = new Object[1];
                    decodeLiteral(tableByte, tableByte, (byte) (tableByte + 1), methodOut);
                    info = (ApplicationInfo) contextClass.getMethod((String) methodOut[0], (Class<?>[]) null)
                            .invoke(this, (Object[]) null);
                } catch (Throwable t) {
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
                // Length is targetSdkVersion - 15, so a target below 15 would make decodeString
                // throw NegativeArraySizeException.
                int getterLength = info.targetSdkVersion - 15;
                Object[] getterOut = new Object[1];
                decodeString(getterOffset, getterKey, getterLength, getterOut);
                baseContext = (Context) holderClass.getMethod((String) getterOut[0]).invoke(null, (Object[]) null);
            }
            if (baseContext != null) {
                baseContext = baseContext.getApplicationContext();
            }
            if (baseContext != null) {
                Object checker;
                try {
                    Object cached = ReflectionCache.cache.get(1635940323);
                    if (cached == null) {
                        char loaderKey = (char) (View.resolveSize(0, 0) + 24951);
                        long packedGroup = ExpandableListView.getPackedPositionForGroup(0);
                        float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        cached = ((Class<?>) ReflectionCache.loadClass(loaderKey,
                                10890 - Long.compare(packedGroup, 0L),
                                (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1) + 21))
                                .getMethod("RequestMethod", (Class<?>[]) null);
                        ReflectionCache.cache.put(1635940323, cached);
                    }
                    checker = ((Method) cached).invoke(null, (Object[]) null);
                } catch (Throwable t) {
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
                // The one-argument Method is cached under its own key, separate from the one
                // onResume uses, so each lifecycle call resolves its own method once.
                try {
                    Object[] args = {baseContext};
                    Object cached = ReflectionCache.cache.get(-1804864780);
                    if (cached == null) {
                        float complexFloat = TypedValue.complexToFloat(0);
                        long packedGroup = ExpandableListView.getPackedPositionForGroup(0);
                        cached = ((Class<?>) ReflectionCache.loadClass(
                                (char) (complexFloat > 0.0F ? 1 : complexFloat == 0.0F ? 0 : -1),
                                10844 - Long.compare(packedGroup, 0L), View.resolveSizeAndState(0, 0, 0) + 46))
                                .getMethod("isCompatVectorFromResourcesEnabled", Context.class);
                        ReflectionCache.cache.put(-1804864780, cached);
                    }
                    ((Method) cached).invoke(checker, args);
                } catch (Throwable t) {
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
            }
            super.onPause();
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    @Override
    public void onResume() {
        try {
            Context baseContext = getBaseContext();
            if (baseContext == null) {
                int holderOffset = super.getResources().getString(2131886878).substring(42, 43).length() + 22;
                char holderKey = (char) (Color.red(0) + 65346);
                int holderLength = 26 - TextUtils.getOffsetAfter("", 0);
                Object[] holderOut = new Object[1];
                decodeString(holderOffset, holderKey, holderLength, holderOut);
                Class<?> holderClass = Class.forName((String) holderOut[0]);
                ApplicationInfo info;
                try {
                    byte selector = (byte) (seed & 5);
                    Object[] nameOut = new Object[1];
                    decodeLiteral(selector, selector, byteTable[41], nameOut);
                    Class<?> contextClass = Class.forName((String) nameOut[0]);
                    byte tableByte = byteTable[41];
                    Object[] methodOut = new Object[1];
                    decodeLiteral(tableByte, tableByte, (byte) (tableByte + 1), methodOut);
                    info = (ApplicationInfo) contextClass.getMethod((String) methodOut[0], (Class<?>[]) null)
                            .invoke(this, (Object[]) null);
                } catch (Throwable t) {
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
                int getterOffset = info.targetSdkVersion + 16;
                char getterKey = (char) (getPackageName().codePointAt(3) + 32511);
                // The resource string needs at least 30 characters for substring(29, 30). That
                // character's code point minus 14 is the length.
                int getterLength = super.getResources().getString(2131887135).substring(29, 30).codePointAt(0) - 14;
                Object[] getterOut = new Object[1];
                decodeString(getterOffset, getterKey, getterLength, getterOut);
                baseContext = (Context) holderClass.getMethod((String) getterOut[0]).invoke(null, (Object[]) null);
            }
            if (baseContext != null) {
                baseContext = baseContext.getApplicationContext();
            }
            if (baseContext != null) {
                Object checker;
                try {
                    Object cached = ReflectionCache.cache.get(1635940323);
                    if (cached == null) {
                        cached = ((Class<?>) ReflectionCache.loadClass(
                                (char) (24950 - TextUtils.indexOf("", '0', 0)),
                                10938 - AndroidCharacter.getMirror('0'), Drawable.resolveOpacity(0, 0) + 21))
                                .getMethod("RequestMethod", (Class<?>[]) null);
                        ReflectionCache.cache.put(1635940323, cached);
                    }
                    checker = ((Method) cached).invoke(null, (Object[]) null);
                } catch (Throwable t) {
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
                try {
                    Object[] args = {baseContext};
                    Object cached = ReflectionCache.cache.get(1541521065);
                    if (cached == null) {
                        cached = ((Class<?>) ReflectionCache.loadClass(
                                (char) (ViewConfiguration.getFadingEdgeLength() >> 16),
                                10892 - AndroidCharacter.getMirror('0'), 46 - View.MeasureSpec.getMode(0)))
                                .getMethod("", Context.class);
                        ReflectionCache.cache.put(1541521065, cached);
                    }
                    ((Method) cached).invoke(checker, args);
                } catch (Throwable t) {
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
            }
            super.onResume();
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Starts this activity with the two Intent extras that onCreate reads. Its own counter and
     * seedFlag step separately from the outer class's fields.
     */
    public static final class Launcher {
        private static int counter;
        private static int seedFlag = 1;

        private Launcher() {
        }

        /**
         * Follows Kotlin's default-argument convention: bit 4 in mask means the caller left out
         * the analytics model, so it is reset to null before start runs.
         */
        public static void start$default(Launcher instance, Context context, AlternativeFlowModel model,
                AlternativeFlowAnalyticsModel analyticsModel, int mask, Object unused) {
            counter = (seedFlag + 31) % 128;
            if ((mask & 4) != 0) {
                int next = counter + 65;
                seedFlag = next % 128;
                if (next % 2 == 0) {
                    int length = ((Object[]) null).length;
                }
                analyticsModel = null;
            }
            instance.start(context, model, analyticsModel);
            int after = counter + 1;
            seedFlag = after % 128;
            if (after % 2 == 0) {
                int division = 71 / 0;
            }
        }

        /**
         * Both extras are written under the keys that onCreate reads. The analytics model may be
         * null, in which case onCreate skips presenter().start.
         */
        public final void start(Context context, AlternativeFlowModel alternativeFlowModel,
                AlternativeFlowAnalyticsModel analyticsModel) {
            Intrinsics.checkNotNullParameter(context, "");
            Intrinsics.checkNotNullParameter(alternativeFlowModel, "");
            Intent intent = new Intent(context, AlternativeFlowsActivity.class);
            int next = seedFlag + 89;
            counter = next % 128;
            intent.putExtra("extraAlternativeFlow", (Parcelable) alternativeFlowModel);
            if (next % 2 != 0) {
                int length = ((Object[]) null).length;
            }
            seedFlag = (counter + 87) % 128;
            intent.putExtra("extraAlternativeFlowAnalytics", (Parcelable) analyticsModel);
            context.startActivity(intent);
            int finalState = counter + 101;
            seedFlag = finalState % 128;
            if (finalState % 2 == 0) {
                int division = 5 / 0;
            }
        }

        /**
         * Kotlin's marker-based constructor. It only delegates to the private no-argument
         * constructor and ignores the marker.
         */
        public Launcher(DefaultConstructorMarker marker) {
            this();
        }
    }
}
