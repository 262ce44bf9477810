/*
 * Custom image view that holds two animated vector drawables, read from its XML attributes, and
 * plays them in turn. A boolean flag gates the two play methods. showFirst works only while the
 * flag is true, and showSecond only while it is false. Each method that gets past its guard swaps
 * in its drawable, starts the animation and flips the flag. From the constructor's starting state,
 * calls take effect in the order first, second, first, and a repeated call to the same method
 * returns without effect. The extra constructors fill in defaults through a bit mask before
 * delegating to the three-argument constructor.
 */
package br.com.prisavex.design.components;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import br.com.prisavex.design.R;

public final class AnimatePathImageView extends AppCompatImageView {
    /**
     * True when showFirst is the method that will act next. The constructor sets it to true, and
     * each play method that passes its guard inverts it.
     */
    private boolean showingFirst;
    /**
     * Built from the firstSrc attribute. It may be null, which is why the play method checks it
     * before starting.
     */
    private AnimatedVectorDrawableCompat firstDrawable;
    private AnimatedVectorDrawableCompat secondDrawable;
    // Step counters updated on every call; some parities end in a deliberate exception.
    private static int tempIndex;
    private static int stateIndex = 1;
    public Map<Integer, View> _$_findViewCache;

    public final boolean isShowingFirst() {
        int step = stateIndex + 109;
        tempIndex = step % 128;
        boolean result = this.showingFirst;
        if (step % 2 != 0) {
            int unused = 6 / 0;
        }
        return result;
    }

    public final void setShowingFirst(boolean showingFirst) {
        int step = stateIndex + 67;
        tempIndex = step % 128;
        this.showingFirst = showingFirst;
        int next = tempIndex + 114 - 1;
        stateIndex = next % 128;
        if (next % 2 == 0) {
            ((Object) null).hashCode();
        }
    }

    /**
     * Plays the second animated drawable when the first one is no longer shown.
     */
    public final void showSecond() {
        int step = stateIndex + 54 - 1;
        tempIndex = step % 128;
        // While the flag is true only showFirst acts, so this call leaves both the image and the
        // flag unchanged.
        if (this.showingFirst) {
            return;
        }
        int next = tempIndex + 103;
        stateIndex = next % 128;
        this.setImageDrawable((Drawable) this.secondDrawable);
        AnimatedVectorDrawableCompat drawable = this.secondDrawable;
        if (next % 2 == 0) {
            ((Object) null).hashCode();
        }
        int afterSet = tempIndex + 91;
        stateIndex = afterSet % 128;
        // A null drawable is still set on the view, but it is not started.
        if (drawable != null) {
            int beforeStart = stateIndex + 11;
            tempIndex = beforeStart % 128;
            drawable.start();
            int afterStart = stateIndex + 76 - 1;
            tempIndex = afterStart % 128;
        }
        // Flipping to true lets the next showFirst call act and makes further showSecond calls
        // return early.
        this.showingFirst = !this.showingFirst;
        int last = tempIndex + 31;
        stateIndex = last % 128;
    }

    /**
     * Plays the first animated drawable while it is the one shown.
     */
    public final void showFirst() {
        int step = tempIndex + 117;
        stateIndex = step % 128;
        // Mirrors the guard in showSecond: this method proceeds only while the flag is true.
        if (!this.showingFirst) {
            return;
        }
        int next = stateIndex + 77;
        tempIndex = next % 128;
        this.setImageDrawable((Drawable) this.firstDrawable);
        AnimatedVectorDrawableCompat drawable = this.firstDrawable;
        int afterSet = tempIndex + 88 - 1;
        stateIndex = afterSet % 128;
        if (afterSet % 2 == 0) {
            int unused = 56 / 0;
        }
        if (drawable != null) {
            drawable.start();
            int afterStart = stateIndex + 43;
            tempIndex = afterStart % 128;
        }
        // XOR with true flips the flag to false, which hands the next turn to showSecond.
        this.showingFirst ^= true;
        int last = stateIndex + 85;
        tempIndex = last % 128;
    }

    public AnimatePathImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        // The context is checked for null before the superclass constructor receives it.
        super(checkContext(context), attrs, defStyleAttr);
        this._$_findViewCache = new LinkedHashMap<>();
        this.showingFirst = true;
        // A missing attribute yields resource id 0, the default passed to getResourceId.
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.AnimatePathImageView, 0, 0);
        Intrinsics.areEqual(array, "");
        this.firstDrawable = AnimatedVectorDrawableCompat.create(context,
                array.getResourceId(R.styleable.AnimatePathImageView_firstSrc, 0));
        this.secondDrawable = AnimatedVectorDrawableCompat.create(context,
                array.getResourceId(R.styleable.AnimatePathImageView_secondSrc, 0));
        // The first drawable is shown here but not started; its animation begins only when
        // showFirst runs.
        this.setImageDrawable((Drawable) this.firstDrawable);
        // Recycled only after both resource ids have been read, because the array must not be used
        // after this call.
        array.recycle();
    }

    // Bit 2 of the mask drops the attributes, bit 4 resets the default style.
    public AnimatePathImageView(Context context, AttributeSet attrs, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
        // For example, the one-argument constructor passes 6 (2|4), so both the attributes and the
        // style are replaced. The two-argument constructor passes 4, so it keeps its attributes
        // and replaces only the style.
        this(context, defaultAttrs(attrs, mask), defaultStyle(defStyleAttr, mask));
    }

    public AnimatePathImageView(Context context) {
        this(checkContext(context), null, 0, 6, null);
    }

    public AnimatePathImageView(Context context, AttributeSet attrs) {
        this(checkContext(context), attrs, 0, 4, null);
    }

    private static Context checkContext(Context context) {
        // Kotlin's check throws NullPointerException for a null context, so each public
        // constructor rejects null before any view setup happens.
        Intrinsics.checkNotNullParameter(context, "");
        return context;
    }

    private static AttributeSet defaultAttrs(AttributeSet attrs, int mask) {
        if ((mask & 2) != 0) {
            int step = tempIndex + 55;
            stateIndex = step % 128;
            if (step % 2 == 0) {
                int unused = 90 / 0;
            }
            return null;
        }
        return attrs;
    }

    private static int defaultStyle(int defStyleAttr, int mask) {
        if ((mask & 4) != 0) {
            int step = tempIndex + 125;
            stateIndex = step % 128;
            defStyleAttr = step % 2 == 0 ? 1 : 0;
            int next = stateIndex + 43;
            tempIndex = next % 128;
        }
        return defStyleAttr;
    }
}
