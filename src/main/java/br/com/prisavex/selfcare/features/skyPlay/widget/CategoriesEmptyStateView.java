/*
 * An empty-state panel that inflates its layout resource into itself in the three-argument
 * constructor and routes click listeners to a button inside that layout. Child views are found
 * through a per-instance id-to-view cache, so repeated lookups after the first hit skip
 * findViewById. The shorter constructors go through the defaults-mask constructor to reach the
 * full one.
 */
package br.com.prisavex.selfcare.features.skyPlay.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import br.com.prisavex.design.buttons.SkyButton;

import java.util.LinkedHashMap;
import java.util.Map;

import x.AudioFocusManager;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class CategoriesEmptyStateView extends LinearLayout {
    /**
     * Starts empty for each instance and holds only ids whose lookup found a view, so a miss is
     * retried on every later call.
     */
    public Map<Integer, View> viewCache;

    public CategoriesEmptyStateView(Context context) {
        // Mask 6 sets bits 2 and 4, so the attribute set defaults to null and the style attribute
        // to 0.
        this(requireContext(context), null, 0, 6, null);
    }

    public CategoriesEmptyStateView(Context context, AttributeSet attributeSet) {
        // Mask 4 keeps the given attribute set and defaults only the style attribute to 0.
        this(requireContext(context), attributeSet, 0, 4, null);
    }

    public CategoriesEmptyStateView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(requireContext(context), attributeSet, defStyleAttr);
        this.viewCache = new LinkedHashMap<Integer, View>();
        // Attaching to the root makes the inflated views children of this layout, which
        // findCategoryView's findViewById depends on.
        LayoutInflater.from(context).inflate(2131493850, (ViewGroup)this, true);
    }

    // Bit 2 of the mask defaults the attribute set, bit 4 the style attribute.
    public /* synthetic */ CategoriesEmptyStateView(Context context, AttributeSet attributeSet, int defStyleAttr, int defaultsMask, DefaultConstructorMarker marker) {
        this(context, (defaultsMask & 2) != 0 ? null : attributeSet, (defaultsMask & 4) != 0 ? 0 : defStyleAttr);
    }

    // Null check on the context before the superclass constructor runs.
    private static Context requireContext(Context context) {
        Intrinsics.checkNotNullParameter(context, "");
        return context;
    }

    /**
     * Clicks are not set on the panel itself; the listener goes to the inner button. If that id is
     * not found, the lookup returns null and the call throws NullPointerException.
     */
    @Override
    public void setOnClickListener(View.OnClickListener onClickListener) {
        ((SkyButton)this.findCategoryView(AudioFocusManager.AudioFocusListener.RequestMethod.btnEmptySuggestion)).setOnClickListener(onClickListener);
    }

    // Looks a child view up by id and caches it for later calls.
    public View findCategoryView(int id) {
        Map<Integer, View> map = this.viewCache;
        View view = map.get(id);
        if (view == null) {
            view = this.findViewById(id);
            if (view != null) {
                map.put(id, view);
            } else {
                view = null;
            }
        }
        return view;
    }
}
