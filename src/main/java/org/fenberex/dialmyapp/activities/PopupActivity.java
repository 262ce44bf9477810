/*
 * Shows a popup notification. The static show methods build an intent through createIntent and
 * start it via the company profile. That intent opens one of three things: the chat with the
 * sender, an external view of the URL, or this activity carrying the popup details as extras. When
 * this activity later builds its web view, beforeWebViewCreated reads the sender and message id
 * back from those extras and updates that message's state. The lifecycle overrides run a
 * reflective range check and may hand an application context to a reflectively loaded object.
 * Names and strings for those steps are decoded at runtime from static tables that the static
 * initializer fills.
 */
package org.fenberex.dialmyapp.activities;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.net.Uri;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.Window;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.concurrent.TimeUnit;

import org.braledex.android.auth.ui.R;
import org.json.JSONObject;
import org.fenberex.dialmyapp.app.BaseApplication;
import org.fenberex.dialmyapp.app.DiscoveryManager;
import org.fenberex.dialmyapp.company.CompanyProfileManager;
import org.fenberex.dialmyapp.messages.MessageManager;

import shared.CipherState;
import shared.KeyState;
import shared.PopupNotification;
import shared.ReflectionCache;

/**
 * Popup activity built on NotificationActivity, from which it takes the web view hooks and the
 * application field used in onCreate. Apart from the message manager, all state here is static.
 * The flowPos and guardCounter counters are shared by every instance and thread.
 */
public class PopupActivity extends NotificationActivity {
    /**
     * Source of byte deltas for buildByteString. Entries 8 and 41 also supply the start, offset
     * and length arguments at every call site that resolves the ApplicationInfo getter, so editing
     * those slots changes the names that get built.
     */
    public static final byte[] BYTE_TABLE = new byte[] {
    };
    public static final int SEED_MARK = 98;
    /**
     * Fallback message id returned by getIntExtra in beforeWebViewCreated when the intent lacks
     * the id extra, so updateMessageState then receives -239.
     */
    private static final int DEFAULT_ID = -239;
    /**
     * Twenty seconds, in milliseconds, after a wake-up launch before onCreate clears the
     * keep-screen-on window flag.
     */
    private static final int DEFAULT_TIMEOUT = 20000;
    /**
     * Intent extra key carrying show's isLocked flag to onCreate. The writer and the reader both
     * read this same static, so the value must match at both ends when the intent is built and
     * when it is consumed.
     */
    private static String EXTRA_WAKEUP_DEVICE = "extraWakeUpDevice";
    /**
     * Set by initCharTables. decryptString maps it through a reflective char lookup to get the
     * width of its character grid.
     */
    private static char charOffset;
    /**
     * keyLong, keyInt and keyChar are set by initKeys. Each is combined with a fixed mask and
     * XOR-ed into every char that decryptWithKey outputs.
     */
    private static long keyLong;
    private static char keyChar;
    private static int keyInt;
    /**
     * flowPosA and flowPosB are step counters shared across methods. Each update adds a constant
     * and reduces modulo 128, so they stay within 0..127 as long as they start there. The parity
     * of the sum picks the branch in some methods.
     */
    private static int flowPosA;
    private static char[] charTable;
    private static int flowPosB;
    /**
     * guardCounterA and guardCounterB are stepped the same way, but only by the two decoders,
     * decryptString and decryptWithKey.
     */
    private static int guardCounterA;
    private static int guardCounterB;
    /**
     * Used by beforeWebViewCreated, so it must be non-null by the time the base class calls that
     * hook.
     */
    private MessageManager messageManager;

    static {
        // The counters get starting values first. initKeys and initCharTables must then run here,
        // ahead of any decode, because decryptWithKey and decryptString read the fields those two
        // methods set.
        guardCounterB = 1;
        flowPosA = 1;
        initKeys();
        initCharTables();
        // flowPosB is still zero at this point, so step is 95 and flowPosA becomes 95 % 128 = 95.
        int step = flowPosB + 95;
        flowPosA = step % 128;
        int parity = step % 2;
    }

