/*
 * Base activity that keeps every live instance in a shared static list, so static helpers can
 * finish them all or send a back press to the newest one; once closeAll has set its flag, the
 * process is killed when the list empties. When the base context is attached, the activity asks
 * the application object to inject its managers, unless DMAController reports a stopped state.
 * onCreate, onPause and onResume each build class and method names at runtime through decodeString
 * and decodeLiteral, resolve them by reflection, cache the Method objects in
 * Reflector.methodCache, and call them with the application context before the superclass
 * callback. It also builds an about dialog, hands task scheduling and logging to the application,
 * and rethrows checked exceptions unchecked through sneakyThrow.
 */
package org.fenberex.dialmyapp.app;

import android.app.ActivityManager;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.ApplicationInfo;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import java.lang.reflect.Method;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.braledex.android.auth.ui.R;
import org.fenberex.dialmyapp.api.DMAController;
import org.fenberex.dialmyapp.util.ITypedCallback;
import org.fenberex.dialmyapp.util.IconManager;

import internal.AppResources;
import internal.DeviceFeatures;
import internal.IndexHolder;
import internal.Reflector;

/**
 * @exclude
 */
public class AppAwareActivity extends AppCompatActivity {
        /**
         * Simple name of the runtime subclass, fixed at construction and passed as a format
         * argument by every logging method below.
         */
        public final String name;

        /**
         * Live instances in the order they were registered: onCreate adds each one just before
         * super.onCreate, and onDestroy removes it. onBackPressedTopProfile treats the last
         * element as the top activity, so insertion order matters.
         */
        private static final List<AppAwareActivity> running = Collections.synchronizedList(new LinkedList<AppAwareActivity>());
        /**
         * Set to true by closeAll and never reset in this class. It is volatile because closeAll
         * may run on any thread, while onDestroy reads the flag on the UI thread.
         */
        private static volatile boolean closing = false;
        /**
         * Opaque black in ARGB form: alpha 0xFF and all colour channels zero.
         */
        public static final int ACTION_BAR_BACKGROUND_COLOR = 0xFF000000;

        /**
         * getClass() returns the concrete subclass, so an instance of a subclass named
         * MainActivity gets the name "MainActivity", not "AppAwareActivity".
         */
        public AppAwareActivity() {
            name = getClass().getSimpleName();
        }

        /**
         * Extra keys are kept protected so subclasses building or reading intents share the same
         * key strings.
         */
        protected static final String EXTRA_ICON = "icon";
        protected static final String EXTRA_TITLE = "title";

        /**
         * Set only by injectDMA. It stays null when DMAController reports stopped or InjectingRef
         * returns null. execute, executeDelayed, getAlertInfoBuilder and the instance-based
         * logging methods dereference it, so they need injection to have succeeded.
         */
        public BaseApplication application;
        protected IconManager iconManager;
        /**
         * injectDMA calls setOnAir on this field right after application.inject(this), so inject
         * must have assigned it by then.
         */
        protected OnAirManager onAirManager;

        /**
         * Same as the two-argument form with clearRecents set to false, so the recents entry is
         * left alone.
         */
        public static void closeAll(final BaseApplication application){
            closeAll(application, false);
        }

