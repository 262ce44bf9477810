/*
 * A bottom call-to-action bar built on ConstraintLayout: it inflates its own layout and then lets
 * callers set an offer title, a price, the action button's text and the action button's click
 * behaviour. Each constructor creates the view cache and then calls initFromAttributes.
 * initFromAttributes reads two styled attributes and passes them to the title and button setters.
 * Every setter finds its child through findChildView, which looks up views by id and caches them
 * in viewCache. Each method other than the constructors updates the two static counters, so the
 * branch a call takes depends on every earlier call in the process, across all instances.
 */
package br.com.prisavex.design.components;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextSwitcher;

import androidx.constraintlayout.widget.ConstraintLayout;

import br.com.prisavex.design.buttons.SkyButton;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;
import x.ActionClickListener;
import kotlin.jvm.internal.Intrinsics;
import br.com.prisavex.design.R;

public final class BottomSection extends ConstraintLayout {
    /**
     * Maps a view id to the child found for it; it fills lazily as findChildView resolves ids.
     */
    public Map<Integer, View> viewCache;
    // Rolling counters that pick the branch taken in each method.
    private static int stateCounter = 0;
    /**
     * Both counters are static, so their values carry over between instances and calls. Each
     * update takes a non-negative sum modulo 128, which keeps both in 0 to 127.
     */
    private static int stateSeed = 1;

    public BottomSection(Context context) {
        super(context);
        // This must be assigned before initFromAttributes runs, because the setters it calls reach
        // findChildView, which reads this map.
        viewCache = new LinkedHashMap<Integer, View>();
        initFromAttributes(null);
    }

    public BottomSection(Context context, AttributeSet attrs) {
        super(context, attrs);
        viewCache = new LinkedHashMap<Integer, View>();
        initFromAttributes(attrs);
    }

    public BottomSection(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        viewCache = new LinkedHashMap<Integer, View>();
        initFromAttributes(attrs);
    }

