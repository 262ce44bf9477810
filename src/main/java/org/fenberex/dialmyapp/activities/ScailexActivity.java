package org.fenberex.dialmyapp.activities;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.Bundle;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.conviva.playerinterface.R;

import java.lang.reflect.Method;

import org.fenberex.dialmyapp.api.RestClientConfiguration;
import org.fenberex.dialmyapp.app.InjectingRef;
import org.fenberex.dialmyapp.company.CompanyProfileManager;

import internal.CompanyProfile;
import common.Counter;
import common.Resolver;

public class ScailexActivity extends LucyAwareActivity {

    private CompanyProfileManager profileManager;

    public static final int decodeKey = 189;
    public static final byte[] encodedNames = {};

    @Override
    public void beforeWebViewCreated() {

        String SUNYURL;
        profileManager = InjectingRef.getManager(getApplicationContext()).get(CompanyProfileManager.class);
        CompanyProfile SUNY = profileManager.findProfile("SUNY");
        if(SUNY != null && SUNY.getUrl()!= null)
            SUNYURL = SUNY.getUrl();
        else
            SUNYURL = "https://" + RestClientConfiguration.getAPIServerHost(getApplicationContext()) + "/assets/wellknown/scailex/main.html";

        Intent intent = getIntent();
        if(SUNY != null)
            intent.putExtra("icon", SUNY.getIcon());

        intent.putExtra("url", SUNYURL);

        super.beforeWebViewCreated();
    }

    // Builds a name from encodedNames, each byte derived from the previous one.
    private static void decodeName(byte lengthSeed, short offsetSeed, int valueSeed, Object[] args) {
        int n = 23 - lengthSeed * 5;
        byte[] encoded = encodedNames;
        int off = 25 - offsetSeed * 22;
        int key = valueSeed * 6 + 97;

        byte[] name = new byte[n];
        int last = n - 1;
        int j;
        if (encoded == null) {
            j = 0;
            key = off + key - 8;
        } else {
            j = 0;
        }
        while (true) {
            off++;
            name[j] = (byte) key;
            int next = j + 1;
            if (j == last) {
                args[0] = new String(name, 0);
                return;
            }
            byte delta = encoded[off];
            j = next;
            key = key + delta - 8;
        }
    }

