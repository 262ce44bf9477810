/*
 * Hosts a fragment area and an error panel in one ConstraintLayout and switches between them with
 * a ViewFlipper inflated from view_fragment_container. attachFragment builds an object from the
 * container's id and the activity's support FragmentManager, passes it to the caller's callback,
 * and then shows flipper child 0. showError shows child 1 and lets an optional callback configure
 * the ErrorComponent. All view lookups go through getOrFindView, which stores found views in
 * viewCache by id so that later calls skip findViewById.
 */
package br.com.prisavex.design.components;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ViewFlipper;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentContainerView;
import androidx.fragment.app.FragmentManager;

import br.com.prisavex.design.error.ErrorComponent;

import java.lang.ref.WeakReference;
import java.lang.reflect.Constructor;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;
import kotlin.jvm.internal.DefaultConstructorMarker;
import x.LoginClassCache;
import kotlin.jvm.internal.Intrinsics;
import x.ViewHelpers;
import br.com.prisavex.design.R;

public final class ContainerView extends ConstraintLayout {
    private static final Sentinel sentinel = new Sentinel(null);
    private static int counter = 1;
    private static int marker = 0;
    /**
     * Holds views found by getOrFindView, keyed by resource id and filled lazily; nothing in this
     * class removes entries.
     */
    public Map<Integer, View> viewCache;

    static {
        int i = (counter & 81) + (counter | 81);
        marker = i % 128;
    }

    public ContainerView(Context context) {
        // Mask 6 sets bits 2 and 4, so the synthetic constructor sets attributeSet to null and the
        // style to 0.
        this(context, null, 0, 6, null);
    }

    public ContainerView(Context context, AttributeSet attributeSet) {
        // Mask 4 sets only bit 4, so the given attributeSet is kept and the style is set to 0.
        this(context, attributeSet, 0, 4, null);
    }

