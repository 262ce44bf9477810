/*
 * Paints the view in a background color everywhere outside a shape whose lower edge is a
 * half-ellipse wider than the view. onSizeChanged builds the paint and path for the current size
 * and keeps them in fields, and onDraw only draws them, so a size change must come before the
 * first draw.
 */
package br.com.prisavex.design.components;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import java.lang.reflect.Method;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import x.LoginReflectionCache;
import br.com.prisavex.design.R;

public final class CurveView extends View {
    public Map<Integer, View> viewMap;

    public CurveView(Context context) {
        this(context, null, 0, 6, null);
    }

    public CurveView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0, 4, null);
    }

    public CurveView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        Intrinsics.checkNotNullParameter(context, "");
        this.viewMap = new LinkedHashMap();
    }

    /**
     * Bits of i2 choose defaults: bit 2 replaces attributeSet with null and bit 4 replaces i with
     * 0, so the other constructors pass 6 or 4.
     */
    public /* synthetic */ CurveView(Context context, AttributeSet attributeSet, int i, int i2, DefaultConstructorMarker getcheckedradiobuttonid) {
        this(context, (i2 & 2) != 0 ? null : attributeSet, (i2 & 4) != 0 ? 0 : i);
    }

    private Path arcPath;
    private Paint fillPaint;

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.FILL);
        Context context = getContext();
        Intrinsics.areEqual(context, "");
        int colorRes = R.color.bgCanvas;
        int color;
        try {
            // The color resolver is looked up reflectively and cached by key
            Object method = LoginReflectionCache.getPredefinedCategories.get(1339609919);
            // On a cache miss the method is found once and stored under the same key, so later
            // size changes skip the lookup.
            if (method == null) {
                method = ((Class) LoginReflectionCache.isCompatVectorFromResourcesEnabled(349, (char) 0, 20))
                        .getMethod("isValidPerfMetric", Context.class, int.class);
                LoginReflectionCache.getPredefinedCategories.put(1339609919, method);
            }
            // The static method is called with the context and the color resource id and returns
            // the color int.
            color = (Integer) ((Method) method).invoke(null, context, colorRes);
        } catch (Throwable t) {
            // A failure inside the invoked method carries the real exception as its cause, which
            // is rethrown as is.
            Throwable cause = t.getCause();
            throw sneakyThrow(cause != null ? cause : t);
        }
        paint.setColor(color);
        fillPaint = paint;

        // For w=100, h=200 this gives height -160 and inset 15, so the rectangle is
        // (-15,-160,115,200), centered at y=20.
        float height = -h * 0.8f;
        float inset = 0.15f * w;

        RectF arcRect = new RectF(-inset, height, w + inset, h);
        Path path = new Path();
        path.lineTo(arcRect.left, height);
        // Sweeps clockwise from the rightmost point through the bottom at y=h to the leftmost
        // point, joined to the previous point by a line.
        path.arcTo(arcRect, 0, 180, false);
        // The inverse fill paints the area outside the closed shape, such as the bottom corners
        // below the arc.
        path.setFillType(Path.FillType.INVERSE_EVEN_ODD);
        arcPath = path;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "");
        // Drawing before any size change throws here.
        if (arcPath == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
        }
        if (fillPaint == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
        }
        canvas.drawPath(arcPath, fillPaint);
        super.onDraw(canvas);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
