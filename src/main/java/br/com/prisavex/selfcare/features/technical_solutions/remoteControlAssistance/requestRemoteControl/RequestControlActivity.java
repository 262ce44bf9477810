/*
 * Runs a two-step request screen in which an equipment step and a shipping-data step take turns in
 * one container through showFragment. An injected presenter loads decoders, takes an identifier or
 * name, and sends the final request, then calls back into the view methods for loading, error
 * dialogs and result modals. State shared between these calls is the current fragment, the chosen
 * decoder and the pending name. Error dialogs carry a step number that navigateStep uses to repeat
 * the matching action. Before their usual super calls, the lifecycle overrides make reflective
 * calls whose class and method names come from decodeString and decodeBytes.
 */
package br.com.prisavex.selfcare.features.technical_solutions.remoteControlAssistance.requestRemoteControl;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import br.com.prisavex.core.analytics.Analytics;
import br.com.prisavex.models.app.deprecated.model.Decoder;
import br.com.prisavex.selfcare.App;
import br.com.prisavex.selfcare.components.GenericSuccessErrorDialog;
import br.com.prisavex.selfcare.components.StepperComponentView;
import br.com.prisavex.selfcare.di.component.common.AppComponent;
import br.com.prisavex.selfcare.ui.activity.BaseActivity;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.lang.reflect.Method;

import org.braledex.android.auth.ui.R;

import x.ActivityContext;
import x.BaseConclusionFragment;
import x.DecodeState;
import x.EquipmentStepListener;
import javax.inject.Inject;
import x.ReflectionCache;
import x.RequestControlComponent;
import x.RequestControlInjector;
import x.RequestControlPresenter;
import x.RequestControlView;
import x.SelectEquipmentStep;

public class RequestControlActivity extends BaseActivity implements RequestControlView, BaseConclusionFragment.Listener {
    // Counters driving the obfuscated branch selection.
    private static int branchCounter = 1;
    /**
     * Both counters are static, so all instances and all methods share them. Each assignment
     * stores a non-negative sum modulo 128, which keeps both values in 0..127. The next method to
     * run starts from whatever the previous one left behind.
     */
    private static int branchSeed;
    /**
     * Byte table that is only ever indexed. The lifecycle methods read single entries (8, 41, 60,
     * 110, 124) to build the keys passed to decodeBytes. decodeBytes itself walks the table from a
     * computed offset, one entry per output byte after the first.
     */
    public static final byte[] ENCODED = {};
    public static final int value = 114;
    /**
     * decodeString XORs this with a fixed constant to form the mask applied to every long returned
     * by its per-character helper. Nothing in this class reassigns it, so the mask is the same for
     * every character and every call.
     */
    private static long decodeKey = 2902098691441373230L;
    /**
     * Assigned by requestComponent.inject in setupComponent and returned by getAnalytics, so it
     * stays null until that injection has run.
     */
    @Inject
    public Analytics analytics;
    /**
     * Name last passed to setPendingName, kept so that navigateStep can submit it to the presenter
     * again when a retry for step 3 goes through.
     */
    String pendingName;
    /**
     * Decoder chosen through onDecoderSelected. sendRequest reads its identifier and
     * showSuccessModal asks the presenter whether it is eligible, so both need a selection to have
     * happened first.
     */
    Decoder decoder;
    @BindString
    String gaAction;
    @BindString
    String gaCategory;
    /**
     * Set by showFragment to "endereco" when the stepper advances and to "equipamento" otherwise,
     * so it tracks which kind of step was shown last.
     */
    String fragmentTag;
    /**
     * Fragment most recently placed by showFragment. navigateStep, onNextClick and
     * setOnPositiveButtonClickListener read it and cast it to the step types they expect.
     */
    BaseConclusionFragment currentFragment;
    /**
     * Filled by injection in setupComponent. onCreate runs that method before
     * presenter.loadDecoders, and every presenter call in this class depends on that order.
     */
    @Inject
    public RequestControlPresenter presenter;
    @BindView
    RelativeLayout stepContainer;
    @BindView
    StepperComponentView stepsHeader;
    /**
     * Advance control. onDecoderSelected sets its visibility after the shipping step appears; in
     * the branch that passes 8 (View.GONE) it is also removed from the layout.
     */
    @BindView
    View txtAvancar;

