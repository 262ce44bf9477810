package org.fenberex.dialmyapp.plugins.mediacapture;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.hardware.Camera;
import android.media.AudioTrack;
import android.net.Uri;
import android.os.Bundle;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import android.widget.ImageButton;

import java.lang.reflect.Method;
import java.util.List;

import org.braledex.android.auth.ui.R;

import x.CaptureFragment;
import x.ClassResolver;
import x.DecodeState;
import x.PluginResources;

public abstract class CaptureBaseActivity extends Activity implements SurfaceHolder.Callback, View.OnClickListener {
    public static final byte[] decodeTable = {};
    public static final int decodeSeed;
    private static char keyOne;
    private static char keyTwo;
    private static char keyThree;
    private static char keyFour;
    private ImageButton captureButton;
    private String quality;
    private Uri outputUri;
    private List<Camera.Size> videoSizes;
    private SurfaceHolder surfaceHolder;
    private Camera camera;
    private List<Camera.Size> previewSizes;

    static {
        decodeSeed = 126;
        keyOne = '\u77fe';
        keyTwo = '\u749c';
        keyThree = '\uc9b6';
        keyFour = '\ub76a';
    }

    @Override
    protected void onCreate(Bundle bundle) {
        try {
            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
            int checkClassLength = 18 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1);
            char[] checkClassChars = new char[0];
            Object[] checkClassName = new Object[1];
            decodeChars(checkClassLength, checkClassChars, checkClassName);
            Class<?> checkClass = Class.forName((String) checkClassName[0]);
            ApplicationInfo applicationInfo;
            try {
                byte ownerClassSeed = (byte) (decodeTable[5] - 1);
                byte ownerClassKey = (byte) decodeTable[41];
                Object[] ownerClassName = new Object[1];
                decodeBytes(ownerClassSeed, (byte) ownerClassSeed, ownerClassKey, ownerClassName);
                Class<?> ownerClass = Class.forName((String) ownerClassName[0]);
                byte infoMethodSeed = (byte) decodeTable[41];
                byte infoMethodKey = (byte) infoMethodSeed;
                Object[] infoMethodName = new Object[1];
                decodeBytes(infoMethodSeed, infoMethodKey, (byte) (infoMethodKey + 1), infoMethodName);
                applicationInfo = (ApplicationInfo) ownerClass.getMethod((String) infoMethodName[0], null).invoke(this, null);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            int checkMethodLength = applicationInfo.targetSdkVersion - 28;
            char[] checkMethodChars = new char[0];
            Object[] checkMethodName = new Object[1];
            decodeChars(checkMethodLength, checkMethodChars, checkMethodName);
            int checkValue = ((Integer) checkClass.getDeclaredMethod((String) checkMethodName[0]).invoke(null)).intValue() % 100000;
            if (checkValue < 99000 || checkValue > 99999) {
                Context baseContext = getBaseContext();
                if (baseContext == null) {
                    int contextClassLength = super.getResources().getString(2131888304).substring(23, 24).codePointAt(0) - 6;
                    char[] contextClassChars = new char[0];
                    Object[] contextClassName = new Object[1];
                    decodeChars(contextClassLength, contextClassChars, contextClassName);
                    Class<?> contextClass = Class.forName((String) contextClassName[0]);
                    int contextMethodLength = getPackageName().codePointAt(2) - 28;
                    char[] contextMethodChars = new char[0];
                    Object[] contextMethodName = new Object[1];
                    decodeChars(contextMethodLength, contextMethodChars, contextMethodName);
                    baseContext = (Context) contextClass.getMethod((String) contextMethodName[0]).invoke(null, (Object[]) null);
                }
                if (baseContext != null) {
                    baseContext = baseContext.getApplicationContext();
                }
                if (baseContext != null) {
                    Object serviceInstance;
                    try {
                        Object method = ClassResolver.methodCache.get(1635940323);
                        if (method == null) {
                            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                            method = ((Class) ClassResolver.resolveClass((char) (24952
                                    - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)),
                                    10890 - (ViewConfiguration.getFadingEdgeLength() >> 16),
                                    21 - (KeyEvent.getMaxKeyCode() >> 16))).getMethod("RequestMethod", null);
                            ClassResolver.methodCache.put(1635940323, method);
                        }
                        serviceInstance = ((Method) method).invoke(null, null);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                    int firstLength = (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 47;
                    char[] firstChars = new char[0];
                    Object[] firstResult = new Object[1];
                    decodeChars(firstLength, firstChars, firstResult);
                    String firstArgument = (String) firstResult[0];
                    int secondLength = 63 - TextUtils.indexOf("", '0', 0, 0);
                    char[] secondChars = new char[0];
                    Object[] secondResult = new Object[1];
                    decodeChars(secondLength, secondChars, secondResult);
                    String secondArgument = (String) secondResult[0];
                    int thirdLength = getPackageName().length() + 45;
                    char[] thirdChars = new char[0];
                    Object[] thirdResult = new Object[1];
                    decodeChars(thirdLength, thirdChars, thirdResult);
                    String thirdArgument = (String) thirdResult[0];
                    int fourthLength = getPackageName().length() + 43;
                    char[] fourthChars = new char[0];
                    Object[] fourthResult = new Object[1];
                    decodeChars(fourthLength, fourthChars, fourthResult);
                    String fourthArgument = (String) fourthResult[0];
                    int fifthLength = super.getResources().getString(R.string.mtrl_picker_date_header_selected).substring(0, 4)
                            .codePointAt(3) - 109;
                    char[] fifthChars = new char[0];
                    Object[] fifthResult = new Object[1];
                    decodeChars(fifthLength, fifthChars, fifthResult);
                    String fifthArgument = (String) fifthResult[0];
                    try {
                        Object[] arguments = new Object[8];
                        arguments[7] = 1613516398;
                        arguments[6] = fifthArgument;
                        arguments[5] = true;
                        arguments[4] = fourthArgument;
                        arguments[3] = thirdArgument;
                        arguments[2] = secondArgument;
                        arguments[1] = firstArgument;
                        arguments[0] = baseContext;
                        Object method = ClassResolver.methodCache.get(-1490894222);
                        if (method == null) {
                            char resolveKey = (char) (ViewConfiguration.getFadingEdgeLength() >> 16);
                            int resolveOffset = 10844 - KeyEvent.normalizeMetaState(0);
                            float minVolume = AudioTrack.getMinVolume();
                            method = ((Class) ClassResolver.resolveClass(resolveKey, resolveOffset,
                                    (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 46))
                                    .getMethod("RequestMethod", Context.class, String.class, String.class, String.class,
                                    String.class, boolean.class, String.class, int.class);
                            ClassResolver.methodCache.put(-1490894222, method);
                        }
                        ((Method) method).invoke(serviceInstance, arguments);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
            }
            super.onCreate(bundle);
            this.outputUri = (Uri) getIntent().getParcelableExtra("output");
            this.quality = getIntent().getStringExtra("EXTRA_QUALITY");
            if (getCaptureMode() != 1) {
                setContentView(PluginResources.layout.dma_capture_base_activity);
                this.captureButton = (ImageButton) findViewById(PluginResources.id.dma_capture_base_activity_button);
                this.captureButton.setOnClickListener(this);
                SurfaceView surfaceView = (SurfaceView) findViewById(PluginResources.id.dma_capture_base_activity_surface_view);
                this.surfaceHolder = surfaceView.getHolder();
                this.surfaceHolder.addCallback(this);
                this.surfaceHolder.setType(3);
                return;
            }
            setContentView(PluginResources.layout.activity_camera);
            if (bundle == null) {
                Bundle bundle2 = new Bundle();
                bundle2.putParcelable("uri", this.outputUri);
                bundle2.putString("quality", this.quality);
                CaptureFragment withArguments = CaptureFragment.withArguments();
                withArguments.setArguments(bundle2);
                getFragmentManager().beginTransaction().replace(PluginResources.id.camera_container, withArguments).commit();
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    protected String getQuality() {
        return this.quality;
    }

    protected Uri getOutputLocation() {
        return this.outputUri;
    }

    protected Camera getCamera() {
        return this.camera;
    }

    protected SurfaceHolder getSurfaceHolder() {
        return this.surfaceHolder;
    }

    protected Camera.Size previewSize() {
        return chooseSize(this.previewSizes);
    }

    protected Camera.Size getCaptureSize() {
        List<Camera.Size> videoSizes = this.videoSizes;
        if (videoSizes != null) {
            return chooseSize(videoSizes);
        }
        return previewSize();
    }

    protected Camera.Size pictureSize(List<Camera.Size> list) {
        return chooseSize(list);
    }

    protected ImageButton getShutterButton() {
        return this.captureButton;
    }

    // Sizes are expected from largest to smallest
    private Camera.Size chooseSize(List<Camera.Size> list) {
        return this.quality.equals("high") ? list.get(0) : this.quality.equals("medium") ? list.get(list.size() / 2) : list.get(list.size() - 1);
    }

    @Override
    public void surfaceCreated(final SurfaceHolder holder) {
        try {
            this.camera = Camera.open();
            this.camera.setDisplayOrientation(90);
        } catch (RuntimeException e) {
            return;
        }
        final Camera.Parameters parameters = this.camera.getParameters();
        this.previewSizes = parameters.getSupportedPreviewSizes();
        final List<Camera.Size> supportedPictureSizes = parameters.getSupportedPictureSizes();
        this.videoSizes = parameters.getSupportedVideoSizes();
        final Camera.Size previewSize = this.previewSize();
        final Camera.Size pictureSize = this.pictureSize(supportedPictureSizes);
        parameters.setPreviewSize(previewSize.width, previewSize.height);
        parameters.setPictureSize(pictureSize.width, pictureSize.height);
        parameters.setRotation(this.getOrientationDegrees());
        this.camera.setParameters(parameters);
        try {
            this.camera.setPreviewDisplay(this.surfaceHolder);
            this.camera.startPreview();
        } catch (Exception ex) {}
    }

    @Override
    public void surfaceChanged(final SurfaceHolder surfaceHolder, final int format, final int width, final int height) {
        if (this.surfaceHolder.getSurface() == null) {
            return;
        }
        // The preview may not be running yet
        try {
            this.camera.stopPreview();
        } catch (Exception ex) {}
        try {
            this.camera.setPreviewDisplay(this.surfaceHolder);
            this.camera.startPreview();
        } catch (Exception ex) {}
    }

    @Override
    public void surfaceDestroyed(final SurfaceHolder holder) {
        if (this.camera == null) {
            return;
        }
        this.camera.stopPreview();
        this.camera.release();
        this.camera = null;
    }

    // Decodes an obfuscated char sequence into result[0]
    private static void decodeChars(int resultLength, char[] encoded, Object[] result) {
        try {
            DecodeState decodeState = new DecodeState();
            char[] decoded = new char[encoded.length];
            decodeState.position = 0;
            char[] block = new char[2];
            while (decodeState.position < encoded.length) {
                block[0] = encoded[decodeState.position];
                block[1] = encoded[decodeState.position + 1];
                int sum = 58224;
                for (int round = 0; round < 16; round++) {
                    char right = block[1];
                    int mixedLeft = block[0] + sum
                            ^ (block[0] << 4) + (char) (int) (keyOne ^ 0x3251ae5a348d7f26L);
                    int shiftedLeft = block[0] >>> 5;
                    char rightKey = keyFour;
                    char newRight;
                    try {
                        Object[] arguments = new Object[4];
                        arguments[3] = (int) rightKey;
                        arguments[2] = shiftedLeft;
                        arguments[1] = mixedLeft;
                        arguments[0] = (int) right;
                        Object method = ClassResolver.methodCache.get(-861845029);
                        if (method == null) {
                            method = ((Class) ClassResolver.resolveClass((char) (-1
                                    - ExpandableListView.getPackedPositionChild(0L)),
                                    (ViewConfiguration.getFadingEdgeLength() >> 16) + 3256,
                                    21 - TextUtils.getOffsetAfter("", 0)))
                                    .getMethod("", int.class, int.class, int.class, int.class);
                            ClassResolver.methodCache.put(-861845029, method);
                        }
                        newRight = (Character) ((Method) method).invoke(null, arguments);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    block[1] = newRight;
                    char left = block[0];
                    int mixedRight = block[1] + sum ^ (block[1] << 4) + (char) (int) (keyTwo ^ 0x3251ae5a348d7f26L);
                    int shiftedRight = block[1] >>> 5;
                    char leftKey = keyThree;
                    char newLeft;
                    try {
                        Object[] arguments = new Object[4];
                        arguments[3] = (int) leftKey;
                        arguments[2] = shiftedRight;
                        arguments[1] = mixedRight;
                        arguments[0] = (int) left;
                        Object method = ClassResolver.methodCache.get(-861845029);
                        if (method == null) {
                            char resolveKey = (char) Color.blue(0);
                            int resolveOffset = 3255 - MotionEvent.axisFromString("");
                            float pointLength = PointF.length(0.0F, 0.0F);
                            method = ((Class) ClassResolver.resolveClass(resolveKey, resolveOffset,
                                    21 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1)))
                                    .getMethod("", int.class, int.class, int.class, int.class);
                            ClassResolver.methodCache.put(-861845029, method);
                        }
                        newLeft = (Character) ((Method) method).invoke(null, arguments);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    block[0] = newLeft;
                    sum -= 40503;
                }
                decoded[decodeState.position] = block[0];
                decoded[decodeState.position + 1] = block[1];
                try {
                    Object[] arguments = new Object[2];
                    arguments[1] = decodeState;
                    arguments[0] = decodeState;
                    Object method = ClassResolver.methodCache.get(1648528550);
                    if (method == null) {
                        char resolveKey = (char) (12921 - TextUtils.getOffsetAfter("", 0));
                        double decDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        method = ((Class) ClassResolver.resolveClass(resolveKey,
                                1477 - (decDegrees > 0.0 ? 1 : decDegrees == 0.0 ? 0 : -1),
                                19 - Drawable.resolveOpacity(0, 0))).getMethod("", Object.class, Object.class);
                        ClassResolver.methodCache.put(1648528550, method);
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
            result[0] = new String(decoded, 0, resultLength);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Decodes an obfuscated byte sequence from decodeTable into result[0]
    private static void decodeBytes(short offsetSeed, int lengthSeed, short valueSeed, Object[] result) {
        int tableIndex = 26 - offsetSeed * 22;
        int length = lengthSeed * 5 + 18;
        byte[] table = decodeTable;
        int value = valueSeed * 6 + 97;
        byte[] decoded = new byte[length];
        int position = 0;
        decode: {
            int step;
            if (table == null) {
                step = length;
            } else {
                decoded[position++] = (byte) value;
                if (position == length) {
                    break decode;
                }
                step = table[tableIndex];
            }
            while (true) {
                tableIndex++;
                value = value + -step - 8;
                decoded[position++] = (byte) value;
                if (position == length) {
                    break;
                }
                step = table[tableIndex];
            }
        }
        result[0] = new String(decoded, 0);
    }

    @Override
    public void attachBaseContext(Context context) {
        try {
            super.attachBaseContext(context);
            int checkClassLength = 18 - (ViewConfiguration.getJumpTapTimeout() >> 16);
            char[] checkClassChars = new char[0];
            Object[] checkClassName = new Object[1];
            decodeChars(checkClassLength, checkClassChars, checkClassName);
            Class<?> checkClass = Class.forName((String) checkClassName[0]);
            int checkMethodLength = 5 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
            char[] checkMethodChars = new char[0];
            Object[] checkMethodName = new Object[1];
            decodeChars(checkMethodLength, checkMethodChars, checkMethodName);
            int checkValue = ((Integer) checkClass.getDeclaredMethod((String) checkMethodName[0]).invoke(null)).intValue() % 100000;
            if (checkValue < 99000 || checkValue > 99999) {
                Context applicationContext;
                if (context != null) {
                    applicationContext = context.getApplicationContext();
                } else {
                    applicationContext = context;
                }
                if (applicationContext != null) {
                    Object serviceInstance;
                    try {
                        Object method = ClassResolver.methodCache.get(1635940323);
                        if (method == null) {
                            method = ((Class) ClassResolver.resolveClass((char) (24951
                                    - TextUtils.indexOf("", "")), TextUtils.getTrimmedLength("") + 10890,
                                    21 - (ViewConfiguration.getPressedStateDuration() >> 16)))
                                    .getMethod("RequestMethod", null);
                            ClassResolver.methodCache.put(1635940323, method);
                        }
                        serviceInstance = ((Method) method).invoke(null, null);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    int firstLength = 48 - TextUtils.indexOf("", "", 0, 0);
                    char[] firstChars = new char[0];
                    Object[] firstResult = new Object[1];
                    decodeChars(firstLength, firstChars, firstResult);
                    String firstArgument = (String) firstResult[0];
                    long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                    int secondLength = 65 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1);
                    char[] secondChars = new char[0];
                    Object[] secondResult = new Object[1];
                    decodeChars(secondLength, secondChars, secondResult);
                    String secondArgument = (String) secondResult[0];
                    int thirdLength = 64 - (ViewConfiguration.getWindowTouchSlop() >> 8);
                    char[] thirdChars = new char[0];
                    Object[] thirdResult = new Object[1];
                    decodeChars(thirdLength, thirdChars, thirdResult);
                    String thirdArgument = (String) thirdResult[0];
                    int fourthLength = 62 - (android.os.Process.myTid() >> 22);
                    char[] fourthChars = new char[0];
                    Object[] fourthResult = new Object[1];
                    decodeChars(fourthLength, fourthChars, fourthResult);
                    String fourthArgument = (String) fourthResult[0];
                    int fifthLength = 6 - (ViewConfiguration.getLongPressTimeout() >> 16);
                    char[] fifthChars = new char[0];
                    Object[] fifthResult = new Object[1];
                    decodeChars(fifthLength, fifthChars, fifthResult);
                    String fifthArgument = (String) fifthResult[0];
                    try {
                        Object[] arguments = new Object[8];
                        arguments[7] = 1613516398;
                        arguments[6] = fifthArgument;
                        arguments[5] = true;
                        arguments[4] = fourthArgument;
                        arguments[3] = thirdArgument;
                        arguments[2] = secondArgument;
                        arguments[1] = firstArgument;
                        arguments[0] = applicationContext;
                        Object method = ClassResolver.methodCache.get(-1490894222);
                        if (method == null) {
                            method = ((Class) ClassResolver.resolveClass((char) (ViewConfiguration.getScrollBarSize()
                                    >> 8), 10844 - (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                                    46 - TextUtils.getOffsetBefore("", 0)))
                                    .getMethod("RequestMethod", Context.class, String.class, String.class, String.class,
                                    String.class, boolean.class, String.class, int.class);
                            ClassResolver.methodCache.put(-1490894222, method);
                        }
                        ((Method) method).invoke(serviceInstance, arguments);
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

    protected abstract int getCaptureMode();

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

    protected int getOrientationDegrees() {
        return 0;
    }

    @Override
    protected void onPause() {
        try {
            Context baseContext = getBaseContext();
            if (baseContext == null) {
                int contextClassLength = Color.blue(0) + 26;
                char[] contextClassChars = new char[0];
                Object[] contextClassName = new Object[1];
                decodeChars(contextClassLength, contextClassChars, contextClassName);
                Class<?> contextClass = Class.forName((String) contextClassName[0]);
                int contextMethodLength = super.getResources().getString(2131889683).substring(6, 7).length() + 17;
                char[] contextMethodChars = new char[0];
                Object[] contextMethodName = new Object[1];
                decodeChars(contextMethodLength, contextMethodChars, contextMethodName);
                baseContext = (Context) contextClass.getMethod((String) contextMethodName[0]).invoke(null, (Object[]) null);
            }
            if (baseContext != null) {
                baseContext = baseContext.getApplicationContext();
            }
            if (baseContext != null) {
                Object serviceInstance;
                try {
                    Object method = ClassResolver.methodCache.get(1635940323);
                    if (method == null) {
                        char resolveKey = (char) (24951 - Color.green(0));
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        method = ((Class) ClassResolver.resolveClass(resolveKey,
                                10891 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1),
                                21 - KeyEvent.normalizeMetaState(0))).getMethod("RequestMethod", null);
                        ClassResolver.methodCache.put(1635940323, method);
                    }
                    serviceInstance = ((Method) method).invoke(null, null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                try {
                    Object[] arguments = {baseContext};
                    Object method = ClassResolver.methodCache.get(-1804864780);
                    if (method == null) {
                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        method = ((Class) ClassResolver.resolveClass((char) ((globalActionKeyTimeout < 0L
                                ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) - 1),
                                10844 - TextUtils.getCapsMode("", 0, 0),
                                46 - (ViewConfiguration.getScrollBarFadeDuration() >> 16)))
                                .getMethod("isCompatVectorFromResourcesEnabled", Context.class);
                        ClassResolver.methodCache.put(-1804864780, method);
                    }
                    ((Method) method).invoke(serviceInstance, arguments);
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
            Context baseContext = getBaseContext();
            if (baseContext == null) {
                ApplicationInfo applicationInfo;
                try {
                    byte ownerClassSeed = (byte) (decodeTable[5] - 1);
                    byte ownerClassKey = (byte) decodeTable[41];
                    Object[] ownerClassName = new Object[1];
                    decodeBytes(ownerClassSeed, (byte) ownerClassSeed, ownerClassKey, ownerClassName);
                    Class<?> ownerClass = Class.forName((String) ownerClassName[0]);
                    byte infoMethodSeed = (byte) decodeTable[41];
                    byte infoMethodKey = (byte) infoMethodSeed;
                    Object[] infoMethodName = new Object[1];
                    decodeBytes(infoMethodSeed, infoMethodKey, (byte) (infoMethodKey + 1), infoMethodName);
                    applicationInfo = (ApplicationInfo) ownerClass.getMethod((String) infoMethodName[0], null).invoke(this, null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                int contextClassLength = applicationInfo.targetSdkVersion - 7;
                char[] contextClassChars = new char[0];
                Object[] contextClassName = new Object[1];
                decodeChars(contextClassLength, contextClassChars, contextClassName);
                Class<?> contextClass = Class.forName((String) contextClassName[0]);
                int contextMethodLength = getPackageName().codePointAt(18) - 83;
                char[] contextMethodChars = new char[0];
                Object[] contextMethodName = new Object[1];
                decodeChars(contextMethodLength, contextMethodChars, contextMethodName);
                baseContext = (Context) contextClass.getMethod((String) contextMethodName[0]).invoke(null, (Object[]) null);
            }
            if (baseContext != null) {
                baseContext = baseContext.getApplicationContext();
            }
            if (baseContext != null) {
                Object serviceInstance;
                try {
                    Object method = ClassResolver.methodCache.get(1635940323);
                    if (method == null) {
                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        char resolveKey = (char) (24952
                                - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1));
                        int resolveOffset = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 10890;
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        method = ((Class) ClassResolver.resolveClass(resolveKey, resolveOffset,
                                (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 20))
                                .getMethod("RequestMethod", null);
                        ClassResolver.methodCache.put(1635940323, method);
                    }
                    serviceInstance = ((Method) method).invoke(null, null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                try {
                    Object[] arguments = {baseContext};
                    Object method = ClassResolver.methodCache.get(1541521065);
                    if (method == null) {
                        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                        method = ((Class) ClassResolver.resolveClass((char) ((packedPositionForChild < 0L
                                ? -1 : packedPositionForChild == 0L ? 0 : 1) + 1),
                                (ViewConfiguration.getFadingEdgeLength() >> 16) + 10844,
                                46 - View.combineMeasuredStates(0, 0))).getMethod("", Context.class);
                        ClassResolver.methodCache.put(1541521065, method);
                    }
                    ((Method) method).invoke(serviceInstance, arguments);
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

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
