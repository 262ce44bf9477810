package br.com.prisavex.features.authenticator.toolbox.onboarding.ui;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import br.com.prisavex.features.authenticator.toolbox.base.ui.AuthenticationActivity;

import java.lang.reflect.Method;

import kotlin.jvm.functions.Function0;

import x.AppScreen;
import kotlin.jvm.internal.DefaultConstructorMarker;
import x.IndexHolder;
import x.IntentFactory;
import kotlin.jvm.internal.Intrinsics;
import x.ReflectionCache;
import kotlin.Unit;

public final class OnboardingActivity extends AuthenticationActivity {
    public static final Companion Companion;
    private static char[] encodedTable;
    private boolean showToolbar;
    private boolean shouldPopFragment;
    private Function0<Unit> onBackPressedListener;

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }

        /**
         * Starts the onboarding screen with no launch options. The activity class comes from
         * AppScreen.AUTHENTICATION_ONBOARDING, and it is passed through
         * Intrinsics.checkValue before use.
         */
        public final void start(Context context) {
            Intrinsics.checkNotNullParameter(context, "");
            Class activityClass = AppScreen.AUTHENTICATION_ONBOARDING;
            Intrinsics.checkNotNullExpressionValue(activityClass, "");
            context.startActivity(IntentFactory.create(context, activityClass), null);
        }
    }

    static {
        // The table must exist before Companion or any decode call can run. decodeString reads it
        // directly.
        initEncodedTable();
        Companion = new Companion(null);
    }

    public static final void start(Context context) {
        Companion.start(context);
    }

    @Override
    public boolean getShowToolbar() {
        return this.showToolbar;
    }

    @Override
    public void setShowToolbar(boolean showToolbar) {
        this.showToolbar = showToolbar;
    }

    @Override
    public boolean getShouldPopFragment() {
        return this.shouldPopFragment;
    }

    @Override
    public void onCreate(Bundle bundle) {
        try {
            byte[] mask = {1, 0, 0, 0, 0, 1, 0, 0, 1, 0, 1, 0, 1, 0, 1, 0, 0, 1};
            int[] params = {0, 18, 0, 0};
            Object[] result = new Object[1];
            decodeString(mask, params, true, result);
            Class<?> checkClass = Class.forName((String) result[0]);
            byte[] methodMask = {0, 1, 1, 0, 0};
            int[] methodParams = {18, 5, 125, 2};
            Object[] methodResult = new Object[1];
            decodeString(methodMask, methodParams, false, methodResult);
            // The remainder keeps the last five decimal digits, for example 1234599123 % 100000 =
            // 99123, which falls in the skipped range. A negative result gives a negative
            // remainder, which is below 99000, so registration still runs.
            int checkValue = ((Integer) checkClass.getDeclaredMethod((String) methodResult[0]).invoke(null)).intValue() % 100000;
            // Registration is skipped while the value lies in the reserved range
            if (checkValue < 99000 || checkValue > 99999) {
                Context baseContext = getBaseContext();
                // Before a base context is attached, getBaseContext returns null. The static
                // getter found by name is then used as a fallback.
                if (baseContext == null) {
                    byte[] holderMask = {1, 1, 0, 1, 1, 1, 1, 1, 1, 1, 0, 0, 1, 0, 1, 1, 1, 0, 0, 1, 0, 1, 0, 1, 1, 0};
                    int[] holderParams = {23, 26, 11, 15};
                    Object[] holderResult = new Object[1];
                    decodeString(holderMask, holderParams, false, holderResult);
                    Class<?> holderClass = Class.forName((String) holderResult[0]);
                    byte[] getterMask = {0, 1, 0, 1, 1, 0, 1, 1, 0, 0, 1, 0, 0, 1, 1, 0, 1, 1};
                    int[] getterParams = {49, 18, 98, 3};
                    Object[] getterResult = new Object[1];
                    decodeString(getterMask, getterParams, true, getterResult);
                    baseContext = (Context) holderClass.getMethod((String) getterResult[0]).invoke(null, (Object[]) null);
                }
                if (baseContext != null) {
                    // The call below receives the application-wide context, never this activity
                    // itself.
                    baseContext = baseContext.getApplicationContext();
                }
                if (baseContext != null) {
                    Object instance;
                    try {
                        Object cachedMethod = ReflectionCache.methods.get(1635940323);
                        if (cachedMethod == null) {
                            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                            cachedMethod = ((Class) ReflectionCache.loadClass((char) ((packedPositionForGroup
                                    < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 24951),
                                    10889 - TextUtils.lastIndexOf("", '0', 0, 0),
                                    (ViewConfiguration.getKeyRepeatDelay() >> 16) + 21))
                                    .getMethod("RequestMethod", null);
                            ReflectionCache.methods.put(1635940323, cachedMethod);
                        }
                        // The no-argument static call returns the receiver used for the
                        // eight-argument call further down. A failure here aborts onCreate before
                        // super.onCreate runs.
                        instance = ((Method) cachedMethod).invoke(null, null);
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                    byte[] firstMask = {1, 1, 0, 0, 1, 0, 0, 0, 1, 0, 1, 1, 0, 0, 1, 0, 1, 0, 0, 1, 1, 0, 0, 1, 0, 0, 0, 0, 1, 0, 0, 0, 0, 0, 1, 1, 0, 0, 1, 1, 1, 0, 0, 0, 0, 0, 1, 0};
                    int[] firstParams = {67, 48, 66, 25};
                    Object[] firstResult = new Object[1];
                    decodeString(firstMask, firstParams, false, firstResult);
                    String firstValue = (String) firstResult[0];
                    byte[] secondMask = {1, 0, 0, 1, 0, 0, 1, 0, 0, 0, 0, 0, 1, 1, 1, 1, 0, 0, 1, 0, 0, 0, 1, 0, 0, 0, 1, 1, 0, 1, 1, 1, 1, 0, 0, 1, 1, 0, 0, 1, 0, 0, 0, 0, 0, 1, 0, 0, 1, 1, 0, 0, 0, 0, 1, 1, 1, 0, 0, 1, 0, 1, 1, 1};
                    int[] secondParams = {115, 64, 9, 4};
                    Object[] secondResult = new Object[1];
                    decodeString(secondMask, secondParams, false, secondResult);
                    String secondValue = (String) secondResult[0];
                    byte[] thirdMask = {1, 0, 0, 0, 0, 0, 1, 1, 1, 0, 0, 0, 1, 1, 1, 1, 1, 1, 1, 1, 0, 1, 1, 1, 1, 1, 0, 1, 1, 0, 0, 0, 1, 0, 1, 1, 1, 1, 1, 0, 1, 1, 0, 0, 0, 1, 0, 0, 1, 1, 0, 0, 1, 0, 1, 0, 1, 0, 1, 1, 1, 0, 0, 0};
                    int[] thirdParams = {179, 64, 104, 0};
                    Object[] thirdResult = new Object[1];
                    decodeString(thirdMask, thirdParams, true, thirdResult);
                    String thirdValue = (String) thirdResult[0];
                    byte[] fourthMask = {0, 0, 0, 0, 1, 1, 1, 0, 0, 0, 0, 0, 1, 0, 0, 0, 0, 0, 1, 0, 1, 1, 0, 0, 1, 0, 1, 0, 0, 1, 0, 1, 0, 0, 0, 1, 1, 1, 1, 0, 0, 0, 0, 1, 1, 0, 0, 1, 1, 0, 0, 1, 1, 1, 0, 1, 0, 1, 1, 1, 0, 1};
                    int[] fourthParams = {243, 62, 0, 0};
                    Object[] fourthResult = new Object[1];
                    decodeString(fourthMask, fourthParams, false, fourthResult);
                    String fourthValue = (String) fourthResult[0];
                    byte[] fifthMask = {0, 0, 0, 0, 0, 1};
                    int[] fifthParams = {305, 6, 72, 0};
                    Object[] fifthResult = new Object[1];
                    decodeString(fifthMask, fifthParams, true, fifthResult);
                    String fifthValue = (String) fifthResult[0];
                    try {
                        // The argument positions must match the parameter list passed to getMethod
                        // below: Context, four Strings, boolean, String, int. A mismatch makes
                        // invoke throw IllegalArgumentException.
                        Object[] arguments = new Object[8];
                        arguments[7] = 1613516398;
                        arguments[6] = fifthValue;
                        arguments[5] = true;
                        arguments[4] = fourthValue;
                        arguments[3] = thirdValue;
                        arguments[2] = secondValue;
                        arguments[1] = firstValue;
                        arguments[0] = baseContext;
                        Object cachedMethod = ReflectionCache.methods.get(-1490894222);
                        if (cachedMethod == null) {
                            char key = (char) (ImageFormat.getBitsPerPixel(0) + 1);
                            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                            cachedMethod = ((Class) ReflectionCache.loadClass(key,
                                    (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 10843,
                                    Color.red(0) + 46))
                                    .getMethod("RequestMethod", Context.class, String.class, String.class, String.class,
                                    String.class, boolean.class, String.class, int.class);
                            ReflectionCache.methods.put(-1490894222, cachedMethod);
                        }
                        ((Method) cachedMethod).invoke(instance, arguments);
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                }
            }
            // Registration runs before super.onCreate. The fragment is shown only after
            // super.onCreate, once the activity has been created.
            super.onCreate(bundle);
            showOnboardingFragment();
        } catch (Throwable th) {
            // Checked throwables from reflection leave onCreate without being declared. rethrow
            // never returns normally.
            throw rethrow(th);
        }
    }

    public final void setOnBackPressedListener(Function0<Unit> onBackPressedListener) {
        Intrinsics.checkNotNullParameter(onBackPressedListener, "");
        this.onBackPressedListener = onBackPressedListener;
    }

    @Override
    public void onBack() {
        // The field is copied to a local so that the null check and the call see the same
        // listener. With no listener set, a back press does nothing here.
        Function0<Unit> onBackPressedListener = this.onBackPressedListener;
        if (onBackPressedListener != null) {
            onBackPressedListener.invoke();
        }
    }

    private final void showOnboardingFragment() {
        // The fragment is created fresh on each call and shown with the flag set to true.
        showFragment(OnboardingFragment.Companion.newInstance(), true);
    }

    /**
     * Decodes a slice of the encoded table into a string and stores it in {@code result[0]}.
     * {@code params} holds offset, length, shift and rotation.
     */
    private static void decodeString(byte[] mask, int[] params, boolean reverse, Object[] result) {
        try {
            IndexHolder indexHolder = new IndexHolder();
            int offset = params[0];
            int length = params[1];
            int shift = params[2];
            int rotation = params[3];
            // encodedTable must be set before the first call. With a null table, the decode loop
            // is skipped and the arraycopy below fails on the null source. The static block
            // therefore fills the table before anything else runs.
            char[] table = encodedTable;
            if (table != null) {
                int tableLength = table.length;
                char[] decodedTable = new char[tableLength];
                // The whole table is decoded on every call, not just the requested slice. The cost
                // grows with the table size, not with the length asked for.
                for (int index = 0; index < tableLength; index++) {
                    char encoded = table[index];
                    char decodedChar;
                    try {
                        Object[] arguments = {(int) encoded};
                        Object cachedMethod = ReflectionCache.methods.get(-1891236867);
                        if (cachedMethod == null) {
                            float maxVolume = AudioTrack.getMaxVolume();
                            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                            // The first lookup resolves the class and method and stores them under
                            // the int key. Later calls reuse the stored Method and skip this
                            // block.
                            cachedMethod = ((Class) ReflectionCache.loadClass((char) (47722
                                    - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)),
                                    617 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1),
                                    (ViewConfiguration.getFadingEdgeLength() >> 16) + 16)).getMethod("f", int.class);
                            ReflectionCache.methods.put(-1891236867, cachedMethod);
                        }
                        decodedChar = (Character) ((Method) cachedMethod).invoke(null, arguments);
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                    decodedTable[index] = decodedChar;
                }
                table = decodedTable;
            }
            char[] chars = new char[length];
            // offset + length must not exceed the table length, or arraycopy throws
            // IndexOutOfBoundsException. For example, offset 305 with length 6 needs at least 311
            // entries.
            System.arraycopy(table, offset, chars, 0, length);
            // A null mask skips this pass, leaving the slice as copied. Otherwise the mask must
            // have at least length entries, and each entry picks one of two transforms for its
            // position.
            if (mask != null) {
                char[] decoded = new char[length];
                indexHolder.index = 0;
                // Each output character is computed from the previous output character. The first
                // one is paired with '\0'. That makes this pass strictly sequential: one changed
                // character alters every character after it.
                char previous = '\0';
                while (indexHolder.index < length) {
                    if (mask[indexHolder.index] == 1) {
                        int index = indexHolder.index;
                        char current = chars[indexHolder.index];
                        char decodedChar;
                        try {
                            Object[] arguments = new Object[2];
                            arguments[1] = (int) previous;
                            arguments[0] = (int) current;
                            Object cachedMethod = ReflectionCache.methods.get(26014196);
                            if (cachedMethod == null) {
                                cachedMethod = ((Class) ReflectionCache.loadClass((char) (ViewConfiguration.getScrollBarFadeDuration()
                                        >> 16), 7838 - TextUtils.indexOf("", "", 0, 0),
                                        13 - Gravity.getAbsoluteGravity(0, 0))).getMethod("j", int.class, int.class);
                                ReflectionCache.methods.put(26014196, cachedMethod);
                            }
                            decodedChar = (Character) ((Method) cachedMethod).invoke(null, arguments);
                        } catch (Throwable th) {
                            Throwable cause = th.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw th;
                        }
                        decoded[index] = decodedChar;
                    } else {
                        int index = indexHolder.index;
                        char current = chars[indexHolder.index];
                        char decodedChar;
                        try {
                            Object[] arguments = new Object[2];
                            arguments[1] = (int) previous;
                            arguments[0] = (int) current;
                            Object cachedMethod = ReflectionCache.methods.get(269668860);
                            if (cachedMethod == null) {
                                long elapsedRealtime = SystemClock.elapsedRealtime();
                                cachedMethod = ((Class) ReflectionCache.loadClass((char) (1
                                        - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)),
                                        9512 - Gravity.getAbsoluteGravity(0, 0), 36 - TextUtils.lastIndexOf("", '0', 0)))
                                        .getMethod("l", int.class, int.class);
                                ReflectionCache.methods.put(269668860, cachedMethod);
                            }
                            decodedChar = (Character) ((Method) cachedMethod).invoke(null, arguments);
                        } catch (Throwable th) {
                            Throwable cause = th.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw th;
                        }
                        decoded[index] = decodedChar;
                    }
                    // previous must be read from decoded, not from chars, so the next step chains
                    // on the transformed value.
                    previous = decoded[indexHolder.index];
                    // Advances the holder's index
                    try {
                        Object[] arguments = new Object[2];
                        arguments[1] = indexHolder;
                        arguments[0] = indexHolder;
                        Object cachedMethod = ReflectionCache.methods.get(-448244698);
                        if (cachedMethod == null) {
                            char key = (char) (ViewConfiguration.getFadingEdgeLength() >> 16);
                            int id = 11749 - (android.os.Process.myTid() >> 22);
                            float complexToFloat = TypedValue.complexToFloat(0);
                            cachedMethod = ((Class) ReflectionCache.loadClass(key, id,
                                    (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 51))
                                    .getMethod("o", Object.class, Object.class);
                            ReflectionCache.methods.put(-448244698, cachedMethod);
                        }
                        ((Method) cachedMethod).invoke(null, arguments);
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                }
                chars = decoded;
            }
            // This rotates left by rotation places. With length 5 and rotation 2, "abcde" becomes
            // "cdeab": copy[2..5) lands at the front and copy[0..2) at the end. rotation must not
            // exceed length, or remaining turns negative and arraycopy throws.
            if (rotation > 0) {
                char[] copy = new char[length];
                System.arraycopy(chars, 0, copy, 0, length);
                int remaining = length - rotation;
                System.arraycopy(copy, 0, chars, remaining, rotation);
                System.arraycopy(copy, rotation, chars, 0, remaining);
            }
            if (reverse) {
                char[] reversed = new char[length];
                indexHolder.index = 0;
                while (indexHolder.index < length) {
                    reversed[indexHolder.index] = chars[length - indexHolder.index - 1];
                    indexHolder.index++;
                }
                chars = reversed;
            }
            // Subtracts the shift from every character. A character of value 100 with shift 9
            // becomes 91. Values wrap around as unsigned char if the shift is larger than the
            // character.
            if (shift > 0) {
                indexHolder.index = 0;
                while (indexHolder.index < length) {
                    chars[indexHolder.index] = (char) (chars[indexHolder.index] - params[2]);
                    indexHolder.index++;
                }
            }
            result[0] = new String(chars);
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    static void initEncodedTable() {
        encodedTable = new char[]{'\u5e33', '\u5e79', '\u5e66', '\u5e6e', '\u5e63', '\u5e7a', '\u5e6b', '\u5e35',
                '\u5e5a', '\u5e7b', '\u5e44', '\u5e43', '\u5e6c', '\u5e66', '\u5e7a', '\u5e61', '\u5e63', '\u5e6d',
                '\u5e79', '\u5ee9', '\u5eef', '\u5efa', '\u5eee', '\u5e16', '\u5e48', '\u5e57', '\u5e7c', '\u5e73',
                '\u5e70', '\u5e70', '\u5e73', '\u5e8b', '\u5e7b', '\u5e63', '\u5e72', '\u5e7c', '\u5e64', '\u5e67',
                '\u5e67', '\u5e78', '\u5e7e', '\u5e7c', '\u5e71', '\u5e7d', '\u5e7b', '\u5e5e', '\u5e58', '\u5e79',
                '\u5e71', '\u5e60', '\u5edf', '\u5ec4', '\u5ec0', '\u5eda', '\u5ec4', '\u5eda', '\u5ec6', '\u5ece',
                '\u5ec2', '\u5ec6', '\u5eda', '\u5ed8', '\u5eb0', '\u5eb6', '\u5ed9', '\u5ec1', '\u5ec7', '\u5e30',
                '\u5e87', '\u5e85', '\u5e72', '\u5e73', '\u5e85', '\u5eaf', '\u5eaf', '\u5e81', '\u5e86', '\u5e81',
                '\u5e7e', '\u5e72', '\u5e9a', '\u5e87', '\u5e86', '\u5eae', '\u5e86', '\u5e86', '\u5eac', '\u5e9a',
                '\u5e7c', '\u5e7c', '\u5e7c', '\u5e79', '\u5e7d', '\u5e72', '\u5e7d', '\u5e9a', '\u5e84', '\u5e79',
                '\u5e7e', '\u5e7f', '\u5e7c', '\u5e84', '\u5eaf', '\u5e9a', '\u5e85', '\u5e81', '\u5e87', '\u5eaf',
                '\u5e87', '\u5e87', '\u5e86', '\u5e87', '\u5eaf', '\u5eae', '\u5e85', '\u5e16', '\u5e5e', '\u5e64',
                '\u5e5f', '\u5e5c', '\u5e64', '\u5e5e', '\u5e37', '\u5e36', '\u5e58', '\u5e67', '\u5e67', '\u5e5e',
                '\u5e34', '\u5e34', '\u5e5e', '\u5e5e', '\u5e34', '\u5e34', '\u5e35', '\u5e35', '\u5e5c', '\u5e66',
                '\u5e67', '\u5e67', '\u5e66', '\u5e59', '\u5e30', '\u5e34', '\u5e4a', '\u5e5f', '\u5e59', '\u5e36',
                '\u5e34', '\u5e4a', '\u5e4a', '\u5e36', '\u5e36', '\u5e37', '\u5e37', '\u5e37', '\u5e37', '\u5e4a',
                '\u5e5f', '\u5e60', '\u5e60', '\u5e5e', '\u5e35', '\u5e5c', '\u5e61', '\u5e5c', '\u5e4b', '\u5e35',
                '\u5e34', '\u5e35', '\u5e34', '\u5e5f', '\u5e52', '\u5e5c', '\u5e5e', '\u5e34', '\u5e5e', '\u5e59',
                '\u5e34', '\u5e5a', '\u5e97', '\u5e90', '\u5eb8', '\u5ebb', '\u5eb8', '\u5eb8', '\u5e91', '\u5ebf',
                '\u5ebc', '\u5e96', '\u5e97', '\u5e94', '\u5e97', '\u5e96', '\u5ebe', '\u5ebc', '\u5e91', '\u5eba',
                '\u5eb9', '\u5e97', '\u5e97', '\u5e97', '\u5ebe', '\u5ec6', '\u5ec1', '\u5eb9', '\u5e97', '\u5e97',
                '\u5e90', '\u5e96', '\u5e96', '\u5e96', '\u5e97', '\u5e90', '\u5e96', '\u5ebe', '\u5ebf', '\u5e95',
                '\u5ebc', '\u5eb9', '\u5e91', '\u5eb9', '\u5eb9', '\u5eb9', '\u5eb8', '\u5e90', '\u5e93', '\u5eb9',
                '\u5ec7', '\u5ebc', '\u5ebc', '\u5ebe', '\u5e90', '\u5e93', '\u5e91', '\u5e90', '\u5e97', '\u5e94',
                '\u5ebe', '\u5ebf', '\u5e91', '\u5e90', '\u5ebf', '\u5e3e', '\u5e64', '\u5e7e', '\u5e78', '\u5e7b',
                '\u5e5c', '\u5e3e', '\u5e25', '\u5e5b', '\u5e65', '\u5e78', '\u5e59', '\u5e4d', '\u5e60', '\u5e5a',
                '\u5e5b', '\u5e64', '\u5e67', '\u5e61', '\u5e69', '\u5e60', '\u5e61', '\u5e68', '\u5e60', '\u5e79',
                '\u5e5b', '\u5e40', '\u5e64', '\u5e61', '\u5e63', '\u5e61', '\u5e61', '\u5e78', '\u5e79', '\u5e61',
                '\u5e63', '\u5e61', '\u5e43', '\u5e42', '\u5e63', '\u5e64', '\u5e44', '\u5e42', '\u5e62', '\u5e66',
                '\u5e46', '\u5e46', '\u5e61', '\u5e60', '\u5e6c', '\u5e66', '\u5e79', '\u5e5b', '\u5e58', '\u5e5e',
                '\u5e3a', '\u5e40', '\u5e67', '\u5e67', '\u5e63', '\u5e7b', '\u5e79', '\u5e36', '\u5e73', '\u5e72',
                '\u5e73', '\u5e73', '\u5e71'};
    }

    @Override
    public void attachBaseContext(Context context) {
        try {
            // super.attachBaseContext runs first, so the base context is attached before the
            // registration below reads any context.
            super.attachBaseContext(context);
            byte[] mask = {1, 0, 0, 0, 0, 1, 0, 0, 1, 0, 1, 0, 1, 0, 1, 0, 0, 1};
            int[] params = {0, 18, 0, 0};
            Object[] result = new Object[1];
            decodeString(mask, params, true, result);
            Class<?> checkClass = Class.forName((String) result[0]);
            byte[] methodMask = {0, 1, 1, 0, 0};
            int[] methodParams = {18, 5, 125, 2};
            Object[] methodResult = new Object[1];
            decodeString(methodMask, methodParams, false, methodResult);
            int checkValue = ((Integer) checkClass.getDeclaredMethod((String) methodResult[0]).invoke(null)).intValue() % 100000;
            // Registration is skipped while the value lies in the reserved range
            if (checkValue < 99000 || checkValue > 99999) {
                Context applicationContext;
                // A null context is passed through unchanged. The null check below then skips the
                // registration.
                if (context != null) {
                    applicationContext = context.getApplicationContext();
                } else {
                    applicationContext = context;
                }
                if (applicationContext != null) {
                    Object instance;
                    try {
                        Object cachedMethod = ReflectionCache.methods.get(1635940323);
                        if (cachedMethod == null) {
                            cachedMethod = ((Class) ReflectionCache.loadClass((char) (KeyEvent.getDeadChar(0, 0)
                                    + 24951), (ViewConfiguration.getFadingEdgeLength() >> 16) + 10890,
                                    21 - View.resolveSize(0, 0))).getMethod("RequestMethod", null);
                            ReflectionCache.methods.put(1635940323, cachedMethod);
                        }
                        instance = ((Method) cachedMethod).invoke(null, null);
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                    byte[] firstMask = {1, 1, 0, 0, 1, 0, 0, 0, 1, 0, 1, 1, 0, 0, 1, 0, 1, 0, 0, 1, 1, 0, 0, 1, 0, 0, 0, 0, 1, 0, 0, 0, 0, 0, 1, 1, 0, 0, 1, 1, 1, 0, 0, 0, 0, 0, 1, 0};
                    int[] firstParams = {67, 48, 66, 25};
                    Object[] firstResult = new Object[1];
                    decodeString(firstMask, firstParams, false, firstResult);
                    String firstValue = (String) firstResult[0];
                    byte[] secondMask = {1, 0, 0, 1, 0, 0, 1, 0, 0, 0, 0, 0, 1, 1, 1, 1, 0, 0, 1, 0, 0, 0, 1, 0, 0, 0, 1, 1, 0, 1, 1, 1, 1, 0, 0, 1, 1, 0, 0, 1, 0, 0, 0, 0, 0, 1, 0, 0, 1, 1, 0, 0, 0, 0, 1, 1, 1, 0, 0, 1, 0, 1, 1, 1};
                    int[] secondParams = {115, 64, 9, 4};
                    Object[] secondResult = new Object[1];
                    decodeString(secondMask, secondParams, false, secondResult);
                    String secondValue = (String) secondResult[0];
                    byte[] thirdMask = {1, 0, 0, 0, 0, 0, 1, 1, 1, 0, 0, 0, 1, 1, 1, 1, 1, 1, 1, 1, 0, 1, 1, 1, 1, 1, 0, 1, 1, 0, 0, 0, 1, 0, 1, 1, 1, 1, 1, 0, 1, 1, 0, 0, 0, 1, 0, 0, 1, 1, 0, 0, 1, 0, 1, 0, 1, 0, 1, 1, 1, 0, 0, 0};
                    int[] thirdParams = {179, 64, 104, 0};
                    Object[] thirdResult = new Object[1];
                    decodeString(thirdMask, thirdParams, true, thirdResult);
                    String thirdValue = (String) thirdResult[0];
                    byte[] fourthMask = {0, 0, 0, 0, 1, 1, 1, 0, 0, 0, 0, 0, 1, 0, 0, 0, 0, 0, 1, 0, 1, 1, 0, 0, 1, 0, 1, 0, 0, 1, 0, 1, 0, 0, 0, 1, 1, 1, 1, 0, 0, 0, 0, 1, 1, 0, 0, 1, 1, 0, 0, 1, 1, 1, 0, 1, 0, 1, 1, 1, 0, 1};
                    int[] fourthParams = {243, 62, 0, 0};
                    Object[] fourthResult = new Object[1];
                    decodeString(fourthMask, fourthParams, false, fourthResult);
                    String fourthValue = (String) fourthResult[0];
                    byte[] fifthMask = {0, 0, 0, 0, 0, 1};
                    int[] fifthParams = {305, 6, 72, 0};
                    Object[] fifthResult = new Object[1];
                    decodeString(fifthMask, fifthParams, true, fifthResult);
                    String fifthValue = (String) fifthResult[0];
                    try {
                        Object[] arguments = new Object[8];
                        // Same argument layout as in onCreate. Position 0 must be a Context and
                        // position 7 an int.
                        arguments[7] = 1613516398;
                        arguments[6] = fifthValue;
                        arguments[5] = true;
                        arguments[4] = fourthValue;
                        arguments[3] = thirdValue;
                        arguments[2] = secondValue;
                        arguments[1] = firstValue;
                        arguments[0] = applicationContext;
                        Object cachedMethod = ReflectionCache.methods.get(-1490894222);
                        if (cachedMethod == null) {
                            char key = (char) Color.alpha(0);
                            float scrollFriction = ViewConfiguration.getScrollFriction();
                            long uptimeMillis = SystemClock.uptimeMillis();
                            cachedMethod = ((Class) ReflectionCache.loadClass(key,
                                    (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 10843,
                                    (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 45))
                                    .getMethod("RequestMethod", Context.class, String.class, String.class, String.class,
                                    String.class, boolean.class, String.class, int.class);
                            ReflectionCache.methods.put(-1490894222, cachedMethod);
                        }
                        ((Method) cachedMethod).invoke(instance, arguments);
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                }
            }
        } catch (Throwable th) {
            throw rethrow(th);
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
            // Uses the same base-context fallback as onCreate. It is needed if this runs while no
            // base context is attached.
            if (baseContext == null) {
                byte[] holderMask = {1, 1, 0, 1, 1, 1, 1, 1, 1, 1, 0, 0, 1, 0, 1, 1, 1, 0, 0, 1, 0, 1, 0, 1, 1, 0};
                int[] holderParams = {23, 26, 11, 15};
                Object[] holderResult = new Object[1];
                decodeString(holderMask, holderParams, false, holderResult);
                Class<?> holderClass = Class.forName((String) holderResult[0]);
                byte[] getterMask = {0, 1, 0, 1, 1, 0, 1, 1, 0, 0, 1, 0, 0, 1, 1, 0, 1, 1};
                int[] getterParams = {49, 18, 98, 3};
                Object[] getterResult = new Object[1];
                decodeString(getterMask, getterParams, true, getterResult);
                baseContext = (Context) holderClass.getMethod((String) getterResult[0]).invoke(null, (Object[]) null);
            }
            if (baseContext != null) {
                baseContext = baseContext.getApplicationContext();
            }
            if (baseContext != null) {
                Object instance;
                try {
                    Object cachedMethod = ReflectionCache.methods.get(1635940323);
                    if (cachedMethod == null) {
                        char key = (char) (24951 - TextUtils.indexOf("", "", 0, 0));
                        int id = 10890 - (ViewConfiguration.getJumpTapTimeout() >> 16);
                        long uptimeMillis = SystemClock.uptimeMillis();
                        cachedMethod = ((Class) ReflectionCache.loadClass(key, id,
                                (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 20))
                                .getMethod("RequestMethod", null);
                        ReflectionCache.methods.put(1635940323, cachedMethod);
                    }
                    instance = ((Method) cachedMethod).invoke(null, null);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
                // Calls the one-argument method on the receiver obtained above, with the
                // application context. This runs before super.onPause.
                try {
                    Object[] arguments = {baseContext};
                    Object cachedMethod = ReflectionCache.methods.get(-1804864780);
                    if (cachedMethod == null) {
                        char key = (char) (KeyEvent.getMaxKeyCode() >> 16);
                        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        cachedMethod = ((Class) ReflectionCache.loadClass(key,
                                (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 10844,
                                46 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1)))
                                .getMethod("isCompatVectorFromResourcesEnabled", Context.class);
                        ReflectionCache.methods.put(-1804864780, cachedMethod);
                    }
                    ((Method) cachedMethod).invoke(instance, arguments);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
            }
            // super.onPause runs last and is reached only if the reflective calls above succeed. A
            // thrown error skips it.
            super.onPause();
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    @Override
    public void onResume() {
        try {
            Context baseContext = getBaseContext();
            if (baseContext == null) {
                byte[] holderMask = {1, 1, 0, 1, 1, 1, 1, 1, 1, 1, 0, 0, 1, 0, 1, 1, 1, 0, 0, 1, 0, 1, 0, 1, 1, 0};
                int[] holderParams = {23, 26, 11, 15};
                Object[] holderResult = new Object[1];
                decodeString(holderMask, holderParams, false, holderResult);
                Class<?> holderClass = Class.forName((String) holderResult[0]);
                byte[] getterMask = {0, 1, 0, 1, 1, 0, 1, 1, 0, 0, 1, 0, 0, 1, 1, 0, 1, 1};
                int[] getterParams = {49, 18, 98, 3};
                Object[] getterResult = new Object[1];
                decodeString(getterMask, getterParams, true, getterResult);
                baseContext = (Context) holderClass.getMethod((String) getterResult[0]).invoke(null, (Object[]) null);
            }
            if (baseContext != null) {
                baseContext = baseContext.getApplicationContext();
            }
            if (baseContext != null) {
                Object instance;
                try {
                    Object cachedMethod = ReflectionCache.methods.get(1635940323);
                    if (cachedMethod == null) {
                        cachedMethod = ((Class) ReflectionCache.loadClass((char) (24951
                                - TextUtils.indexOf("", "", 0, 0)), 10890 - TextUtils.indexOf("", ""),
                                (android.os.Process.getThreadPriority(0) + 20 >> 6) + 21))
                                .getMethod("RequestMethod", null);
                        ReflectionCache.methods.put(1635940323, cachedMethod);
                    }
                    instance = ((Method) cachedMethod).invoke(null, null);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
                // Passes the application context to the receiver's one-argument method before
                // super.onResume runs. The stored Method is reused on later resumes.
                try {
                    Object[] arguments = {baseContext};
                    Object cachedMethod = ReflectionCache.methods.get(1541521065);
                    if (cachedMethod == null) {
                        char key = (char) (TextUtils.indexOf("", '0', 0, 0) + 1);
                        int id = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 10844;
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        cachedMethod = ((Class) ReflectionCache.loadClass(key, id,
                                (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 45))
                                .getMethod("ComponentDiscovery$1", Context.class);
                        ReflectionCache.methods.put(1541521065, cachedMethod);
                    }
                    ((Method) cachedMethod).invoke(instance, arguments);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
            }
            // super.onResume is reached only when the calls above do not throw.
            super.onResume();
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