    /**
     * Creation runs in two phases inside one try. First a reflective integer check decides whether
     * a block of reflective calls on an application context must run. Then the normal setup
     * follows: super.onCreate, layout, view binding, action bar, component injection and the first
     * decoder load. Any throwable from either phase leaves through sneakyThrow.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        try {
            int seed = RequestControlActivity.branchSeed;
            // Each bit form used on the counters is plain addition. (a & b) + (a | b), ((a | b) <<
            // 1) - (a ^ b) and (a ^ b) + ((a & b) << 1) all equal a + b. For a = 5 and 0x27 = 39
            // the sum is 44, and 44 % 128 = 44 is what gets stored.
            int i = (seed & 0x27) + (seed | 0x27);
            branchCounter = i % 128;
            int i1 = i % 2;
            int i2 = RequestControlActivity.branchSeed + 91;
            branchCounter = i2 % 128;
            int i3 = i2 % 2;
            // ~-x equals x - 1, so 59497 - ~-x - 1 is just 59497 - x. When the shifted edge slop
            // is 0 the seed is 59497, the same seed attachBaseContext computes for its class name.
            int i4 = 59497 - ~-(ViewConfiguration.getEdgeSlop() >> 16) - 1;
            char[] cs = {};
            Object[] os = new Object[1];
            decodeString(i4, cs, os);
            Class<?> c = Class.forName((String) os[0]);
            // Seed for the method name. When the shifted fling velocity is 0 it is 59029, which
            // matches attachBaseContext, where Color.blue(0) is 0.
            int i5 = 59029 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
            char[] cs1 = {};
            Object[] os1 = new Object[1];
            decodeString(i5, cs1, os1);
            String s = (String) os1[0];
            int i6 = RequestControlActivity.branchSeed + 66 - 1;
            branchCounter = i6 % 128;
            int i7 = i6 % 2;
            // The first decoded string names a class and the second names a declared no-argument
            // method on that class. The method is invoked statically, and its result must be an
            // Integer, since the cast below otherwise throws.
            Object o = c.getDeclaredMethod(s).invoke(null);
            int i8 = branchCounter + 3;
            RequestControlActivity.branchSeed = i8 % 128;
            int i9;
            // The parity of the counter sum chooses how the integer is reduced. One branch keeps
            // it modulo 100000, which gives a value in -99999..99999; the other multiplies it by
            // 100000.
            if ((i8 % 2 != 0 ? 1 : 0) != 1) {
                i9 = ((Integer) o).intValue() % 100000;
            } else {
                i9 = ((Integer) o).intValue() * 100000;
            }
            l1: {
                // On the even-sum path, a value from 99000 to 99999 breaks out of l1 and goes
                // straight to the normal creation steps. Any other value runs the block below
                // first, and that includes every negative remainder. For example, 99500 skips the
                // block while 98999 and 100000 do not.
                if ((i9 >= 99000 ? 52 : 39) == 52) {
                    int i10 = branchCounter + 71;
                    RequestControlActivity.branchSeed = i10 % 128;
                    if (i10 % 2 != 0) {
                        int i12 = 27 / 0;
                        int i11 = i9 > 99999 ? 1 : 0;
                        if (i11 != 1) {
                            break l1;
                        }
                    } else if ((i9 > 99999 ? 18 : 17) != 18) {
                        break l1;
                    }
                }
                // A null base context is replaced reflectively. The code reads this activity's
                // ApplicationInfo through names built by decodeBytes. It then calls a static
                // no-argument method on a class named by decodeString, with the method name seeded
                // from targetSdkVersion.
                Context baseContext = getBaseContext();
                l2: {
                    if (baseContext == null) {
                        int i10 = branchCounter;
                        int i11 = ((i10 | 0x61) << 1) - (i10 ^ 0x61);
                        RequestControlActivity.branchSeed = i11 % 128;
                        int i12 = i11 % 2;
                        // `- -56412 - 1` adds 56411 to the code point of the thirtieth character
                        // of string resource 2131887135. That resource must therefore be at least
                        // 30 characters long, or substring throws.
                        int i13 = super.getResources().getString(2131887135).substring(29, 30).codePointAt(0) - -56412
                                - 1;
                        char[] cs2 = {};
                        Object[] os2 = new Object[1];
                        decodeString(i13, cs2, os2);
                        Class<?> c1 = Class.forName((String) os2[0]);
                        Throwable e;
                        l3: {
                            byte b;
                            byte[] encoded;
                            try {
                                // The class-name keys are ENCODED entry 8 minus one, entry 41, and
                                // entry 41 plus one. onPause and onResume build their
                                // ApplicationInfo class name from the same three keys.
                                b = (byte) (RequestControlActivity.ENCODED[8] - 1);
                                encoded = RequestControlActivity.ENCODED;
                            } catch (Throwable e1) {
                                e = e1;
                                break l3;
                            }
                            int seed1 = RequestControlActivity.branchSeed;
                            int i14 = ((seed1 | 0x11) << 1) - (seed1 ^ 0x11);
                            branchCounter = i14 % 128;
                            int i15 = i14 % 2;
                            Class c2;
                            try {
                                byte b1 = encoded[41];
                                Object[] os3 = new Object[1];
                                decodeBytes(b, b1, (byte) (b1 + 1), os3);
                                c2 = Class.forName((String) os3[0]);
                            } catch (Throwable e1) {
                                e = e1;
                                break l3;
                            }
                            int seed2 = RequestControlActivity.branchSeed;
                            int i16 = (seed2 ^ 0x79) + ((seed2 & 0x79) << 1);
                            branchCounter = i16 % 128;
                            int i17 = i16 % 2;
                            byte b1;
                            byte b2;
                            byte[] encoded1;
                            try {
                                b1 = RequestControlActivity.ENCODED[41];
                                // ((b1 | 1) << 1) - (b1 ^ 1) is b1 + 1. The method-name keys are
                                // therefore entry 41, entry 41 plus one, and then entry 41 or
                                // entry 110, depending on parity.
                                b2 = (byte) (((b1 | 1) << 1) - (b1 ^ 1));
                                encoded1 = RequestControlActivity.ENCODED;
                            } catch (Throwable e1) {
                                e = e1;
                                break l3;
                            }
                            int i18 = branchCounter;
                            int i19 = (i18 ^ 0x71) + ((i18 & 0x71) << 1);
                            RequestControlActivity.branchSeed = i19 % 128;
                            int i20 = i19 % 2;
                            ApplicationInfo info;
                            try {
                                Method method;
                                if ((i20 != 0 ? 0 : 1) != 0) {
                                    byte b3 = encoded1[41];
                                    Object[] os3 = new Object[1];
                                    decodeBytes(b1, b2, b3, os3);
                                    method = c2.getMethod((String) os3[0], null);
                                } else {
                                    byte b3 = encoded1[110];
                                    Object[] os3 = new Object[1];
                                    decodeBytes(b1, b2, b3, os3);
                                    method = c2.getMethod((String) os3[0], null);
                                }
                                // The resolved method is invoked on this activity with no
                                // arguments and cast to ApplicationInfo; only its targetSdkVersion
                                // is used after this.
                                info = (ApplicationInfo) method.invoke(this, null);
                            } catch (Throwable e1) {
                                e = e1;
                                break l3;
                            }
                            int targetSdkVersion = info.targetSdkVersion;
                            int seed3 = RequestControlActivity.branchSeed;
                            int i21 = ((seed3 | 0x27) << 1) - (0x27 ^ seed3);
                            branchCounter = i21 % 128;
                            Method method;
                            if ((i21 % 2 == 0 ? 0 : 1) != 0) {
                                char[] cs3 = {};
                                Object[] os3 = new Object[1];
                                // Both branches give the same seed. 0x3314 is 13076, so (t &
                                // 0x3314) + (t | 0x3314) is t + 13076, while the other branch adds
                                // 13077 and then subtracts 1. For t = 33 the seed is 13109 either
                                // way, the same value onPause and onResume compute.
                                decodeString((targetSdkVersion & 0x3314) + (targetSdkVersion | 0x3314), cs3, os3);
                                method = c1.getMethod((String) os3[0]);
                            } else {
                                targetSdkVersion += 13077;
                                char[] cs3 = {};
                                Object[] os3 = new Object[1];
                                decodeString(targetSdkVersion - 1, cs3, os3);
                                method = c1.getMethod((String) os3[0]);
                            }
                            // Invoked statically with a null argument array. The returned object
                            // becomes the context used by the rest of onCreate.
                            baseContext = (Context) method.invoke(null, (Object[]) null);
                            break l2;
                        }
                        // Failures caught inside l3 land here. When the caught throwable has a
                        // cause, as a wrapping InvocationTargetException does, the cause is
                        // rethrown. Otherwise the caught throwable itself is rethrown.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
                // A non-null context is exchanged for its application context, and that is the
                // object later handed to the eight-argument call.
                if ((baseContext != null ? 52 : 29) != 29) {
                    int i10 = branchCounter + 4 - 1;
                    RequestControlActivity.branchSeed = i10 % 128;
                    int i11 = i10 % 2;
                    baseContext = baseContext.getApplicationContext();
                    int i12 = branchCounter;
                    int i13 = ((i12 | 0x1b) << 1) - (i12 ^ 0x1b);
                    RequestControlActivity.branchSeed = i13 % 128;
                    int i14 = i13 % 2;
                }
                // Without any context the whole reflective sequence is skipped, and creation
                // continues at super.onCreate.
                if ((baseContext != null ? 0 : 1) != 1) {
                    int i10 = branchCounter;
                    int i11 = (i10 & 0x3f) + (i10 | 0x3f);
                    RequestControlActivity.branchSeed = i11 % 128;
                    int i12 = i11 % 2;
                    Object o1;
                    try {
                        // ReflectionCache.methods memoises resolved Method objects under integer
                        // keys. On the first lookup the class is loaded through
                        // ReflectionCache.loadClass and the method found with getMethod, then
                        // stored. attachBaseContext, onPause and onResume reuse the entry under
                        // this same key.
                        Object o2 = ReflectionCache.methods.get(1635940323);
                        if (o2 == null) {
                            o2 = ((Class) ReflectionCache.loadClass((char) (ExpandableListView.getPackedPositionChild(0L)
                                    + 24952), Color.argb(0, 0, 0, 0) + 10890,
                                    (ViewConfiguration.getScrollBarSize() >> 8) + 21)).getMethod("RequestMethod", null);
                            ReflectionCache.methods.put(1635940323, o2);
                        }
                        // The static no-argument RequestMethod returns the receiver on which the
                        // eight-argument RequestMethod is invoked further down.
                        o1 = ((Method) o2).invoke(null, null);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    int i13 = branchCounter;
                    int i14 = (i13 ^ 0x53) + ((i13 & 0x53) << 1);
                    RequestControlActivity.branchSeed = i14 % 128;
                    int i15 = i14 % 2;
                    Throwable e;
                    l4: {
                        Class c1;
                        try {
                            byte b = RequestControlActivity.ENCODED[8];
                            byte b1 = RequestControlActivity.ENCODED[41];
                            Object[] os2 = new Object[1];
                            // ((b | 0xffffffff) << 1) - ~b reduces to b - 1. b | -1 is -1,
                            // shifting gives -2, and ~b is -b - 1, so for b = 5 the result is -2 -
                            // (-6) = 4. (b1 & 1) + (b1 | 1) is b1 + 1, so these keys equal those
                            // of the class lookup in the null-context branch.
                            decodeBytes((byte) (((b | 0xffffffff) << 1) - ~b), b1, (byte) ((b1 & 1) + (b1 | 1)), os2);
                            c1 = Class.forName((String) os2[0]);
                        } catch (Throwable e1) {
                            e = e1;
                            break l4;
                        }
                        int i16 = branchCounter;
                        int i17 = (i16 ^ 5) + ((i16 & 5) << 1);
                        RequestControlActivity.branchSeed = i17 % 128;
                        int i18 = i17 % 2;
                        ApplicationInfo info;
                        try {
                            Method method;
                            if (i18 != 0) {
                                byte b = RequestControlActivity.ENCODED[60];
                                byte b1 = RequestControlActivity.ENCODED[124];
                                Object[] os2 = new Object[1];
                                // b >> 0 is b itself, so this branch passes entry 60 twice and
                                // then entry 124. The other branch passes entry 41, entry 41 plus
                                // one, and entry 41 again.
                                decodeBytes(b, (byte) (b >> 0), b1, os2);
                                method = c1.getMethod((String) os2[0], null);
                            } else {
                                byte b = RequestControlActivity.ENCODED[41];
                                byte b1 = RequestControlActivity.ENCODED[41];
                                Object[] os2 = new Object[1];
                                decodeBytes(b, (byte) ((b & 1) + (b | 1)), b1, os2);
                                method = c1.getMethod((String) os2[0], null);
                            }
                            info = (ApplicationInfo) method.invoke(this, null);
                        } catch (Throwable e1) {
                            e = e1;
                            break l4;
                        }
                        // The first string argument of the eight-argument call is seeded by
                        // targetSdkVersion + 1714.
                        int i19 = info.targetSdkVersion + 1714;
                        char[] cs2 = {};
                        Object[] os2 = new Object[1];
                        decodeString(i19, cs2, os2);
                        String s1 = (String) os2[0];
                        int i20 = branchCounter + 43;
                        RequestControlActivity.branchSeed = i20 % 128;
                        int i21;
                        char[] cs3;
                        // Parity decides how the second string's seed is taken from the fourth
                        // character of the mtrl_picker_date_header_selected resource. In the
                        // even-sum branch, ((x | 0xd696) << 1) - (0xd696 ^ x) is x + 54934.
                        if ((i20 % 2 != 0 ? 88 : 92) != 92) {
                            i21 = 54934 >> super.getResources().getString(R.string.mtrl_picker_date_header_selected)
                                    .substring(1, 5).codePointAt(3);
                            cs3 = new char[]{};
                        } else {
                            // -(-x) is x, so this is the plain code point of the fourth character
                            // of the first four characters.
                            int i22 = -(-super.getResources().getString(R.string.mtrl_picker_date_header_selected)
                                    .substring(0, 4).codePointAt(3));
                            i21 = ((i22 | 0xd696) << 1) - (0xd696 ^ i22);
                            cs3 = new char[]{};
                        }
                        int i22 = branchCounter;
                        int i23 = (i22 ^ 0x7b) + ((i22 & 0x7b) << 1);
                        RequestControlActivity.branchSeed = i23 % 128;
                        String s2;
                        String s3;
                        // Both branches read the tenth character of the package name, so the
                        // package name needs at least ten characters. In the even-sum branch the
                        // seed is that code point plus 0x192a, which is 6442.
                        if (i23 % 2 != 0) {
                            Object[] os3 = new Object[1];
                            decodeString(i21, cs3, os3);
                            s2 = (String) os3[0];
                            int i24 = getPackageName().codePointAt(9) * 25870;
                            char[] cs4 = {};
                            Object[] os4 = new Object[1];
                            decodeString(i24, cs4, os4);
                            s3 = (String) os4[0];
                        } else {
                            Object[] os3 = new Object[1];
                            decodeString(i21, cs3, os3);
                            s2 = (String) os3[0];
                            int codePointAt = getPackageName().codePointAt(9);
                            char[] cs4 = {};
                            Object[] os4 = new Object[1];
                            decodeString(((codePointAt | 0x192a) << 1) - (codePointAt ^ 0x192a), cs4, os4);
                            s3 = (String) os4[0];
                        }
                        int i24 = RequestControlActivity.branchSeed + 73;
                        branchCounter = i24 % 128;
                        int i25 = i24 % 2;
                        // The fourth string's seed is the first code point of resource 2131886235
                        // plus 0x3591, which is 13713. substring(0, 10) requires that resource to
                        // have at least ten characters.
                        int codePointAt = super.getResources().getString(2131886235).substring(0, 10).codePointAt(0);
                        char[] cs4 = {};
                        Object[] os3 = new Object[1];
                        decodeString((codePointAt ^ 0x3591) + ((codePointAt & 0x3591) << 1), cs4, os3);
                        String s4 = (String) os3[0];
                        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                        // -(-s) is s, the sign of the thread time compared with -1: 1 above it, 0
                        // equal, -1 below. Adding 0xde96 (56982) gives the fifth seed. A time of 0
                        // or more yields 56983, the same seed attachBaseContext uses for its last
                        // string.
                        int i26 = -(-(currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1));
                        char[] cs5 = {};
                        Object[] os4 = new Object[1];
                        decodeString(((i26 | 0xde96) << 1) - (0xde96 ^ i26), cs5, os4);
                        String s5 = (String) os4[0];
                        try {
                            // The array must follow the order of the looked-up signature: Context,
                            // four Strings, boolean, String, int. A mismatch makes invoke throw an
                            // IllegalArgumentException.
                            Object[] os5 = new Object[8];
                            os5[7] = 1613516398;
                            os5[6] = s5;
                            os5[5] = true;
                            os5[4] = s4;
                            os5[3] = s3;
                            os5[2] = s2;
                            os5[1] = s1;
                            os5[0] = baseContext;
                            Object o2 = ReflectionCache.methods.get(-1490894222);
                            if (o2 == null) {
                                o2 = ((Class) ReflectionCache.loadClass((char) (ViewConfiguration.getScrollDefaultDelay()
                                        >> 16), 10844 - View.getDefaultSize(0, 0),
                                        (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 46))
                                        .getMethod("RequestMethod", Context.class, String.class, String.class,
                                        String.class, String.class, boolean.class, String.class, int.class);
                                ReflectionCache.methods.put(-1490894222, o2);
                            }
                            ((Method) o2).invoke(o1, os5);
                            // Once the call returns, breaking out of l1 resumes the ordinary
                            // creation steps below.
                            break l1;
                        } catch (Throwable e1) {
                            Throwable cause = e1.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e1;
                        }
                    }
                    // Failures from the class or ApplicationInfo lookups in l4 end here and go
                    // through the same cause-first rethrow.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            // super.onCreate must precede setContentView, and the layout must exist before
            // ButterKnife.bind can find the bound views.
            super.onCreate(savedInstanceState);
            setContentView(2131493009);
            ButterKnife.bind(this);
            // The action bar may be absent, so it is configured only when present. Its up button
            // shows a close icon, and onOptionsItemSelected finishes the activity on that press.
            if (getSupportActionBar() != null) {
                getSupportActionBar().setDisplayHomeAsUpEnabled(true);
                getSupportActionBar().setElevation(0.0F);
                int i10 = RequestControlActivity.branchSeed + 96 - 1;
                branchCounter = i10 % 128;
                int i11 = i10 % 2;
                getSupportActionBar().setHomeAsUpIndicator(androidx.mediarouter.R.drawable.ic_dialog_close_dark);
            }
            // The component must be built before loadDecoders, because presenter is only assigned
            // by injection.
            setupComponent(App.getAppComponent(this));
            presenter.loadDecoders();
        } catch (Throwable thrown) {
            // sneakyThrow rethrows whatever was caught, checked or not, unchanged; the throw
            // keyword here only satisfies the compiler.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The home item finishes the activity; every other item goes to the superclass. true is
     * returned in both cases.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int seed = RequestControlActivity.branchSeed;
        int i = (seed ^ 0x17) + ((seed & 0x17) << 1);
        branchCounter = i % 128;
        int i1 = i % 2;
        if ((item.getItemId() != android.R.id.home ? 72 : 61) != 61) {
            int i2 = branchCounter;
            int i3 = (i2 & 0x6f) + (i2 | 0x6f);
            RequestControlActivity.branchSeed = i3 % 128;
            if ((i3 % 2 != 0 ? 99 : 88) != 99) {
                super.onOptionsItemSelected(item);
            } else {
                super.onOptionsItemSelected(item);
                int i4 = 91 / 0;
            }
        } else {
            finish();
            int i2 = branchCounter;
            int i3 = (i2 ^ 0x69) + ((i2 & 0x69) << 1);
            RequestControlActivity.branchSeed = i3 % 128;
            int i4 = i3 % 2;
        }
        int i2 = branchCounter;
        int i3 = (i2 ^ 0xf) + ((i2 & 0xf) << 1);
        RequestControlActivity.branchSeed = i3 % 128;
        int i4 = i3 % 2;
        return true;
    }

    /**
     * Builds the screen's dependency component from the app-wide component plus an ActivityContext
     * that wraps this activity. It then injects this activity, which assigns presenter and
     * analytics.
     */
    @Override
    public void setupComponent(AppComponent appComponent) {
        RequestControlInjector.Builder builder = RequestControlInjector.builder().appComponent(appComponent);
        ActivityContext module = new ActivityContext(this);
        int i = branchCounter + 31;
        RequestControlActivity.branchSeed = i % 128;
        int i1 = i % 2;
        RequestControlComponent requestComponent;
        if (i1 != 0) {
            requestComponent = builder.activityContext(module).build();
            int i3 = 28 / 0;
        } else {
            requestComponent = builder.activityContext(module).build();
        }
        int seed = RequestControlActivity.branchSeed;
        int i3 = ((seed | 0x17) << 1) - (seed ^ 0x17);
        branchCounter = i3 % 128;
        if (i3 % 2 == 0) {
            // Injection assigns the @Inject fields, so any use of presenter or analytics has to
            // come after this call.
            requestComponent.inject(this);
            ((Object) null).hashCode();
        } else {
            requestComponent.inject(this);
        }
    }

