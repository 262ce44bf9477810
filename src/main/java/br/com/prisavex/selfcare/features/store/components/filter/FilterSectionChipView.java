/*
 * A FrameLayout that shows a titled section whose filter chips scroll horizontally. On
 * construction it inflates its layout into itself. When XML attributes are given, they set the
 * background color of the container and whether the header title is visible. setAdapter then fills
 * in the title text and attaches the chip adapter to the RecyclerView. All child lookups go
 * through findView, which caches the views it has found by id.
 */
package br.com.prisavex.selfcare.features.store.components.filter;

import android.content.Context;
import android.content.res.TypedArray;
import android.media.AudioTrack;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import br.com.prisavex.features.authenticator.toolbox.R;

import java.lang.reflect.Method;
import java.util.LinkedHashMap;
import java.util.Map;

import x.AudioFocusManager;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import x.LoginReflectionCache;

public final class FilterSectionChipView extends FrameLayout {

    /**
     * Maps view ids to child views already found, so repeated lookups skip findViewById. It starts
     * empty and fills lazily.
     */
    public Map<Integer, View> viewCache;
    private FilterSectionAdapter adapter;

    public FilterSectionChipView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        Intrinsics.checkNotNullParameter(context, "");
        this.viewCache = new LinkedHashMap<>();
        try {
            // Passing true attaches the inflated layout to this view, so the child ids below
            // become findable.
            LayoutInflater.from(context).inflate(2131493891, (ViewGroup) this, true);
            if (attributeSet != null) {
                TypedArray it = context.obtainStyledAttributes(attributeSet,
                        AudioFocusManager.AudioFocusListener.isCompatVectorFromResourcesEnabled.FilterSectionChipView, 0, 0);
                Intrinsics.areEqual(it, "");
                int bgColor;
                try {
                    // The default color comes from a helper that is loaded reflectively; the method is cached by key
                    Object method = LoginReflectionCache.getPredefinedCategories.get(1339609919);
                    if (method == null) {
                        int offset = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 349;
                        float maxVolume = AudioTrack.getMaxVolume();
                        method = ((Class) LoginReflectionCache.isCompatVectorFromResourcesEnabled(offset,
                                (char) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) - 1),
                                20 - (ViewConfiguration.getFadingEdgeLength() >> 16)))
                                .getMethod("isValidPerfMetric", Context.class, int.class);
                        LoginReflectionCache.getPredefinedCategories.put(1339609919, method);
                    }
                    // The result is only the fallback. It applies when the styled attribute at
                    // index 0 sets no color.
                    bgColor = (Integer) ((Method) method).invoke(null, context, R.color.bgBar);
                } catch (Throwable e) {
                    // A reflective call wraps the invoked method's exception, so the cause is
                    // rethrown when one exists. Any other throwable is rethrown as is, and the
                    // outer catch passes it on.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                int color = it.getColor(0, bgColor);
                ConstraintLayout constraintLayout = (ConstraintLayout) findView(AudioFocusManager.AudioFocusListener.RequestMethod.cl_background_filter);
                constraintLayout.setBackgroundColor(color);
                // The title is visible unless the attribute at index 4 sets it false.
                boolean showTitle = it.getBoolean(4, true);
                TextView textView = (TextView) findView(AudioFocusManager.AudioFocusListener.RequestMethod.tv_section_header_title);
                textView.setVisibility(showTitle ? View.VISIBLE : View.GONE);
                // The TypedArray is returned to the system only after every attribute has been
                // read from it.
                it.recycle();
            }
        } catch (Throwable throwable) {
            // Rethrows checked throwables from inflation or reflection without declaring them on
            // the constructor.
            throw sneakyThrow(throwable);
        }
    }

    public FilterSectionChipView(Context context) {
        // Mask 6 sets both bridge bits, so this becomes (context, null, 0).
        this(context, null, 0, 6, null);
        Intrinsics.checkNotNullParameter(context, "");
    }

    public FilterSectionChipView(Context context, AttributeSet attributeSet) {
        // Mask 4 keeps the given attribute set and resets only the style attribute to 0.
        this(context, attributeSet, 0, 4, null);
        Intrinsics.checkNotNullParameter(context, "");
    }

    /**
     * Returns null when the id is not under this view. Misses are not cached, so a later call
     * searches again.
     */
    public View findView(int n) {
        View view = viewCache.get(n);
        if (view == null) {
            view = findViewById(n);
            if (view == null) {
                return null;
            }
            viewCache.put(n, view);
        }
        return view;
    }

    /**
     * Can be called again to swap adapters. Each call replaces the title text and installs a fresh
     * layout manager.
     */
    public final void setAdapter(FilterSectionAdapter filterSectionAdapter, String string) {
        Intrinsics.checkNotNullParameter(filterSectionAdapter, "");
        Intrinsics.checkNotNullParameter(string, "");
        this.adapter = filterSectionAdapter;
        TextView textView = (TextView) findView(AudioFocusManager.AudioFocusListener.RequestMethod.tv_section_header_title);
        textView.setText((CharSequence) string);
        // Orientation 0 makes the chip list horizontal, and false keeps it in normal order.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this.getContext(), 0, false);
        RecyclerView recyclerView = (RecyclerView) findView(AudioFocusManager.AudioFocusListener.RequestMethod.rv_section_filter);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(filterSectionAdapter);
    }

    // Default-argument bridge: bit 2 drops the attribute set, bit 4 resets the style attribute
    public FilterSectionChipView(Context context, AttributeSet attributeSet, int defStyleAttr, int defaultsMask, DefaultConstructorMarker marker) {
        this(context, (defaultsMask & 2) != 0 ? null : attributeSet, (defaultsMask & 4) != 0 ? 0 : defStyleAttr);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