        /**
         * The flag is set before the work is posted, so any onDestroy that empties the list
         * afterwards kills the process. Each finished activity removes itself in onDestroy, and
         * the last one to leave triggers the kill.
         */
        public static void closeAll(final BaseApplication application, final boolean clearRecents){
            closing = true;
            // finish() only schedules destruction and onDestroy runs later on the UI thread, so
            // the loop does not see the list shrink underneath it.
            application.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    for(AppAwareActivity activity : running){
                        activity.finish();
                    }
                    // When requested, only the first task returned by getAppTasks is marked as
                    // excluded from recents. A null service or an empty task list skips this step
                    // without error.
                    if (clearRecents){
                        ActivityManager am = (ActivityManager) application.getSystemService(Context.ACTIVITY_SERVICE);
                        if (am != null) {
                            List<ActivityManager.AppTask> tasks = am.getAppTasks();
                            if (tasks != null && tasks.size() > 0) {
                                tasks.get(0).setExcludeFromRecents(true);
                            }
                        }
                    }
                }
            });
        }
        /**
         * Injection runs here, before onCreate and every later lifecycle callback, so injected
         * fields are ready before any of them runs.
         */
        @Override
        public void attachBaseContext(Context base) {
            super.attachBaseContext(base);
            injectDMA(base);
        }

        /**
         * Does nothing if the controller reports a stopped state for the given context. Otherwise
         * it injects, marks the on-air manager on, then starts the application, in that order,
         * because setOnAir needs the injected field.
         */
        protected void injectDMA(Context base) {
                if (DMAController.getStoppedState(base)) {
                        return;
                }
                // A null result skips injection entirely and leaves application and the injected
                // managers unset.
                application = InjectingRef.getApplicationInstance(this);
                if (application != null) {
                        application.inject(this);
                        onAirManager.setOnAir(true);
                        application.startup();
                }

        }

        @Override
        public void onCreate(Bundle savedInstanceState) {
            // The whole body sits in one try so that checked Throwables from the reflective calls
            // reach sneakyThrow and leave the method unchanged, without being declared.
            try {
                // The ApplicationInfo is fetched reflectively through decoded class and method names
                ApplicationInfo appInfo;
                // decodeLiteral runs twice to build a class name and a no-argument method name,
                // which is then invoked on this activity to get an ApplicationInfo. The catch
                // unwraps InvocationTargetException, so the invoked method's own exception
                // propagates rather than the wrapper. The same block is repeated before every
                // later use of targetSdkVersion.
                try {
                    byte ownerKey = literalTable[41];
                    byte ownerOffset = (byte) (ownerKey - 1);
                    Object[] ownerName = new Object[1];
                    decodeLiteral(ownerKey, ownerOffset, (byte) -ownerOffset, ownerName);
                    Class<?> ownerClass = Class.forName((String) ownerName[0]);
                    byte getterKey = (byte) (literalTable[5] - 1);
                    byte getterOffset = literalTable[0];
                    byte getterSeed = literalTable[41];
                    Object[] getterName = new Object[1];
                    decodeLiteral(getterKey, getterOffset, getterSeed, getterName);
                    appInfo = (ApplicationInfo) ownerClass.getMethod((String) getterName[0], null).invoke(this, null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // The target SDK version feeds the arguments of decodeString, so changing the
                // app's targetSdkVersion changes the decoded names and the classes they resolve
                // to.
                int checkClassLength = appInfo.targetSdkVersion - 15;
                // Resource ids appear as raw integers. Only the lengths and code points of
                // substrings are used, so the resource text must be long enough. Here substring(0,
                // 2) needs at least two characters, or a StringIndexOutOfBoundsException is
                // thrown.
                char checkClassKey = (char) (super.getResources().getString(2131886833).substring(0, 2).length() + 63699);
                int checkClassOffset = super.getResources().getString(2131886835).substring(0, 9).codePointAt(5) - 121;
                Object[] checkClassName = new Object[1];
                // The decoded name comes back in checkClassName[0]. If Class.forName cannot find
                // it, the ClassNotFoundException leaves onCreate through sneakyThrow.
                decodeString(checkClassLength, checkClassKey, checkClassOffset, checkClassName);
                Class<?> checkClass = Class.forName((String) checkClassName[0]);
                ApplicationInfo checkLengthInfo;
                try {
                    byte ownerKey = literalTable[41];
                    byte ownerOffset = (byte) (ownerKey - 1);
                    Object[] ownerName = new Object[1];
                    decodeLiteral(ownerKey, ownerOffset, (byte) -ownerOffset, ownerName);
                    Class<?> ownerClass = Class.forName((String) ownerName[0]);
                    byte getterKey = (byte) (literalTable[5] - 1);
                    byte getterOffset = literalTable[0];
                    byte getterSeed = literalTable[41];
                    Object[] getterName = new Object[1];
                    decodeLiteral(getterKey, getterOffset, getterSeed, getterName);
                    checkLengthInfo = (ApplicationInfo) ownerClass.getMethod((String) getterName[0], null).invoke(this, null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                int checkMethodLength = checkLengthInfo.targetSdkVersion - 28;
                char checkMethodKey = (char) ExpandableListView.getPackedPositionGroup(0L);
                ApplicationInfo checkOffsetInfo;
                try {
                    byte ownerKey = literalTable[41];
                    byte ownerOffset = (byte) (ownerKey - 1);
                    Object[] ownerName = new Object[1];
                    decodeLiteral(ownerKey, ownerOffset, (byte) -ownerOffset, ownerName);
                    Class<?> ownerClass = Class.forName((String) ownerName[0]);
                    byte getterKey = (byte) (literalTable[5] - 1);
                    byte getterOffset = literalTable[0];
                    byte getterSeed = literalTable[41];
                    Object[] getterName = new Object[1];
                    decodeLiteral(getterKey, getterOffset, getterSeed, getterName);
                    checkOffsetInfo = (ApplicationInfo) ownerClass.getMethod((String) getterName[0], null).invoke(this, null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                int checkMethodOffset = checkOffsetInfo.targetSdkVersion - 15;
                Object[] checkMethodName = new Object[1];
                decodeString(checkMethodLength, checkMethodKey, checkMethodOffset, checkMethodName);
                // Calls a static no-argument method on the loaded class, unboxes its Integer
                // result and keeps the remainder modulo 100000. For example, 1299500 gives 99500,
                // which skips the block below, while 1250000 gives 50000, which enters it. A
                // negative result yields a negative remainder, which also enters it.
                int checkValue = ((Integer) checkClass.getDeclaredMethod((String) checkMethodName[0]).invoke(null)).intValue() % 100000;
                if (checkValue < 99000 || checkValue > 99999) {
                    // After attachBaseContext the base context is normally set. The reflective
                    // fallback below runs only when it is null.
                    Context baseContext = getBaseContext();
                    if (baseContext == null) {
                        // Falls back to a context returned by a reflectively resolved static method
                        int contextClassLength = getPackageName().codePointAt(7) - 89;
                        char contextClassKey = (char) ((super.getResources().getInteger(2131361896) & ~0x14) + 58841);
                        ApplicationInfo contextClassInfo;
                        try {
                            byte ownerKey = literalTable[41];
                            byte ownerOffset = (byte) (ownerKey - 1);
                            Object[] ownerName = new Object[1];
                            decodeLiteral(ownerKey, ownerOffset, (byte) -ownerOffset, ownerName);
                            Class<?> ownerClass = Class.forName((String) ownerName[0]);
                            byte getterKey = (byte) (literalTable[5] - 1);
                            byte getterOffset = literalTable[0];
                            byte getterSeed = literalTable[41];
                            Object[] getterName = new Object[1];
                            decodeLiteral(getterKey, getterOffset, getterSeed, getterName);
                            contextClassInfo = (ApplicationInfo) ownerClass.getMethod((String) getterName[0], null).invoke(this, null);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        int contextClassOffset = contextClassInfo.targetSdkVersion - 10;
                        Object[] contextClassName = new Object[1];
                        decodeString(contextClassLength, contextClassKey, contextClassOffset, contextClassName);
                        Class<?> contextClass = Class.forName((String) contextClassName[0]);
                        ApplicationInfo contextLengthInfo;
                        try {
                            byte ownerKey = literalTable[41];
                            byte ownerOffset = (byte) (ownerKey - 1);
                            Object[] ownerName = new Object[1];
                            decodeLiteral(ownerKey, ownerOffset, (byte) -ownerOffset, ownerName);
                            Class<?> ownerClass = Class.forName((String) ownerName[0]);
                            byte getterKey = (byte) (literalTable[5] - 1);
                            byte getterOffset = literalTable[0];
                            byte getterSeed = literalTable[41];
                            Object[] getterName = new Object[1];
                            decodeLiteral(getterKey, getterOffset, getterSeed, getterName);
                            contextLengthInfo = (ApplicationInfo) ownerClass.getMethod((String) getterName[0], null).invoke(this, null);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        int contextMethodLength = contextLengthInfo.targetSdkVersion - 15;
                        ApplicationInfo contextKeyInfo;
                        try {
                            byte ownerKey = literalTable[41];
                            byte ownerOffset = (byte) (ownerKey - 1);
                            Object[] ownerName = new Object[1];
                            decodeLiteral(ownerKey, ownerOffset, (byte) -ownerOffset, ownerName);
                            Class<?> ownerClass = Class.forName((String) ownerName[0]);
                            byte getterKey = (byte) (literalTable[5] - 1);
                            byte getterOffset = literalTable[0];
                            byte getterSeed = literalTable[41];
                            Object[] getterName = new Object[1];
                            decodeLiteral(getterKey, getterOffset, getterSeed, getterName);
                            contextKeyInfo = (ApplicationInfo) ownerClass.getMethod((String) getterName[0], null).invoke(this, null);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        char contextMethodKey = (char) (contextKeyInfo.targetSdkVersion - 33);
                        int contextMethodOffset = super.getResources().getString(2131886835).substring(0, 9).codePointAt(6) - 16;
                        Object[] contextMethodName = new Object[1];
                        decodeString(contextMethodLength, contextMethodKey, contextMethodOffset, contextMethodName);
                        // invoke is given a null receiver, so the resolved method has to be static
                        // and return a Context.
                        baseContext = (Context) contextClass.getMethod((String) contextMethodName[0]).invoke(null, (Object[]) null);
                    }
                    if (baseContext != null) {
                        // The application context is what gets passed on, never the activity
                        // itself. If no context can be found, the service calls are skipped and
                        // creation continues.
                        baseContext = baseContext.getApplicationContext();
                    }
                    if (baseContext != null) {
                        Object service;
                        try {
                            // Resolved Method objects are cached by integer key. The first call
                            // loads the class through Reflector.loadClass and stores the method,
                            // and later calls reuse it. onPause and onResume use this same key
                            // with different argument expressions, so all three sites must resolve
                            // the same method.
                            Object cached = Reflector.methodCache.get(1635940323);
                            if (cached == null) {
                                cached = ((Class) Reflector.loadClass((char) (24951
                                        - TextUtils.getTrimmedLength("")),
                                        (ViewConfiguration.getTapTimeout() >> 16) + 10890, View.MeasureSpec.getSize(0) + 21))
                                        .getMethod("RequestMethod", null);
                                Reflector.methodCache.put(1635940323, cached);
                            }
                            // A static no-argument call whose result becomes the receiver for the
                            // call below.
                            service = ((Method) cached).invoke(null, null);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        // Five string arguments are built with decodeString from package-name code
                        // points, resource strings and framework return values. Renaming the
                        // package or editing those resources changes the decoded text.
                        int firstLength = getPackageName().codePointAt(5) - 61;
                        char firstKey = (char) (getPackageName().codePointAt(1) + 20968);
                        int firstOffset = super.getResources().getString(2131886834).substring(22, 23).codePointAt(0) + 35;
                        Object[] firstOut = new Object[1];
                        decodeString(firstLength, firstKey, firstOffset, firstOut);
                        String firstArg = (String) firstOut[0];
                        int secondLength = 64 - ExpandableListView.getPackedPositionGroup(0L);
                        char secondKey = (char) (TextUtils.lastIndexOf("", '0', 0) + 42142);
                        int secondOffset = getPackageName().codePointAt(1) + 1;
                        Object[] secondOut = new Object[1];
                        decodeString(secondLength, secondKey, secondOffset, secondOut);
                        String secondArg = (String) secondOut[0];
                        ApplicationInfo thirdLengthInfo;
                        try {
                            byte ownerKey = literalTable[41];
                            byte ownerOffset = (byte) (ownerKey - 1);
                            Object[] ownerName = new Object[1];
                            decodeLiteral(ownerKey, ownerOffset, (byte) -ownerOffset, ownerName);
                            Class<?> ownerClass = Class.forName((String) ownerName[0]);
                            byte getterKey = (byte) (literalTable[5] - 1);
                            byte getterOffset = literalTable[0];
                            byte getterSeed = literalTable[41];
                            Object[] getterName = new Object[1];
                            decodeLiteral(getterKey, getterOffset, getterSeed, getterName);
                            thirdLengthInfo = (ApplicationInfo) ownerClass.getMethod((String) getterName[0], null).invoke(this, null);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        // This length comes from targetSdkVersion plus a constant, so it grows
                        // with the target SDK.
                        int thirdLength = thirdLengthInfo.targetSdkVersion + 31;
                        char thirdKey = (char) (super.getResources().getString(R.string.mtrl_picker_date_header_selected)
                                .substring(0, 4).length() + 42974);
                        int thirdOffset = super.getResources().getString(2131886835).substring(0, 9).codePointAt(3) + 71;
                        Object[] thirdOut = new Object[1];
                        decodeString(thirdLength, thirdKey, thirdOffset, thirdOut);
                        String thirdArg = (String) thirdOut[0];
                        // substring(0, 5).length() is 5 whenever that resource string has at least
                        // five characters; a shorter string throws.
                        int fourthLength = super.getResources().getString(2131889123).substring(0, 5).length() + 57;
                        char fourthKey = (char) (62708 - (ViewConfiguration.getPressedStateDuration() >> 16));
                        int fourthOffset = getPackageName().codePointAt(9) + 122;
                        Object[] fourthOut = new Object[1];
                        decodeString(fourthLength, fourthKey, fourthOffset, fourthOut);
                        String fourthArg = (String) fourthOut[0];
                        int fifthLength = (ViewConfiguration.getTapTimeout() >> 16) + 6;
                        char fifthKey = (char) (super.getResources().getString(2131889683).substring(6, 7).length() + 21620);
                        int fifthOffset = (super.getResources().getInteger(2131361867) & ~0x2b0) + 49;
                        Object[] fifthOut = new Object[1];
                        decodeString(fifthLength, fifthKey, fifthOffset, fifthOut);
                        String fifthArg = (String) fifthOut[0];
                        try {
                            // Elements are filled from last to first, but each index matches the
                            // parameter types given to getMethod: Context, four Strings, boolean,
                            // String, int. The boolean and int are autoboxed here and unboxed by
                            // invoke.
                            Object[] startArgs = new Object[8];
                            startArgs[7] = 1613516398;
                            startArgs[6] = fifthArg;
                            startArgs[5] = true;
                            startArgs[4] = fourthArg;
                            startArgs[3] = thirdArg;
                            startArgs[2] = secondArg;
                            startArgs[1] = firstArg;
                            startArgs[0] = baseContext;
                            // This key is used only here. The method it caches takes the eight
                            // arguments above and is called on the service object.
                            Object cached = Reflector.methodCache.get(-1490894222);
                            if (cached == null) {
                                cached = ((Class) Reflector.loadClass((char) ((byte) KeyEvent.getModifierMetaStateMask()
                                        + 1), TextUtils.getTrimmedLength("") + 10844, 46 - Color.blue(0)))
                                        .getMethod("RequestMethod", Context.class, String.class, String.class, String.class,
                                        String.class, boolean.class, String.class, int.class);
                                Reflector.methodCache.put(-1490894222, cached);
                            }
                            ((Method) cached).invoke(service, startArgs);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    }
                }
                // The activity joins the running list only after the reflective block completes.
                // If that block throws, the activity is never registered, so closeAll and
                // onBackPressedTopProfile cannot reach it.
                running.add(this);
                super.onCreate(savedInstanceState);
                // On devices with task descriptions, the launcher icon and app name are set as the
                // recents title and icon.
                if (DeviceFeatures.hasTaskDescription){
                        Bitmap icon = BitmapFactory.decodeResource(getResources(),
                                        AppResources.drawable.dma_dialmyapp_ic_launcher);
                        String title = getString(AppResources.string.dialmyapp_name);
                        setTaskDescription(new ActivityManager.TaskDescription(title, icon));
                }
            } catch (Throwable thrown) {
                // sneakyThrow always throws, so the throw keyword here exists only to satisfy the
                // compiler's definite-return check.
                throw sneakyThrow(thrown);
            }
        }

        /**
         * The instance is removed before the check, so destroying the last activity after closeAll
         * ends the process. Without the closing flag, an ordinary back-out leaves the process
         * running. When the process is killed, super.onDestroy is not reached.
         */
        @Override
        public void onDestroy() {
            running.remove(this);
            if(running.isEmpty() && closing){
                android.os.Process.killProcess(android.os.Process.myPid());
            }
            super.onDestroy();
        }

        /**
         * Repeats onCreate's context lookup and service resolution, then calls a method that takes
         * one Context on the service. super.onPause runs last, and only if every reflective step
         * succeeded.
         */
        @Override
        public void onPause() {
            try {
                Context baseContext = getBaseContext();
                if (baseContext == null) {
                    // Falls back to a context returned by a reflectively resolved static method
                    ApplicationInfo contextClassInfo;
                    try {
                        byte ownerKey = literalTable[41];
                        byte ownerOffset = (byte) (ownerKey - 1);
                        Object[] ownerName = new Object[1];
                        decodeLiteral(ownerKey, ownerOffset, (byte) -ownerOffset, ownerName);
                        Class<?> ownerClass = Class.forName((String) ownerName[0]);
                        byte getterKey = (byte) (literalTable[5] - 1);
                        byte getterOffset = literalTable[0];
                        byte getterSeed = literalTable[41];
                        Object[] getterName = new Object[1];
                        decodeLiteral(getterKey, getterOffset, getterSeed, getterName);
                        contextClassInfo = (ApplicationInfo) ownerClass.getMethod((String) getterName[0], null).invoke(this, null);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // The arithmetic differs from the fallback in onCreate, but it feeds the same
                    // decodeString routine to get the class name for this call site.
                    int contextClassLength = contextClassInfo.targetSdkVersion - 7;
                    char contextClassKey = (char) (getPackageName().codePointAt(6) + 58955);
                    int contextClassOffset = super.getResources().getString(2131886835).substring(0, 9).length() + 14;
                    Object[] contextClassName = new Object[1];
                    decodeString(contextClassLength, contextClassKey, contextClassOffset, contextClassName);
                    Class<?> contextClass = Class.forName((String) contextClassName[0]);
                    ApplicationInfo contextLengthInfo;
                    try {
                        byte ownerKey = literalTable[41];
                        byte ownerOffset = (byte) (ownerKey - 1);
                        Object[] ownerName = new Object[1];
                        decodeLiteral(ownerKey, ownerOffset, (byte) -ownerOffset, ownerName);
                        Class<?> ownerClass = Class.forName((String) ownerName[0]);
                        byte getterKey = (byte) (literalTable[5] - 1);
                        byte getterOffset = literalTable[0];
                        byte getterSeed = literalTable[41];
                        Object[] getterName = new Object[1];
                        decodeLiteral(getterKey, getterOffset, getterSeed, getterName);
                        contextLengthInfo = (ApplicationInfo) ownerClass.getMethod((String) getterName[0], null).invoke(this, null);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    int contextMethodLength = contextLengthInfo.targetSdkVersion - 15;
                    ApplicationInfo contextKeyInfo;
                    try {
                        byte ownerKey = literalTable[41];
                        byte ownerOffset = (byte) (ownerKey - 1);
                        Object[] ownerName = new Object[1];
                        decodeLiteral(ownerKey, ownerOffset, (byte) -ownerOffset, ownerName);
                        Class<?> ownerClass = Class.forName((String) ownerName[0]);
                        byte getterKey = (byte) (literalTable[5] - 1);
                        byte getterOffset = literalTable[0];
                        byte getterSeed = literalTable[41];
                        Object[] getterName = new Object[1];
                        decodeLiteral(getterKey, getterOffset, getterSeed, getterName);
                        contextKeyInfo = (ApplicationInfo) ownerClass.getMethod((String) getterName[0], null).invoke(this, null);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    char contextMethodKey = (char) (contextKeyInfo.targetSdkVersion - 33);
                    // View.MeasureSpec.getSize extracts the size bits of a measure spec, and the
                    // spec passed here is 0.
                    int contextMethodOffset = View.MeasureSpec.getSize(0) + 49;
                    Object[] contextMethodName = new Object[1];
                    decodeString(contextMethodLength, contextMethodKey, contextMethodOffset, contextMethodName);
                    baseContext = (Context) contextClass.getMethod((String) contextMethodName[0]).invoke(null, (Object[]) null);
                }
                if (baseContext != null) {
                    baseContext = baseContext.getApplicationContext();
                }
                if (baseContext != null) {
                    Object service;
                    try {
                        // Same cache key as in onCreate and onResume. Whichever callback runs
                        // first fills it, and the loadClass arguments here are computed
                        // differently but must name the same class.
                        Object cached = Reflector.methodCache.get(1635940323);
                        if (cached == null) {
                            char classKey = (char) (TextUtils.lastIndexOf("", '0', 0) + 24952);
                            int classStart = 10890 - Color.green(0);
                            // The sign idiom (x < 0 ? -1 : x == 0 ? 0 : 1) maps a value to -1, 0
                            // or 1. A packed position of 0 contributes 0, so the last loadClass
                            // argument becomes 22.
                            long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                            cached = ((Class) Reflector.loadClass(classKey, classStart,
                                    (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 22))
                                    .getMethod("RequestMethod", null);
                            Reflector.methodCache.put(1635940323, cached);
                        }
                        service = ((Method) cached).invoke(null, null);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    try {
                        Object[] pauseArgs = {baseContext};
                        // Key used only by onPause. The cached method takes a single Context and
                        // is invoked on the service object with the application context.
                        Object cached = Reflector.methodCache.get(-1804864780);
                        if (cached == null) {
                            cached = ((Class) Reflector.loadClass((char) (ViewConfiguration.getJumpTapTimeout()
                                    >> 16), View.getDefaultSize(0, 0) + 10844, KeyEvent.keyCodeFromString("") + 46))
                                    .getMethod("isCompatVectorFromResourcesEnabled", Context.class);
                            Reflector.methodCache.put(-1804864780, cached);
                        }
                        ((Method) cached).invoke(service, pauseArgs);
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

        /**
         * Mirrors onPause: resolve a context, fetch the service through the shared cache key, call
         * its per-resume method with the application context, then call super.onResume.
         */
        @Override
        public void onResume() {
            try {
                Context baseContext = getBaseContext();
                if (baseContext == null) {
                    // Falls back to a context returned by a reflectively resolved static method
                    ApplicationInfo contextClassInfo;
                    try {
                        byte ownerKey = literalTable[41];
                        byte ownerOffset = (byte) (ownerKey - 1);
                        Object[] ownerName = new Object[1];
                        decodeLiteral(ownerKey, ownerOffset, (byte) -ownerOffset, ownerName);
                        Class<?> ownerClass = Class.forName((String) ownerName[0]);
                        byte getterKey = (byte) (literalTable[5] - 1);
                        byte getterOffset = literalTable[0];
                        byte getterSeed = literalTable[41];
                        Object[] getterName = new Object[1];
                        decodeLiteral(getterKey, getterOffset, getterSeed, getterName);
                        contextClassInfo = (ApplicationInfo) ownerClass.getMethod((String) getterName[0], null).invoke(this, null);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    int contextClassLength = contextClassInfo.targetSdkVersion - 7;
                    char contextClassKey = (char) ((ViewConfiguration.getKeyRepeatTimeout() >> 16) + 59001);
                    // The resource comes from another library's R class. Only the code point at
                    // index 2 of its first four characters is used, so the text must have at least
                    // four characters.
                    int contextClassOffset = super.getResources().getString(com.conviva.playerinterface.R.string.exo_track_resolution)
                            .substring(0, 4).codePointAt(2) - 13;
                    Object[] contextClassName = new Object[1];
                    decodeString(contextClassLength, contextClassKey, contextClassOffset, contextClassName);
                    Class<?> contextClass = Class.forName((String) contextClassName[0]);
                    ApplicationInfo contextLengthInfo;
                    try {
                        byte ownerKey = literalTable[41];
                        byte ownerOffset = (byte) (ownerKey - 1);
                        Object[] ownerName = new Object[1];
                        decodeLiteral(ownerKey, ownerOffset, (byte) -ownerOffset, ownerName);
                        Class<?> ownerClass = Class.forName((String) ownerName[0]);
                        byte getterKey = (byte) (literalTable[5] - 1);
                        byte getterOffset = literalTable[0];
                        byte getterSeed = literalTable[41];
                        Object[] getterName = new Object[1];
                        decodeLiteral(getterKey, getterOffset, getterSeed, getterName);
                        contextLengthInfo = (ApplicationInfo) ownerClass.getMethod((String) getterName[0], null).invoke(this, null);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    int contextMethodLength = contextLengthInfo.targetSdkVersion - 15;
                    // substring(42, 43) requires the resource string to have at least 43
                    // characters. One character minus one makes this key 0 whenever that holds.
                    char contextMethodKey = (char) (super.getResources().getString(2131886878).substring(42, 43).length() - 1);
                    int contextMethodOffset = TextUtils.lastIndexOf("", '0', 0) + 50;
                    Object[] contextMethodName = new Object[1];
                    decodeString(contextMethodLength, contextMethodKey, contextMethodOffset, contextMethodName);
                    baseContext = (Context) contextClass.getMethod((String) contextMethodName[0]).invoke(null, (Object[]) null);
                }
                if (baseContext != null) {
                    baseContext = baseContext.getApplicationContext();
                }
                if (baseContext != null) {
                    Object service;
                    try {
                        Object cached = Reflector.methodCache.get(1635940323);
                        if (cached == null) {
                            cached = ((Class) Reflector.loadClass((char) (24951
                                    - (ViewConfiguration.getMaximumFlingVelocity() >> 16)),
                                    (ViewConfiguration.getTapTimeout() >> 16) + 10890,
                                    View.MeasureSpec.makeMeasureSpec(0, 0) + 21)).getMethod("RequestMethod", null);
                            Reflector.methodCache.put(1635940323, cached);
                        }
                        service = ((Method) cached).invoke(null, null);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    try {
                        Object[] resumeArgs = {baseContext};
                        // Key used only by onResume. Like the onPause call, the cached method
                        // takes a single Context argument.
                        Object cached = Reflector.methodCache.get(1541521065);
                        if (cached == null) {
                            char classKey = (char) Color.green(0);
                            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                            cached = ((Class) Reflector.loadClass(classKey,
                                    (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 10843,
                                    KeyEvent.keyCodeFromString("") + 46)).getMethod("", Context.class);
                            Reflector.methodCache.put(1541521065, cached);
                        }
                        ((Method) cached).invoke(service, resumeArgs);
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

        /**
         * Delegates straight to the application and requires injection to have set application.
         */
        public void execute(Runnable task) {
                application.execute(task);
        }

        /**
         * The task is wrapped so that, once the delay has passed, it is handed to
         * application.execute. It runs wherever execute sends it, not on the thread that fired the
         * delay. The method is final, so subclasses cannot change this scheduling.
         */
        public final void executeDelayed(final Runnable task, long delay, TimeUnit unit) {
                application.executeDelayed(new Runnable() {
                        @Override
                        public void run() {
                                application.execute(task);
                        }
                }, delay, unit);
        }

        /**
         * Does nothing while the controller reports a stopped state. Otherwise it builds the
         * dialog and shows it immediately, so it must be called on the UI thread.
         */
        public void showAppInfo(String title, String iconUrl) {
                if (DMAController.getStoppedState(getApplicationContext())) {
                        return;
                }
                AlertDialog.Builder builder = getAlertInfoBuilder(title, iconUrl);
                builder.create().show();
        }

        /**
         * Inflates the about layout and fills the version line as versionName plus build code. For
         * example, versionName "2.1" and versionCode 45 give "2.1 (build: 45)", which is inserted
         * into the about_version format. A null title falls back to the app name.
         */
        private AlertDialog.Builder getAlertInfoBuilder(String title, String iconUrl) {
                BaseApplication.i("app aware activity getAlertInfoBuider");
                DiscoveryManager discoveryManager = application.get(DiscoveryManager.class);
                View view = LayoutInflater.from(this).inflate(AppResources.layout.dma_about, null);
                TextView versionTextView = (TextView)view.findViewById(AppResources.id.version);
                versionTextView.setText(String.format(getString(AppResources.string.about_version), discoveryManager.versionName() + " (build: " + discoveryManager.versionCode() + ")"));
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                if (title == null) {
                        builder.setTitle(AppResources.string.dialmyapp_name);
                } else {
                        builder.setTitle(title);
                }
                if (iconUrl == null) {
                        builder.setIcon(AppResources.drawable.dma_dialmyapp_ic_launcher);
                } else {
                        // When an icon URL is given, the bitmap comes from iconManager through a
                        // typed await callback. A null result falls back to the launcher icon, the
                        // same icon used when no URL is given.
                        ITypedCallback.Await<Bitmap> await = new ITypedCallback.Await<Bitmap>();
                        iconManager.getData(iconUrl, await);
                        Bitmap bitmap = await.await(null);
                        if (bitmap != null) {
                                builder.setIcon(new BitmapDrawable(bitmap));
                        } else {
                                builder.setIcon(AppResources.drawable.dma_dialmyapp_ic_launcher);
                        }
                }

                // The dialog can be cancelled with back or an outside tap, and its only button
                // dismisses it without any other action.
                return builder
                        .setCancelable(true)
                        .setView(view)
                        .setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dlg, int i) {
                                        dlg.dismiss();
                                }
                        });
        }

        // Logging

        public void i(Throwable t) {
                // The info, warning and e(String) variants call static BaseApplication methods, so
                // they work before injection. The e, d and v variants that use the application
                // field need it to be set.
                BaseApplication.i(String.format("",name,t.getMessage()),t);
        }

        public void i(String msg) {
                BaseApplication.i(String.format("",name,msg));
        }

        public void i(String msg, Throwable t) {
                BaseApplication.i(String.format("",name,msg), t);
        }

        public void e(Throwable t) {
                // Goes through the instance field, so it throws if injection never set
                // application.
                application.e(String.format("",name,t.getMessage()), t);
        }

        public void e(String msg) {
                BaseApplication.e(String.format("",name,msg));
        }

        public void e(String msg, Throwable t) {
                application.e(String.format("",name,msg), t);
        }

        public void d(Throwable t) {
                application.d(String.format("",name,t.getMessage()), t);
        }

        public void d(String msg) {
                application.d(String.format("",name,msg));
        }

        public void d(String msg, Throwable t) {
                application.d(String.format("",name,msg), t);
        }

        public void v(Throwable t) {
                application.v(String.format("",name,t.getMessage()), t);
        }

        public void v(String msg) {
                application.v(String.format("",name,msg));
        }

        public void v(String msg, Throwable t) {
                application.v(String.format("",name,msg), t);
        }

        public void w(Throwable t) {
                BaseApplication.w(String.format("",name,t.getMessage()), t);
        }

        public void w(String msg) {
                BaseApplication.w(String.format("",name,msg));
        }

        public void w(String msg, Throwable t) {
                BaseApplication.w(String.format("",name,msg), t);
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }

        /**
         * Posted to the UI thread, where onBackPressed has to run. The last element of running is
         * the most recently registered live activity. An empty list does nothing, and any
         * exception is caught and logged instead of propagating.
         */
        public static void onBackPressedTopProfile(final BaseApplication application){
                application.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                                try{
                                        if(!running.isEmpty()){
                                                running.get(running.size()-1).onBackPressed();
                                        }
                                } catch (Exception e){
                                        BaseApplication.i("onBackPressed err: " + e.getLocalizedMessage());
                                }
                        }
                });
        }

        @Override
        public Context getApplicationContext() {
                // Plain pass-through to the superclass. The lifecycle code calls getBaseContext
                // and getResources through these public overrides.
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

    /**
     * Source bytes for decodeLiteral. Callers also read fixed entries 0, 5 and 41 of this array to
     * build that method's keys.
     */
    public static final byte[] literalTable = new byte[]{};
    public static final int RESERVED_VALUE = 16;

    /**
     * Characters that decodeString reads starting at its offset argument, one per part. Filled by
     * initDecodeState.
     */
    private static char[] decodeTable;
    /**
     * Seed passed unchanged to the per-part decoder for every character decodeString produces.
     */
    private static long keySeed;

    static {
        // Runs once at class initialisation, so the decoding state exists before any instance's
        // onCreate calls decodeString.
        initDecodeState();
    }

    /**
     * Produces totalParts characters in two passes. The first reads a char from decodeTable at
     * partsPerNameStep plus the index, converts it to a long through one cached reflective method,
     * then combines it with the index, keySeed and keyChar through another. The second pass
     * narrows each long to a char. The result is returned through nameOut[0].
     */
    private static void decodeString(int totalParts, char keyChar, int partsPerNameStep, Object[] nameOut) {
        try {
            IndexHolder partIndex = new IndexHolder();
            long[] decodedParts = new long[totalParts];
            partIndex.index = 0;
            // The index is advanced by the reflectively invoked step method
            while (partIndex.index < totalParts) {
                // The index is captured before the reflective calls, so the decoded value is
                // stored in the slot this iteration began with.
                int currentPart = partIndex.index;
                char nameTableChar = decodeTable[partsPerNameStep + partIndex.index];
                long rawPart = 0;
                try {
                    Method partReader = (Method) Reflector.methodCache.get(-765949735);
                    if (partReader == null) {
                        partReader = ((Class) Reflector.loadClass((char) (-1 - android.os.Process.getGidForName("")), android.os.Process.getGidForName("") + 1529, 13 - ImageFormat.getBitsPerPixel(0))).getMethod("", int.class);
                        Reflector.methodCache.put(-765949735, partReader);
                    }
                    // The table char is widened to int to match the int parameter, and the boxed
                    // Long result is unboxed into rawPart.
                    rawPart = (Long) partReader.invoke(null, (int) nameTableChar);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
                long decoded = 0;
                try {
                    Method partDecoder = (Method) Reflector.methodCache.get(-367153876);
                    if (partDecoder == null) {
                        char classKey = (char) ((ViewConfiguration.getScrollDefaultDelay() >> 16) + 28309);
                        int classStart = 5610 - (ViewConfiguration.getTouchSlop() >> 8);
                        long threadTime = SystemClock.currentThreadTimeMillis();
                        partDecoder = ((Class) Reflector.loadClass(classKey, classStart, (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1) + 22)).getMethod("", long.class, long.class, long.class, int.class);
                        Reflector.methodCache.put(-367153876, partDecoder);
                    }
                    // Each part's value depends on its position, the shared keySeed and keyChar,
                    // so the same table char can decode differently at different indices.
                    decoded = (Long) partDecoder.invoke(null, rawPart, (long) partIndex.index, keySeed, (int) keyChar);
                } catch (Throwable th2) {
                    Throwable cause2 = th2.getCause();
                    if (cause2 != null) {
                        throw cause2;
                    }
                    throw th2;
                }
                decodedParts[currentPart] = decoded;
                try {
                    Method indexStepper = (Method) Reflector.methodCache.get(-125461971);
                    if (indexStepper == null) {
                        char classKey = (char) Color.green(0);
                        float complexValue = TypedValue.complexToFloat(0);
                        indexStepper = ((Class) Reflector.loadClass(classKey, (complexValue > 0.0F ? 1 : complexValue == 0.0F ? 0 : -1) + 6864, 27 - Color.red(0))).getMethod("", Object.class, Object.class);
                        Reflector.methodCache.put(-125461971, indexStepper);
                    }
                    indexStepper.invoke(null, partIndex, partIndex);
                } catch (Throwable th3) {
                    Throwable cause3 = th3.getCause();
                    if (cause3 != null) {
                        throw cause3;
                    }
                    throw th3;
                }
            }
            // Second pass: every decoded long becomes one char of the output. The first pass is
            // complete before this starts.
            char[] nameChars = new char[totalParts];
            partIndex.index = 0;
            while (partIndex.index < totalParts) {
                // The cast keeps only the low 16 bits. For example, a decoded value of 0x10041
                // becomes the char 0x0041.
                nameChars[partIndex.index] = (char) (int) decodedParts[partIndex.index];
                try {
                    // Same cache key as the stepper in the first loop, built with different
                    // argument expressions, so both must load the same method.
                    Method indexStepper = (Method) Reflector.methodCache.get(-125461971);
                    if (indexStepper == null) {
                        char classKey = (char) TextUtils.indexOf("", "", 0, 0);
                        int classStart = 6864 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                        long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                        indexStepper = ((Class) Reflector.loadClass(classKey, classStart, 26 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1))).getMethod("", Object.class, Object.class);
                        Reflector.methodCache.put(-125461971, indexStepper);
                    }
                    indexStepper.invoke(null, partIndex, partIndex);
                } catch (Throwable th4) {
                    Throwable cause4 = th4.getCause();
                    if (cause4 != null) {
                        throw cause4;
                    }
                    throw th4;
                }
            }
            nameOut[0] = new String(nameChars);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

        /**
         * Package-private and not final, so calling it again resets decodeTable and keySeed to
         * these values.
         */
        static void initDecodeState() {
                decodeTable = new char[]{};
                keySeed = 4329772951757101627L;
        }

        /**
         * Builds length = 23 - 5 * lengthKey bytes, starting from value = 103 - 6 * valueKey. Each
         * following byte is the previous value minus a table byte minus 8, read from startIndex +
         * 5 onward. For example, lengthKey 2 gives 13 bytes from 12 table reads, and valueKey 3
         * starts at 85. A lengthKey of 5 or more makes the length negative, and the array
         * allocation throws.
         */
        private static void decodeLiteral(byte lengthKey, short startIndex, short valueKey, Object[] out) {
                // index is incremented at the top of each loop before it is used, so the first
                // table byte consumed is at startIndex + 5.
                int index = startIndex + 4;
                int length = 23 - lengthKey * 5;
                byte[] table = literalTable;
                int value = 103 - valueKey * 6;
                byte[] bytes = new byte[length];
                int last = length - 1;
                int pos;
                if (table == null) {
                        pos = 0;
                        value = value + -last - 8;
                } else {
                        pos = 0;
                }
                while (true) {
                        index++;
                        bytes[pos] = (byte) value;
                        if (pos == last) {
                                // The deprecated String(byte[], int hibyte) constructor with
                                // hibyte 0 maps each byte to the char (byte & 0xFF), so a byte of
                                // -1 becomes the char 0xFF.
                                out[0] = new String(bytes, 0);
                                return;
                        }
                        pos++;
                        // Subtracting a table byte t and then 8 from a value v gives v - t - 8.
                        // For example, v 85 and t -10 give 87, which is truncated to a byte when
                        // stored.
                        value = value + -table[index] - 8;
                }
        }

        // Rethrows any throwable without declaring it
        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                // The unchecked cast is erased at compile time, so the original Throwable is
                // thrown unchanged. Callers let T be inferred as RuntimeException, which is why no
                // throws clause is needed, and the RuntimeException return type lets them write
                // throw sneakyThrow(e).
                throw (T) thrown;
        }

}