    /**
     * Replaces whatever sits in container 2131299681 with the given step. The boolean decides
     * whether the stepper header moves on and which tag is recorded.
     */
    @Override
    public void showFragment(BaseConclusionFragment fragment, boolean z) {
        int i = RequestControlActivity.branchSeed + 102;
        int i2 = i - 1;
        branchCounter = i2 % 128;
        int i3 = i2 % 2;
        // currentFragment is set before the transaction. navigateStep, onNextClick and
        // setOnPositiveButtonClickListener therefore see the new step even though commit only
        // schedules the replacement.
        this.currentFragment = fragment;
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        int i4 = RequestControlActivity.branchSeed + 122 - 1;
        branchCounter = i4 % 128;
        int i5 = i4 % 2;
        transaction.replace(2131299681, fragment).commit();
        // When z is true the header advances and the tag becomes "endereco"; when false the header
        // stays and the tag is "equipamento". onDecoderSelected is the caller in this class that
        // passes true.
        if (z) {
            int i6 = branchCounter;
            int i7 = ((i6 | 3) << 1) - (i6 ^ 3);
            RequestControlActivity.branchSeed = i7 % 128;
            int i8 = i7 % 2;
            stepsHeader.nextStep();
            this.fragmentTag = "endereco";
            int seed = RequestControlActivity.branchSeed;
            int i9 = ((seed | 0x4d) << 1) - (seed ^ 0x4d);
            branchCounter = i9 % 128;
            int i10 = i9 % 2;
        } else {
            this.fragmentTag = "equipamento";
        }
        int i6 = branchCounter;
        int i7 = (i6 & 0x11) + (i6 | 0x11);
        RequestControlActivity.branchSeed = i7 % 128;
        if (i7 % 2 == 0) {
            return;
        }
        ((Object) null).hashCode();
    }

