/*
 * Footer version of RedirectView that passes view_redirect_footer as its layout to the superclass.
 * It looks up child views by id through a map, so each found view is searched for only once.
 */
package br.com.prisavex.design.components;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import br.com.prisavex.design.R;

public final class RedirectFooterView extends RedirectView {
    public Map<Integer, View> viewCache;

    public RedirectFooterView(Context context, AttributeSet attrs, int i, int defaultsMask, DefaultConstructorMarker marker) {
        // Bit 2 sets attrs to null and bit 4 sets the style to 0; the context-only constructor
        // passes 6, so both defaults apply.
        this(context, (defaultsMask & 2) != 0 ? null : attrs, (defaultsMask & 4) != 0 ? 0 : i);
    }

    public RedirectFooterView(Context context) {
        this(context, null, 0, 6, null);
        Intrinsics.checkNotNullParameter(context, "");
    }

    public RedirectFooterView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0, 4, null);
        Intrinsics.checkNotNullParameter(context, "");
    }

    public RedirectFooterView(Context context, AttributeSet attrs, int i) {
        // The footer layout resource is what sets this view apart from other RedirectView
        // subclasses.
        super(context, attrs, i, R.layout.view_redirect_footer);
        Intrinsics.checkNotNullParameter(context, "");
        this.viewCache = new LinkedHashMap<>();
    }

    // Looks up a child view by id, caching views that were found.
    @Override
    public View isValidPerfMetric(int i) {
        Map<Integer, View> map = this.viewCache;
        View view = map.get(i);
        // A cached view is returned directly, without searching the view tree again.
        if (view != null) {
            return view;
        }
        view = findViewById(i);
        // A missing id is not cached, so later calls run findViewById again and can find a view
        // that is added afterwards.
        if (view == null) {
            return null;
        }
        map.put(i, view);
        return view;
    }
}
