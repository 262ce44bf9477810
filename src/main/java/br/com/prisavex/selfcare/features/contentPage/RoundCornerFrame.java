/*
 * Draws a frame whose background fill and children are clipped to a rounded rectangle, with a
 * separate radius for each corner. setCornerRadius stores the four radii and requests a redraw,
 * and setBackgroundColor only stores the fill colour. On each draw pass, dispatchDraw rebuilds the
 * clip path from the canvas size and these stored values, then fills it and draws the children
 * inside it.
 */
package br.com.prisavex.selfcare.features.contentPage;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.view.View;
import android.widget.FrameLayout;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class RoundCornerFrame extends FrameLayout {
    private final Path clipPath = new Path();
    /**
     * Reused on every draw and refilled from the four radius fields in dispatchDraw.
     */
    private final float[] cornerRadii = new float[] { 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f };
    private final RectF bounds = new RectF(0.0f, 0.0f, 0.0f, 0.0f);
    private float topLeftRadius;
    private float topRightRadius;
    private float bottomRightRadius;
    private float bottomLeftRadius;
    private int backgroundColor;
    public Map<Integer, View> viewsById;

    public RoundCornerFrame(final Context context) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "");
        this.viewsById = new LinkedHashMap<Integer, View>();
    }

    @Override
    protected void dispatchDraw(final Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "");
        // The clip bounds follow the canvas size at draw time, so nothing needs to be recomputed
        // on layout changes.
        this.bounds.set(0.0f, 0.0f, (float) canvas.getWidth(), (float) canvas.getHeight());
        // Each corner takes an (x, y) radius pair: top-left, top-right, bottom-right, bottom-left.
        final float[] cornerRadii = this.cornerRadii;
        cornerRadii[0] = this.topLeftRadius;
        cornerRadii[1] = this.topLeftRadius;
        cornerRadii[2] = this.topRightRadius;
        cornerRadii[3] = this.topRightRadius;
        cornerRadii[4] = this.bottomRightRadius;
        cornerRadii[5] = this.bottomRightRadius;
        cornerRadii[6] = this.bottomLeftRadius;
        cornerRadii[7] = this.bottomLeftRadius;
        // Without the reset, addRoundRect would append to the previous frame's path and the shapes
        // would pile up.
        this.clipPath.reset();
        this.clipPath.addRoundRect(this.bounds, cornerRadii, Path.Direction.CW);
        // The clip must come before drawColor and the child drawing so that both stay inside the
        // corners.
        canvas.clipPath(this.clipPath);
        canvas.drawColor(this.backgroundColor);
        // The children are drawn after the clip, so they are cut at the corners too.
        super.dispatchDraw(canvas);
    }

    @Override
    public void setBackgroundColor(int n) {
        // super is not called, so the colour is used only by dispatchDraw on the next draw.
        this.backgroundColor = n;
    }

    public final void setCornerRadius(final float topLeftRadius, final float topRightRadius, final float bottomRightRadius, final float bottomLeftRadius) {
        this.topLeftRadius = topLeftRadius;
        this.topRightRadius = topRightRadius;
        this.bottomRightRadius = bottomRightRadius;
        this.bottomLeftRadius = bottomLeftRadius;
        // For example, (8, 8, 0, 0) rounds only the top two corners on the next redraw.
        this.invalidate();
    }
}
