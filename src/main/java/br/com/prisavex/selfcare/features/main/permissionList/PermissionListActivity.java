package br.com.prisavex.selfcare.features.main.permissionList;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;

import br.com.prisavex.design.buttons.SkyButton;
import br.com.prisavex.selfcare.App;

import com.google.android.material.appbar.MaterialToolbar;

import java.lang.reflect.Method;
import java.util.LinkedHashMap;
import java.util.Map;

import org.braledex.android.auth.ui.R;
import org.fenberex.dialmyapp.util.AutoStartHelper;
import org.fenberex.dialmyapp.util.RequestSendPrivateInfoHelper;
import org.fenberex.dialmyapp.util.XiaomiUtils;

import common.ArraySupport;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;
import common.DecoderState;
import javax.inject.Inject;
import common.PermissionListInjection;
import common.PermissionListModule;
import common.PermissionListPresenter;
import common.PermissionListView;
import common.PrimaryButtonClickListener;
import common.ReflectionCache;
import common.Res;
import common.ToolbarClickListener;

public final class PermissionListActivity extends AppCompatActivity implements PermissionListView {
    private static final String[] allPermissions;
    private static final String[] phonePermissions;
    private static String[] notificationPermissions;
    // Branch counters: their parity picks the path, and some paths fault on purpose.
    private static int phase;
    private static int sequence;
    private static String[] overlayPermissions;
    @Inject
    public PermissionListPresenter helper;
    public Map<Integer, View> viewCache;
    // Key mixed into decodeString.
    private static long decodeKey;
    public static PermissionListLauncher launcher;

    static {
        phase = 1;
        initDecodeKey();
        PermissionListLauncher companion = new PermissionListLauncher(null);
        int slot = 1;
        int step = (phase ^ 5) + ((phase & 5) << 1);
        sequence = step % 128;
        launcher = companion;
        String[] all;
        int next;
        if (step % 2 != 0) {
            all = new String[2];
            all[1] = "android.permission.CALL_PHONE";
            next = 0;
        } else {
            all = new String[5];
            all[0] = "android.permission.CALL_PHONE";
            next = 1;
        }
        step = phase + 41;
        sequence = step % 128;
        if (step % 2 == 0) {
            all[next] = "android.permission.READ_PHONE_STATE";
            all[2] = "android.permission.ACCESS_COARSE_LOCATION";
            all[3] = "android.permission.ACCESS_BACKGROUND_LOCATION";
            all[4] = "android.permission.ACCESS_FINE_LOCATION";
        } else {
            all[next] = "android.permission.READ_PHONE_STATE";
            all[4] = "android.permission.ACCESS_COARSE_LOCATION";
            all[3] = "android.permission.ACCESS_BACKGROUND_LOCATION";
            all[3] = "android.permission.ACCESS_FINE_LOCATION";
        }
        allPermissions = all;
        String[] phone = new String[4];
        phone[0] = "android.permission.CALL_PHONE";
        step = sequence + 100 - 1;
        phase = step % 128;
        phone[1] = "android.permission.READ_PHONE_STATE";
        phone[2] = "android.permission.ACCESS_COARSE_LOCATION";
        phone[3] = "android.permission.ACCESS_FINE_LOCATION";
        phonePermissions = phone;
        String[] legacy = new String[4];
        step = (sequence ^ 0x65) + ((sequence & 0x65) << 1);
        phase = step % 128;
        if (step % 2 != 0) {
            legacy[0] = "android.permission.CALL_PHONE";
            legacy[1] = "android.permission.READ_PHONE_STATE";
            legacy[2] = "android.permission.ACCESS_COARSE_LOCATION";
        } else {
            legacy[1] = "android.permission.CALL_PHONE";
            legacy[1] = "android.permission.READ_PHONE_STATE";
            legacy[3] = "android.permission.ACCESS_COARSE_LOCATION";
        }
        step = (phase ^ 0x6b) + ((phase & 0x6b) << 1);
        sequence = step % 128;
        String[] notification;
        if (step % 2 == 0) {
            legacy[3] = "android.permission.ACCESS_FINE_LOCATION";
            overlayPermissions = legacy;
            notification = new String[1];
            slot = 0;
        } else {
            legacy[5] = "android.permission.ACCESS_FINE_LOCATION";
            overlayPermissions = legacy;
            notification = new String[0];
        }
        step = phase + 17;
        sequence = step % 128;
        notification[slot] = "android.permission.POST_NOTIFICATIONS";
        notificationPermissions = ArraySupport.concat(allPermissions, notification);
        if (step % 2 != 0) {
            int trap = 89 / 0;
        }
    }