    /**
     * Shows the server-error dialog for step i. The back button leaves the screen and the retry
     * button repeats step i through navigateStep.
     */
    @Override
    public void showServerError(int i) {
        int i1 = branchCounter;
        int i2 = ((i1 | 0x25) << 1) - (i1 ^ 0x25);
        branchSeed = i2 % 128;
        String string;
        String string1;
        if ((i2 % 2 != 0 ? 89 : 71) != 89) {
            string = getString(2131886681);
            string1 = getString(2131889130);
        } else {
            string = getString(2131886681);
            string1 = getString(2131889130);
            int i3 = 55 / 0;
        }
        int i3 = branchSeed + 87;
        branchCounter = i3 % 128;
        String string2;
        String string3;
        if ((i3 % 2 == 0 ? 95 : 84) != 84) {
            string2 = getString(2131889131);
            string3 = getString(br.com.prisavex.features.authenticator.toolbox.R.string.try_again);
            int i4 = 52 / 0;
        } else {
            string2 = getString(2131889131);
            string3 = getString(br.com.prisavex.features.authenticator.toolbox.R.string.try_again);
        }
        String string4 = getString(2131887278);
        String string5 = getString(2131887189);
        // The constructor takes the icon, the title and body resources, the retry label, three
        // more resource strings, and the screen tag "erro-servidor" used for tracking.
        GenericSuccessErrorDialog dialog = new GenericSuccessErrorDialog(this, 2131232171, string, string1, string2,
                string3, string4, string5, getString(2131887277), "erro-servidor");
        // Both lambdas capture the dialog, and the retry lambda also captures i, so the step that
        // failed is the one replayed.
        dialog.setOnBackClickListener(view -> onServerErrorBack(dialog, view));
        dialog.setOnRetryClickListener(view -> onRetryClick(dialog, i, view));
        dialog.show();
        int i4 = branchCounter;
        int i5 = ((i4 | 0x79) << 1) - (i4 ^ 0x79);
        branchSeed = i5 % 128;
        int i6 = i5 % 2;
        // The screen view is tracked only after show, once the dialog is visible.
        dialog.trackScreenView();
        int i7 = branchCounter;
        int i8 = (i7 ^ 0x2b) + ((i7 & 0x2b) << 1);
        branchSeed = i8 % 128;
        if ((i8 % 2 != 0 ? 45 : 77) != 45) {
            return;
        }
        int length = ((Object[]) null).length;
    }

    /**
     * Dismisses the dialog before onBackPressed, so it does not outlive the activity it belongs
     * to.
     */
    public void onServerErrorBack(GenericSuccessErrorDialog dialog, View view) {
        int i = branchCounter;
        int i1 = (i & 0x41) + (i | 0x41);
        RequestControlActivity.branchSeed = i1 % 128;
        int i2 = i1 % 2;
        dialog.dismiss();
        onBackPressed();
        int seed = RequestControlActivity.branchSeed;
        int i3 = ((seed | 0x7b) << 1) - (seed ^ 0x7b);
        branchCounter = i3 % 128;
        int i4 = i3 % 2;
    }

    /**
     * Dismisses the dialog, then replays step i; see navigateStep for the step mapping.
     */
    public void onRetryClick(GenericSuccessErrorDialog dialog, int i, View view) {
        int i2 = branchCounter;
        int i1 = (i2 & 0x49) + (i2 | 0x49);
        branchSeed = i1 % 128;
        if (i1 % 2 == 0) {
            dialog.dismiss();
            navigateStep(i);
        } else {
            dialog.dismiss();
            navigateStep(i);
            ((Object) null).hashCode();
        }
    }

