package org.fenberex.dialmyapp.webview;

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
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ExpandableListView;
import android.widget.ImageButton;

import androidx.appcompat.app.AppCompatActivity;

import com.conviva.playerinterface.R;

import java.lang.reflect.Method;

import x.IndexHolder;
import x.ReflectionCache;
import x.ResourceIds;

public class SimpleWebViewActivity extends AppCompatActivity {

    private static String URL_EXTRA_KEY = "urlExtraKey";

    public static final byte[] ENCODED_BYTES = {};
    public static final int BYTE_KEY = 77;
    private static char[] encodedChars = new char[]{};
    private static long charKey = -777759422846723272L;

    private ImageButton closeButton;
    private WebView webView;

    public static Intent createIntent(Context context, String url) {
        Intent intent = new Intent(context, SimpleWebViewActivity.class);
        intent.putExtra(URL_EXTRA_KEY, url);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        return intent;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        try {
            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
            int classNameOffset = (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 1;
            char classNameKey = (char) (Drawable.resolveOpacity(0, 0) + 44143);
            int classNameLength = 18 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
            Object[] classNameOut = new Object[1];
            decodeChars(classNameOffset, classNameKey, classNameLength, classNameOut);
            Class<?> checkClass = Class.forName((String) classNameOut[0]);
            int methodNameOffset = super.getResources().getString(R.string.exo_track_resolution).substring(0, 4).length() + 14;
            char methodNameKey = (char) ((ViewConfiguration.getMinimumFlingVelocity() >> 16) + 19454);
            int methodNameLength = 5 - Color.blue(0);
            Object[] methodNameOut = new Object[1];
            decodeChars(methodNameOffset, methodNameKey, methodNameLength, methodNameOut);
            int checkValue = ((Integer) checkClass.getDeclaredMethod((String) methodNameOut[0]).invoke(null)).intValue() % 100000;
            // report only when the check value lies outside 99000..99999
            if (checkValue < 99000 || checkValue > 99999) {
                Context baseContext = getBaseContext();
                if (baseContext == null) {
                    int holderClassOffset = super.getResources().getString(2131887135).substring(29, 30).codePointAt(0) - 9;
                    char holderClassKey = (char) View.MeasureSpec.getSize(0);
                    int holderClassLength = getPackageName().length() + 7;
                    Object[] holderClassOut = new Object[1];
                    decodeChars(holderClassOffset, holderClassKey, holderClassLength, holderClassOut);
                    Class<?> contextHolderClass = Class.forName((String) holderClassOut[0]);
                    int getterOffset = getPackageName().length() + 30;
                    long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                    char getterKey = (char) (31048 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1));
                    ApplicationInfo applicationInfo;
                    try {
                        byte infoClassKey = (byte) (BYTE_KEY & 3);
                        byte infoClassLength = (byte) ENCODED_BYTES[41];
                        Object[] infoClassOut = new Object[1];
                        decodeBytes(infoClassKey, (byte) -infoClassKey, infoClassLength, infoClassOut);
                        Class<?> contextClass = Class.forName((String) infoClassOut[0]);
                        byte infoMethodKey = (byte) ENCODED_BYTES[41];
                        byte infoMethodOffset = (byte) -ENCODED_BYTES[4];
                        Object[] infoMethodOut = new Object[1];
                        decodeBytes(infoMethodKey, infoMethodOffset, (byte) (infoMethodOffset & 3), infoMethodOut);
                        applicationInfo = (ApplicationInfo) contextClass.getMethod((String) infoMethodOut[0], null).invoke(this, null);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    int getterLength = applicationInfo.targetSdkVersion - 15;
                    Object[] getterOut = new Object[1];
                    decodeChars(getterOffset, getterKey, getterLength, getterOut);
                    baseContext = (Context) contextHolderClass.getMethod((String) getterOut[0]).invoke(null, (Object[]) null);
                }
                if (baseContext != null) {
                    baseContext = baseContext.getApplicationContext();
                }
                if (baseContext != null) {
                    Object reporter;
                    try {
                        Object getter = ReflectionCache.methods.get(1635940323);
                        if (getter == null) {
                            char reporterClassKey = (char) (24951 - Color.red(0));
                            int reporterClassOffset = 10890 - (ViewConfiguration.getJumpTapTimeout() >> 16);
                            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                            getter = ((Class) ReflectionCache.loadClass(reporterClassKey, reporterClassOffset,
                                    (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 20))
                                    .getMethod("RequestMethod", null);
                            ReflectionCache.methods.put(1635940323, getter);
                        }
                        reporter = ((Method) getter).invoke(null, null);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    int firstOffset = TextUtils.indexOf("", '0') + 68;
                    char firstKey = (char) (super.getResources().getString(2131888304).substring(23, 24).codePointAt(0) - 32);
                    int firstLength = super.getResources().getString(2131886833).substring(0, 2).codePointAt(0) - 31;
                    Object[] firstOut = new Object[1];
                    decodeChars(firstOffset, firstKey, firstLength, firstOut);
                    String firstValue = (String) firstOut[0];
                    int secondOffset = super.getResources().getString(2131886834).substring(22, 23).length() + 114;
                    char secondKey = (char) (super.getResources().getString(2131886235).substring(0, 10).length() - 10);
                    int secondLength = super.getResources().getString(2131886833).substring(0, 2).codePointAt(0) - 15;
                    Object[] secondOut = new Object[1];
                    decodeChars(secondOffset, secondKey, secondLength, secondOut);
                    String secondValue = (String) secondOut[0];
                    int thirdOffset = (super.getResources().getInteger(2131361867) & ~0x2b0) - 77;
                    ApplicationInfo applicationInfo;
                    try {
                        byte infoClassKey = (byte) (BYTE_KEY & 3);
                        byte infoClassLength = (byte) ENCODED_BYTES[41];
                        Object[] infoClassOut = new Object[1];
                        decodeBytes(infoClassKey, (byte) -infoClassKey, infoClassLength, infoClassOut);
                        Class<?> contextClass = Class.forName((String) infoClassOut[0]);
                        byte infoMethodKey = (byte) ENCODED_BYTES[41];
                        byte infoMethodOffset = (byte) -ENCODED_BYTES[4];
                        Object[] infoMethodOut = new Object[1];
                        decodeBytes(infoMethodKey, infoMethodOffset, (byte) (infoMethodOffset & 3), infoMethodOut);
                        applicationInfo = (ApplicationInfo) contextClass.getMethod((String) infoMethodOut[0], null).invoke(this, null);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    char thirdKey = (char) (applicationInfo.targetSdkVersion + 61303);
                    double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                    int thirdLength = (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1) + 64;
                    Object[] thirdOut = new Object[1];
                    decodeChars(thirdOffset, thirdKey, thirdLength, thirdOut);
                    String thirdValue = (String) thirdOut[0];
                    int fourthOffset = getPackageName().length() + 224;
                    char fourthKey = (char) (getPackageName().codePointAt(17) + 48134);
                    int fourthLength = getPackageName().length() + 43;
                    Object[] fourthOut = new Object[1];
                    decodeChars(fourthOffset, fourthKey, fourthLength, fourthOut);
                    String fourthValue = (String) fourthOut[0];
                    long elapsedRealtime = SystemClock.elapsedRealtime();
                    int fifthOffset = 306 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1);
                    char fifthKey = (char) (getPackageName().length() - 19);
                    int fifthLength = super.getResources().getString(2131886878).substring(42, 43).length() + 5;
                    Object[] fifthOut = new Object[1];
                    decodeChars(fifthOffset, fifthKey, fifthLength, fifthOut);
                    String fifthValue = (String) fifthOut[0];
                    try {
                        Object[] reportArgs = {baseContext, firstValue, secondValue, thirdValue, fourthValue, true,
                                fifthValue, 1613516398};
                        Object reportMethod = ReflectionCache.methods.get(-1490894222);
                        if (reportMethod == null) {
                            reportMethod = ((Class) ReflectionCache.loadClass((char) (KeyEvent.getMaxKeyCode()
                                    >> 16), -16766372 - Color.rgb(0, 0, 0), 46 - KeyEvent.keyCodeFromString("")))
                                    .getMethod("RequestMethod", Context.class, String.class, String.class, String.class,
                                    String.class, boolean.class, String.class, int.class);
                            ReflectionCache.methods.put(-1490894222, reportMethod);
                        }
                        ((Method) reportMethod).invoke(reporter, reportArgs);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
            }
            super.onCreate(savedInstanceState);
            setContentView(ResourceIds.layout.activity_simple_web_view);

            webView = findViewById(ResourceIds.id.webview);
            WebSettings webSettings = webView.getSettings();
            webSettings.setJavaScriptEnabled(true);
            webSettings.setAllowFileAccess(false);
            webSettings.setGeolocationEnabled(false);
            webSettings.setPluginState(WebSettings.PluginState.OFF);

            webView.setWebChromeClient(new WebChromeClient());
            WebViewClient webViewClient = new WebViewClient() {

                @Override
                public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                    if (request != null) {
                        view.loadUrl(request.getUrl().toString());
                    }
                    return true;
                }
            };
            webView.setWebViewClient(webViewClient);
            String url = getIntent().getStringExtra(URL_EXTRA_KEY);
            webView.loadUrl(url);

            final SimpleWebViewActivity activity = this;
            closeButton = findViewById(ResourceIds.id.btn_close);
            closeButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    activity.finish();
                }
            });
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void onDestroy() {
        webView.destroy();
        super.onDestroy();
    }

    // decodes length chars of encodedChars, starting at offset, into out[0]
    private static void decodeChars(int offset, char key, int length, Object[] out) {
        try {
            IndexHolder counter = new IndexHolder();
            long[] decoded = new long[length];
            counter.index = 0;
            while (counter.index < length) {
                int current = counter.index;
                char encoded = encodedChars[offset + counter.index];
                long mixed;
                try {
                    Object[] mixArgs = {(int) encoded};
                    Object mixMethod = ReflectionCache.methods.get(-765949735);
                    if (mixMethod == null) {
                        mixMethod = ((Class) ReflectionCache.loadClass((char) (android.os.Process.getThreadPriority(0)
                                + 20 >> 6), ImageFormat.getBitsPerPixel(0) + 1529,
                                ExpandableListView.getPackedPositionChild(0L) + 15)).getMethod("", int.class);
                        ReflectionCache.methods.put(-765949735, mixMethod);
                    }
                    mixed = (Long) ((Method) mixMethod).invoke(null, mixArgs);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                long position = counter.index;
                long seed = SimpleWebViewActivity.charKey;
                long result;
                try {
                    Object[] resultArgs = {mixed, position, seed, (int) key};
                    Object resultMethod = ReflectionCache.methods.get(-367153876);
                    if (resultMethod == null) {
                        resultMethod = ((Class) ReflectionCache.loadClass((char) (28308
                                - TextUtils.lastIndexOf("", '0')), 5610 - (android.os.Process.myTid() >> 22),
                                22 - TextUtils.lastIndexOf("", '0')))
                                .getMethod("", long.class, long.class, long.class, int.class);
                        ReflectionCache.methods.put(-367153876, resultMethod);
                    }
                    result = (Long) ((Method) resultMethod).invoke(null, resultArgs);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                decoded[current] = result;
                try {
                    Object[] advanceArgs = {counter, counter};
                    Object advanceMethod = ReflectionCache.methods.get(-125461971);
                    if (advanceMethod == null) {
                        double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        float minVolume = AudioTrack.getMinVolume();
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        advanceMethod = ((Class) ReflectionCache.loadClass((char) (convertQuartSecToDecDegrees
                                > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1),
                                (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 6864,
                                28 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)))
                                .getMethod("", Object.class, Object.class);
                        ReflectionCache.methods.put(-125461971, advanceMethod);
                    }
                    ((Method) advanceMethod).invoke(null, advanceArgs);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            char[] chars = new char[length];
            counter.index = 0;
            while (counter.index < length) {
                chars[counter.index] = (char) (int) decoded[counter.index];
                try {
                    Object[] advanceArgs = {counter, counter};
                    Object advanceMethod = ReflectionCache.methods.get(-125461971);
                    if (advanceMethod == null) {
                        advanceMethod = ((Class) ReflectionCache.loadClass((char) Color.blue(0),
                                6864 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                                ExpandableListView.getPackedPositionType(0L) + 27))
                                .getMethod("", Object.class, Object.class);
                        ReflectionCache.methods.put(-125461971, advanceMethod);
                    }
                    ((Method) advanceMethod).invoke(null, advanceArgs);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            out[0] = new String(chars);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // decodes a string from ENCODED_BYTES into out[0]
    private static void decodeBytes(byte valueSeed, short offsetSeed, byte lengthSeed, Object[] out) {
        byte[] data = SimpleWebViewActivity.ENCODED_BYTES;
        int value = 103 - valueSeed * 6;
        int length = 23 - lengthSeed * 5;
        int index = offsetSeed + 4;
        byte[] result = new byte[length];
        int last = length - 1;
        int position;
        if (data == null) {
            value = index + -last - 8;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            result[position] = (byte) value;
            if (position == last) {
                out[0] = new String(result, 0);
                return;
            }
            position++;
            index++;
            value = value + -data[index] - 8;
        }
    }

    @Override
    public void attachBaseContext(Context context) {
        try {
            super.attachBaseContext(context);
            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
            int classNameOffset = (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) - 1;
            char classNameKey = (char) ((ViewConfiguration.getScrollDefaultDelay() >> 16) + 44143);
            int classNameLength = 17 - TextUtils.lastIndexOf("", '0', 0, 0);
            Object[] classNameOut = new Object[1];
            decodeChars(classNameOffset, classNameKey, classNameLength, classNameOut);
            Class<?> checkClass = Class.forName((String) classNameOut[0]);
            int methodNameOffset = 18 - (ViewConfiguration.getPressedStateDuration() >> 16);
            char methodNameKey = (char) (19454 - (android.os.Process.getThreadPriority(0) + 20 >> 6));
            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
            int methodNameLength = 5 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1);
            Object[] methodNameOut = new Object[1];
            decodeChars(methodNameOffset, methodNameKey, methodNameLength, methodNameOut);
            int checkValue = ((Integer) checkClass.getDeclaredMethod((String) methodNameOut[0]).invoke(null)).intValue() % 100000;
            // report only when the check value lies outside 99000..99999
            if (checkValue < 99000 || checkValue > 99999) {
                Context applicationContext;
                if (context != null) {
                    applicationContext = context.getApplicationContext();
                } else {
                    applicationContext = context;
                }
                if (applicationContext != null) {
                    Object reporter;
                    try {
                        Object getter = ReflectionCache.methods.get(1635940323);
                        if (getter == null) {
                            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                            float maxVolume = AudioTrack.getMaxVolume();
                            getter = ((Class) ReflectionCache.loadClass((char) (24952
                                    - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)),
                                    (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 10889,
                                    Color.argb(0, 0, 0, 0) + 21)).getMethod("RequestMethod", null);
                            ReflectionCache.methods.put(1635940323, getter);
                        }
                        reporter = ((Method) getter).invoke(null, null);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                    int firstOffset = (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 66;
                    char firstKey = (char) Color.alpha(0);
                    int firstLength = Color.green(0) + 48;
                    Object[] firstOut = new Object[1];
                    decodeChars(firstOffset, firstKey, firstLength, firstOut);
                    String firstValue = (String) firstOut[0];
                    int secondOffset = 114 - TextUtils.indexOf("", '0', 0);
                    float complexToFloat = TypedValue.complexToFloat(0);
                    char secondKey = (char) (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
                    int secondLength = 64 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                    Object[] secondOut = new Object[1];
                    decodeChars(secondOffset, secondKey, secondLength, secondOut);
                    String secondValue = (String) secondOut[0];
                    double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                    int thirdOffset = 179 - (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1);
                    float pointLength = PointF.length(0.0F, 0.0F);
                    char thirdKey = (char) (61336 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1));
                    int thirdLength = 64 - View.resolveSizeAndState(0, 0, 0);
                    Object[] thirdOut = new Object[1];
                    decodeChars(thirdOffset, thirdKey, thirdLength, thirdOut);
                    String thirdValue = (String) thirdOut[0];
                    int fourthOffset = 243 - (ViewConfiguration.getTapTimeout() >> 16);
                    char fourthKey = (char) (48248 - TextUtils.getCapsMode("", 0, 0));
                    int fourthLength = 62 - TextUtils.getOffsetBefore("", 0);
                    Object[] fourthOut = new Object[1];
                    decodeChars(fourthOffset, fourthKey, fourthLength, fourthOut);
                    String fourthValue = (String) fourthOut[0];
                    int fifthOffset = (byte) KeyEvent.getModifierMetaStateMask() + 306;
                    char fifthKey = (char) (ViewConfiguration.getKeyRepeatDelay() >> 16);
                    int fifthLength = 5 - ExpandableListView.getPackedPositionChild(0L);
                    Object[] fifthOut = new Object[1];
                    decodeChars(fifthOffset, fifthKey, fifthLength, fifthOut);
                    String fifthValue = (String) fifthOut[0];
                    try {
                        Object[] reportArgs = {applicationContext, firstValue, secondValue, thirdValue, fourthValue,
                                true, fifthValue, 1613516398};
                        Object reportMethod = ReflectionCache.methods.get(-1490894222);
                        if (reportMethod == null) {
                            reportMethod = ((Class) ReflectionCache.loadClass((char) TextUtils.indexOf("", "", 0),
                                    View.MeasureSpec.makeMeasureSpec(0, 0) + 10844,
                                    (ViewConfiguration.getTapTimeout() >> 16) + 46))
                                    .getMethod("RequestMethod", Context.class, String.class, String.class, String.class,
                                    String.class, boolean.class, String.class, int.class);
                            ReflectionCache.methods.put(-1490894222, reportMethod);
                        }
                        ((Method) reportMethod).invoke(reporter, reportArgs);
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
    public void onPause() {
        try {
            Context baseContext = getBaseContext();
            if (baseContext == null) {
                int classNameOffset = AndroidCharacter.getMirror('0') - 25;
                char classNameKey = (char) Drawable.resolveOpacity(0, 0);
                float scrollFriction = ViewConfiguration.getScrollFriction();
                int classNameLength = 27 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
                Object[] classNameOut = new Object[1];
                decodeChars(classNameOffset, classNameKey, classNameLength, classNameOut);
                Class<?> contextHolderClass = Class.forName((String) classNameOut[0]);
                int getterOffset = super.getResources().getString(2131887136).substring(8, 9).codePointAt(0) + 17;
                char getterKey = (char) (31047 - TextUtils.indexOf("", "", 0, 0));
                int getterLength = 18 - Color.alpha(0);
                Object[] getterOut = new Object[1];
                decodeChars(getterOffset, getterKey, getterLength, getterOut);
                baseContext = (Context) contextHolderClass.getMethod((String) getterOut[0]).invoke(null, (Object[]) null);
            }
            if (baseContext != null) {
                baseContext = baseContext.getApplicationContext();
            }
            if (baseContext != null) {
                Object reporter;
                try {
                    Object getter = ReflectionCache.methods.get(1635940323);
                    if (getter == null) {
                        getter = ((Class) ReflectionCache.loadClass((char) ((KeyEvent.getMaxKeyCode() >> 16)
                                + 24951), 10890 - View.MeasureSpec.getSize(0), 21 - KeyEvent.getDeadChar(0, 0)))
                                .getMethod("RequestMethod", null);
                        ReflectionCache.methods.put(1635940323, getter);
                    }
                    reporter = ((Method) getter).invoke(null, null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                try {
                    Object[] pauseArgs = {baseContext};
                    Object pauseMethod = ReflectionCache.methods.get(-1804864780);
                    if (pauseMethod == null) {
                        pauseMethod = ((Class) ReflectionCache.loadClass((char) TextUtils.getTrimmedLength(""),
                                10844 - (ViewConfiguration.getTouchSlop() >> 8),
                                45 - ExpandableListView.getPackedPositionChild(0L)))
                                .getMethod("isCompatVectorFromResourcesEnabled", Context.class);
                        ReflectionCache.methods.put(-1804864780, pauseMethod);
                    }
                    ((Method) pauseMethod).invoke(reporter, pauseArgs);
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
    public void onResume() {
        try {
            Context baseContext = getBaseContext();
            if (baseContext == null) {
                int classNameOffset = 23 - TextUtils.indexOf("", "", 0);
                char classNameKey = (char) ((super.getResources().getInteger(2131361896) & ~0x14) - 160);
                int classNameLength = Color.alpha(0) + 26;
                Object[] classNameOut = new Object[1];
                decodeChars(classNameOffset, classNameKey, classNameLength, classNameOut);
                Class<?> contextHolderClass = Class.forName((String) classNameOut[0]);
                ApplicationInfo applicationInfo;
                try {
                    byte infoClassKey = (byte) (BYTE_KEY & 3);
                    byte infoClassLength = (byte) ENCODED_BYTES[41];
                    Object[] infoClassOut = new Object[1];
                    decodeBytes(infoClassKey, (byte) -infoClassKey, infoClassLength, infoClassOut);
                    Class<?> contextClass = Class.forName((String) infoClassOut[0]);
                    byte infoMethodKey = (byte) ENCODED_BYTES[41];
                    byte infoMethodOffset = (byte) -ENCODED_BYTES[4];
                    Object[] infoMethodOut = new Object[1];
                    decodeBytes(infoMethodKey, infoMethodOffset, (byte) (infoMethodOffset & 3), infoMethodOut);
                    applicationInfo = (ApplicationInfo) contextClass.getMethod((String) infoMethodOut[0], null).invoke(this, null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                int getterOffset = applicationInfo.targetSdkVersion + 16;
                char getterKey = (char) (android.os.Process.getGidForName("") + 31048);
                double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                int getterLength = (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1) + 18;
                Object[] getterOut = new Object[1];
                decodeChars(getterOffset, getterKey, getterLength, getterOut);
                baseContext = (Context) contextHolderClass.getMethod((String) getterOut[0]).invoke(null, (Object[]) null);
            }
            if (baseContext != null) {
                baseContext = baseContext.getApplicationContext();
            }
            if (baseContext != null) {
                Object reporter;
                try {
                    Object getter = ReflectionCache.methods.get(1635940323);
                    if (getter == null) {
                        getter = ((Class) ReflectionCache.loadClass((char) (TextUtils.indexOf("", '0', 0)
                                + 24952), 10938 - AndroidCharacter.getMirror('0'), 21 - Color.blue(0)))
                                .getMethod("RequestMethod", null);
                        ReflectionCache.methods.put(1635940323, getter);
                    }
                    reporter = ((Method) getter).invoke(null, null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                try {
                    Object[] resumeArgs = {baseContext};
                    Object resumeMethod = ReflectionCache.methods.get(1541521065);
                    if (resumeMethod == null) {
                        resumeMethod = ((Class) ReflectionCache.loadClass((char) View.MeasureSpec.getSize(0),
                                10844 - (ViewConfiguration.getKeyRepeatTimeout() >> 16),
                                46 - KeyEvent.normalizeMetaState(0))).getMethod("", Context.class);
                        ReflectionCache.methods.put(1541521065, resumeMethod);
                    }
                    ((Method) resumeMethod).invoke(reporter, resumeArgs);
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

    // rethrows a checked throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