    /**
     * Shows the popup without waking the device. It delegates to the three-argument overload with
     * isLocked false, so onCreate leaves the window flags alone.
     */
    public static void show(CompanyProfileManager profile, PopupNotification notification) {
        try {
            int step = flowPosB + 33;
            flowPosA = step % 128;
            int parity = step % 2;
        } catch (Exception e) {
            throw e;
        }
        // The surrounding catch blocks here and in the other methods only rethrow what they catch,
        // so exceptions from the overload reach the caller unchanged.
        try {
            show(profile, notification, false);
        } catch (Exception e) {
            throw e;
        }
        int step = flowPosA + 113;
        flowPosB = step % 128;
        if ((step % 2 != 0 ? 85 : 78) != 78) {
            try {
                int length = ((Object[]) null).length;
                return;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    /**
     * Builds the intent, records whether to wake the device, and starts it through the profile.
     * Exceptions from createIntent or startActivity propagate to the caller unchanged.
     */
    public static void show(CompanyProfileManager profile, PopupNotification notification, boolean isLocked) {
        int step = flowPosB + 23;
        flowPosA = step % 128;
        int parity = step % 2;
        try {
            Intent intent = createIntent(profile, notification);
            // onCreate reads this back with a default of false. Only a true value turns on the
            // lock-screen and keep-screen-on window flags.
            intent.putExtra(EXTRA_WAKEUP_DEVICE, isLocked);
            profile.startActivity(intent);
        } catch (Exception e) {
            throw e;
        }
        int nextStep = flowPosB + 69;
        flowPosA = nextStep % 128;
        if ((nextStep % 2 == 0 ? 7 : 74) != 74) {
            try {
                ((Object) null).hashCode();
                return;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    /**
     * Picks a target from the notification. A null or empty URL opens the chat with the sender's
     * profile and returns early. Display mode "browser" opens the URL with ACTION_VIEW. Any other
     * mode opens this activity with the details as extras. Only the last two paths reach the
     * new-task flag at the end.
     */
    public static Intent createIntent(CompanyProfileManager profile, PopupNotification notification) {
        int step = flowPosB + 101;
        flowPosA = step % 128;
        int parity = step % 2;
        String url = notification.getUrl();
        // optString returns an empty string rather than null when "from" is missing, so
        // findProfile and the extras below get "" in that case.
        String from = notification.json.optString("from");
        String icon = notification.getIcon();
        // The ternary yields 43 only when TextUtils.isEmpty(url) is true, which covers both null
        // and "". For example, url "" gives 43, and 43 != 69 selects the chat intent. A real URL
        // gives 69 and falls through.
        if ((TextUtils.isEmpty(url) ? 43 : 69) != 69) {
            // The profile found for the sender string is passed straight into
            // ViewChatActivity.createIntent, which receives whatever findProfile returns.
            Intent intent = ViewChatActivity.createIntent(profile, profile.findProfile(from));
            int nextStep = flowPosA + 115;
            flowPosB = nextStep % 128;
            int nextParity = nextStep % 2;
            return intent;
        }
        BaseApplication app = profile.application;
        Intent intent;
        // Comparing from the literal side keeps a null display mode from throwing. A null mode
        // takes the popup branch.
        if ("browser".equals(notification.getDisplayMode())) {
            // Uri.parse does not validate its input, so a malformed URL still produces an intent,
            // and any failure surfaces when a handler tries to open it.
            intent = new Intent("android.intent.action.VIEW", Uri.parse(url));
            // Tags the view request with an application id taken from the package name that
            // DiscoveryManager reports. The DiscoveryManager instance is fetched from the
            // application by class.
            intent.putExtra("com.android.browser.application_id",
                    app.get(DiscoveryManager.class).getPackageName());
            // Extra request headers travel as a Bundle of string pairs under the browser headers
            // key. The single entry here carries the device id obtained from the application.
            Bundle headers = new Bundle();
            headers.putString("", app.getDmaDeviceId());
            intent.putExtra("com.android.browser.headers", headers);
        } else {
            // The sender is stored under both "title" and "from". beforeWebViewCreated reads
            // "from" back, while "url" and "icon" are left for the base activity's web view setup.
            Intent popupIntent = new Intent(app, PopupActivity.class).putExtra("title", from).putExtra("url", url)
                    .putExtra("icon", icon).putExtra("from", from);
            JSONObject json = notification.json;
            // getPackedPositionForChild always sets the top bit for child positions, so
            // packedPosition is negative and the sign term below is -1, giving a seed of 31091.
            long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
            char seed = (char) ((packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 31092);
            int shift = View.MeasureSpec.makeMeasureSpec(0, 0);
            char[] lookup = {};
            char[] encoded = {'\u3270', '\u75d5'};
            char[] keyStream = {};
            Object[] result = new Object[1];
            // decryptWithKey writes the extra key for the message id into result[0].
            // beforeWebViewCreated decodes its key from the same encoded chars with matching seed
            // and shift, and this is the only way the id is read back, so both sites must stay
            // identical.
            decryptWithKey(seed, shift, lookup, encoded, keyStream, result);
            // optInt returns 0 when idInProfile is missing or not a number. intern() only affects
            // string identity, not the key's value.
            intent = popupIntent.putExtra(((String) result[0]).intern(), json.optInt("idInProfile"));
            // 67108864 is Intent.FLAG_ACTIVITY_CLEAR_TOP (0x04000000). setFlags replaces any flags
            // already present on the popup intent, so it must come before the addFlags call below.
            intent.setFlags(67108864);
        }
        // 268435456 is FLAG_ACTIVITY_NEW_TASK (0x10000000). Android requires it when an activity
        // is started from a non-activity context, and it is ORed onto both the browser and the
        // popup intents.
        intent.addFlags(268435456);
        return intent;
    }

    /**
     * Before the normal create step, this resolves a class and a static int method by names
     * decoded at runtime and reduces the method's result modulo 100000. When that value lies
     * outside 99000..99999, it obtains an application context and passes it, with five decoded
     * strings, true and a fixed int, to a method invoked on an object returned by a static
     * RequestMethod call. It then creates the activity and applies the wake-up window flags when
     * asked. Any Throwable, checked or not, leaves through rethrow unchanged.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        try {
            char[] classChars = {};
            // The decode length comes from an integer resource with bits 0x14 cleared, minus 142.
            // The shift comes from the code point at index 14 of the package name. Changing that
            // resource or renaming the package therefore changes the decoded class name, and a
            // package name shorter than 15 chars throws here.
            int classLength = (super.getResources().getInteger(2131361896) & ~0x14) - 142;
            byte classShift = (byte) (getPackageName().codePointAt(14) - 82);
            Object[] className = new Object[1];
            decryptString(classChars, classLength, classShift, className);
            Class<?> checkClass = Class.forName((String) className[0]);
            char[] methodChars = {};
            int step = flowPosA + 73;
            flowPosB = step % 128;
            int parity = step % 2;
            ApplicationInfo info;
            // The class and method names come from buildByteString over BYTE_TABLE. The
            // no-argument method is invoked on this activity and must return an ApplicationInfo.
            try {
                byte classStart = (byte) BYTE_TABLE[41];
                byte classEnd = (byte) BYTE_TABLE[41];
                Object[] infoClassName = new Object[1];
                buildByteString(classStart, (byte) (classStart + 1), classEnd, infoClassName);
                Class<?> infoClass = Class.forName((String) infoClassName[0]);
                byte methodStart = (byte) (BYTE_TABLE[8] - 1);
                byte methodEnd = (byte) BYTE_TABLE[41];
                Object[] infoMethodName = new Object[1];
                buildByteString(methodStart, methodEnd, (byte) (methodEnd + 1), infoMethodName);
                info = (ApplicationInfo) infoClass.getMethod((String) infoMethodName[0], null).invoke(this, null);
            } catch (Throwable e) {
                // Method.invoke wraps the real failure in InvocationTargetException, so its cause
                // is rethrown when present and the reflective error itself otherwise. Every later
                // block in this class that ends with the same getCause test unwraps the same way.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // targetSdkVersion sets the method-name length, so raising or lowering the app's
            // target SDK changes which name is decoded.
            int methodLength = info.targetSdkVersion - 28;
            // The shift is the length of the first five chars of a string resource, plus 40. The
            // resource therefore needs at least five chars, or substring throws.
            byte methodShift = (byte) (super.getResources().getString(2131889123).substring(0, 5).length() + 40);
            Object[] methodName = new Object[1];
            decryptString(methodChars, methodLength, methodShift, methodName);
            // Java's % keeps the sign of the dividend, so a negative result stays negative and
            // counts as below 99000. For example, 1234567 % 100000 = 34567.
            int check = ((Integer) checkClass.getDeclaredMethod((String) methodName[0]).invoke(null)).intValue() % 100000;
            // The ternary gives 39 exactly when check < 99000, so the block runs whenever check is
            // outside 99000..99999. For example, 34567 enters the block, while 99500 goes straight
            // to super.onCreate.
            if ((check >= 99000 ? 46 : 39) == 39 || check > 99999) {
                // getBaseContext is overridden below but still returns super.getBaseContext(), so
                // null here means no base context has been attached yet.
                Context baseContext = getBaseContext();
                if ((baseContext == null ? 83 : 70) == 83) {
                    // No base context yet: look up the current application context reflectively.
                    char[] holderChars = {};
                    // The holder class's name length comes from the first ten chars of a string
                    // resource, plus 16. Its shift comes from getPackedPositionChild(0L), which is
                    // -1 for a group position, giving 40.
                    int holderLength = super.getResources().getString(2131886235).substring(0, 10).length() + 16;
                    byte holderShift = (byte) (ExpandableListView.getPackedPositionChild(0L) + 41);
                    Object[] holderName = new Object[1];
                    decryptString(holderChars, holderLength, holderShift, holderName);
                    Class<?> holderClass = Class.forName((String) holderName[0]);
                    char[] getterChars = {};
                    // The getter's name length depends on the package name length and its shift on
                    // targetSdkVersion minus 30, so both a package rename and a target SDK change
                    // alter it.
                    int getterLength = getPackageName().length() - 1;
                    int innerStep = flowPosB + 3;
                    flowPosA = innerStep % 128;
                    int innerParity = innerStep % 2;
                    int laterStep = flowPosB + 15;
                    flowPosA = laterStep % 128;
                    int laterParity = laterStep % 2;
                    ApplicationInfo holderInfo;
                    try {
                        byte classStart = (byte) BYTE_TABLE[41];
                        byte classEnd = (byte) BYTE_TABLE[41];
                        Object[] infoClassName = new Object[1];
                        buildByteString(classStart, (byte) (classStart + 1), classEnd, infoClassName);
                        Class<?> infoClass = Class.forName((String) infoClassName[0]);
                        byte methodStart = (byte) (BYTE_TABLE[8] - 1);
                        byte methodEnd = (byte) BYTE_TABLE[41];
                        Object[] infoMethodName = new Object[1];
                        buildByteString(methodStart, methodEnd, (byte) (methodEnd + 1), infoMethodName);
                        holderInfo = (ApplicationInfo) infoClass.getMethod((String) infoMethodName[0], null)
                                .invoke(this, null);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    byte getterShift = (byte) (holderInfo.targetSdkVersion - 30);
                    Object[] getterName = new Object[1];
                    decryptString(getterChars, getterLength, getterShift, getterName);
                    // Invoking on null with no arguments means the decoded getter must be a
                    // static, parameterless method returning a Context.
                    baseContext = (Context) holderClass.getMethod((String) getterName[0]).invoke(null, (Object[]) null);
                }
                // A non-null context is replaced by its application context, so the receiving
                // object never holds a reference to this activity.
                if ((baseContext != null ? 1 : 0) != 0) {
                    baseContext = baseContext.getApplicationContext();
                }
                if (baseContext != null) {
                    int trackStep = flowPosA + 21;
                    flowPosB = trackStep % 128;
                    int trackParity = trackStep % 2;
                    Object tracker;
                    try {
                        // The target object comes from a static no-argument method named
                        // RequestMethod on a class that ReflectionCache loads from three computed
                        // numbers. The Method is cached under a fixed key shared with
                        // attachBaseContext, onPause and onResume, so whichever call runs first
                        // fixes the cached lookup.
                        Object cached = ReflectionCache.methodCache.get(1635940323);
                        if (cached == null) {
                            long uptimeMillis = SystemClock.uptimeMillis();
                            cached = ((Class) ReflectionCache.loadClass((char) ((uptimeMillis < 0L ? -1
                                    : uptimeMillis == 0L ? 0 : 1) + 24950),
                                    (ViewConfiguration.getPressedStateDuration() >> 16) + 10890,
                                    21 - View.MeasureSpec.makeMeasureSpec(0, 0))).getMethod("RequestMethod", null);
                            ReflectionCache.methodCache.put(1635940323, cached);
                        }
                        tracker = ((Method) cached).invoke(null, null);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    char[] firstChars = {};
                    // The first string's length is the code point at index 29 of one resource plus
                    // 16, and its shift comes from the char at index 7 of another. Those resources
                    // must be long enough, and any edit to those chars changes the decoded text.
                    int firstLength = super.getResources().getString(2131887135).substring(29, 30).codePointAt(0) + 16;
                    byte firstShift = (byte) (super.getResources().getString(2131886835).substring(0, 9).codePointAt(7)
                            - 36);
                    Object[] firstResult = new Object[1];
                    decryptString(firstChars, firstLength, firstShift, firstResult);
                    String firstText = (String) firstResult[0];
                    char[] secondChars = {};
                    int secondLength = getPackageName().length() + 45;
                    byte secondShift = (byte) (super.getResources().getString(2131886835).substring(0, 9).length() + 116);
                    Object[] secondResult = new Object[1];
                    decryptString(secondChars, secondLength, secondShift, secondResult);
                    String secondText = (String) secondResult[0];
                    char[] thirdChars = {};
                    ApplicationInfo thirdInfo;
                    try {
                        byte classStart = (byte) BYTE_TABLE[41];
                        byte classEnd = (byte) BYTE_TABLE[41];
                        Object[] infoClassName = new Object[1];
                        buildByteString(classStart, (byte) (classStart + 1), classEnd, infoClassName);
                        Class<?> infoClass = Class.forName((String) infoClassName[0]);
                        byte methodStart = (byte) (BYTE_TABLE[8] - 1);
                        byte methodEnd = (byte) BYTE_TABLE[41];
                        Object[] infoMethodName = new Object[1];
                        buildByteString(methodStart, methodEnd, (byte) (methodEnd + 1), infoMethodName);
                        thirdInfo = (ApplicationInfo) infoClass.getMethod((String) infoMethodName[0], null)
                                .invoke(this, null);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // thirdLength and fifthLength both move with targetSdkVersion, like the class
                    // and method names above.
                    int thirdLength = thirdInfo.targetSdkVersion + 31;
                    byte thirdShift = (byte) (super.getResources().getString(2131889683).substring(6, 7).length() + 5);
                    Object[] thirdResult = new Object[1];
                    decryptString(thirdChars, thirdLength, thirdShift, thirdResult);
                    String thirdText = (String) thirdResult[0];
                    char[] fourthChars = {};
                    int fourthLength = ExpandableListView.getPackedPositionChild(0L) + 63;
                    byte fourthShift = (byte) (22 - ExpandableListView.getPackedPositionGroup(0L));
                    Object[] fourthResult = new Object[1];
                    decryptString(fourthChars, fourthLength, fourthShift, fourthResult);
                    String fourthText = (String) fourthResult[0];
                    char[] fifthChars = {};
                    ApplicationInfo fifthLengthInfo;
                    try {
                        byte classStart = (byte) BYTE_TABLE[41];
                        byte classEnd = (byte) BYTE_TABLE[41];
                        Object[] infoClassName = new Object[1];
                        buildByteString(classStart, (byte) (classStart + 1), classEnd, infoClassName);
                        Class<?> infoClass = Class.forName((String) infoClassName[0]);
                        byte methodStart = (byte) (BYTE_TABLE[8] - 1);
                        byte methodEnd = (byte) BYTE_TABLE[41];
                        Object[] infoMethodName = new Object[1];
                        buildByteString(methodStart, methodEnd, (byte) (methodEnd + 1), infoMethodName);
                        fifthLengthInfo = (ApplicationInfo) infoClass.getMethod((String) infoMethodName[0], null)
                                .invoke(this, null);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    int fifthLength = fifthLengthInfo.targetSdkVersion - 27;
                    ApplicationInfo fifthShiftInfo;
                    try {
                        byte classStart = (byte) BYTE_TABLE[41];
                        byte classEnd = (byte) BYTE_TABLE[41];
                        Object[] infoClassName = new Object[1];
                        buildByteString(classStart, (byte) (classStart + 1), classEnd, infoClassName);
                        Class<?> infoClass = Class.forName((String) infoClassName[0]);
                        byte methodStart = (byte) (BYTE_TABLE[8] - 1);
                        byte methodEnd = (byte) BYTE_TABLE[41];
                        Object[] infoMethodName = new Object[1];
                        buildByteString(methodStart, methodEnd, (byte) (methodEnd + 1), infoMethodName);
                        fifthShiftInfo = (ApplicationInfo) infoClass.getMethod((String) infoMethodName[0], null)
                                .invoke(this, null);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    byte fifthShift = (byte) (fifthShiftInfo.targetSdkVersion + 1);
                    Object[] fifthResult = new Object[1];
                    decryptString(fifthChars, fifthLength, fifthShift, fifthResult);
                    String fifthText = (String) fifthResult[0];
                    try {
                        // The slots follow the looked-up signature: Context, four Strings,
                        // boolean, String, int. args[0] is the application context and the fixed
                        // int goes last, so reordering either the array or the getMethod parameter
                        // list breaks the call.
                        Object[] args = new Object[8];
                        args[7] = 1613516398;
                        args[6] = fifthText;
                        args[5] = true;
                        args[4] = fourthText;
                        args[3] = thirdText;
                        args[2] = secondText;
                        args[1] = firstText;
                        args[0] = baseContext;
                        // This Method is cached under its own key and invoked with the
                        // RequestMethod result as receiver, so it must be an instance method of
                        // that object's class.
                        Object cached = ReflectionCache.methodCache.get(-1490894222);
                        if (cached == null) {
                            cached = ((Class) ReflectionCache.loadClass((char) View.resolveSizeAndState(0,
                                    0, 0), 10844 - Color.blue(0), Color.rgb(0, 0, 0) + 16777262))
                                    .getMethod("RequestMethod", Context.class, String.class, String.class, String.class,
                                    String.class, boolean.class, String.class, int.class);
                            ReflectionCache.methodCache.put(-1490894222, cached);
                        }
                        ((Method) cached).invoke(tracker, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
            }
            // super.onCreate runs only after the block above, so an exception there propagates
            // through rethrow before the activity is created.
            super.onCreate(savedInstanceState);
            if (getIntent().getBooleanExtra(EXTRA_WAKEUP_DEVICE, false)) {
                final Window window = getWindow();
                // 4718720 is 0x480080, the sum of WindowManager.LayoutParams FLAG_DISMISS_KEYGUARD
                // (0x400000), FLAG_SHOW_WHEN_LOCKED (0x80000) and FLAG_KEEP_SCREEN_ON (0x80).
                window.addFlags(4718720);
                // Stop keeping the screen on once the timeout has passed.
                application.runOnUiThreadDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // The current flags serve as the mask, and the value is the same flags
                        // with 0x80 cleared. Only FLAG_KEEP_SCREEN_ON is removed, and the
                        // lock-screen flags stay set.
                        int flags = window.getAttributes().flags;
                        window.setFlags(flags & ~0x80, flags);
                    }
                }, DEFAULT_TIMEOUT, TimeUnit.MILLISECONDS);
            }
        } catch (Throwable thrown) {
            // rethrow lets checked reflective exceptions such as ClassNotFoundException escape a
            // method that declares none.
            throw rethrow(thrown);
        }
    }

    /**
     * Marks the shown message through MessageManager before the base class sets up the web view.
     * It reads the sender and the message id written by createIntent, falling back to DEFAULT_ID
     * when the id is absent, and passes false as the new state.
     */
    @Override
    public void beforeWebViewCreated() {
        int step = flowPosA + 89;
        flowPosB = step % 128;
        int parity = step % 2;
        Intent intent = getIntent();
        String from = intent.getStringExtra("from");
        // Decode inputs must reproduce createIntent's key. The seed is 31091 plus the process id
        // shifted right by 22.
        char seed = (char) ((android.os.Process.myPid() >> 22) + 31091);
        // This is the length of a one-char substring minus 1, which is 0, the same shift
        // createIntent passes. The resource string must have at least nine chars, or substring
        // throws.
        int shift = super.getResources().getString(2131887136).substring(8, 9).length() - 1;
        char[] lookup = {};
        char[] encoded = {'\u3270', '\u75d5'};
        char[] keyStream = {};
        Object[] result = new Object[1];
        decryptWithKey(seed, shift, lookup, encoded, keyStream, result);
        int idInProfile = intent.getIntExtra(((String) result[0]).intern(), DEFAULT_ID);
        // This runs before super.beforeWebViewCreated, so an exception from the update propagates
        // before the base class's web view step.
        messageManager.updateMessageState(from, idInProfile, false);
        super.beforeWebViewCreated();
        int nextStep = flowPosB + 1;
        flowPosA = nextStep % 128;
        int nextParity = nextStep % 2;
    }

    // Decodes an obfuscated string into result[0] using the shared character table.
    private static void decryptString(char[] encoded, int length, byte shift, Object[] result) {
        try {
            // CipherState carries the pair index, the current two chars and their grid rows and
            // columns between this method and the reflective helpers. The row and column fields
            // are filled by those helpers.
            CipherState state = new CipherState();
            char[] table;
            try {
                table = PopupActivity.charTable;
            } catch (Exception e) {
                throw e;
            }
            // With a table present, each entry is mapped through a reflective char lookup into a
            // fresh array. The static charTable itself is never modified, so repeated decodes
            // start from the same table.
            if (table != null) {
                int step = guardCounterA + 51;
                guardCounterB = step % 128;
                int tableLength;
                char[] mappedTable;
                int index;
                if (step % 2 == 0) {
                    tableLength = table.length;
                    mappedTable = new char[tableLength];
                    index = 1;
                } else {
                    tableLength = table.length;
                    mappedTable = new char[tableLength];
                    index = 0;
                }
                for (; index < tableLength; index++) {
                    char entry = table[index];
                    char mapped;
                    try {
                        Object[] args = {(int) entry};
                        // The char lookup is cached under one key that is shared with the width
                        // lookup below. The first caller to load it fixes the Method for both
                        // uses.
                        Object cached = ReflectionCache.methodCache.get(-475287777);
                        if (cached == null) {
                            float zeroLength = PointF.length(0.0F, 0.0F);
                            cached = ((Class) ReflectionCache.loadClass((char) (20607
                                    - (zeroLength > 0.0F ? 1 : zeroLength == 0.0F ? 0 : -1)),
                                    2079 - TextUtils.indexOf("", '0', 0), 35 - TextUtils.indexOf("", '0')))
                                    .getMethod("", int.class);
                            ReflectionCache.methodCache.put(-475287777, cached);
                        }
                        mapped = (Character) ((Method) cached).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    mappedTable[index] = mapped;
                }
                table = mappedTable;
            }
            // charOffset, mapped through the same lookup, becomes the grid width. A char's table
            // index is row * width + column, so a width of 5 puts row 2, column 3 at index 13.
            char offsetSource = PopupActivity.charOffset;
            char width;
            try {
                Object[] args = {(int) offsetSource};
                Object cached = ReflectionCache.methodCache.get(-475287777);
                if (cached == null) {
                    cached = ((Class) ReflectionCache.loadClass((char) (20607
                            - TextUtils.getOffsetBefore("", 0)), View.MeasureSpec.getSize(0) + 2080,
                            36 - Color.argb(0, 0, 0, 0))).getMethod("", int.class);
                    ReflectionCache.methodCache.put(-475287777, cached);
                }
                width = (Character) ((Method) cached).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // The output has exactly length chars, and encoded is read at indexes 0..length-1.
            char[] output = new char[length];
            int pairLength;
            if (length % 2 != 0) {
                int step = guardCounterB + 89;
                guardCounterA = step % 128;
                if (step % 2 != 0) {
                    pairLength = length + 97;
                    output[pairLength] = (char) (encoded[pairLength] << shift);
                } else {
                    // With an odd length, the last char is decoded alone as encoded[length-1] -
                    // shift, and pairs cover the rest. For example, length 7 decodes index 6 here
                    // and pairs over 0..5.
                    pairLength = length - 1;
                    output[pairLength] = (char) (encoded[pairLength] - shift);
                }
                int nextStep = guardCounterA + 1;
                guardCounterB = nextStep % 128;
                int nextParity = nextStep % 2;
            } else {
                // With an even length, every char belongs to a pair, so the pair loop covers the
                // whole input.
                pairLength = length;
            }
            // Pairs are handled only when at least two chars are covered. Each pass reads
            // encoded[i] and encoded[i+1] and advances i by 2. A length of 0 or 1 skips straight
            // to the XOR step.
            if ((pairLength > 1 ? 55 : 38) == 55) {
                state.index = 0;
                while (state.index < pairLength) {
                    state.first = encoded[state.index];
                    state.second = encoded[state.index + 1];
                    // A pair of equal chars skips the grid: each char just has shift subtracted.
                    if (state.first == state.second) {
                        output[state.index] = (char) (state.first - shift);
                        output[state.index + 1] = (char) (state.second - shift);
                    } else {
                        int computed;
                        try {
                            Object[] args = new Object[13];
                            args[12] = state;
                            args[11] = (int) width;
                            args[10] = state;
                            args[9] = state;
                            args[8] = (int) width;
                            args[7] = state;
                            args[6] = state;
                            args[5] = (int) width;
                            args[4] = state;
                            args[3] = state;
                            args[2] = (int) width;
                            args[1] = state;
                            args[0] = state;
                            Object cached = ReflectionCache.methodCache.get(-2104298071);
                            if (cached == null) {
                                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                cached = ((Class) ReflectionCache.loadClass((char) ((elapsedRealtimeNanos
                                        < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 46886),
                                        (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 5962,
                                        TextUtils.getCapsMode("", 0, 0) + 36))
                                        .getMethod("", Object.class, Object.class, int.class, Object.class,
                                        Object.class, int.class, Object.class, Object.class, int.class, Object.class,
                                        Object.class, int.class, Object.class);
                                ReflectionCache.methodCache.put(-2104298071, cached);
                            }
                            computed = (Integer) ((Method) cached).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        // When the helper's value equals the second char's column, the first
                        // output char comes from an index computed by another helper. The second
                        // output char comes from the second char's own row and column.
                        if (computed == state.secondColumn) {
                            int step = guardCounterB + 111;
                            guardCounterA = step % 128;
                            int parity = step % 2;
                            int firstIndex;
                            try {
                                Object[] args = new Object[11];
                                args[10] = state;
                                args[9] = (int) width;
                                args[8] = state;
                                args[7] = (int) width;
                                args[6] = (int) width;
                                args[5] = state;
                                args[4] = state;
                                args[3] = (int) width;
                                args[2] = (int) width;
                                args[1] = state;
                                args[0] = state;
                                Object cached = ReflectionCache.methodCache.get(-1615146701);
                                if (cached == null) {
                                    cached = ((Class) ReflectionCache.loadClass((char) (5657
                                            - Color.alpha(0)), (ViewConfiguration.getTapTimeout() >> 16) + 3277,
                                            (ViewConfiguration.getScrollDefaultDelay() >> 16) + 13))
                                            .getMethod("", Object.class, Object.class, int.class, int.class,
                                            Object.class, Object.class, int.class, int.class, Object.class, int.class,
                                            Object.class);
                                    ReflectionCache.methodCache.put(-1615146701, cached);
                                }
                                firstIndex = (Integer) ((Method) cached).invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            int secondIndex = state.secondRow * width + state.secondColumn;
                            output[state.index] = table[firstIndex];
                            output[state.index + 1] = table[secondIndex];
                        } else if (state.firstRow == state.secondRow) {
                            // Same row: each column moves one step left with wrap-around. Adding
                            // width - 1 before % width keeps the result non-negative. For example,
                            // width 5 and column 0 give (0 + 4) % 5 = 4.
                            state.firstColumn = (state.firstColumn + width - 1) % width;
                            state.secondColumn = (state.secondColumn + width - 1) % width;
                            int firstIndex = state.firstRow * width + state.firstColumn;
                            int secondIndex = state.secondRow * width + state.secondColumn;
                            output[state.index] = table[firstIndex];
                            output[state.index + 1] = table[secondIndex];
                        } else {
                            // Different row and column: each char takes the other char's column
                            // within its own row, the rectangle rule of a two-char grid
                            // substitution.
                            int firstIndex = state.firstRow * width + state.secondColumn;
                            int secondIndex = state.secondRow * width + state.firstColumn;
                            output[state.index] = table[firstIndex];
                            output[state.index + 1] = table[secondIndex];
                        }
                    }
                    state.index += 2;
                }
            }
            // Every output char, including an odd trailing one, is finally XOR-ed with 0x359a, so
            // this step undoes a matching XOR applied when the input was produced.
            int position = 0;
            while ((position < length ? 91 : 67) != 67) {
                int step = guardCounterA + 65;
                guardCounterB = step % 128;
                int parity = step % 2;
                output[position] ^= 0x359a;
                position++;
                int nextStep = guardCounterB + 59;
                guardCounterA = nextStep % 128;
                int nextParity = nextStep % 2;
            }
            // result[0] is the only output, and every caller casts it to String.
            result[0] = new String(output);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Decodes an obfuscated string into result[0] using a rolling key stream.
    private static void decryptWithKey(char seed, int shift, char[] lookup, char[] encoded, char[] keyStream,
            Object[] result) {
        try {
            // KeyState holds the current position and a working value that the reflective helpers
            // read and update on each step.
            KeyState state = new KeyState();
            int keyLength = keyStream.length;
            char[] keys = new char[keyLength];
            int lookupLength = lookup.length;
            char[] table = new char[lookupLength];
            // The key stream and lookup table are copied, so the per-char mixing below rewrites
            // only these local arrays and never the caller's.
            System.arraycopy(keyStream, 0, keys, 0, keyLength);
            System.arraycopy(lookup, 0, table, 0, lookupLength);
            // The first key is XOR-ed with seed and table entry 2 is raised by shift before any
            // char is decoded. Changing seed or shift alters every output char that depends on
            // them.
            keys[0] ^= seed;
            table[2] += (char) shift;
            int dataLength = encoded.length;
            char[] decoded = new char[dataLength];
            state.index = 0;
            while (true) {
                int hasMore;
                try {
                    hasMore = state.index < dataLength ? 1 : 0;
                } catch (Exception e) {
                    throw e;
                }
                if (hasMore != 0) {
                    int tableIndex;
                    try {
                        Object[] args = {state};
                        Object cached = ReflectionCache.methodCache.get(-754731153);
                        if (cached == null) {
                            cached = ((Class) ReflectionCache.loadClass((char) (-1
                                    - ExpandableListView.getPackedPositionChild(0L)),
                                    TextUtils.indexOf("", "", 0, 0) + 8475,
                                    (ViewConfiguration.getLongPressTimeout() >> 16) + 36)).getMethod("", Object.class);
                            ReflectionCache.methodCache.put(-754731153, cached);
                        }
                        tableIndex = (Integer) ((Method) cached).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    int keyIndex;
                    try {
                        Object[] args = {state};
                        Object cached = ReflectionCache.methodCache.get(1690114356);
                        if (cached == null) {
                            cached = ((Class) ReflectionCache.loadClass((char) (ViewConfiguration.getTouchSlop()
                                    >> 8), 1528 - (ViewConfiguration.getTouchSlop() >> 8), 14 - Color.alpha(0)))
                                    .getMethod("", Object.class);
                            ReflectionCache.methodCache.put(1690114356, cached);
                        }
                        keyIndex = (Integer) ((Method) cached).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // keys[index % 4] cycles through the first four keys. That key times 32718,
                    // together with the table char, goes to a helper that updates the state.
                    int scaledKey = keys[state.index % 4] * 32718;
                    char tableChar = table[tableIndex];
                    try {
                        Object[] args = new Object[3];
                        args[2] = (int) tableChar;
                        args[1] = scaledKey;
                        args[0] = state;
                        Object cached = ReflectionCache.methodCache.get(258473964);
                        if (cached == null) {
                            long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                            cached = ((Class) ReflectionCache.loadClass((char) ((packedPosition < 0L
                                    ? -1 : packedPosition == 0L ? 0 : 1) + 1),
                                    6848 - View.resolveSizeAndState(0, 0, 0), View.resolveSize(0, 0) + 16))
                                    .getMethod("", Object.class, int.class, int.class);
                            ReflectionCache.methodCache.put(258473964, cached);
                        }
                        ((Method) cached).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    int scaledEntry = keys[keyIndex] * 32718;
                    char tableEntry = table[tableIndex];
                    char mixed;
                    try {
                        Object[] args = new Object[2];
                        args[1] = (int) tableEntry;
                        args[0] = scaledEntry;
                        Object cached = ReflectionCache.methodCache.get(-1429800616);
                        if (cached == null) {
                            char classSeed = (char) Drawable.resolveOpacity(0, 0);
                            float maxVolume = AudioTrack.getMaxVolume();
                            cached = ((Class) ReflectionCache.loadClass(classSeed,
                                    8758 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1),
                                    (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 10))
                                    .getMethod("", int.class, int.class);
                            ReflectionCache.methodCache.put(-1429800616, cached);
                        }
                        mixed = (Character) ((Method) cached).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // The mixed char overwrites a table slot, and the state's value becomes the
                    // new key at keyIndex. Each decoded char therefore changes the keys and table
                    // used for the chars after it, so chars cannot be decoded out of order.
                    table[keyIndex] = mixed;
                    keys[keyIndex] = (char) state.value;
                    int outIndex = state.index;
                    char encodedChar = encoded[state.index];
                    // Each output char is the updated key, XOR the encoded char, XOR each of the
                    // three initKeys constants after XOR with a fixed mask and narrowing by its
                    // cast. The result is finally truncated to a char.
                    decoded[outIndex] = (char) (int) (keys[keyIndex] ^ encodedChar ^ (keyLong ^ 0x11abc1d8072bb526L)
                            ^ (int) (keyInt ^ 0x11abc1d8072bb526L)
                            ^ (char) (int) (keyChar ^ 0x11abc1d8072bb526L));
                    state.index++;
                    int step = guardCounterB + 91;
                    guardCounterA = step % 128;
                    int parity = step % 2;
                    continue;
                }
                // The loop exits only after all dataLength chars are decoded. The string then goes
                // to result[0], with no other return value.
                String text = new String(decoded);
                int counter;
                try {
                    counter = guardCounterA;
                } catch (Exception e) {
                    throw e;
                }
                int step = counter + 109;
                int nextCounter = step % 128;
                try {
                    guardCounterB = nextCounter;
                } catch (Exception e) {
                    throw e;
                }
                if ((step % 2 == 0 ? 48 : 1) != 1) {
                    try {
                        ((Object) null).hashCode();
                        result[0] = text;
                        return;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
                result[0] = text;
                return;
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Sets the three constants that decryptWithKey mixes into every output char. It must run
     * before any decode, which the static initializer guarantees for normal class loading.
     */
    static void initKeys() {
        keyLong = 1273324453239698726L;
        keyInt = 120304934;
        keyChar = '\u0237';
    }

    // Builds a string from BYTE_TABLE deltas into result[0].
    private static void buildByteString(int start, int offset, int lengthKey, Object[] result) {
        int step = flowPosA + 41;
        flowPosB = step % 128;
        int parity = step % 2;
        // The output length and the first delta position come from lengthKey and offset. For
        // example, lengthKey 2 gives 23 - 10 = 13 bytes, and offset 1 gives position 3, so the
        // first delta is read from index 4.
        int length = 23 - lengthKey * 5;
        int position = 25 - offset * 22;
        byte[] table;
        int value;
        byte[] bytes;
        try {
            table = PopupActivity.BYTE_TABLE;
            // The first byte's value is start * 6 + 97, so start 0 gives 97.
            value = start * 6 + 97;
            bytes = new byte[length];
        } catch (Exception e) {
            throw e;
        }
        int index;
        if (table == null) {
            try {
                int nextStep = flowPosA + 69;
                flowPosB = nextStep % 128;
                int nextParity = nextStep % 2;
                value = value + length - 8;
                index = 0;
            } catch (Exception e) {
                throw e;
            }
        } else {
            index = 0;
        }
        // Each pass stores the current value, then reads the delta at the next position and adds
        // it minus 8. The loop stops once length bytes are written, so a length of zero or less is
        // never reached safely.
        while (true) {
            int nextIndex = index + 1;
            bytes[index] = (byte) value;
            if (nextIndex == length) {
                // new String(bytes, 0) is the deprecated hibyte constructor, where each char is (0
                // << 8) | (b & 0xff). Bytes therefore map one-to-one to chars 0..255, with no
                // charset decoding.
                String text = new String(bytes, 0);
                int lastStep = flowPosA + 71;
                flowPosB = lastStep % 128;
                if ((lastStep % 2 != 0 ? 1 : 0) != 1) {
                    result[0] = text;
                    return;
                }
                try {
                    int failure = 40 / 0;
                    result[0] = text;
                    return;
                } catch (Throwable e) {
                    throw e;
                }
            }
            position++;
            value = value + table[position] - 8;
            index = nextIndex;
        }
    }

    /**
     * Installs the grid table and charOffset that decryptString reads. The static initializer runs
     * it before any decode can happen.
     */
    static void initCharTables() {
        int step = flowPosA + 29;
        flowPosB = step % 128;
        int parity = step % 2;
        // decryptString remaps a copy of this array on every call, so this static array stays as
        // installed here.
        charTable = new char[]{};
        charOffset = '\u6f98';
        int nextStep = flowPosB + 19;
        flowPosA = nextStep % 128;
        int nextParity = nextStep % 2;
    }

    /**
     * Attaches the base context first, then runs the same modulo-100000 check as onCreate, using
     * names decoded from platform constants instead of resources. When the result is outside
     * 99000..99999 and the base has an application context, it passes that context with five
     * decoded strings, true and a fixed int to a method invoked on the RequestMethod object.
     */
    @Override
    public void attachBaseContext(Context base) {
        try {
            int step = flowPosA + 105;
            flowPosB = step % 128;
            int parity = step % 2;
            // The base context is attached before any reflective work, so the activity's context
            // chain is set up even if a later step throws.
            super.attachBaseContext(base);
            char[] classChars = {};
            int classLength = 18 - (KeyEvent.getMaxKeyCode() >> 16);
            byte classShift = (byte) (20 - View.MeasureSpec.getMode(0));
            Object[] className = new Object[1];
            decryptString(classChars, classLength, classShift, className);
            Class<?> checkClass = Class.forName((String) className[0]);
            char[] methodChars = {};
            int methodLength = MotionEvent.axisFromString("") + 6;
            byte methodShift = (byte) (MotionEvent.axisFromString("") + 46);
            Object[] methodName = new Object[1];
            decryptString(methodChars, methodLength, methodShift, methodName);
            // The range test here matches onCreate's: 12345 proceeds, while 99001 skips the block.
            int check = ((Integer) checkClass.getDeclaredMethod((String) methodName[0]).invoke(null)).intValue() % 100000;
            if (check < 99000 || (check > 99999 ? 89 : 63) != 63) {
                Context applicationContext;
                // The ternary gives 45 for a non-null base. A null base is kept as null and then
                // skipped by the test below.
                if ((base != null ? 45 : 13) != 13) {
                    applicationContext = base.getApplicationContext();
                } else {
                    applicationContext = base;
                }
                if ((applicationContext != null ? 0 : 1) != 1) {
                    int trackStep = flowPosB + 41;
                    flowPosA = trackStep % 128;
                    int trackParity = trackStep % 2;
                    Object tracker;
                    try {
                        Object cached = ReflectionCache.methodCache.get(1635940323);
                        if (cached == null) {
                            float minVolume = AudioTrack.getMinVolume();
                            cached = ((Class) ReflectionCache.loadClass((char) (24951
                                    - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1)),
                                    (ViewConfiguration.getDoubleTapTimeout() >> 16) + 10890,
                                    20 - TextUtils.lastIndexOf("", '0'))).getMethod("RequestMethod", null);
                            ReflectionCache.methodCache.put(1635940323, cached);
                        }
                        tracker = ((Method) cached).invoke(null, null);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    char[] firstChars = {};
                    // Each decode length and shift here is a fixed number adjusted by a platform
                    // value. The five strings fill the same argument slots as in onCreate.
                    int firstLength = Color.argb(0, 0, 0, 0) + 48;
                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                    byte firstShift = (byte) ((globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)
                            + 75);
                    Object[] firstResult = new Object[1];
                    decryptString(firstChars, firstLength, firstShift, firstResult);
                    String firstText = (String) firstResult[0];
                    char[] secondChars = {};
                    int secondLength = MotionEvent.axisFromString("") + 65;
                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                    byte secondShift = (byte) ((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 124);
                    Object[] secondResult = new Object[1];
                    decryptString(secondChars, secondLength, secondShift, secondResult);
                    String secondText = (String) secondResult[0];
                    char[] thirdChars = {};
                    int thirdLength = 64 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                    byte thirdShift = (byte) (6 - TextUtils.indexOf("", "", 0, 0));
                    Object[] thirdResult = new Object[1];
                    decryptString(thirdChars, thirdLength, thirdShift, thirdResult);
                    String thirdText = (String) thirdResult[0];
                    char[] fourthChars = {};
                    float scrollFriction = ViewConfiguration.getScrollFriction();
                    int fourthLength = 63 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
                    byte fourthShift = (byte) (22 - TextUtils.getOffsetAfter("", 0));
                    Object[] fourthResult = new Object[1];
                    decryptString(fourthChars, fourthLength, fourthShift, fourthResult);
                    String fourthText = (String) fourthResult[0];
                    char[] fifthChars = {};
                    long elapsedRealtime = SystemClock.elapsedRealtime();
                    int fifthLength = 7 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1);
                    byte fifthShift = (byte) (34 - Color.alpha(0));
                    Object[] fifthResult = new Object[1];
                    decryptString(fifthChars, fifthLength, fifthShift, fifthResult);
                    String fifthText = (String) fifthResult[0];
                    // The argument layout and cache key match onCreate's call, so both sites share
                    // one cached Method and must keep identical signatures.
                    try {
                        Object[] args = new Object[8];
                        args[7] = 1613516398;
                        args[6] = fifthText;
                        args[5] = true;
                        args[4] = fourthText;
                        args[3] = thirdText;
                        args[2] = secondText;
                        args[1] = firstText;
                        args[0] = applicationContext;
                        Object cached = ReflectionCache.methodCache.get(-1490894222);
                        if (cached == null) {
                            long actionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                            cached = ((Class) ReflectionCache.loadClass((char) (1
                                    - (actionKeyTimeout < 0L ? -1 : actionKeyTimeout == 0L ? 0 : 1)),
                                    android.os.Process.getGidForName("") + 10845, 46 - Color.blue(0)))
                                    .getMethod("RequestMethod", Context.class, String.class, String.class, String.class,
                                    String.class, boolean.class, String.class, int.class);
                            ReflectionCache.methodCache.put(-1490894222, cached);
                        }
                        ((Method) cached).invoke(tracker, args);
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

    /**
     * Returns super.getApplicationContext() after stepping the shared counters.
     */
    @Override
    public Context getApplicationContext() {
        int step = flowPosA + 113;
        flowPosB = step % 128;
        int parity = step % 2;
        Context applicationContext = super.getApplicationContext();
        int nextStep = flowPosB + 115;
        flowPosA = nextStep % 128;
        if ((nextStep % 2 == 0 ? 0 : 1) != 0) {
            return applicationContext;
        }
        try {
            int length = ((Object[]) null).length;
            return applicationContext;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Returns super.getBaseContext() after stepping the shared counters. onCreate, onPause and
     * onResume use it to detect that no base context is attached.
     */
    @Override
    public Context getBaseContext() {
        try {
            int counter;
            try {
                counter = PopupActivity.flowPosB;
            } catch (Exception e) {
                throw e;
            }
            int step = counter + 63;
            int nextCounter = step % 128;
            try {
                flowPosA = nextCounter;
            } catch (Exception e) {
                throw e;
            }
            int parity = step % 2;
            Context baseContext = super.getBaseContext();
            int nextStep = PopupActivity.flowPosB + 53;
            flowPosA = nextStep % 128;
            if ((nextStep % 2 == 0 ? 37 : 92) != 92) {
                try {
                    int failure = 31 / 0;
                    return baseContext;
                } catch (Throwable e) {
                    throw e;
                }
            }
            return baseContext;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Returns super.getResources(), whichever parity branch runs. The decode steps elsewhere call
     * super.getResources() directly instead.
     */
    @Override
    public Resources getResources() {
        int step = flowPosA + 3;
        flowPosB = step % 128;
        Resources resources;
        if ((step % 2 != 0 ? 79 : 24) != 79) {
            resources = super.getResources();
        } else {
            resources = super.getResources();
            try {
                int failure = 63 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        return resources;
    }

    /**
     * Before super.onPause, this resolves a context and passes its application context to a method
     * looked up by the name isCompatVectorFromResourcesEnabled on the RequestMethod object. When
     * no base context is attached, it falls back to a static getter found reflectively.
     */
    @Override
    public void onPause() {
        try {
            Context baseContext = getBaseContext();
            // notNullMark is only the non-null arm of the ternary below, so that test reduces to
            // baseContext != null.
            int notNullMark = 26;
            if ((baseContext == null ? 1 : 0) != 0) {
                char[] classChars = {};
                ApplicationInfo info;
                try {
                    byte classStart = (byte) BYTE_TABLE[41];
                    byte classEnd = (byte) BYTE_TABLE[41];
                    Object[] infoClassName = new Object[1];
                    buildByteString(classStart, (byte) (classStart + 1), classEnd, infoClassName);
                    Class<?> infoClass = Class.forName((String) infoClassName[0]);
                    byte methodStart = (byte) (BYTE_TABLE[8] - 1);
                    byte methodEnd = (byte) BYTE_TABLE[41];
                    Object[] infoMethodName = new Object[1];
                    buildByteString(methodStart, methodEnd, (byte) (methodEnd + 1), infoMethodName);
                    info = (ApplicationInfo) infoClass.getMethod((String) infoMethodName[0], null).invoke(this, null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // The holder class's name length is targetSdkVersion - 7, the same length onResume
                // uses. The shift here is 40, because TextUtils.indexOf of an empty string in an
                // empty string returns 0.
                int classLength = info.targetSdkVersion - 7;
                byte classShift = (byte) (40 - TextUtils.indexOf("", "", 0, 0));
                Object[] className = new Object[1];
                decryptString(classChars, classLength, classShift, className);
                Class<?> holderClass = Class.forName((String) className[0]);
                char[] getterChars = {};
                // The getter's name length is the code point of the second char of a Material
                // date-picker string resource, minus 31. Editing that resource's text therefore
                // changes the decoded name.
                int getterLength = super.getResources().getString(R.string.mtrl_picker_date_header_selected)
                        .substring(0, 4).codePointAt(1) - 31;
                long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                byte getterShift = (byte) ((packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 4);
                Object[] getterName = new Object[1];
                decryptString(getterChars, getterLength, getterShift, getterName);
                // The getter must be static and parameterless, because it is invoked on null with
                // no arguments, and it must return a Context.
                baseContext = (Context) holderClass.getMethod((String) getterName[0]).invoke(null, (Object[]) null);
            }
            if ((baseContext == null ? 53 : notNullMark) != 53) {
                int step = flowPosB + 71;
                flowPosA = step % 128;
                int parity = step % 2;
                baseContext = baseContext.getApplicationContext();
            }
            if (baseContext != null) {
                int step = flowPosA + 101;
                flowPosB = step % 128;
                int parity = step % 2;
                Object tracker;
                try {
                    // This fetches the same cached RequestMethod lookup as the other lifecycle
                    // methods. If none is cached yet, it is built from a fresh set of
                    // platform-derived arguments.
                    Object cached = ReflectionCache.methodCache.get(1635940323);
                    if (cached == null) {
                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        char classSeed = (char) ((globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)
                                + 24950);
                        int classOffset = (ViewConfiguration.getEdgeSlop() >> 16) + 10890;
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        cached = ((Class) ReflectionCache.loadClass(classSeed, classOffset,
                                (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 20))
                                .getMethod("RequestMethod", null);
                        ReflectionCache.methodCache.put(1635940323, cached);
                    }
                    tracker = ((Method) cached).invoke(null, null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                try {
                    Object[] args = {baseContext};
                    // This method has its own cache key. It takes the Context alone and is invoked
                    // on the RequestMethod object.
                    Object cached = ReflectionCache.methodCache.get(-1804864780);
                    if (cached == null) {
                        cached = ((Class) ReflectionCache.loadClass((char) (AndroidCharacter.getMirror('0')
                                - 48), (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 10844,
                                45 - TextUtils.indexOf("", '0', 0, 0)))
                                .getMethod("isCompatVectorFromResourcesEnabled", Context.class);
                        ReflectionCache.methodCache.put(-1804864780, cached);
                    }
                    ((Method) cached).invoke(tracker, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            // super.onPause comes after the reflective call, so an exception there propagates
            // through rethrow before the base pause runs.
            super.onPause();
            int step = flowPosA + 91;
            flowPosB = step % 128;
            int parity = step % 2;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Follows the same pattern as onPause. It resolves a context, falling back to a static getter,
     * switches to the application context, and passes it to a method with an empty name on the
     * RequestMethod object before super.onResume.
     */
    @Override
    public void onResume() {
        try {
            Context baseContext = getBaseContext();
            if ((baseContext == null ? 46 : 57) != 57) {
                char[] classChars = {};
                int step = flowPosB + 83;
                flowPosA = step % 128;
                int parity = step % 2;
                ApplicationInfo info;
                try {
                    byte classStart = (byte) BYTE_TABLE[41];
                    byte classEnd = (byte) BYTE_TABLE[41];
                    Object[] infoClassName = new Object[1];
                    buildByteString(classStart, (byte) (classStart + 1), classEnd, infoClassName);
                    Class<?> infoClass = Class.forName((String) infoClassName[0]);
                    byte methodStart = (byte) (BYTE_TABLE[8] - 1);
                    byte methodEnd = (byte) BYTE_TABLE[41];
                    Object[] infoMethodName = new Object[1];
                    buildByteString(methodStart, methodEnd, (byte) (methodEnd + 1), infoMethodName);
                    info = (ApplicationInfo) infoClass.getMethod((String) infoMethodName[0], null).invoke(this, null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                int classLength = info.targetSdkVersion - 7;
                // The class shift here is the package name length plus 21, where onPause uses 40,
                // so the two methods decode their holder name with different shifts.
                byte classShift = (byte) (getPackageName().length() + 21);
                Object[] className = new Object[1];
                decryptString(classChars, classLength, classShift, className);
                Class<?> holderClass = Class.forName((String) className[0]);
                char[] getterChars = {};
                // View.getDefaultSize(0, 0) returns 0, so the getter's name length is 18. Its
                // shift is targetSdkVersion - 30, as in onCreate.
                int getterLength = View.getDefaultSize(0, 0) + 18;
                ApplicationInfo getterInfo;
                try {
                    byte classStart = (byte) BYTE_TABLE[41];
                    byte classEnd = (byte) BYTE_TABLE[41];
                    Object[] infoClassName = new Object[1];
                    buildByteString(classStart, (byte) (classStart + 1), classEnd, infoClassName);
                    Class<?> infoClass = Class.forName((String) infoClassName[0]);
                    byte methodStart = (byte) (BYTE_TABLE[8] - 1);
                    byte methodEnd = (byte) BYTE_TABLE[41];
                    Object[] infoMethodName = new Object[1];
                    buildByteString(methodStart, methodEnd, (byte) (methodEnd + 1), infoMethodName);
                    getterInfo = (ApplicationInfo) infoClass.getMethod((String) infoMethodName[0], null)
                            .invoke(this, null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                byte getterShift = (byte) (getterInfo.targetSdkVersion - 30);
                Object[] getterName = new Object[1];
                decryptString(getterChars, getterLength, getterShift, getterName);
                baseContext = (Context) holderClass.getMethod((String) getterName[0]).invoke(null, (Object[]) null);
                int nextStep = flowPosB + 79;
                flowPosA = nextStep % 128;
                int nextParity = nextStep % 2;
            }
            if (baseContext != null) {
                int step = flowPosA + 57;
                flowPosB = step % 128;
                int parity = step % 2;
                baseContext = baseContext.getApplicationContext();
                if (parity != 0) {
                    try {
                        int failure = 71 / 0;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
            }
            if (baseContext != null) {
                int step = flowPosA + 101;
                flowPosB = step % 128;
                // The parity of step picks one of two arms. Both arms use the same two cache keys,
                // so whichever arm runs first fixes the cached Methods for later calls.
                if ((step % 2 != 0 ? 1 : 0) != 1) {
                    Object tracker;
                    try {
                        Object cached = ReflectionCache.methodCache.get(1635940323);
                        if (cached == null) {
                            cached = ((Class) ReflectionCache.loadClass((char) (24951
                                    - Drawable.resolveOpacity(0, 0)),
                                    (android.os.Process.getThreadPriority(0) + 20 >> 6) + 10890,
                                    21 - TextUtils.indexOf("", ""))).getMethod("RequestMethod", null);
                            ReflectionCache.methodCache.put(1635940323, cached);
                        }
                        tracker = ((Method) cached).invoke(null, null);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    try {
                        Object[] args = {baseContext};
                        // This cache key differs from onPause's, so the Context-taking method here
                        // and the one there are cached separately.
                        Object cached = ReflectionCache.methodCache.get(1541521065);
                        if (cached == null) {
                            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                            cached = ((Class) ReflectionCache.loadClass((char) (1
                                    - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1)),
                                    Color.green(0) + 10844, (ViewConfiguration.getKeyRepeatDelay() >> 16) + 46))
                                    .getMethod("", Context.class);
                            ReflectionCache.methodCache.put(1541521065, cached);
                        }
                        ((Method) cached).invoke(tracker, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                } else {
                    Object tracker;
                    try {
                        Object cached = ReflectionCache.methodCache.get(1635940323);
                        if (cached == null) {
                            cached = ((Class) ReflectionCache.loadClass((char) (Color.rgb(0, 0, 0)
                                    + 16802167), Color.rgb(0, 0, 0) + 16788106,
                                    21 - (ViewConfiguration.getWindowTouchSlop() >> 8)))
                                    .getMethod("RequestMethod", null);
                            ReflectionCache.methodCache.put(1635940323, cached);
                        }
                        tracker = ((Method) cached).invoke(null, null);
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
                            long uptimeMillis = SystemClock.uptimeMillis();
                            cached = ((Class) ReflectionCache.loadClass((char) (1
                                    - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)),
                                    View.MeasureSpec.makeMeasureSpec(0, 0) + 10844, 46 - Color.blue(0)))
                                    .getMethod("", Context.class);
                            ReflectionCache.methodCache.put(1541521065, cached);
                        }
                        ((Method) cached).invoke(tracker, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    try {
                        int length = ((Object[]) null).length;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
            }
            // super.onResume runs last, so any exception from the steps above propagates through
            // rethrow before the base resume runs.
            super.onResume();
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast to T erases to Throwable, so the original exception is thrown as-is
        // without wrapping. The RuntimeException return type exists only so callers can write
        // throw rethrow(e) in methods that declare no checked exceptions.
        throw (T) thrown;
    }
}