    public final void initFromAttributes(AttributeSet attrs) {
        // On the first construction in a process, stateCounter is 0, so stateSeed becomes 69. step
        // is then 164, stateCounter becomes 36, and step is even, so the layout is attached.
        stateSeed = (stateCounter + 69) % 128;
        LayoutInflater inflater = LayoutInflater.from(getContext());
        int layoutRes = R.layout.custom_cta_bottom_section;
        ViewGroup viewGroup = (ViewGroup) this;
        int step = stateSeed + 95;
        stateCounter = step % 128;
        if (step % 2 != 0) {
            inflater.inflate(layoutRes, viewGroup, false);
        } else {
            // Attaching the inflated layout makes its children descendants of this view, which is
            // where findViewById in findChildView searches.
            inflater.inflate(layoutRes, viewGroup, true);
        }
        // With null attrs, as from the one-argument constructor, getString returns null for both
        // attributes, so defaults apply.
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.BottomSection, 0, 0);
        Intrinsics.areEqual(typedArray, "");
        stateSeed = (stateCounter + 41) % 128;
        int titleRes = R.styleable.BottomSection_bottomTitleOffer;
        String title = typedArray.getString(titleRes);
        int actionRes = R.styleable.BottomSection_bottomActionTitle;
        stateCounter = (stateSeed + 39) % 128;
        String buttonTitle = typedArray.getString(actionRes);
        // A missing title becomes an empty string here. A missing button title is passed on as
        // null, and setButtonActionTitle maps it to empty itself.
        if (title == null) {
            stateCounter = (stateSeed + 97) % 128;
            stateSeed = (stateCounter + 53) % 128;
            title = "";
        }
        setOfferTitle(title);
        setButtonActionTitle(buttonTitle);
        // The array is released after both reads and must not be used past this point.
        typedArray.recycle();
    }

    public final void setOfferTitle(String text) {
        int step = stateCounter + 17;
        stateSeed = step % 128;
        View offerTitle;
        if (step % 2 != 0) {
            offerTitle = findChildView(R.id.bottomSectionOfferTitle);
        } else {
            offerTitle = findChildView(R.id.bottomSectionOfferTitle);
            Object obj = null;
            obj.hashCode();
        }

        // The view with this id in the layout must be a TextSwitcher, or the cast throws
        // ClassCastException.
        TextSwitcher offerText = (TextSwitcher) offerTitle;
        int check = stateSeed + 77;
        stateCounter = check % 128;
        if (check % 2 != 0) {
            int fault = 45 / 0;
        }
        // A null title is shown as empty text rather than rejected.
        if (text == null) {
            int next = stateSeed + 35;
            stateCounter = next % 128;
            if (next % 2 != 0) {
                int[] index = null;
                int length = index.length;
            }
            text = "";
        }

        // TextSwitcher.setText puts the text on its next child and switches to it, so any
        // animations set on the switcher play on each change.
        offerText.setText((CharSequence) text);
        stateCounter = (stateSeed + 69) % 128;
    }

    public final void setPriceOffer(String price) {
        int step = stateCounter + 43;
        stateSeed = step % 128;
        View priceOffer;
        if (step % 2 != 0) {
            // Unlike setOfferTitle, a null price is rejected here by throwing instead of being
            // mapped to empty.
            Intrinsics.checkNotNullParameter(price, "");
            priceOffer = findChildView(R.id.bottomSectionPriceOffer);
        } else {
            Intrinsics.checkNotNullParameter(price, "");
            priceOffer = findChildView(R.id.bottomSectionPriceOffer);
            int[] index = null;
            int length = index.length;
        }

        ((TextSwitcher) priceOffer).setText((CharSequence) price);
        int next = stateSeed + 61;
        stateCounter = next % 128;
        if (next % 2 != 0) {
            ((Object) null).hashCode();
        }
    }

    public final void setButtonActionTitle(String actionTitle) {
        int step = stateSeed + 81;
        stateCounter = step % 128;
        SkyButton actionButton;
        if (step % 2 == 0) {
            actionButton = (SkyButton) findChildView(R.id.bottomSectionAction);
        } else {
            actionButton = (SkyButton) findChildView(R.id.bottomSectionAction);
            Object obj = null;
            obj.hashCode();
        }

        String title;
        // A null title clears the button's text to an empty string.
        if (actionTitle != null) {
            title = actionTitle;
        } else {
            int next = stateSeed + 53;
            stateCounter = next % 128;
            if (next % 2 != 0) {
                int fault = 31 / 0;
            }
            title = "";
        }

        actionButton.setText(title);
        int last = stateCounter + 99;
        stateSeed = last % 128;
        if (last % 2 == 0) {
            int[] index = null;
            int length = index.length;
        }
    }

    public final void setActionListener(Function0<Unit> action) {
        int step = stateCounter + 51;
        stateSeed = step % 128;
        View actionButton;
        if (step % 2 != 0) {
            // A null action is rejected by throwing before any listener is installed.
            Intrinsics.checkNotNullParameter(action, "");
            actionButton = findChildView(R.id.bottomSectionAction);
        } else {
            Intrinsics.checkNotNullParameter(action, "");
            actionButton = findChildView(R.id.bottomSectionAction);
            int[] index = null;
            int length = index.length;
        }

        SkyButton actionBtn = (SkyButton) actionButton;
        // Each call installs a new wrapper around action, and setOnClickListener replaces any
        // listener set earlier.
        actionBtn.setOnClickListener(new ActionClickListener(action));
        int next = stateSeed + 29;
        stateCounter = next % 128;
        if (next % 2 != 0) {
            int[] index = null;
            int length = index.length;
        }
    }

    private static final void invokeAction(Function0 action, View it) {
        stateSeed = (stateCounter + 33) % 128;
        // The null check is repeated here because this method is reachable through dispatchAction
        // with any argument.
        Intrinsics.checkNotNullParameter(action, "");
        // The Unit returned by the action is not used.
        action.invoke();

        int next = stateCounter + 53;
        stateSeed = next % 128;
        if (next % 2 == 0) {
            int[] index = null;
            int length = index.length;
        }
    }

    // Click handler body for the action button.
    public static void dispatchAction(Function0 action, View it) {
        // This updates stateSeed before delegating, and invokeAction then overwrites stateSeed
        // again from stateCounter.
        stateSeed = (stateCounter + 55) % 128;
        invokeAction(action, it);

        int next = stateCounter + 29;
        stateSeed = next % 128;
        if (next % 2 == 0) {
            int fault = 90 / 0;
        }
    }

    // Returns the child view with the given id, caching found views.
    public View findChildView(int resId) {
        int step = stateCounter + 45;
        stateSeed = step % 128;
        Map<Integer, View> cache;
        Integer key;
        if (step % 2 != 0) {
            cache = viewCache;
            key = Integer.valueOf(resId);
        } else {
            cache = viewCache;
            key = Integer.valueOf(resId);
            int fault = 29 / 0;
        }

        // On a cache hit, findViewById is skipped entirely.
        View view = cache.get(key);
        if (view == null) {
            int lookup = stateCounter + 53;
            stateSeed = lookup % 128;
            // This searches this view and its descendants for the id.
            view = findViewById(resId);
            if (lookup % 2 == 0) {
                int fault = 8 / 0;
            }
            // Only found views are cached, so an id that is absent from the layout is looked up
            // again on every call.
            if (view != null) {
                cache.put(Integer.valueOf(resId), view);
            } else {
                stateCounter = (stateSeed + 57) % 128;
            }
        }

        int last = stateCounter + 105;
        stateSeed = last % 128;
        if (last % 2 == 0) {
            int[] index = null;
            int length = index.length;
        }

        // This may return null when the id is absent. The setters cast the result and call methods
        // on it directly.
        return view;
    }
}