    public PermissionListActivity() {
        viewCache = new LinkedHashMap<>();
    }

    private static final void onBackClick(PermissionListActivity permissionListActivity, View view) {
        int step = sequence + 85;
        phase = step % 128;
        Intrinsics.checkNotNullParameter(permissionListActivity, "");
        permissionListActivity.requestRequiredPermissions();
        if (step % 2 == 0) {
            int trap = 45 / 0;
        }
        permissionListActivity.getHelper().onBackClicked();
        step = ((sequence | 0x13) << 1) - (sequence ^ 0x13);
        phase = step % 128;
        if (step % 2 == 0) {
            int trap = 84 / 0;
        }
    }

    static void initDecodeKey() {
        decodeKey = -5600184005051656056L;
    }

    // Rebuilds a string; each character is produced by a method loaded at runtime.
    private static void decodeString(int seed, char[] chars, Object[] out) {
        try {
            DecoderState state = new DecoderState();
            char[] buffer = DecoderState.prepare(decodeKey ^ 0xcff58449ea09b923L, chars, seed);
            state.index = 4;
            while (state.index < buffer.length) {
                state.offset = state.index - 4;
                int position = state.index;
                long mixed = buffer[state.index] ^ buffer[state.index % 4];
                long offset = state.offset;
                long key = decodeKey;
                char decoded;
                try {
                    Object[] args = new Object[3];
                    args[2] = key;
                    args[1] = offset;
                    args[0] = mixed;
                    Object cached = ReflectionCache.methodCache.get(1471208438);
                    if (cached == null) {
                        cached = ((Class<?>) ReflectionCache.loadClass((char) ((android.os.Process.getThreadPriority(0)
                                + 20 >> 6) + 5657), 3277 - (ViewConfiguration.getFadingEdgeLength() >> 16),
                                TextUtils.indexOf("", "", 0, 0) + 13))
                                .getMethod("", long.class, long.class, long.class);
                        ReflectionCache.methodCache.put(1471208438, cached);
                    }
                    decoded = (Character) ((Method) cached).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                buffer[position] = decoded;
                try {
                    Object[] args = new Object[2];
                    args[1] = state;
                    args[0] = state;
                    Object cached = ReflectionCache.methodCache.get(748576453);
                    if (cached == null) {
                        cached = ((Class<?>) ReflectionCache.loadClass((char) (View.resolveSizeAndState(0, 0,
                                0) + 19634), TextUtils.getCapsMode("", 0, 0) + 5541,
                                (ViewConfiguration.getFadingEdgeLength() >> 16) + 56))
                                .getMethod("", Object.class, Object.class);
                        ReflectionCache.methodCache.put(748576453, cached);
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
            out[0] = new String(buffer, 4, buffer.length - 4);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    private static final void onAutoStartClick(PermissionListActivity permissionListActivity, View view) {
        int step = (phase & 0x79) + (phase | 0x79);
        sequence = step % 128;
        Intrinsics.checkNotNullParameter(permissionListActivity, "");
        permissionListActivity.requestRequiredPermissions();
        PermissionListPresenter presenter = permissionListActivity.getHelper();
        if (step % 2 != 0) {
            int trap = 8 / 0;
        }
        step = sequence + 81;
        phase = step % 128;
        presenter.onPrimaryButtonClicked();
        if (step % 2 == 0) {
            ((Object) null).hashCode();
        }
    }

    private final void requestRequiredPermissions() {
        int step = phase + 17;
        sequence = step % 128;
        boolean requestNotifications;
        if (step % 2 == 0) {
            RequestSendPrivateInfoHelper.setSendPrivateInfoValue(this, true);
            requestNotifications = Build.VERSION.SDK_INT >= 33;
        } else {
            RequestSendPrivateInfoHelper.setSendPrivateInfoValue(this, false);
            requestNotifications = Build.VERSION.SDK_INT >= 108;
        }
        if (requestNotifications) {
            requestPermissionArray(notificationPermissions);
            step = ((phase | 0xb) << 1) - (phase ^ 0xb);
            sequence = step % 128;
        } else if (Build.VERSION.SDK_INT >= 29) {
            step = sequence + 124 - 1;
            phase = step % 128;
            requestPermissionArray(allPermissions);
            if (step % 2 == 0) {
                int trap = ((Object[]) null).length;
            }
        } else if (Build.VERSION.SDK_INT < 28) {
            requestPermissionArray(overlayPermissions);
        } else {
            step = sequence + 4 - 1;
            phase = step % 128;
            requestPermissionArray(phonePermissions);
        }
        step = sequence + 22 - 1;
        phase = step % 128;
    }

    private final void requestPermissionArray(String[] permissions) {
        int step = (sequence & 0x4d) + (sequence | 0x4d);
        phase = step % 128;
        if (step % 2 == 0) {
            ActivityCompat.requestPermissions(this, permissions, 8407);
        } else {
            ActivityCompat.requestPermissions(this, permissions, 868);
        }
        step = phase + 84 - 1;
        sequence = step % 128;
    }

    public final PermissionListPresenter getHelper() {
        int step = phase + 114 - 1;
        sequence = step % 128;
        PermissionListPresenter presenter = this.helper;
        if (step % 2 != 0) {
            int trap = ((Object[]) null).length;
        }
        if (presenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            step = phase + 78 - 1;
            sequence = step % 128;
            return null;
        }
        step = (phase & 0x6d) + (phase | 0x6d);
        sequence = step % 128;
        return presenter;
    }

    @Override
    public void onCreate(Bundle bundle) {
        try {
            int step = (sequence ^ 0x4f) + ((sequence & 0x4f) << 1);
            phase = step % 128;
            int classSeed = getPackageName().codePointAt(6) - 45;
            Object[] decodedClass = new Object[1];
            decodeString(classSeed, new char[0], decodedClass);
            String className = (String) decodedClass[0];
            step = sequence + 106 - 1;
            phase = step % 128;
            boolean evenStep = step % 2 == 0;
            Class<?> checkedClass = Class.forName(className);
            int methodSeed;
            if (evenStep) {
                methodSeed = 0 % (ViewConfiguration.getMaximumDrawingCacheSize() * 32);
            } else {
                int shifted = -(-(ViewConfiguration.getMaximumDrawingCacheSize() >> 24));
                methodSeed = (shifted | 1) + (shifted & 1);
            }
            step = ((phase | 0x4d) << 1) - (phase ^ 0x4d);
            sequence = step % 128;
            Object[] decodedMethod = new Object[1];
            decodeString(methodSeed, new char[0], decodedMethod);
            int checkValue = ((Integer) checkedClass.getDeclaredMethod((String) decodedMethod[0]).invoke(null)).intValue() % 100000;
            if (checkValue < 99000 || checkValue > 99999) {
                Context baseContext = getBaseContext();
                if (baseContext == null) {
                    String string = super.getResources().getString(2131886835);
                    step = phase + 49;
                    sequence = step % 128;
                    int length = -(-string.substring(0, 9).length());
                    Object[] decodedHolder = new Object[1];
                    decodeString((0xfffffff8 ^ length) + ((~7 & length) << 1), new char[0], decodedHolder);
                    String holderName = (String) decodedHolder[0];
                    step = ((sequence | 0x73) << 1) - (sequence ^ 0x73);
                    phase = step % 128;
                    Class<?> holderClass = Class.forName(holderName);
                    String label = super.getResources().getString(R.string.mtrl_picker_date_header_selected);
                    if (step % 2 == 0) {
                        int trap = 32 / 0;
                    }
                    Object[] decodedGetter = new Object[1];
                    decodeString(label.substring(0, 4).length() - 2 - 1, new char[0], decodedGetter);
                    Method getter = holderClass.getMethod((String) decodedGetter[0]);
                    step = sequence + 22 - 1;
                    phase = step % 128;
                    baseContext = (Context) getter.invoke(null, (Object[]) null);
                }
                if (baseContext != null) {
                    step = sequence + 123;
                    phase = step % 128;
                    baseContext = baseContext.getApplicationContext();
                    if (step % 2 == 0) {
                        ((Object) null).hashCode();
                    }
                }
                if (baseContext != null) {
                    Object runtime;
                    try {
                        Object cached = ReflectionCache.methodCache.get(1635940323);
                        if (cached == null) {
                            long threadTime = SystemClock.currentThreadTimeMillis();
                            char classKey = (char) ((threadTime < -1L ? -1
                                    : threadTime == -1L ? 0 : 1) + 24950);
                            int classOffset = android.os.Process.getGidForName("") + 10891;
                            long cpuTime = android.os.Process.getElapsedCpuTime();
                            cached = ((Class<?>) ReflectionCache.loadClass(classKey, classOffset,
                                    (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1) + 20))
                                    .getMethod("RequestMethod", (Class<?>[]) null);
                            ReflectionCache.methodCache.put(1635940323, cached);
                        }
                        runtime = ((Method) cached).invoke(null, (Object[]) null);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    int tapShift = -(-(ViewConfiguration.getDoubleTapTimeout() >> 16));
                    Object[] decodedFirst = new Object[1];
                    decodeString((tapShift & 1) + (tapShift | 1), new char[0], decodedFirst);
                    String first = (String) decodedFirst[0];
                    Resources resources = super.getResources();
                    step = sequence + 27;
                    phase = step % 128;
                    Object[] decodedSecond = new Object[1];
                    if (step % 2 == 0) {
                        int secondSeed = -159 >> (resources.getInteger(2131361896) & 0x5e);
                        decodeString(secondSeed, new char[0], decodedSecond);
                    } else {
                        int masked = resources.getInteger(2131361896) & ~0x14;
                        decodeString((masked & ~0x9e) + (0xffffff61 | masked), new char[0], decodedSecond);
                    }
                    String second = (String) decodedSecond[0];
                    step = phase + 28 - 1;
                    sequence = step % 128;
                    Object[] decodedThird = new Object[1];
                    int addend;
                    int measureSpec;
                    if (step % 2 == 0) {
                        int spec = -(-View.MeasureSpec.makeMeasureSpec(0, 0));
                        decodeString((1 & spec) + (spec | 1), new char[0], decodedThird);
                        addend = 1;
                        measureSpec = 0;
                    } else {
                        int thirdSeed = 1 / View.MeasureSpec.makeMeasureSpec(1, 1);
                        decodeString(thirdSeed, new char[0], decodedThird);
                        measureSpec = 1;
                        addend = 0;
                    }
                    String third = (String) decodedThird[0];
                    step = sequence + 74 - 1;
                    phase = step % 128;
                    int measured = -(-View.MeasureSpec.getSize(measureSpec));
                    Object[] decodedFourth = new Object[1];
                    decodeString(((addend | measured) << 1) - (measured ^ addend), new char[0], decodedFourth);
                    String fourth = (String) decodedFourth[0];
                    Resources resources1 = super.getResources();
                    step = sequence + 36 - 1;
                    phase = step % 128;
                    int fifthSeed = (step % 2 == 0 ? resources1.getString(2131889683).substring(35, 77).length()
                            : resources1.getString(2131889683).substring(6, 7).length()) + 0;
                    Object[] decodedFifth = new Object[1];
                    decodeString(fifthSeed, new char[0], decodedFifth);
                    String fifth = (String) decodedFifth[0];
                    try {
                        Object[] args = new Object[8];
                        args[7] = 1613516398;
                        args[6] = fifth;
                        args[5] = true;
                        args[4] = fourth;
                        args[3] = third;
                        args[2] = second;
                        args[1] = first;
                        args[0] = baseContext;
                        Object cached = ReflectionCache.methodCache.get(-1490894222);
                        if (cached == null) {
                            cached = ((Class<?>) ReflectionCache.loadClass((char) View.resolveSize(0, 0),
                                    10843 - ExpandableListView.getPackedPositionChild(0L),
                                    (ViewConfiguration.getScrollDefaultDelay() >> 16) + 46))
                                    .getMethod("RequestMethod", Context.class, String.class, String.class, String.class,
                                    String.class, boolean.class, String.class, int.class);
                            ReflectionCache.methodCache.put(-1490894222, cached);
                        }
                        ((Method) cached).invoke(runtime, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    step = phase + 99;
                    sequence = step % 128;
                }
            }
            super.onCreate(bundle);
            setContentView(2131492983);
            setupInjection();
            getHelper().onViewCreated();
            ((SkyButton) findViewCached(Res.id.primaryButton)).setOnClickListener(new PrimaryButtonClickListener(this));
            ((MaterialToolbar) findViewCached(Res.id.toolbarPermission)).setOnClickListener(new ToolbarClickListener(this));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    private final void setupInjection() {
        int step = phase + 51;
        sequence = step % 128;
        PermissionListInjection.Builder builder = PermissionListInjection.builder()
                .appComponent(App.getAppComponent(this))
                .module(new PermissionListModule(this));
        step = sequence + 11;
        phase = step % 128;
        builder.build().inject(this);
        step = sequence + 114 - 1;
        phase = step % 128;
    }

    public static void onPrimaryClick(PermissionListActivity permissionListActivity, View view) {
        int step = sequence + 55;
        phase = step % 128;
        onAutoStartClick(permissionListActivity, view);
        step = sequence + 26 - 1;
        phase = step % 128;
        if (step % 2 == 0) {
            int trap = ((Object[]) null).length;
        }
    }

    public static void onToolbarClick(PermissionListActivity permissionListActivity, View view) {
        int step = (phase & 0x65) + (phase | 0x65);
        sequence = step % 128;
        onBackClick(permissionListActivity, view);
        if (step % 2 != 0) {
            ((Object) null).hashCode();
        }
        step = sequence + 62 - 1;
        phase = step % 128;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        int step = ((sequence | 3) << 1) - (sequence ^ 3);
        phase = step % 128;
        Intrinsics.checkNotNullParameter(permissions, "");
        Intrinsics.checkNotNullParameter(grantResults, "");
        if (step % 2 == 0) {
            int trap = 31 / 0;
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        boolean overlayRequested = false;
        if (!Settings.canDrawOverlays(this)) {
            step = phase + 64 - 1;
            sequence = step % 128;
            if (step % 2 != 0 ? Build.VERSION.SDK_INT >= 118 : Build.VERSION.SDK_INT >= 28) {
                step = (sequence ^ 0x61) + ((sequence & 0x61) << 1);
                phase = step % 128;
                openOverlaySettings();
                overlayRequested = true;
            }
        }
        if (!overlayRequested) {
            checkAutoStart();
            step = (sequence & 0x29) + (sequence | 0x29);
            phase = step % 128;
        }
        step = (sequence & 1) + (sequence | 1);
        phase = step % 128;
    }

    private final void openOverlaySettings() {
        Intent intent = new Intent("android.settings.action.MANAGE_OVERLAY_PERMISSION", Uri.parse("package:" + getPackageName()));
        int step = (sequence ^ 0x17) + ((sequence & 0x17) << 1);
        phase = step % 128;
        if (step % 2 == 0) {
            startActivityForResult(intent, 1932);
        } else {
            startActivityForResult(intent, 777);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        int step = (sequence & 0xd) + (sequence | 0xd);
        phase = step % 128;
        super.onActivityResult(requestCode, resultCode, data);
        checkAutoStart();
        if (step % 2 == 0 ? 42 == requestCode : 13 == requestCode) {
            checkXiaomiPermissions();
            step = phase + 37;
            sequence = step % 128;
        }
        step = (phase ^ 0xb) + ((phase & 0xb) << 1);
        sequence = step % 128;
        if (step % 2 != 0) {
            int trap = ((Object[]) null).length;
        }
    }

    private final void checkAutoStart() {
        int step = phase + 79;
        sequence = step % 128;
        check:
        {
            if (step % 2 != 0) {
                AutoStartHelper.isAutoStartDetected(this);
                int trap = 72 / 0;
            } else if (!AutoStartHelper.isAutoStartDetected(this)) {
                finish();
                break check;
            }
            step = (phase ^ 0x11) + ((phase & 0x11) << 1);
            sequence = step % 128;
            if (step % 2 == 0) {
                if (AutoStartHelper.hasEverRequested(this)) {
                    finish();
                    break check;
                }
            } else {
                AutoStartHelper.hasEverRequested(this);
                int trap = 97 / 0;
            }
            step = (phase & 0x1b) + (phase | 0x1b);
            sequence = step % 128;
            if (step % 2 != 0) {
                AutoStartHelper.requestAutoStartWithOnResult(this, 22);
            } else {
                AutoStartHelper.requestAutoStartWithOnResult(this, 13);
            }
        }
        step = sequence + 7;
        phase = step % 128;
        if (step % 2 == 0) {
            ((Object) null).hashCode();
        }
    }

    private final void checkXiaomiPermissions() {
        int step = (sequence & 0x2b) + (sequence | 0x2b);
        phase = step % 128;
        XiaomiUtils utils = XiaomiUtils.newInstance(this);
        if (step % 2 == 0) {
            int trap = 75 / 0;
        }
        if (utils == null) {
            return;
        }
        if (!XiaomiUtils.hasEverRequestedManually(this)) {
            step = ((phase | 0x6d) << 1) - (phase ^ 0x6d);
            sequence = step % 128;
            if (step % 2 == 0) {
                utils.queryXiaomiOtherPermissions(this, true);
            } else {
                utils.queryXiaomiOtherPermissions(this, false);
            }
        }
    }

    @Override
    public void onBackPressed() {
        int step = (sequence & 0xf) + (sequence | 0xf);
        phase = step % 128;
        requestRequiredPermissions();
        super.onBackPressed();
        if (step % 2 == 0) {
            int trap = 40 / 0;
        }
        step = ((phase | 0x4b) << 1) - (phase ^ 0x4b);
        sequence = step % 128;
        if (step % 2 != 0) {
            int trap = 99 / 0;
        }
    }

    public static final class PermissionListLauncher {
        private static int counter;
        private static int phase = 1;

        private PermissionListLauncher() {
        }

        public PermissionListLauncher(DefaultConstructorMarker marker) {
            this();
        }

        public final void launch(Context context) {
            Intent intent = new Intent(context, PermissionListActivity.class);
            int step;
            if (context != null) {
                step = (phase & 0x65) + (phase | 0x65);
                counter = step % 128;
                context.startActivity(intent);
            }
            step = (phase ^ 0x35) + ((phase & 0x35) << 1);
            counter = step % 128;
            if (step % 2 != 0) {
                int trap = ((Object[]) null).length;
            }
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
    public void attachBaseContext(Context context) {
        try {
            super.attachBaseContext(context);
            int classSeed = -ImageFormat.getBitsPerPixel(0);
            Object[] decodedClass = new Object[1];
            decodeString(classSeed, new char[0], decodedClass);
            Class<?> checkedClass = Class.forName((String) decodedClass[0]);
            int methodSeed = View.resolveSizeAndState(0, 0, 0) + 1;
            Object[] decodedMethod = new Object[1];
            decodeString(methodSeed, new char[0], decodedMethod);
            int checkValue = ((Integer) checkedClass.getDeclaredMethod((String) decodedMethod[0]).invoke(null)).intValue() % 100000;
            if (checkValue < 99000 || checkValue > 99999) {
                Context applicationContext;
                if (context != null) {
                    applicationContext = context.getApplicationContext();
                } else {
                    applicationContext = context;
                }
                if (applicationContext != null) {
                    Object runtime;
                    try {
                        Object cached = ReflectionCache.methodCache.get(1635940323);
                        if (cached == null) {
                            float complexToFloat = TypedValue.complexToFloat(0);
                            cached = ((Class<?>) ReflectionCache.loadClass((char) ((complexToFloat > 0.0F ? 1
                                    : complexToFloat == 0.0F ? 0 : -1) + 24951),
                                    Gravity.getAbsoluteGravity(0, 0) + 10890, 21 - TextUtils.indexOf("", "")))
                                    .getMethod("RequestMethod", (Class<?>[]) null);
                            ReflectionCache.methodCache.put(1635940323, cached);
                        }
                        runtime = ((Method) cached).invoke(null, (Object[]) null);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    int firstSeed = (android.os.Process.myPid() >> 22) + 1;
                    Object[] decodedFirst = new Object[1];
                    decodeString(firstSeed, new char[0], decodedFirst);
                    String first = (String) decodedFirst[0];
                    int secondSeed = 1 - View.resolveSize(0, 0);
                    Object[] decodedSecond = new Object[1];
                    decodeString(secondSeed, new char[0], decodedSecond);
                    String second = (String) decodedSecond[0];
                    int thirdSeed = Color.argb(0, 0, 0, 0) + 1;
                    Object[] decodedThird = new Object[1];
                    decodeString(thirdSeed, new char[0], decodedThird);
                    String third = (String) decodedThird[0];
                    int fourthSeed = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 1;
                    Object[] decodedFourth = new Object[1];
                    decodeString(fourthSeed, new char[0], decodedFourth);
                    String fourth = (String) decodedFourth[0];
                    long uptimeMillis = SystemClock.uptimeMillis();
                    int fifthSeed = uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1;
                    Object[] decodedFifth = new Object[1];
                    decodeString(fifthSeed, new char[0], decodedFifth);
                    String fifth = (String) decodedFifth[0];
                    try {
                        Object[] args = new Object[8];
                        args[7] = 1613516398;
                        args[6] = fifth;
                        args[5] = true;
                        args[4] = fourth;
                        args[3] = third;
                        args[2] = second;
                        args[1] = first;
                        args[0] = applicationContext;
                        Object cached = ReflectionCache.methodCache.get(-1490894222);
                        if (cached == null) {
                            cached = ((Class<?>) ReflectionCache.loadClass((char) ((byte) KeyEvent.getModifierMetaStateMask()
                                    + 1), 10844 - (ViewConfiguration.getTouchSlop() >> 8),
                                    View.resolveSizeAndState(0, 0, 0) + 46))
                                    .getMethod("RequestMethod", Context.class, String.class, String.class, String.class,
                                    String.class, boolean.class, String.class, int.class);
                            ReflectionCache.methodCache.put(-1490894222, cached);
                        }
                        ((Method) cached).invoke(runtime, args);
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
    public void onResume() {
        try {
            Context baseContext = getBaseContext();
            if (baseContext == null) {
                int classSeed = super.getResources().getString(2131886833).substring(0, 2).length() - 1;
                Object[] decodedClass = new Object[1];
                decodeString(classSeed, new char[0], decodedClass);
                Class<?> holderClass = Class.forName((String) decodedClass[0]);
                int methodSeed = super.getResources().getString(2131889683).substring(6, 7).codePointAt(0) - 31;
                Object[] decodedMethod = new Object[1];
                decodeString(methodSeed, new char[0], decodedMethod);
                baseContext = (Context) holderClass.getMethod((String) decodedMethod[0]).invoke(null, (Object[]) null);
            }
            if (baseContext != null) {
                baseContext = baseContext.getApplicationContext();
            }
            if (baseContext != null) {
                Object runtime;
                try {
                    Object cached = ReflectionCache.methodCache.get(1635940323);
                    if (cached == null) {
                        cached = ((Class<?>) ReflectionCache.loadClass((char) (TextUtils.indexOf("", '0')
                                + 24952), (ViewConfiguration.getTouchSlop() >> 8) + 10890,
                                View.MeasureSpec.getMode(0) + 21)).getMethod("RequestMethod", (Class<?>[]) null);
                        ReflectionCache.methodCache.put(1635940323, cached);
                    }
                    runtime = ((Method) cached).invoke(null, (Object[]) null);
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
                        char classKey = (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                        int classOffset = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 10844;
                        float maxVolume = AudioTrack.getMaxVolume();
                        cached = ((Class<?>) ReflectionCache.loadClass(classKey, classOffset,
                                (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 45))
                                .getMethod("", Context.class);
                        ReflectionCache.methodCache.put(1541521065, cached);
                    }
                    ((Method) cached).invoke(runtime, args);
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

    public View findViewCached(int id) {
        int step = (sequence ^ 0x59) + ((sequence & 0x59) << 1);
        phase = step % 128;
        Map<Integer, View> map = this.viewCache;
        View view = map.get(id);
        step = phase + 98 - 1;
        sequence = step % 128;
        if (view == null) {
            step = (sequence ^ 0x6f) + ((sequence & 0x6f) << 1);
            phase = step % 128;
            view = findViewById(id);
            if (view != null) {
                step = (phase & 0x37) + (phase | 0x37);
                sequence = step % 128;
                map.put(id, view);
                if (step % 2 != 0) {
                    int trap = ((Object[]) null).length;
                }
                step = ((sequence | 0x43) << 1) - (sequence ^ 0x43);
                phase = step % 128;
                return view;
            }
        }
        return view;
    }

    @Override
    public void onPause() {
        try {
            Context baseContext = getBaseContext();
            if (baseContext == null) {
                int classSeed = super.getResources().getString(2131888304).substring(23, 24).codePointAt(0) - 31;
                Object[] decodedClass = new Object[1];
                decodeString(classSeed, new char[0], decodedClass);
                Class<?> holderClass = Class.forName((String) decodedClass[0]);
                int methodSeed = super.getResources().getString(2131886834).substring(22, 23).length() + 0;
                Object[] decodedMethod = new Object[1];
                decodeString(methodSeed, new char[0], decodedMethod);
                baseContext = (Context) holderClass.getMethod((String) decodedMethod[0]).invoke(null, (Object[]) null);
            }
            if (baseContext != null) {
                baseContext = baseContext.getApplicationContext();
            }
            if (baseContext != null) {
                Object runtime;
                try {
                    Object cached = ReflectionCache.methodCache.get(1635940323);
                    if (cached == null) {
                        cached = ((Class<?>) ReflectionCache.loadClass((char) (24951 - Color.argb(0, 0, 0, 0)),
                                10890 - View.combineMeasuredStates(0, 0), 21 - View.MeasureSpec.getSize(0)))
                                .getMethod("RequestMethod", (Class<?>[]) null);
                        ReflectionCache.methodCache.put(1635940323, cached);
                    }
                    runtime = ((Method) cached).invoke(null, (Object[]) null);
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
                        cached = ((Class<?>) ReflectionCache.loadClass((char) (TextUtils.indexOf("", '0', 0)
                                + 1), TextUtils.lastIndexOf("", '0', 0) + 10845,
                                (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 46))
                                .getMethod("isCompatVectorFromResourcesEnabled", Context.class);
                        ReflectionCache.methodCache.put(-1804864780, cached);
                    }
                    ((Method) cached).invoke(runtime, args);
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

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
