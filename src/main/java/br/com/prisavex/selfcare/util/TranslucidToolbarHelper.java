package br.com.prisavex.selfcare.util;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.core.graphics.ColorUtils;

/**
 * A toolbar over a scrolling header: see-through at the top, it turns solid (and shows the title) as
 * the content scrolls up by the toolbar's height.
 */
public class TranslucidToolbarHelper {

    private final View toolbar;
    private int color;
    private boolean translucent = true;
    private String title = "";

    public TranslucidToolbarHelper(View toolbar, Context context) {
        this.toolbar = toolbar;
        TypedValue value = new TypedValue();
        boolean found = context.getTheme().resolveAttribute(androidx.appcompat.R.attr.colorPrimary, value, true);
        this.color = found ? value.data : Color.BLACK;
        apply(0f);
    }

    public void setColor(int color) {
        this.color = color;
        apply(translucent ? 0f : 1f);
    }

    public void setTranslucent(boolean translucent) {
        this.translucent = translucent;
        apply(translucent ? 0f : 1f);
    }

    public void setStartTranslucent(boolean translucent) {
        setTranslucent(translucent);
    }

    public void init(boolean translucent) {
        setTranslucent(translucent);
    }

    public void configure(boolean translucent) {
        setTranslucent(translucent);
    }

    /**
     * Solid once the content has scrolled by the toolbar's height.
     */
    public void onScroll(int scrollY, String title) {
        this.title = title;
        int height = Math.max(1, toolbar.getHeight());
        apply(Math.min(1f, Math.max(0f, scrollY / (float) height)));
    }

    /**
     * Follows the scrolling view from now on.
     */
    public void onScroll(final View scrollView, final String title) {
        if (scrollView == null) return;
        scrollView.getViewTreeObserver().addOnScrollChangedListener(() -> onScroll(scrollView.getScrollY(), title));
        onScroll(scrollView.getScrollY(), title);
    }

    public void updateOnScroll(View scrollView, String title) {
        onScroll(scrollView, title);
    }

    public void updateOnScroll(View scrollView, int titleRes) {
        onScroll(scrollView, toolbar.getContext().getString(titleRes));
    }

    public void handleScroll(View scrollView, String title) {
        onScroll(scrollView, title);
    }

    private void apply(float fraction) {
        translucent = fraction < 1f;
        toolbar.setBackgroundColor(ColorUtils.setAlphaComponent(color, Math.round(255 * fraction)));
        if (toolbar instanceof Toolbar) {
            ((Toolbar) toolbar).setTitle(fraction >= 1f ? title : "");
        }
    }
}
