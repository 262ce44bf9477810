/*
 * A RelativeLayout that inflates its shimmer layout into itself and sorts incoming children by
 * tag. A child tagged as the loading layout is moved into the ShimmerFrameLayout, and one tagged
 * as the content layout is moved into the ViewSwitcher. setShimmering then flips between the two,
 * starting or stopping the shimmer and choosing the switcher's child. Inner views are reached
 * through findCachedView, which stores findViewById hits in viewCache.
 */
package br.com.prisavex.design.components;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.RelativeLayout;
import android.widget.ViewSwitcher;

import com.facebook.shimmer.ShimmerFrameLayout;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import br.com.prisavex.design.R;

public final class ShimmerView extends RelativeLayout {
    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);
    /**
     * Maps view ids to views already found. Only non-null lookups are stored, so a view that is
     * missing is searched for again on each call.
     */
    public Map<Integer, View> viewCache;

    public ShimmerView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        // The map is created before the inflate below because inflating into this view fires
        // onViewAdded, which can reach findCachedView.
        viewCache = new LinkedHashMap<>();

        LayoutInflater.from(context)
            .inflate(R.layout.view_shimmer, this, true);
        final String tag = context.getString(
            R.string.shimmer_view_tag);
        setTag(tag);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The cast result is used without a null check, so the inflated layout must contain
        // shimmerViewSwitcher. The fades are set again on every attach.
        final ViewSwitcher switcher = (ViewSwitcher) findCachedView(R.id.shimmerViewSwitcher);
        switcher.setInAnimation(switcher.getContext(), android.R.anim.fade_in);
        switcher.setOutAnimation(switcher.getContext(), android.R.anim.fade_out);
    }

    /**
     * Moves children tagged as loading layout into the shimmer frame and
     * children tagged as content layout into the view switcher.
     */
    @Override
    public void onViewAdded(final View child) {
        super.onViewAdded(child);
        // Children with neither tag stay direct children of this layout.
        if (child != null) {
            final Object tag = child.getTag();
            if (Intrinsics.areEqual(tag, (Object) getContext()
                .getString(R.string.shimmer_loading_layout_tag))) {
                final ShimmerFrameLayout cachedView =
                    (ShimmerFrameLayout) findCachedView(R.id.shimmerFrameLayout);
                this.reparentView((ViewGroup) cachedView, child);
            } else if (Intrinsics.areEqual(tag, (Object) getContext()
                .getString(R.string.shimmer_content_layout_tag))) {
                final ViewSwitcher cachedView =
                    (ViewSwitcher) findCachedView(R.id.shimmerViewSwitcher);
                this.reparentView((ViewGroup) cachedView, child);
            }
        }
    }

    /**
     * For example, true starts the shimmer and shows switcher child 0, while false stops it and
     * shows child 1. The switcher's indices follow the order in which children were added.
     */
    public final void setShimmering(final boolean isShimmering) {
        if (isShimmering) {
            ((ShimmerFrameLayout) findCachedView(R.id.shimmerFrameLayout)).startShimmer();
            ((ViewSwitcher) findCachedView(R.id.shimmerViewSwitcher)).setDisplayedChild(0);
        } else {
            ((ShimmerFrameLayout) findCachedView(R.id.shimmerFrameLayout)).stopShimmer();
            ((ViewSwitcher) findCachedView(R.id.shimmerViewSwitcher)).setDisplayedChild(1);
        }
    }

    /**
     * Detaches the child from its current parent and adds it to the given group.
     */
    private final void reparentView(ViewGroup parent, View child) {
        ViewGroup previousParent = null;
        final ViewParent currentParent = child.getParent();
        if (currentParent instanceof ViewGroup) {
            previousParent = (ViewGroup) currentParent;
        }
        // The child must leave its old parent first, because ViewGroup.addView throws
        // IllegalStateException for a view that already has a parent.
        if (previousParent != null) {
            previousParent.removeView(child);
        }
        parent.addView(child);
    }

    public View findCachedView(int id) {
        final Map<Integer, View> cache = this.viewCache;
        View cachedView = cache.get(id);
        if (cachedView == null) {
            cachedView = findViewById(id);
            if (cachedView == null) {
                return null;
            }
            cache.put(id, cachedView);
        }
        return cachedView;
    }

    public static final class Companion {
        private Companion() {}

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