    /**
     * Same shape as showServerError, but with the connection-error icon, body text and the
     * tracking tag "erro-conexao"; the handlers are the connection variants.
     */
    @Override
    public void showConnectionError(int i) {
        int i1 = branchCounter;
        int i2 = (i1 ^ 0x67) + ((i1 & 0x67) << 1);
        branchSeed = i2 % 128;
        String string;
        String string1;
        if ((i2 % 2 != 0 ? 0 : 1) != 1) {
            string = getString(2131886681);
            string1 = getString(2131886652);
            int i3 = 69 / 0;
        } else {
            string = getString(2131886681);
            string1 = getString(2131886652);
        }
        int i3 = branchCounter;
        int i4 = (i3 & 0x13) + (i3 | 0x13);
        branchSeed = i4 % 128;
        String string2;
        String string3;
        if ((i4 % 2 != 0 ? 16 : 72) != 16) {
            string2 = getString(2131886653);
            string3 = getString(br.com.prisavex.features.authenticator.toolbox.R.string.try_again);
        } else {
            string2 = getString(2131886653);
            string3 = getString(br.com.prisavex.features.authenticator.toolbox.R.string.try_again);
            int i5 = 55 / 0;
        }
        String string4 = getString(2131887278);
        String string5 = getString(2131887189);
        GenericSuccessErrorDialog dialog = new GenericSuccessErrorDialog(this, 2131232181, string, string1, string2,
                string3, string4, string5, getString(2131887277), "erro-conexao");
        // The handlers mirror the server-error ones, and the captured step i again decides what a
        // retry does.
        dialog.setOnBackClickListener(view -> onConnectionErrorBack(dialog, view));
        dialog.setOnRetryClickListener(view -> onConnectionRetryClick(dialog, i, view));
        dialog.show();
        int i5 = branchCounter;
        int i6 = (i5 ^ 0x5f) + ((i5 & 0x5f) << 1);
        branchSeed = i6 % 128;
        int i7 = i6 % 2;
    }

    /**
     * Dismisses the dialog, then goes back, in the same order as onServerErrorBack.
     */
    public void onConnectionErrorBack(GenericSuccessErrorDialog dialog, View view) {
        int i2 = branchCounter;
        int i = ((i2 | 0x61) << 1) - (i2 ^ 0x61);
        branchSeed = i % 128;
        int i1 = i % 2;
        dialog.dismiss();
        onBackPressed();
        int i3 = branchCounter;
        int i4 = (i3 ^ 0x4f) + ((i3 & 0x4f) << 1);
        branchSeed = i4 % 128;
        int i5 = i4 % 2;
    }

    /**
     * Dismisses the dialog and replays step i through navigateStep.
     */
    public void onConnectionRetryClick(GenericSuccessErrorDialog dialog, int i, View view) {
        int i1 = branchSeed + 44 - 1;
        branchCounter = i1 % 128;
        int i2 = i1 % 2;
        if (i2 == 0) {
            dialog.dismiss();
            navigateStep(i);
            int i4 = 62 / 0;
        } else {
            dialog.dismiss();
            navigateStep(i);
        }
        int i4 = branchSeed + 31;
        branchCounter = i4 % 128;
        if (i4 % 2 != 0) {
            return;
        }
        int length = ((Object[]) null).length;
    }

    /**
     * Maps a failed step to its retry action. 0 reloads decoders. 1 submits the identifier typed
     * in the current step. 2 asks a SelectEquipmentStep to retry. 3 can resubmit the pending name.
     * Other values return without doing anything.
     */
    private void navigateStep(int i) {
        if (i != 0) {
            int seed = RequestControlActivity.branchSeed;
            int i1 = ((seed | 0x65) << 1) - (seed ^ 0x65);
            branchCounter = i1 % 128;
            int i2 = i1 % 2;
            // Values other than 1 go to the checks below; the value 1 falls through to the
            // identifier submission.
            if ((i != 1 ? 83 : 63) != 63) {
                int i4 = branchCounter;
                int i5 = ((i4 | 5) << 1) - (i4 ^ 5);
                RequestControlActivity.branchSeed = i5 % 128;
                int i8 = i5 % 2;
                // For step 2 the retry only happens when the current fragment is a
                // SelectEquipmentStep; otherwise the method returns quietly.
                if (i == 2) {
                    BaseConclusionFragment fragment = this.currentFragment;
                    if (!(fragment instanceof SelectEquipmentStep)) {
                        return;
                    }
                    int i9 = branchCounter;
                    int i10 = ((i9 | 7) << 1) - (i9 ^ 7);
                    RequestControlActivity.branchSeed = i10 % 128;
                    int i11 = i10 % 2;
                    ((SelectEquipmentStep) fragment).retry();
                    int i12 = branchCounter + 61;
                    RequestControlActivity.branchSeed = i12 % 128;
                    int i13 = i12 % 2;
                    return;
                }
                int seed1 = RequestControlActivity.branchSeed;
                int i9 = (seed1 ^ 0x1d) + ((seed1 & 0x1d) << 1);
                branchCounter = i9 % 128;
                // Parity chooses which comparison lets the call through. With an odd sum, only i
                // == 3 reaches setPendingName, which resends the stored name. With an even sum the
                // comparison is i != 2, which is already true here, so the method returns.
                if ((i9 % 2 == 0 ? 37 : 18) != 18 ? i != 2 : i != 3) {
                    int i10 = branchCounter + 27;
                    RequestControlActivity.branchSeed = i10 % 128;
                    int i11 = i10 % 2;
                    return;
                }
                setPendingName(this.pendingName);
                int seed2 = RequestControlActivity.branchSeed;
                int i10 = (seed2 ^ 0x37) + ((seed2 & 0x37) << 1);
                branchCounter = i10 % 128;
                int i11 = i10 % 2;
                return;
            }
            // Step 1 casts the current fragment to SelectEquipmentStep without a check, so any
            // other fragment type raises a ClassCastException here.
            RequestControlPresenter presenter = this.presenter;
            String input = ((SelectEquipmentStep) this.currentFragment).getInputValue();
            int i4 = branchCounter + 51;
            RequestControlActivity.branchSeed = i4 % 128;
            if ((i4 % 2 != 0 ? 71 : 73) != 73) {
                presenter.submitIdentifier(input);
                int i5 = 0 / 0;
                return;
            }
            presenter.submitIdentifier(input);
            return;
        }
        // Step 0 repeats the initial load that onCreate performs.
        this.presenter.loadDecoders();
    }

    /**
     * Records the chosen decoder and moves to the shipping step with the stepper advanced. The
     * decoder has to be stored before sendRequest or showSuccessModal can use it.
     */
    @Override
    public void onDecoderSelected(Decoder decoder) {
        int i2 = branchCounter;
        int i = (i2 ^ 0x1d) + ((i2 & 0x1d) << 1);
        RequestControlActivity.branchSeed = i % 128;
        if (i % 2 != 0) {
            this.decoder = decoder;
            ShippingDataFragment fragment = ShippingDataFragment.newInstance();
            showFragment(fragment, true);
        } else {
            this.decoder = decoder;
            showFragment(ShippingDataFragment.newInstance(), true);
        }
        int seed = RequestControlActivity.branchSeed;
        int i3 = (seed ^ 0xb) + ((seed & 0xb) << 1);
        branchCounter = i3 % 128;
        View txtAvancar;
        int i4;
        // In the branch taking 8, the value of View.GONE, the advance control disappears from the
        // layout once the shipping step is visible.
        if ((i3 % 2 == 0 ? 1 : 0) != 0) {
            txtAvancar = this.txtAvancar;
            i4 = 73;
        } else {
            txtAvancar = this.txtAvancar;
            i4 = 8;
        }
        txtAvancar.setVisibility(i4);
        int i5 = branchCounter + 120 - 1;
        RequestControlActivity.branchSeed = i5 % 128;
        int i6 = i5 % 2;
    }

    /**
     * Acts only while the current fragment is a SelectEquipmentFragment. Its selected decoder is
     * handed to onDecoderSelected, which changes the step; in any other step the click has no
     * effect beyond the counters.
     */
    @OnClick
    public void onNextClick() {
        int i = branchCounter;
        int i1 = ((i | 0x53) << 1) - (i ^ 0x53);
        branchSeed = i1 % 128;
        int i2 = i1 % 2;
        BaseConclusionFragment fragment = this.currentFragment;
        if ((fragment instanceof SelectEquipmentFragment ? 0 : 1) != 1) {
            int i4 = branchCounter + 85;
            branchSeed = i4 % 128;
            if ((i4 % 2 != 0 ? 46 : 35) != 35) {
                Decoder selected = ((SelectEquipmentFragment) fragment).getSelectedDecoder();
                onDecoderSelected(selected);
                int length = ((Object[]) null).length;
            } else {
                onDecoderSelected(((SelectEquipmentFragment) fragment).getSelectedDecoder());
            }
            int i7 = branchCounter + 125;
            branchSeed = i7 % 128;
            int i9 = i7 % 2;
        }
    }

