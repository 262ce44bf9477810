/*
 * A reusable row view that inflates its own layout into itself, shows a title and an optional icon
 * read from XML attributes, and runs a caller-supplied Kotlin function when its inner container is
 * tapped. Each constructor creates the view cache and then calls initViews, which reads the
 * attributes and passes them to setTitle and setIcon. Those methods and setOnClickAction resolve
 * child views through findOptionView, which memoizes lookups by id. Two static counters, shared by
 * all instances, are advanced by every method.
 */
package br.com.prisavex.selfcare.features.store.prePaid.purchaseConfirmation.components;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.functions.Function0;

import x.AudioFocusManager;
import x.OptionRowClickListener;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class ItemOptionSelectionView extends ConstraintLayout {
    // Control-flow counters; the parity checks below choose between the regular branch and a failing one.
    private static int flowCounterA;
    private static int flowCounterB = 1;
    /**
     * Maps a child view id to the View found for it, so repeated lookups skip findViewById; it
     * must exist before initViews runs.
     */
    public Map<Integer, View> viewCache;

    public ItemOptionSelectionView(Context context) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "");
        // Assigned before initViews because initViews reaches findOptionView through setTitle,
        // which reads this map; swapping the two lines would dereference a null map.
        this.viewCache = new LinkedHashMap<>();
        initViews(null);
    }

    public ItemOptionSelectionView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        Intrinsics.checkNotNullParameter(context, "");
        this.viewCache = new LinkedHashMap<>();
        initViews(attributeSet);
    }

    public ItemOptionSelectionView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        Intrinsics.checkNotNullParameter(context, "");
        this.viewCache = new LinkedHashMap<>();
        initViews(attributeSet);
    }

    /**
     * Inflates the row layout with this view as the attached parent, then, only when XML
     * attributes were supplied, copies the title and icon from them. The no-argument-set
     * constructor therefore leaves the layout defaults in place.
     */
    private final void initViews(AttributeSet attributeSet) {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        int i = flowCounterA + 89;
        flowCounterB = i % 128;
        int i1 = i % 2;
        // layout resource of this item
        inflater.inflate(2131493166, this, true);
        if (attributeSet != null) {
            int i2 = flowCounterB;
            // The expression equals i2 + 7; for example, i2 = 3 gives (7 << 1) - 4 = 10. The other
            // bitwise sums below are likewise plain additions of their constant.
            int length = ((i2 | 7) << 1) - (i2 ^ 7);
            flowCounterA = length % 128;
            int i3 = length % 2;
            // Default style attribute and default style resource are both 0 here, so the third
            // constructor's defStyleAttr only reaches the superclass and does not affect these
            // values.
            TypedArray obtainStyledAttributes = getContext().obtainStyledAttributes(attributeSet, AudioFocusManager.AudioFocusListener.isCompatVectorFromResourcesEnabled.ItemOptionSelectionView, 0, 0);
            int i4 = flowCounterA;
            int i5 = (i4 ^ 33) + ((i4 & 33) << 1);
            flowCounterB = i5 % 128;
            int i6 = i5 % 2;
            Intrinsics.areEqual(obtainStyledAttributes, "");
            // getString returns null when the attribute is absent, and that null is passed
            // straight to setTitle.
            String string = obtainStyledAttributes.getString(1);
            int i7 = flowCounterB + 95;
            flowCounterA = i7 % 128;
            // Counter parity picks the index: an even value reads the drawable at index 0, and an
            // odd value reads index 1, which is the same index used for the title.
            Drawable drawable = i7 % 2 == 0 ? obtainStyledAttributes.getDrawable(0) : obtainStyledAttributes.getDrawable(1);
            setTitle(string);
            setIcon(drawable);
            // Returns the TypedArray to the framework after both values are read; it must not be
            // touched after this call.
            obtainStyledAttributes.recycle();
        }
        int i8 = flowCounterA + 86 - 1;
        flowCounterB = i8 % 128;
        if (i8 % 2 == 0) {
            int i9 = 55 / 0;
        }
    }

    /**
     * Writes the text into the title TextView found through the cache.
     */
    private final void setTitle(String str) {
        int i = flowCounterB + 36 - 1;
        flowCounterA = i % 128;
        int i1 = i % 2;
        TextView textView = (TextView) findOptionView(AudioFocusManager.AudioFocusListener.RequestMethod.itemOptionSelectionTitle);
        int i2 = flowCounterA;
        int i3 = ((i2 | 81) << 1) - (i2 ^ 81);
        flowCounterB = i3 % 128;
        if (i3 % 2 == 0) {
            textView.setText(str);
            int length = ((Object[]) null).length;
        } else {
            textView.setText(str);
        }
        int i4 = flowCounterB;
        int i5 = (i4 & 101) + (i4 | 101);
        flowCounterA = i5 % 128;
        int i6 = i5 % 2;
    }

    /**
     * A null drawable skips the lookup entirely, so the icon keeps whatever the inflated layout
     * gave it.
     */
    private final void setIcon(Drawable drawable) {
        int i = flowCounterB + 42 - 1;
        flowCounterA = i % 128;
        int i1 = i % 2;
        if (drawable != null) {
            int i2 = flowCounterA + 32 - 1;
            flowCounterB = i2 % 128;
            int i3 = i2 % 2;
            AppCompatImageView imageView = (AppCompatImageView) findOptionView(AudioFocusManager.AudioFocusListener.RequestMethod.itemOptionSelectionIcon);
            int i4 = flowCounterB + 107;
            flowCounterA = i4 % 128;
            if (i4 % 2 == 0) {
                // The drawable is set as the image view's background, not as its image source.
                imageView.setBackground(drawable);
            } else {
                imageView.setBackground(drawable);
                int length = ((Object[]) null).length;
            }
            int i5 = flowCounterB;
            int i6 = (i5 & 113) + (i5 | 113);
            flowCounterA = i6 % 128;
            int i7 = i6 % 2;
        }
        int i8 = flowCounterB + 85;
        flowCounterA = i8 % 128;
        int i9 = i8 % 2;
    }

    /**
     * Rejects a null function, then attaches the listener to the inner container rather than to
     * this view; a later call replaces the earlier listener.
     */
    public final void setOnClickAction(final Function0<Unit> onClick) {
        int i = flowCounterA + 123;
        flowCounterB = i % 128;
        ConstraintLayout container;
        if (i % 2 != 0) {
            Intrinsics.checkNotNullParameter(onClick, "");
            container = (ConstraintLayout) findOptionView(AudioFocusManager.AudioFocusListener.RequestMethod.itemOptionSelectionContainer);
        } else {
            Intrinsics.checkNotNullParameter(onClick, "");
            container = (ConstraintLayout) findOptionView(AudioFocusManager.AudioFocusListener.RequestMethod.itemOptionSelectionContainer);
            Object obj = null;
            obj.hashCode();
        }
        // OptionRowClickListener receives the function, so each tap can run it without this view
        // keeping a reference.
        container.setOnClickListener(new OptionRowClickListener(onClick));
        int i2 = flowCounterB;
        int i3 = (i2 & 113) + (i2 | 113);
        flowCounterA = i3 % 128;
        if (i3 % 2 != 0) {
            int length = ((Object[]) null).length;
        }
    }

    /**
     * Runs the function after a null check; the View argument is not read.
     */
    private static final void invokeClick(Function0 function0, View view) {
        int i = flowCounterB + 107;
        flowCounterA = i % 128;
        if (i % 2 != 0) {
            Intrinsics.checkNotNullParameter(function0, "");
            function0.invoke();
            Object obj = null;
            obj.hashCode();
        } else {
            Intrinsics.checkNotNullParameter(function0, "");
            function0.invoke();
        }
        int i2 = flowCounterB + 67;
        flowCounterA = i2 % 128;
        int i3 = i2 % 2;
    }

    /**
     * Returns the cached view when present; otherwise it searches this view's hierarchy and caches
     * a hit. For example, the first title lookup calls findViewById and stores the result, and the
     * second returns it straight from the map.
     */
    public View findOptionView(int i) {
        int i2 = flowCounterA;
        int length = (i2 ^ 55) + ((i2 & 55) << 1);
        flowCounterB = length % 128;
        int i3 = length % 2;
        View cached = this.viewCache.get(Integer.valueOf(i));
        int i4 = flowCounterA;
        int length2 = (i4 ^ 33) + ((i4 & 33) << 1);
        flowCounterB = length2 % 128;
        View view;
        if (length2 % 2 != 0) {
            view = cached;
        } else {
            view = cached;
            int i5 = 2 / 0;
        }
        if (view == null) {
            view = findViewById(i);
            // Only non-null results are stored, so an id that is not in the hierarchy is searched
            // again on every call.
            if (view != null) {
                int i6 = flowCounterA;
                int i7 = (i6 & 109) + (i6 | 109);
                flowCounterB = i7 % 128;
                if (i7 % 2 == 0) {
                    this.viewCache.put(Integer.valueOf(i), view);
                    Object obj = null;
                    obj.hashCode();
                } else {
                    this.viewCache.put(Integer.valueOf(i), view);
                }
                int i8 = flowCounterB;
                int i9 = ((i8 | 9) << 1) - (i8 ^ 9);
                flowCounterA = i9 % 128;
                int i10 = i9 % 2;
            }
        }
        int i11 = flowCounterB + 35;
        flowCounterA = i11 % 128;
        if (i11 % 2 == 0) {
            return view;
        }
        int i12 = 29 / 0;
        return view;
    }

    /**
     * Static, with two parameters, so it does not override View.performClick(); it forwards to
     * invokeClick.
     */
    public static void performClick(Function0 onClick, View view) {
        int i = flowCounterA + 78 - 1;
        flowCounterB = i % 128;
        int i2 = i % 2;
        invokeClick(onClick, view);
        if (i2 == 0) {
            int length = ((Object[]) null).length;
        }
    }
}