    public ContainerView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        Intrinsics.checkNotNullParameter(context, "");
        this.viewCache = new LinkedHashMap();
        // Inflating with attachToRoot true adds the flipper, fragment container and error view as
        // children of this layout, where getOrFindView later finds them.
        LayoutInflater.from(context).inflate(R.layout.view_fragment_container, this, true);
    }

    public /* synthetic */ ContainerView(Context context, AttributeSet attributeSet, int i, int i2, DefaultConstructorMarker defaultsMarker) {
        // Bit 2 of the mask replaces attributeSet with null and bit 4 replaces the style with 0;
        // for example, mask 6 from the one-argument constructor yields (context, null, 0).
        this(context, (i2 & 2) != 0 ? null : attributeSet, (i2 & 4) != 0 ? 0 : i);
        if ((i2 & 2) != 0) {
            int i3 = counter + 71;
            marker = i3 % 128;
            if (i3 % 2 != 0) {
                int i4 = 16 / 0;
            }
        }
        if ((i2 & 4) != 0) {
            int i3 = marker;
            int i4 = (i3 ^ 113) + ((i3 & 113) << 1);
            counter = i4 % 128;
            int i5 = marker;
            int i6 = (i5 & 97) + (i5 | 97);
            counter = i6 % 128;
        }
    }

    /**
     * Returns without building anything when the hosting activity can't be resolved, but it always
     * ends by showing flipper child 0 unless construction throws.
     */
    public final void attachFragment(Function1<? super Object, Unit> function1) {
        int i0 = marker + 7;
        counter = i0 % 128;
        Intrinsics.checkNotNullParameter(function1, "");
        // ViewHelpers resolves the hosting FragmentActivity from this view; if the reference or
        // the activity it holds is null, the code skips straight to resetFlipper.
        WeakReference<FragmentActivity> activityContext = ViewHelpers.RequestMethod((View) this);
        int i = marker;
        int i2 = (i ^ 53) + ((i & 53) << 1);
        counter = i2 % 128;
        if (activityContext != null) {
            int i3 = counter + 117;
            marker = i3 % 128;
            FragmentActivity fragmentActivity = activityContext.get();
            if (fragmentActivity != null) {
                int i4 = marker + 19;
                counter = i4 % 128;
                // The FragmentContainerView's id and the activity's FragmentManager become the two
                // constructor arguments, in the Integer, FragmentManager order looked up below.
                int id = ((FragmentContainerView) getOrFindView(R.id.fragmentContent)).getId();
                FragmentManager fragmentManager = fragmentActivity.getSupportFragmentManager();
                Intrinsics.areEqual(fragmentManager, "");
                Object fragment;
                try {
                    // The fragment constructor is resolved reflectively once and then cached.
                    Object constructor = LoginClassCache.formatNumberToE164.get(272358253);
                    // A miss stores the looked-up constructor under the same fixed key in the
                    // shared LoginClassCache map, so every ContainerView reuses one entry.
                    if (constructor == null) {
                        char c = (char) (60402 - TextUtils.indexOf("", "", 0, 0));
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        constructor = ((Class) LoginClassCache.isCompatVectorFromResourcesEnabled(c,
                                (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 204,
                                16 - TextUtils.getTrimmedLength("")))
                                .getDeclaredConstructor(Integer.class, FragmentManager.class);
                        LoginClassCache.formatNumberToE164.put(272358253, constructor);
                    }
                    fragment = ((Constructor) constructor).newInstance(Integer.valueOf(id), fragmentManager);
                } catch (Throwable t) {
                    // Reflective construction wraps failures thrown by the constructor, so the
                    // cause is rethrown when present; otherwise the original throwable propagates
                    // unchecked.
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw sneakyThrow(cause);
                    }
                    throw sneakyThrow(t);
                }
                int i5 = marker + 7;
                counter = i5 % 128;
                // The callback receives the new object typed only as Object and must cast it
                // itself.
                function1.invoke(fragment);
                if (i5 % 2 == 0) {
                    ((Object) null).hashCode();
                }
                int i6 = marker + 85;
                counter = i6 % 128;
            }
        }
        // Reached both when no activity was found and after the callback, so a successful call
        // always leaves the content child showing.
        resetFlipper();
    }

    /**
     * Shows child 1 before running the optional callback, so the callback configures the
     * ErrorComponent while it is already displayed; passing null only switches the child.
     */
    public final void showError(Function1<? super ErrorComponent, Unit> function1) {
        int i0 = marker + 59;
        counter = i0 % 128;
        int child = 1;
        ViewFlipper viewFlipper;
        if (i0 % 2 != 0) {
            viewFlipper = (ViewFlipper) getOrFindView(R.id.flipper);
            child = 1;
        } else {
            viewFlipper = (ViewFlipper) getOrFindView(R.id.flipper);
        }
        int i1 = marker + 53;
        counter = i1 % 128;
        viewFlipper.setDisplayedChild(child);
        if (function1 != null) {
            int i4 = counter + 99;
            marker = i4 % 128;
            // If R.id.errorContent isn't found, getOrFindView returns null and the callback
            // receives null.
            ErrorComponent errorComponent = (ErrorComponent) getOrFindView(R.id.errorContent);
            Intrinsics.areEqual(errorComponent, "");
            int i5 = counter + 31;
            marker = i5 % 128;
            function1.invoke(errorComponent);
            int i6 = counter + 95;
            marker = i6 % 128;
        }
        int i = marker;
        int i2 = (i & 73) + (i | 73);
        counter = i2 % 128;
        int i3 = i2 % 2;
    }

    /**
     * Shows child 0, the state that attachFragment leaves behind, which undoes showError.
     */
    public final void resetFlipper() {
        int i = counter;
        int i2 = (i ^ 5) + ((i & 5) << 1);
        marker = i2 % 128;
        View flipper = getOrFindView(R.id.flipper);
        ((ViewFlipper) flipper).setDisplayedChild(0);
        int i3 = counter + 75;
        marker = i3 % 128;
        if (i3 % 2 != 0) {
            int i4 = 13 / 0;
        }
    }

    /**
     * Checks viewCache first and otherwise calls findViewById, caching only non-null results, so a
     * missing id is searched again on every call and returns null.
     */
    public View getOrFindView(int i) {
        int i2 = counter + 83;
        marker = i2 % 128;
        Map<Integer, View> map = this.viewCache;
        View view = map.get(Integer.valueOf(i));
        int i3 = marker + 91;
        counter = i3 % 128;
        if (i3 % 2 == 0) {
            ((Object) null).hashCode();
        }
        if (view != null) {
            return view;
        }
        int i4 = counter + 43;
        marker = i4 % 128;
        view = findViewById(i);
        if (view != null) {
            int i5 = marker + 103;
            counter = i5 % 128;
            map.put(Integer.valueOf(i), view);
            if (i5 % 2 == 0) {
                ((Object) null).hashCode();
            }
            return view;
        }
        int i6 = counter + 93;
        marker = i6 % 128;
        return null;
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred at the call site, so checked throwables pass through without a throws
        // clause; the RuntimeException return type exists only so callers can write throw
        // sneakyThrow(...).
        throw (T) thrown;
    }

    /**
     * Holds no state; the static field sentinel holds the one instance, built through the
     * synthetic constructor.
     */
    static final class Sentinel {
        private Sentinel() {
        }

        public /* synthetic */ Sentinel(DefaultConstructorMarker defaultsMarker) {
            this();
        }
    }
}