    /**
     * Returns the injected instance, which is null if setupComponent has not yet run.
     */
    @Override
    public Analytics getAnalytics() {
        int i = branchCounter + 42 - 1;
        RequestControlActivity.branchSeed = i % 128;
        int i1 = i % 2;
        Analytics analytics = this.analytics;
        int seed = RequestControlActivity.branchSeed;
        int i2 = (seed & 0x71) + (seed | 0x71);
        branchCounter = i2 % 128;
        if ((i2 % 2 == 0 ? 51 : 0) == 0) {
            return analytics;
        }
        int i4 = 70 / 0;
        return analytics;
    }

    /**
     * Delegates to the progress dialog of BaseActivity; hideLoading closes it the same way.
     */
    @Override
    public void showLoading() {
        int i = branchSeed + 71;
        branchCounter = i % 128;
        if (i % 2 != 0) {
            showProgressDialog();
        } else {
            showProgressDialog();
            int length = ((Object[]) null).length;
        }
        int i3 = branchCounter;
        int i4 = ((i3 | 0x5b) << 1) - (i3 ^ 0x5b);
        branchSeed = i4 % 128;
        if ((i4 % 2 != 0 ? 55 : 86) != 86) {
            int length = ((Object[]) null).length;
        }
    }

    /**
     * Delegates to hideProgressDialog in BaseActivity, the counterpart of showLoading.
     */
    @Override
    public void hideLoading() {
        int i = branchCounter;
        int i1 = ((i | 5) << 1) - (i ^ 5);
        branchSeed = i1 % 128;
        if ((i1 % 2 != 0 ? 58 : 66) != 58) {
            hideProgressDialog();
        } else {
            hideProgressDialog();
            int i4 = 35 / 0;
        }
        int i4 = branchSeed + 28 - 1;
        branchCounter = i4 % 128;
        int i5 = i4 % 2;
    }

    /**
     * Passes the identifier straight to the presenter, the same call that navigateStep makes for
     * step 1.
     */
    @Override
    public void notifyPresenter(String str) {
        int seed = RequestControlActivity.branchSeed;
        int i1 = (seed ^ 0x37) + ((seed & 0x37) << 1);
        branchCounter = i1 % 128;
        int i2 = i1 % 2;
        this.presenter.submitIdentifier(str);
        int seed1 = RequestControlActivity.branchSeed;
        int i3 = (seed1 & 0x21) + (seed1 | 0x21);
        branchCounter = i3 % 128;
        if (i3 % 2 != 0) {
            return;
        }
        int i4 = 46 / 0;
    }

    /**
     * Attaches the listener only when the current step is a SelectEquipmentStep; for any other
     * fragment the listener is dropped.
     */
    @Override
    public void setOnPositiveButtonClickListener(EquipmentStepListener listener) {
        int i = branchCounter;
        int i1 = ((i | 0x2b) << 1) - (i ^ 0x2b);
        branchSeed = i1 % 128;
        BaseConclusionFragment fragment;
        boolean isStep;
        if (i1 % 2 == 0) {
            fragment = this.currentFragment;
            isStep = fragment instanceof SelectEquipmentStep;
        } else {
            fragment = this.currentFragment;
            isStep = fragment instanceof SelectEquipmentStep;
            int i5 = 72 / 0;
        }
        if (isStep) {
            int i4 = branchCounter;
            int i5 = (i4 & 0x57) + (i4 | 0x57);
            branchSeed = i5 % 128;
            if ((i5 % 2 != 0 ? 24 : 60) == 60) {
                ((SelectEquipmentStep) fragment).setListener(listener);
            } else {
                ((SelectEquipmentStep) fragment).setListener(listener);
                int length = ((Object[]) null).length;
            }
        }
        int i4 = branchCounter + 3;
        branchSeed = i4 % 128;
        if ((i4 % 2 != 0 ? 39 : 40) != 40) {
            ((Object) null).hashCode();
        }
    }

    /**
     * Forwards the eight form values to the presenter and adds the chosen decoder's identifier as
     * a ninth argument.
     */
    @Override
    public void sendRequest(String str, String str2, String str3, String str4, String str5, String str6, String str7, String str8) {
        int i = RequestControlActivity.branchSeed + 73;
        branchCounter = i % 128;
        int i1 = i % 2;
        RequestControlPresenter presenter = this.presenter;
        int i2 = RequestControlActivity.branchSeed + 72 - 1;
        branchCounter = i2 % 128;
        int i3 = i2 % 2;
        // this.decoder is dereferenced here, so onDecoderSelected must have run before a request
        // is sent, or a NullPointerException follows.
        presenter.sendRequest(str, str2, str3, str4, str5, str6, str7, str8, this.decoder.getIdentifier());
        int seed = RequestControlActivity.branchSeed;
        int i4 = (seed & 0x5d) + (seed | 0x5d);
        branchCounter = i4 % 128;
        int i5 = i4 % 2;
    }

    /**
     * Shows the email-failure modal with the given text; this activity keeps no reference to it.
     */
    @Override
    public void showEmailFailedModal(String str) {
        new RequestControlEmailFailedModal(this, str).show();
        int i = branchCounter;
        int i1 = (i & 0x5b) + (i | 0x5b);
        branchSeed = i1 % 128;
        if ((i1 % 2 != 0 ? 98 : 93) != 98) {
            return;
        }
        int length = ((Object[]) null).length;
    }

    /**
     * Eligibility comes from the presenter for the decoder stored by onDecoderSelected, and the
     * modal is built with that flag before it is shown.
     */
    @Override
    public void showSuccessModal() {
        boolean eligible = this.presenter.isEligible(this.decoder);
        RequestControlSuccessModal modal = new RequestControlSuccessModal(this, eligible);
        int i1 = RequestControlActivity.branchSeed + 54 - 1;
        branchCounter = i1 % 128;
        int i2 = i1 % 2;
        modal.show();
        int seed = RequestControlActivity.branchSeed;
        int i3 = ((seed | 0x2d) << 1) - (seed ^ 0x2d);
        branchCounter = i3 % 128;
        if (i3 % 2 != 0) {
            return;
        }
        int i6 = 10 / 0;
    }

    /**
     * Stores the name before submitting it, so a later retry of step 3 through navigateStep can
     * send the same value again.
     */
    @Override
    public void setPendingName(String str) {
        int i = RequestControlActivity.branchSeed + 126 - 1;
        branchCounter = i % 128;
        int i2 = i % 2;
        this.pendingName = str;
        this.presenter.submitName(str);
        int i5 = branchCounter;
        int i3 = ((i5 | 0x5b) << 1) - (i5 ^ 0x5b);
        RequestControlActivity.branchSeed = i3 % 128;
        if (i3 % 2 == 0) {
            return;
        }
        int i6 = 56 / 0;
    }