    // Decodes len chars of encodedChars starting at n through reflectively resolved transforms.
    private static void decodeString(int n, char c, int len, Object[] args) {
        try {
            Counter counter = new Counter();
            long[] arr = new long[len];
            counter.index = 0;
            while (counter.index < len) {
                int ind = counter.index;
                char encodedChar = encodedChars[n + counter.index];
                long converted;
                try {
                    Object[] arguments = {(int) encodedChar};
                    Object method = Resolver.cache.get(-765949735);
                    if (method == null) {
                        char resolveKey = (char) Drawable.resolveOpacity(0, 0);
                        int resolveOffset = Color.alpha(0) + 1528;
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        method = ((Class) Resolver.resolveClass(resolveKey, resolveOffset,
                                15 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)))
                                .getMethod("", int.class);
                        Resolver.cache.put(-765949735, method);
                    }
                    converted = (Long) ((Method) method).invoke(null, arguments);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                long l = counter.index;
                long l2 = decodeSeed;
                long transformed;
                try {
                    Object[] arguments = new Object[4];
                    arguments[3] = (int) c;
                    arguments[2] = l2;
                    arguments[1] = l;
                    arguments[0] = converted;
                    Object method = Resolver.cache.get(-367153876);
                    if (method == null) {
                        char resolveKey = (char) (android.os.Process.getGidForName("") + 28310);
                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        method = ((Class) Resolver.resolveClass(resolveKey,
                                (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 5609,
                                23 - View.getDefaultSize(0, 0)))
                                .getMethod("", long.class, long.class, long.class, int.class);
                        Resolver.cache.put(-367153876, method);
                    }
                    transformed = (Long) ((Method) method).invoke(null, arguments);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                arr[ind] = transformed;
                // advances the counter
                try {
                    Object[] arguments = new Object[2];
                    arguments[1] = counter;
                    arguments[0] = counter;
                    Object method = Resolver.cache.get(-125461971);
                    if (method == null) {
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                        method = ((Class) Resolver.resolveClass((char) (1
                                - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)),
                                6863 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1),
                                27 - (ViewConfiguration.getScrollBarFadeDuration() >> 16)))
                                .getMethod("", Object.class, Object.class);
                        Resolver.cache.put(-125461971, method);
                    }
                    ((Method) method).invoke(null, arguments);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            char[] decoded = new char[len];
            counter.index = 0;
            while (counter.index < len) {
                decoded[counter.index] = (char) (int) arr[counter.index];
                // advances the counter
                try {
                    Object[] arguments = new Object[2];
                    arguments[1] = counter;
                    arguments[0] = counter;
                    Object method = Resolver.cache.get(-125461971);
                    if (method == null) {
                        char resolveKey = (char) (TextUtils.indexOf("", '0') + 1);
                        float complexToFloat = TypedValue.complexToFloat(0);
                        method = ((Class) Resolver.resolveClass(resolveKey,
                                6864 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
                                ImageFormat.getBitsPerPixel(0) + 28)).getMethod("", Object.class, Object.class);
                        Resolver.cache.put(-125461971, method);
                    }
                    ((Method) method).invoke(null, arguments);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            args[0] = new String(decoded);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    private static char[] encodedChars = {};

    private static long decodeSeed = -3425298164101974733L;

    @Override
    public void attachBaseContext(Context context) {
        try {
            super.attachBaseContext(context);
            int classOffset = (android.os.Process.myTid() >> 22) + 44;
            char classKey = (char) (TextUtils.lastIndexOf("", '0', 0) + 48198);
            float minVolume = AudioTrack.getMinVolume();
            int classLength = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 18;
            Object[] classHolder = new Object[1];
            decodeString(classOffset, classKey, classLength, classHolder);
            Class<?> checkClass = Class.forName((String) classHolder[0]);
            int methodOffset = 62 - Drawable.resolveOpacity(0, 0);
            char methodKey = (char) (25738 - View.MeasureSpec.getSize(0));
            int methodLength = 5 - View.resolveSize(0, 0);
            Object[] methodHolder = new Object[1];
            decodeString(methodOffset, methodKey, methodLength, methodHolder);
            int checkValue = ((Integer) checkClass.getDeclaredMethod((String) methodHolder[0]).invoke(null)).intValue() % 100000;
            if (checkValue < 99000 || checkValue > 99999) {
                Context applicationContext;
                if (context != null) {
                    applicationContext = context.getApplicationContext();
                } else {
                    applicationContext = context;
                }
                if (applicationContext != null) {
                    Object instance;
                    try {
                        Object cached = Resolver.cache.get(1635940323);
                        if (cached == null) {
                            float pointLength = PointF.length(0.0F, 0.0F);
                            cached = ((Class) Resolver.resolveClass((char) (24951
                                    - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1)),
                                    (ViewConfiguration.getScrollBarSize() >> 8) + 10890,
                                    (ViewConfiguration.getKeyRepeatDelay() >> 16) + 21))
                                    .getMethod("RequestMethod", null);
                            Resolver.cache.put(1635940323, cached);
                        }
                        instance = ((Method) cached).invoke(null, null);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    double decDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                    int firstOffset = (decDegrees > 0.0 ? 1 : decDegrees == 0.0 ? 0 : -1) + 67;
                    char firstKey = (char) View.MeasureSpec.getSize(0);
                    int firstLength = (ViewConfiguration.getTapTimeout() >> 16) + 48;
                    Object[] firstHolder = new Object[1];
                    decodeString(firstOffset, firstKey, firstLength, firstHolder);
                    String firstValue = (String) firstHolder[0];
                    float pointLength = PointF.length(0.0F, 0.0F);
                    int secondOffset = 115 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1);
                    long uptimeMillis = SystemClock.uptimeMillis();
                    char secondKey = (char) ((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 15060);
                    int secondLength = (ViewConfiguration.getLongPressTimeout() >> 16) + 64;
                    Object[] secondHolder = new Object[1];
                    decodeString(secondOffset, secondKey, secondLength, secondHolder);
                    String secondValue = (String) secondHolder[0];
                    float pointDistance = PointF.length(0.0F, 0.0F);
                    int thirdOffset = 179 - (pointDistance > 0.0F ? 1 : pointDistance == 0.0F ? 0 : -1);
                    long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                    char thirdKey = (char) ((elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) - 1);
                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                    int thirdLength = (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 63;
                    Object[] thirdHolder = new Object[1];
                    decodeString(thirdOffset, thirdKey, thirdLength, thirdHolder);
                    String thirdValue = (String) thirdHolder[0];
                    int fourthOffset = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 243;
                    char fourthKey = (char) (ImageFormat.getBitsPerPixel(0) + 42326);
                    int fourthLength = 62 - ExpandableListView.getPackedPositionGroup(0L);
                    Object[] fourthHolder = new Object[1];
                    decodeString(fourthOffset, fourthKey, fourthLength, fourthHolder);
                    String fourthValue = (String) fourthHolder[0];
                    int fifthOffset = 305 - (ViewConfiguration.getPressedStateDuration() >> 16);
                    char fifthKey = (char) ((ViewConfiguration.getScrollDefaultDelay() >> 16) + 60224);
                    int fifthLength = TextUtils.indexOf("", '0') + 7;
                    Object[] fifthHolder = new Object[1];
                    decodeString(fifthOffset, fifthKey, fifthLength, fifthHolder);
                    String fifthValue = (String) fifthHolder[0];
                    try {
                        Object[] arguments = new Object[8];
                        arguments[7] = 1613516398;
                        arguments[6] = fifthValue;
                        arguments[5] = true;
                        arguments[4] = fourthValue;
                        arguments[3] = thirdValue;
                        arguments[2] = secondValue;
                        arguments[1] = firstValue;
                        arguments[0] = applicationContext;
                        Object cached = Resolver.cache.get(-1490894222);
                        if (cached == null) {
                            cached = ((Class) Resolver.resolveClass((char) (Color.rgb(0, 0, 0)
                                    + 16777216), 10844 - KeyEvent.keyCodeFromString(""),
                                    TextUtils.getTrimmedLength("") + 46))
                                    .getMethod("RequestMethod", Context.class, String.class, String.class, String.class,
                                    String.class, boolean.class, String.class, int.class);
                            Resolver.cache.put(-1490894222, cached);
                        }
                        ((Method) cached).invoke(instance, arguments);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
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
    public void onCreate(Bundle b) {
        try {
            int classOffset = (super.getResources().getInteger(2131361896) & ~0x14) - 116;
            ApplicationInfo info;
            try {
                byte nameSeed = (byte) encodedNames[41];
                byte nameValueSeed = (byte) encodedNames[41];
                Object[] classNameHolder = new Object[1];
                decodeName(nameSeed, (byte) (nameSeed + 1), nameValueSeed, classNameHolder);
                Class<?> infoClass = Class.forName((String) classNameHolder[0]);
                byte methodLengthSeed = (byte) (decodeKey & 3);
                byte methodOffsetSeed = (byte) encodedNames[41];
                Object[] methodNameHolder = new Object[1];
                decodeName(methodLengthSeed, methodOffsetSeed, (byte) (methodOffsetSeed + 1), methodNameHolder);
                info = (ApplicationInfo) infoClass.getMethod((String) methodNameHolder[0], null).invoke(this, null);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            char classKey = (char) (info.targetSdkVersion + 48164);
            int classLength = super.getResources().getString(2131886878).substring(42, 43).length() + 17;
            Object[] classHolder = new Object[1];
            decodeString(classOffset, classKey, classLength, classHolder);
            Class<?> checkClass = Class.forName((String) classHolder[0]);
            int methodOffset = getPackageName().codePointAt(14) - 40;
            char methodKey = (char) (getPackageName().codePointAt(8) + 25631);
            int methodLength = super.getResources().getString(2131887135).substring(29, 30).codePointAt(0) - 27;
            Object[] methodHolder = new Object[1];
            decodeString(methodOffset, methodKey, methodLength, methodHolder);
            int checkValue = ((Integer) checkClass.getDeclaredMethod((String) methodHolder[0]).invoke(null)).intValue() % 100000;
            if (checkValue < 99000 || checkValue > 99999) {
                Context c = getBaseContext();
                if (c == null) {
                    int contextClassOffset = super.getResources().getString(R.string.exo_item_list).substring(0, 4).length() - 4;
                    char contextClassKey = (char) (super.getResources().getString(2131886833).substring(0, 2).length() + 7938);
                    int contextClassLength = TextUtils.lastIndexOf("", '0', 0) + 27;
                    Object[] contextClassHolder = new Object[1];
                    decodeString(contextClassOffset, contextClassKey, contextClassLength, contextClassHolder);
                    Class<?> contextClass = Class.forName((String) contextClassHolder[0]);
                    int contextMethodOffset = 26 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                    float pointLength = PointF.length(0.0F, 0.0F);
                    char contextMethodKey = (char) ((pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1) + 13267);
                    int contextMethodLength = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 18;
                    Object[] contextMethodHolder = new Object[1];
                    decodeString(contextMethodOffset, contextMethodKey, contextMethodLength, contextMethodHolder);
                    c = (Context) contextClass.getMethod((String) contextMethodHolder[0]).invoke(null, (Object[]) null);
                }
                if (c != null) {
                    c = c.getApplicationContext();
                }
                if (c != null) {
                    Object instance;
                    try {
                        Object cached = Resolver.cache.get(1635940323);
                        if (cached == null) {
                            float scrollFriction = ViewConfiguration.getScrollFriction();
                            cached = ((Class) Resolver.resolveClass((char) (24952
                                    - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)),
                                    ExpandableListView.getPackedPositionType(0L) + 10890,
                                    21 - (ViewConfiguration.getKeyRepeatDelay() >> 16)))
                                    .getMethod("RequestMethod", null);
                            Resolver.cache.put(1635940323, cached);
                        }
                        instance = ((Method) cached).invoke(null, null);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    int firstOffset = Color.alpha(0) + 67;
                    char firstKey = (char) (super.getResources().getString(2131889123).substring(0, 5).codePointAt(2) - 36);
                    int firstLength = View.MeasureSpec.makeMeasureSpec(0, 0) + 48;
                    Object[] firstHolder = new Object[1];
                    decodeString(firstOffset, firstKey, firstLength, firstHolder);
                    String name = (String) firstHolder[0];
                    ApplicationInfo formatInfo;
                    try {
                        byte nameSeed = (byte) encodedNames[41];
                        byte nameValueSeed = (byte) encodedNames[41];
                        Object[] classNameHolder = new Object[1];
                        decodeName(nameSeed, (byte) (nameSeed + 1), nameValueSeed, classNameHolder);
                        Class<?> infoClass = Class.forName((String) classNameHolder[0]);
                        byte methodLengthSeed = (byte) (decodeKey & 3);
                        byte methodOffsetSeed = (byte) encodedNames[41];
                        Object[] methodNameHolder = new Object[1];
                        decodeName(methodLengthSeed, methodOffsetSeed, (byte) (methodOffsetSeed + 1), methodNameHolder);
                        formatInfo = (ApplicationInfo) infoClass.getMethod((String) methodNameHolder[0], null).invoke(this, null);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    int secondOffset = formatInfo.targetSdkVersion + 82;
                    char secondKey = (char) (getPackageName().length() + 15042);
                    int secondLength = getPackageName().length() + 45;
                    Object[] secondHolder = new Object[1];
                    decodeString(secondOffset, secondKey, secondLength, secondHolder);
                    String format = (String) secondHolder[0];
                    ApplicationInfo buildInfo;
                    try {
                        byte nameSeed = (byte) encodedNames[41];
                        byte nameValueSeed = (byte) encodedNames[41];
                        Object[] classNameHolder = new Object[1];
                        decodeName(nameSeed, (byte) (nameSeed + 1), nameValueSeed, classNameHolder);
                        Class<?> infoClass = Class.forName((String) classNameHolder[0]);
                        byte methodLengthSeed = (byte) (decodeKey & 3);
                        byte methodOffsetSeed = (byte) encodedNames[41];
                        Object[] methodNameHolder = new Object[1];
                        decodeName(methodLengthSeed, methodOffsetSeed, (byte) (methodOffsetSeed + 1), methodNameHolder);
                        buildInfo = (ApplicationInfo) infoClass.getMethod((String) methodNameHolder[0], null).invoke(this, null);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    int thirdOffset = buildInfo.targetSdkVersion + 146;
                    char thirdKey = (char) (ViewConfiguration.getTapTimeout() >> 16);
                    ApplicationInfo lengthInfo;
                    try {
                        byte nameSeed = (byte) encodedNames[41];
                        byte nameValueSeed = (byte) encodedNames[41];
                        Object[] classNameHolder = new Object[1];
                        decodeName(nameSeed, (byte) (nameSeed + 1), nameValueSeed, classNameHolder);
                        Class<?> infoClass = Class.forName((String) classNameHolder[0]);
                        byte methodLengthSeed = (byte) (decodeKey & 3);
                        byte methodOffsetSeed = (byte) encodedNames[41];
                        Object[] methodNameHolder = new Object[1];
                        decodeName(methodLengthSeed, methodOffsetSeed, (byte) (methodOffsetSeed + 1), methodNameHolder);
                        lengthInfo = (ApplicationInfo) infoClass.getMethod((String) methodNameHolder[0], null).invoke(this, null);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    int thirdLength = lengthInfo.targetSdkVersion + 31;
                    Object[] thirdHolder = new Object[1];
                    decodeString(thirdOffset, thirdKey, thirdLength, thirdHolder);
                    String build = (String) thirdHolder[0];
                    int fourthOffset = super.getResources().getString(R.string.exo_item_list).substring(0, 4).length() + 239;
                    char fourthKey = (char) (super.getResources().getString(2131886834).substring(22, 23).codePointAt(0)
                            + 42293);
                    int fourthLength = getPackageName().length() + 43;
                    Object[] fourthHolder = new Object[1];
                    decodeString(fourthOffset, fourthKey, fourthLength, fourthHolder);
                    String reference = (String) fourthHolder[0];
                    int fifthOffset = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 305;
                    char fifthKey = (char) (60224 - (ViewConfiguration.getKeyRepeatDelay() >> 16));
                    int fifthLength = 6 - View.MeasureSpec.getMode(0);
                    Object[] fifthHolder = new Object[1];
                    decodeString(fifthOffset, fifthKey, fifthLength, fifthHolder);
                    String apiKey = (String) fifthHolder[0];
                    try {
                        Object[] arguments = new Object[8];
                        arguments[7] = 1613516398;
                        arguments[6] = apiKey;
                        arguments[5] = true;
                        arguments[4] = reference;
                        arguments[3] = build;
                        arguments[2] = format;
                        arguments[1] = name;
                        arguments[0] = c;
                        Object cached = Resolver.cache.get(-1490894222);
                        if (cached == null) {
                            cached = ((Class) Resolver.resolveClass((char) TextUtils.getOffsetBefore("",
                                    0), 10843 - TextUtils.lastIndexOf("", '0'), View.getDefaultSize(0, 0) + 46))
                                    .getMethod("RequestMethod", Context.class, String.class, String.class, String.class,
                                    String.class, boolean.class, String.class, int.class);
                            Resolver.cache.put(-1490894222, cached);
                        }
                        ((Method) cached).invoke(instance, arguments);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
            }
            super.onCreate(b);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    @Override
    public void onPause() {
        try {
            Context c = getBaseContext();
            if (c == null) {
                ApplicationInfo offsetInfo;
                try {
                    byte nameSeed = (byte) encodedNames[41];
                    byte nameValueSeed = (byte) encodedNames[41];
                    Object[] classNameHolder = new Object[1];
                    decodeName(nameSeed, (byte) (nameSeed + 1), nameValueSeed, classNameHolder);
                    Class<?> infoClass = Class.forName((String) classNameHolder[0]);
                    byte methodLengthSeed = (byte) (decodeKey & 3);
                    byte methodOffsetSeed = (byte) encodedNames[41];
                    Object[] methodNameHolder = new Object[1];
                    decodeName(methodLengthSeed, methodOffsetSeed, (byte) (methodOffsetSeed + 1), methodNameHolder);
                    offsetInfo = (ApplicationInfo) infoClass.getMethod((String) methodNameHolder[0], null).invoke(this, null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                int classOffset = offsetInfo.targetSdkVersion - 33;
                ApplicationInfo keyInfo;
                try {
                    byte nameSeed = (byte) encodedNames[41];
                    byte nameValueSeed = (byte) encodedNames[41];
                    Object[] classNameHolder = new Object[1];
                    decodeName(nameSeed, (byte) (nameSeed + 1), nameValueSeed, classNameHolder);
                    Class<?> infoClass = Class.forName((String) classNameHolder[0]);
                    byte methodLengthSeed = (byte) (decodeKey & 3);
                    byte methodOffsetSeed = (byte) encodedNames[41];
                    Object[] methodNameHolder = new Object[1];
                    decodeName(methodLengthSeed, methodOffsetSeed, (byte) (methodOffsetSeed + 1), methodNameHolder);
                    keyInfo = (ApplicationInfo) infoClass.getMethod((String) methodNameHolder[0], null).invoke(this, null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                char classKey = (char) (keyInfo.targetSdkVersion + 7907);
                ApplicationInfo lengthInfo;
                try {
                    byte nameSeed = (byte) encodedNames[41];
                    byte nameValueSeed = (byte) encodedNames[41];
                    Object[] classNameHolder = new Object[1];
                    decodeName(nameSeed, (byte) (nameSeed + 1), nameValueSeed, classNameHolder);
                    Class<?> infoClass = Class.forName((String) classNameHolder[0]);
                    byte methodLengthSeed = (byte) (decodeKey & 3);
                    byte methodOffsetSeed = (byte) encodedNames[41];
                    Object[] methodNameHolder = new Object[1];
                    decodeName(methodLengthSeed, methodOffsetSeed, (byte) (methodOffsetSeed + 1), methodNameHolder);
                    lengthInfo = (ApplicationInfo) infoClass.getMethod((String) methodNameHolder[0], null).invoke(this, null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                int classLength = lengthInfo.targetSdkVersion - 7;
                Object[] classHolder = new Object[1];
                decodeString(classOffset, classKey, classLength, classHolder);
                Class<?> applicationCls = Class.forName((String) classHolder[0]);
                int methodOffset = super.getResources().getString(R.string.exo_item_list).substring(0, 4).length() + 22;
                char methodKey = (char) (13266 - TextUtils.indexOf("", '0', 0));
                ApplicationInfo methodInfo;
                try {
                    byte nameSeed = (byte) encodedNames[41];
                    byte nameValueSeed = (byte) encodedNames[41];
                    Object[] classNameHolder = new Object[1];
                    decodeName(nameSeed, (byte) (nameSeed + 1), nameValueSeed, classNameHolder);
                    Class<?> infoClass = Class.forName((String) classNameHolder[0]);
                    byte methodLengthSeed = (byte) (decodeKey & 3);
                    byte methodOffsetSeed = (byte) encodedNames[41];
                    Object[] methodNameHolder = new Object[1];
                    decodeName(methodLengthSeed, methodOffsetSeed, (byte) (methodOffsetSeed + 1), methodNameHolder);
                    methodInfo = (ApplicationInfo) infoClass.getMethod((String) methodNameHolder[0], null).invoke(this, null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                int methodLength = methodInfo.targetSdkVersion - 15;
                Object[] methodHolder = new Object[1];
                decodeString(methodOffset, methodKey, methodLength, methodHolder);
                c = (Context) applicationCls.getMethod((String) methodHolder[0]).invoke(null, (Object[]) null);
            }
            if (c != null) {
                c = c.getApplicationContext();
            }
            if (c != null) {
                Object session;
                try {
                    Object cached = Resolver.cache.get(1635940323);
                    if (cached == null) {
                        cached = ((Class) Resolver.resolveClass((char) (24951
                                - (ViewConfiguration.getMinimumFlingVelocity() >> 16)),
                                Drawable.resolveOpacity(0, 0) + 10890, View.resolveSizeAndState(0, 0, 0) + 21))
                                .getMethod("RequestMethod", null);
                        Resolver.cache.put(1635940323, cached);
                    }
                    session = ((Method) cached).invoke(null, null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                try {
                    Object[] arguments = {c};
                    Object cached = Resolver.cache.get(-1804864780);
                    if (cached == null) {
                        cached = ((Class) Resolver.resolveClass((char) (TextUtils.lastIndexOf("", '0',
                                0) + 1), 10844 - View.MeasureSpec.makeMeasureSpec(0, 0),
                                (android.os.Process.getThreadPriority(0) + 20 >> 6) + 46))
                                .getMethod("isCompatVectorFromResourcesEnabled", Context.class);
                        Resolver.cache.put(-1804864780, cached);
                    }
                    ((Method) cached).invoke(session, arguments);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            super.onPause();
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    @Override
    public void onResume() {
        try {
            Context c = getBaseContext();
            if (c == null) {
                int classOffset = super.getResources().getString(2131886833).substring(0, 2).codePointAt(0) - 79;
                char classKey = (char) (super.getResources().getString(2131889123).substring(0, 5).length() + 7935);
                int classLength = super.getResources()
                        .getString(org.braledex.android.auth.ui.R.string.mtrl_picker_date_header_selected)
                        .substring(0, 4).codePointAt(1) - 23;
                Object[] classHolder = new Object[1];
                decodeString(classOffset, classKey, classLength, classHolder);
                Class<?> applicationCls = Class.forName((String) classHolder[0]);
                int methodOffset = super.getResources().getString(R.string.exo_item_list).substring(0, 4).length() + 22;
                ApplicationInfo keyInfo;
                try {
                    byte nameSeed = (byte) encodedNames[41];
                    byte nameValueSeed = (byte) encodedNames[41];
                    Object[] classNameHolder = new Object[1];
                    decodeName(nameSeed, (byte) (nameSeed + 1), nameValueSeed, classNameHolder);
                    Class<?> infoClass = Class.forName((String) classNameHolder[0]);
                    byte methodLengthSeed = (byte) (decodeKey & 3);
                    byte methodOffsetSeed = (byte) encodedNames[41];
                    Object[] methodNameHolder = new Object[1];
                    decodeName(methodLengthSeed, methodOffsetSeed, (byte) (methodOffsetSeed + 1), methodNameHolder);
                    keyInfo = (ApplicationInfo) infoClass.getMethod((String) methodNameHolder[0], null).invoke(this, null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                char methodKey = (char) (keyInfo.targetSdkVersion + 13234);
                int methodLength = 18 - Color.argb(0, 0, 0, 0);
                Object[] methodHolder = new Object[1];
                decodeString(methodOffset, methodKey, methodLength, methodHolder);
                c = (Context) applicationCls.getMethod((String) methodHolder[0]).invoke(null, (Object[]) null);
            }
            if (c != null) {
                c = c.getApplicationContext();
            }
            if (c != null) {
                Object session;
                try {
                    Object cached = Resolver.cache.get(1635940323);
                    if (cached == null) {
                        char resolveKey = (char) ((ViewConfiguration.getEdgeSlop() >> 16) + 24951);
                        float pointLength = PointF.length(0.0F, 0.0F);
                        cached = ((Class) Resolver.resolveClass(resolveKey,
                                10890 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1),
                                21 - ExpandableListView.getPackedPositionGroup(0L))).getMethod("RequestMethod", null);
                        Resolver.cache.put(1635940323, cached);
                    }
                    session = ((Method) cached).invoke(null, null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                try {
                    Object[] arguments = {c};
                    Object cached = Resolver.cache.get(1541521065);
                    if (cached == null) {
                        char resolveKey = (char) (ViewConfiguration.getKeyRepeatDelay() >> 16);
                        int resolveOffset = 10844 - (ViewConfiguration.getTouchSlop() >> 8);
                        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                        cached = ((Class) Resolver.resolveClass(resolveKey, resolveOffset,
                                (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 45))
                                .getMethod("", Context.class);
                        Resolver.cache.put(1541521065, cached);
                    }
                    ((Method) cached).invoke(session, arguments);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            super.onResume();
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    // Throws any Throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