    // Decodes an obfuscated string with methods resolved through the reflection cache.
    private static void decodeString(int seed, char[] data, Object[] out) {
        // Each character becomes a long through a three-argument static helper that receives the
        // character code and the shared DecodeState twice, and that long is then masked. A
        // two-argument helper is called with the state after each character. A second pass narrows
        // the masked values to chars, and the resulting String is written to out[0], which the
        // caller reads back.
        try {
            // DecodeState carries the seed and the current index. Both helpers receive this one
            // object, so any change they make to it is visible to the loops here.
            DecodeState state = new DecodeState();
            state.seed = seed;
            int length = data.length;
            long[] decoded = new long[length];
            state.index = 0;
            // Neither loop increments state.index itself, so each loop ends only when the
            // two-argument helper moves the index forward.
            while (state.index < data.length) {
                int index = state.index;
                char c = data[state.index];
                long longValue;
                try {
                    Object[] args = new Object[3];
                    args[2] = state;
                    args[1] = state;
                    args[0] = (int) c;
                    Object o = ReflectionCache.methods.get(1868840521);
                    if (o == null) {
                        char c1 = (char) (TextUtils.getOffsetAfter("", 0) + 55898);
                        long uptimeMillis = SystemClock.uptimeMillis();
                        o = ((Class) ReflectionCache.loadClass(c1,
                                6418 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1),
                                View.MeasureSpec.makeMeasureSpec(0, 0) + 35))
                                .getMethod("", int.class, Object.class, Object.class);
                        ReflectionCache.methods.put(1868840521, o);
                    }
                    // The helper's result is unboxed from Long, so a null return would throw a
                    // NullPointerException; any throwable goes through the cause-first rethrow
                    // below.
                    longValue = (Long) ((Method) o).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // The mask is decodeKey XOR a fixed constant, recomputed for each character but
                // identical each time because neither operand changes.
                decoded[index] = longValue ^ (decodeKey ^ 0xb7ac9d2268a204cdL);
                try {
                    Object[] args = new Object[2];
                    args[1] = state;
                    args[0] = state;
                    Object o = ReflectionCache.methods.get(-2067954871);
                    if (o == null) {
                        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                        o = ((Class) ReflectionCache.loadClass((char) ((packedPositionForGroup < 0L
                                ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 26731),
                                8824 - View.MeasureSpec.getMode(0), 20 - TextUtils.lastIndexOf("", '0', 0)))
                                .getMethod("", Object.class, Object.class);
                        ReflectionCache.methods.put(-2067954871, o);
                    }
                    ((Method) o).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            // The second pass reads the masked values in index order and calls the same state
            // helper after each one.
            char[] chars = new char[length];
            state.index = 0;
            while (state.index < data.length) {
                // The (char) cast keeps only the low 16 bits, so a masked value of 0x10041 becomes
                // the char 0x0041.
                chars[state.index] = (char) (int) decoded[state.index];
                try {
                    Object[] args = new Object[2];
                    args[1] = state;
                    args[0] = state;
                    Object o = ReflectionCache.methods.get(-2067954871);
                    if (o == null) {
                        o = ((Class) ReflectionCache.loadClass((char) (TextUtils.lastIndexOf("", '0')
                                + 26732), 8824 - TextUtils.getCapsMode("", 0, 0),
                                (ViewConfiguration.getScrollDefaultDelay() >> 16) + 21))
                                .getMethod("", Object.class, Object.class);
                        ReflectionCache.methods.put(-2067954871, o);
                    }
                    ((Method) o).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            // Results travel through a one-element array, which is why every caller allocates
            // Object[1] and casts element 0.
            out[0] = new String(chars);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Builds a string from the offsets stored in ENCODED.
    private static void decodeBytes(byte valueKey, byte lengthKey, short offsetKey, Object[] out) {
        byte[] encoded = RequestControlActivity.ENCODED;
        // The keys are mapped linearly: offset is 26 - 22 * offsetKey, length is 23 - 5 *
        // lengthKey, and the first byte is 103 - 6 * valueKey. Keys 1, 4 and 1 give a first byte
        // of 97 and a length of 3, with reads from ENCODED[4] and ENCODED[5]. Length must come out
        // positive, so lengthKey can be at most 4.
        int offset = 26 - offsetKey * 22;
        int length = 23 - lengthKey * 5;
        int current = 103 - valueKey * 6;
        byte[] bytes = new byte[length];
        int last = length - 1;
        int pos;
        if (encoded == null) {
            pos = 0;
            offset++;
            current = last + current - 8;
        } else {
            pos = 0;
        }
        while (true) {
            // The current value is written before the end test, so a length of 1 yields just the
            // start byte and reads nothing from the table.
            bytes[pos] = (byte) current;
            if (pos == last) {
                // new String(bytes, 0) is the String(byte[], int hibyte) constructor. Each char is
                // (0 << 8) | (b & 0xff), so every byte becomes one char from 0 to 255 without
                // charset decoding.
                out[0] = new String(bytes, 0);
                return;
            }
            pos++;
            byte next = encoded[offset];
            offset++;
            // Each later byte is the previous value plus the next table entry minus 8, computed as
            // an int and truncated by the byte cast. An entry of 9 raises the value by one, and an
            // entry of 8 repeats it.
            current = current + next - 8;
        }
    }

    /**
     * Dismissal triggers no view or presenter work here; only the shared counters change.
     */
    @Override
    public void onDismiss() {
        int seed = RequestControlActivity.branchSeed;
        int i1 = (seed ^ 0x5b) + ((seed & 0x5b) << 1);
        branchCounter = i1 % 128;
        if (i1 % 2 != 0) {
            return;
        }
        int i4 = 39 / 0;
    }

    /**
     * Runs the same integer check as onCreate right after the base context is attached. The
     * reflective call is made only when the result falls outside 99000..99999. Here no parity
     * branches are involved and the value is always reduced modulo 100000.
     */
    @Override
    public void attachBaseContext(Context context) {
        try {
            // super.attachBaseContext must run first, since the context has to be attached before
            // anything else in the activity relies on it.
            super.attachBaseContext(context);
            int i = 59497 - (ViewConfiguration.getLongPressTimeout() >> 16);
            char[] cs = {};
            Object[] os = new Object[1];
            decodeString(i, cs, os);
            Class<?> c = Class.forName((String) os[0]);
            int i1 = 59029 - Color.blue(0);
            char[] cs1 = {};
            Object[] os1 = new Object[1];
            decodeString(i1, cs1, os1);
            // Modulo keeps the sign of the invoked result, so a negative value ends up below 99000
            // and the block below runs.
            int i2 = ((Integer) c.getDeclaredMethod((String) os1[0]).invoke(null)).intValue() % 100000;
            if (i2 < 99000 || i2 > 99999) {
                Context applicationContext;
                // A null context stays null, and the reflective calls are then skipped entirely.
                if (context != null) {
                    applicationContext = context.getApplicationContext();
                } else {
                    applicationContext = context;
                }
                if (applicationContext != null) {
                    Object o;
                    try {
                        Object o1 = ReflectionCache.methods.get(1635940323);
                        if (o1 == null) {
                            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                            o1 = ((Class) ReflectionCache.loadClass((char) (24952
                                    - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)),
                                    View.resolveSize(0, 0) + 10890, 21 - (android.os.Process.myPid() >> 22)))
                                    .getMethod("RequestMethod", null);
                            ReflectionCache.methods.put(1635940323, o1);
                        }
                        o = ((Method) o1).invoke(null, null);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    int i3 = (ViewConfiguration.getTouchSlop() >> 8) + 1747;
                    char[] cs2 = {};
                    Object[] os2 = new Object[1];
                    decodeString(i3, cs2, os2);
                    String s = (String) os2[0];
                    long uptimeMillis = SystemClock.uptimeMillis();
                    // The sign of uptime is subtracted from 55050, so a positive uptime gives a
                    // seed of 55049.
                    int i4 = 55050 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1);
                    char[] cs3 = {};
                    Object[] os3 = new Object[1];
                    decodeString(i4, cs3, os3);
                    String s1 = (String) os3[0];
                    int i5 = TextUtils.indexOf("", "") + 6563;
                    char[] cs4 = {};
                    Object[] os4 = new Object[1];
                    decodeString(i5, cs4, os4);
                    String s2 = (String) os4[0];
                    int i6 = 13781 - TextUtils.getOffsetAfter("", 0);
                    char[] cs5 = {};
                    Object[] os5 = new Object[1];
                    decodeString(i6, cs5, os5);
                    String s3 = (String) os5[0];
                    int i7 = (android.os.Process.myPid() >> 22) + 56983;
                    char[] cs6 = {};
                    Object[] os6 = new Object[1];
                    decodeString(i7, cs6, os6);
                    String s4 = (String) os6[0];
                    // The argument order matches onCreate's eight-argument call, with the
                    // application context first and the fixed int last.
                    try {
                        Object[] os7 = new Object[8];
                        os7[7] = 1613516398;
                        os7[6] = s4;
                        os7[5] = true;
                        os7[4] = s3;
                        os7[3] = s2;
                        os7[2] = s1;
                        os7[1] = s;
                        os7[0] = applicationContext;
                        Object o1 = ReflectionCache.methods.get(-1490894222);
                        if (o1 == null) {
                            char c1 = (char) Color.green(0);
                            int i8 = 10844 - View.MeasureSpec.makeMeasureSpec(0, 0);
                            float complexToFloat = TypedValue.complexToFloat(0);
                            o1 = ((Class) ReflectionCache.loadClass(c1, i8,
                                    46 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1)))
                                    .getMethod("RequestMethod", Context.class, String.class, String.class, String.class,
                                    String.class, boolean.class, String.class, int.class);
                            ReflectionCache.methods.put(-1490894222, o1);
                        }
                        ((Method) o1).invoke(o, os7);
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
            // Rethrows any failure from the reflective steps unchanged, as onCreate does.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * These three overrides only delegate; onCreate calls super.getResources directly rather than
     * going through them.
     */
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

    /**
     * Attaching a fragment only advances the shared counters; no view or presenter work happens
     * here.
     */
    @Override
    public void onAttachFragment(Fragment fragment, boolean z) {
        int i2 = branchCounter;
        int i = ((i2 | 0x27) << 1) - (i2 ^ 0x27);
        branchSeed = i % 128;
        if ((i % 2 != 0 ? 53 : 96) != 53) {
            return;
        }
        int length = ((Object[]) null).length;
    }

    /**
     * Before super.onPause, obtains an application context, falling back to a reflective lookup
     * when there is no base context. It then fetches a receiver and calls a one-argument Context
     * method on it. The lookups are the same as in onCreate's null-context path.
     */
    @Override
    public void onPause() {
        try {
            Context baseContext = getBaseContext();
            if (baseContext == null) {
                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                // The sign of the packed group position, -1, 0 or 1, is added to 56443 to form the
                // seed for the class name.
                int i = (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 56443;
                char[] cs = {};
                Object[] os = new Object[1];
                decodeString(i, cs, os);
                Class<?> c = Class.forName((String) os[0]);
                ApplicationInfo info;
                try {
                    byte b = (byte) (ENCODED[8] - 1);
                    byte b1 = ENCODED[41];
                    Object[] os1 = new Object[1];
                    decodeBytes(b, b1, (byte) (b1 + 1), os1);
                    Class<?> c1 = Class.forName((String) os1[0]);
                    byte b2 = ENCODED[41];
                    byte b3 = ENCODED[41];
                    Object[] os2 = new Object[1];
                    decodeBytes(b2, (byte) (b2 + 1), b3, os2);
                    info = (ApplicationInfo) c1.getMethod((String) os2[0], null).invoke(this, null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // targetSdkVersion + 13076 is the same seed that onCreate computes in both of its
                // branches.
                int i1 = info.targetSdkVersion + 13076;
                char[] cs1 = {};
                Object[] os1 = new Object[1];
                decodeString(i1, cs1, os1);
                baseContext = (Context) c.getMethod((String) os1[0]).invoke(null, (Object[]) null);
            }
            if (baseContext != null) {
                baseContext = baseContext.getApplicationContext();
            }
            if (baseContext != null) {
                Object o;
                try {
                    Object o1 = ReflectionCache.methods.get(1635940323);
                    if (o1 == null) {
                        o1 = ((Class) ReflectionCache.loadClass((char) ((ViewConfiguration.getJumpTapTimeout()
                                >> 16) + 24951), ImageFormat.getBitsPerPixel(0) + 10891,
                                21 - View.resolveSizeAndState(0, 0, 0))).getMethod("RequestMethod", null);
                        ReflectionCache.methods.put(1635940323, o1);
                    }
                    o = ((Method) o1).invoke(null, null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // The Context-taking method is cached under its own key, -1804864780, separate
                // from the one onResume uses.
                try {
                    Object[] os = {baseContext};
                    Object o1 = ReflectionCache.methods.get(-1804864780);
                    if (o1 == null) {
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        // With a positive scroll friction the sign is 1, so the char argument to
                        // loadClass is 1 - 1 = 0.
                        char c = (char) ((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) - 1);
                        int i = ExpandableListView.getPackedPositionGroup(0L) + 10844;
                        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                        o1 = ((Class) ReflectionCache.loadClass(c, i,
                                (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 45))
                                .getMethod("isCompatVectorFromResourcesEnabled", Context.class);
                        ReflectionCache.methods.put(-1804864780, o1);
                    }
                    ((Method) o1).invoke(o, os);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            // The superclass pause runs only after the reflective calls have returned; a failure
            // skips it, because sneakyThrow rethrows.
            super.onPause();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Mirrors onPause: resolve the context, fetch the receiver, then call a one-argument Context
     * method before super.onResume. This method is cached under key 1541521065.
     */
    @Override
    public void onResume() {
        try {
            Context baseContext = getBaseContext();
            if (baseContext == null) {
                int i = MotionEvent.axisFromString("") + 56444;
                char[] cs = {};
                Object[] os = new Object[1];
                decodeString(i, cs, os);
                Class<?> c = Class.forName((String) os[0]);
                ApplicationInfo info;
                try {
                    byte b = (byte) (ENCODED[8] - 1);
                    byte b1 = ENCODED[41];
                    Object[] os1 = new Object[1];
                    decodeBytes(b, b1, (byte) (b1 + 1), os1);
                    Class<?> c1 = Class.forName((String) os1[0]);
                    byte b2 = ENCODED[41];
                    byte b3 = ENCODED[41];
                    Object[] os2 = new Object[1];
                    decodeBytes(b2, (byte) (b2 + 1), b3, os2);
                    info = (ApplicationInfo) c1.getMethod((String) os2[0], null).invoke(this, null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                int i1 = info.targetSdkVersion + 13076;
                char[] cs1 = {};
                Object[] os1 = new Object[1];
                decodeString(i1, cs1, os1);
                baseContext = (Context) c.getMethod((String) os1[0]).invoke(null, (Object[]) null);
            }
            if (baseContext != null) {
                baseContext = baseContext.getApplicationContext();
            }
            if (baseContext != null) {
                Object o;
                try {
                    Object o1 = ReflectionCache.methods.get(1635940323);
                    if (o1 == null) {
                        o1 = ((Class) ReflectionCache.loadClass((char) (TextUtils.indexOf("", '0', 0,
                                0) + 24952), 10890 - KeyEvent.getDeadChar(0, 0), TextUtils.indexOf("", '0', 0, 0) + 22))
                                .getMethod("RequestMethod", null);
                        ReflectionCache.methods.put(1635940323, o1);
                    }
                    o = ((Method) o1).invoke(null, null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                try {
                    Object[] os = {baseContext};
                    // A separate cache key from onPause, so the two lifecycle methods resolve and
                    // keep their own Method objects.
                    Object o1 = ReflectionCache.methods.get(1541521065);
                    if (o1 == null) {
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        char c = (char) ((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) - 1);
                        int i = (KeyEvent.getMaxKeyCode() >> 16) + 10844;
                        // The sign of the elapsed CPU time is subtracted from 47; a positive time
                        // gives 46 as the third loadClass argument.
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        o1 = ((Class) ReflectionCache.loadClass(c, i,
                                47 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)))
                                .getMethod("", Context.class);
                        ReflectionCache.methods.put(1541521065, o1);
                    }
                    ((Method) o1).invoke(o, os);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            // As in onPause, the superclass call comes last and is skipped if any reflective step
            // throws.
            super.onResume();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so no cast runs and any throwable propagates as
        // it is. The method never returns normally. The RuntimeException return type lets callers
        // write throw sneakyThrow(x), so the compiler sees the path end.
        throw (T) thrown;
    }
}
