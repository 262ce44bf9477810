package br.com.prisavex.kmodule.ui.tooltip;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.Resources.Theme;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Outline;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import br.com.prisavex.kmodule.R;

/**
 * A drawable that fills and strokes the tooltip shape, with an arrow pointing at the anchor.
 */
public class TooltipDrawable extends Drawable {

    /**
     * These objects are reused on every path rebuild instead of being allocated each time.
     */
    private final Point arrowPoint = new Point();
    private final Rect outlineBounds = new Rect();
    private int offset = 0;
    private int arrowSize = 0;
    private Point anchorPoint;
    private Tooltip.Position position;

    private final Path path;
    private final Paint fillPaint;
    private final Paint strokePaint;
    private final float cornerRadius;
    private final float arrowRatio;
    private final RectF roundRect;

    /**
     * Creates the drawable from the styled tooltip layout attributes.
     *
     * @param context the context.
     * @param config the tooltip configuration holding the style attribute and resource.
     */
    TooltipDrawable(Context context, Tooltip.Config config) {
        final Theme theme = context.getTheme();
        TypedArray a = theme.obtainStyledAttributes(null, R.styleable.TooltipLayout,
                config.defStyleAttr, config.defStyleRes);
        // If the style lacks these values, the radius is 4 px and the stroke is 2 px.
        cornerRadius = a.getDimensionPixelSize(R.styleable.TooltipLayout_ttlm_cornerRadius, 4);
        int strokeWeight = a.getDimensionPixelSize(R.styleable.TooltipLayout_ttlm_strokeWeight, 2);
        int backgroundColor = a.getColor(R.styleable.TooltipLayout_ttlm_backgroundColor, 0);
        int strokeColor = a.getColor(R.styleable.TooltipLayout_ttlm_strokeColor, 0);
        arrowRatio = a.getFloat(R.styleable.TooltipLayout_ttlm_arrowRatio, 1.4f);
        a.recycle();
        roundRect = new RectF();

        // A transparent color means no paint, and draw skips that pass entirely.
        if (backgroundColor != Color.TRANSPARENT) {
            fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            fillPaint.setColor(backgroundColor);
            fillPaint.setStyle(Paint.Style.FILL);
        } else {
            fillPaint = null;
        }

        if (strokeColor != Color.TRANSPARENT) {
            strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            strokePaint.setColor(strokeColor);
            strokePaint.setStyle(Paint.Style.STROKE);
            strokePaint.setStrokeWidth(strokeWeight);
        } else {
            strokePaint = null;
        }

        path = new Path();
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        // The stroke is drawn after the fill so it sits on top.
        if (fillPaint != null) {
            canvas.drawPath(path, fillPaint);
        }
        if (strokePaint != null) {
            canvas.drawPath(path, strokePaint);
        }
    }

    /**
     * The path is rebuilt only when position, offset or anchor actually changed.
     */
    public void updateAnchor(Tooltip.Position position, int offset, @Nullable Point anchorPoint) {
        if (position != this.position || offset != this.offset
                || !java.util.Objects.equals(this.anchorPoint, anchorPoint)) {
            this.position = position;
            this.offset = offset;
            // The cast truncates. For example, offset 14 with ratio 1.4 gives arrowSize 10.
            this.arrowSize = (int) (offset / arrowRatio);
            if (anchorPoint != null) {
                // The anchor is copied, so the caller may reuse its Point.
                this.anchorPoint = new Point(anchorPoint);
            } else {
                this.anchorPoint = null;
            }
            // With empty bounds the path is built later by onBoundsChange.
            if (!getBounds().isEmpty()) {
                buildPath(getBounds());
                invalidateSelf();
            }
        }
    }

    /**
     * Builds the tooltip {@code Path} that is used to fill and stroke the tooltip.
     *
     * @param bounds the drawable bounds at the time of the call.
     */
    private void buildPath(Rect bounds) {
        // The body is inset by offset on every side, which leaves room for the arrow tip at the
        // bounds edge. For example, bounds 0..200 with offset 14 give a body from 14 to 186.
        final int left = bounds.left + offset;
        final int top = bounds.top + offset;
        final int right = bounds.right - offset;
        final int bottom = bounds.bottom - offset;

        // arc's bounds
        final float l = left + cornerRadius;
        // These are the limits where the straight edges meet the corner curves.
        final float t = top + cornerRadius;
        final float b = bottom - cornerRadius;
        final float r = right - cornerRadius;

        // An arrow needs both an anchor and a position; otherwise a plain rounded rectangle is
        // drawn.
        if (anchorPoint != null && position != null) {
            buildArrowPath(bounds, left, top, right, bottom, b, r, t, l);
        } else {
            roundRect.set(left, top, right, bottom);
            path.reset();
            path.addRoundRect(roundRect, cornerRadius, cornerRadius, Path.Direction.CW);
        }
    }

    /**
     * Builds the rounded outline with an arrow on the side given by the position.
     */
    private void buildArrowPath(Rect bounds, int left, int top, int right, int bottom, float b,
                                float r, float t, float l) {
        // check the arrow point is within the right bounds
        boolean drawArrow = adjustArrowPoint(left, top, right, bottom, b, r, t, l, arrowPoint,
                anchorPoint, position, arrowSize);
        // arrowPoint is measured from the body's top-left, since the path adds left and top to it.
        clampPoint(left, top, right, bottom, arrowPoint);

        // line to top
        path.reset();
        // The outline runs clockwise, starting just after the top-left corner.
        path.moveTo(left + cornerRadius, top);
        // line to arrow top
        if (drawArrow && position == Tooltip.Position.BOTTOM) {
            // BOTTOM puts the arrow on the top edge, with its tip on bounds.top outside the inset
            // body.
            path.lineTo(arrowPoint.x + left - arrowSize, top);
            path.lineTo(arrowPoint.x + left, bounds.top);
            path.lineTo(arrowPoint.x + left + arrowSize, top);
        }
        // line to top-right
        path.lineTo(right - cornerRadius, top);
        // Each corner is a quadratic curve whose control point is the sharp corner.
        path.quadTo(right, top, right, top + cornerRadius);
        // line to arrow right
        if (drawArrow && position == Tooltip.Position.LEFT) {
            // LEFT puts the arrow on the right edge.
            path.lineTo(right, arrowPoint.y + top - arrowSize);
            path.lineTo(bounds.right, arrowPoint.y + top);
            path.lineTo(right, arrowPoint.y + top + arrowSize);
        }
        // line to bottom-right
        path.lineTo(right, bottom - cornerRadius);
        path.quadTo(right, bottom, right - cornerRadius, bottom);
        // line to arrow bottom
        if (drawArrow && position == Tooltip.Position.TOP) {
            // TOP puts the arrow on the bottom edge. Its base points run right to left to keep the
            // clockwise order.
            path.lineTo(arrowPoint.x + left + arrowSize, bottom);
            path.lineTo(arrowPoint.x + left, bounds.bottom);
            path.lineTo(arrowPoint.x + left - arrowSize, bottom);
        }
        // line to bottom-left
        path.lineTo(left + cornerRadius, bottom);
        path.quadTo(left, bottom, left, bottom - cornerRadius);
        // line to arrow left
        if (drawArrow && position == Tooltip.Position.RIGHT) {
            // RIGHT puts the arrow on the left edge.
            path.lineTo(left, arrowPoint.y + top + arrowSize);
            path.lineTo(bounds.left, arrowPoint.y + top);
            path.lineTo(left, arrowPoint.y + top - arrowSize);
        }
        // line to top-left
        path.lineTo(left, top + cornerRadius);
        path.quadTo(left, top, left + cornerRadius, top);
    }

    /**
     * Copies the anchor into the arrow point, keeps it clear of the corners and returns whether
     * the anchor lies on the edge the arrow is drawn on.
     */
    private static boolean adjustArrowPoint(int left, int top, int right, int bottom, float b,
                                            float r, float t, float l, Point arrowPoint,
                                            Point anchorPoint, Tooltip.Position position,
                                            int arrowSize) {
        // The anchor is copied so that adjusting the arrow point leaves the anchor unchanged.
        arrowPoint.set(anchorPoint.x, anchorPoint.y);
        boolean drawArrow = true;
        if (position == Tooltip.Position.LEFT || position == Tooltip.Position.RIGHT) {
            // An anchor beyond the edge's span hides the arrow, but the point is still adjusted
            // below.
            if (arrowPoint.y < top || arrowPoint.y > bottom) {
                drawArrow = false;
            }
            // This shifts the arrow so its base, arrowSize to each side, stays between the corner
            // curves.
            if (arrowPoint.y + top + arrowSize > b) {
                arrowPoint.y = (int) (b - arrowSize - top);
            } else if (arrowPoint.y + top - arrowSize < t){
                arrowPoint.y = (int) (t + arrowSize - top);
            }
        } else {
            if (arrowPoint.x < left || arrowPoint.x > right) {
                drawArrow = false;
            }
            if (arrowPoint.x < left || arrowPoint.x > right) {
                drawArrow = false;
            }
            if (arrowPoint.x + left + arrowSize > r) {
                arrowPoint.x = (int) (r - arrowSize - left);
            } else if (arrowPoint.x + left - arrowSize < l) {
                arrowPoint.x = (int) (l + arrowSize - left);
            }
        }
        return drawArrow;
    }

    /**
     * Makes sure the given point lies within the rectangle defined by the left, top, right,
     * bottom parameters.
     *
     * @param left the left bound.
     * @param top the top bound.
     * @param right the right bound.
     * @param bottom the bottom bound.
     * @param point the point to be clamped.
     */
    private static void clampPoint(int left, int top, int right, int bottom, Point point) {
        if (point.y < top) {
            point.y = top;
        } else if (point.y > bottom) {
            point.y = bottom;
        }
        if (point.x < left) {
            point.x = left;
        }
        if (point.x > right) {
            point.x = right;
        }
    }

    /**
     * Builds the tooltip path when the bounds change.
     *
     * @param bounds the new bounds.
     */
    @Override
    protected void onBoundsChange(Rect bounds) {
        super.onBoundsChange(bounds);
        // Every bounds change rebuilds the path, so it always matches the current size.
        buildPath(bounds);
    }

    /**
     * Provides access to the corner radius of the tooltip.
     *
     * @return the corner radius of the tooltip.
     */
    public float getCornerRadius() {
        return cornerRadius;
    }

    @Override
    public int getAlpha() {
        if (fillPaint != null) {
            return fillPaint.getAlpha();
        }
        return strokePaint != null ? strokePaint.getAlpha() : super.getAlpha();
    }

    @Override
    public void setAlpha(int alpha) {
        if (fillPaint != null) {
            fillPaint.setAlpha(alpha);
        }
        if (strokePaint != null) {
            strokePaint.setAlpha(alpha);
        }
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        // Not used.
    }

    @Override
    public int getOpacity() {
        // Rounded corners and the arrow leave transparent pixels.
        return PixelFormat.TRANSLUCENT;
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    @Override
    public void getOutline(@NonNull Outline outline) {
        // Inset by the offset.
        copyBounds(outlineBounds);
        // The outline covers only the inset body, not the arrow.
        outlineBounds.inset(offset, offset);

        outline.setRoundRect(outlineBounds, getCornerRadius());
        // While partly transparent, the outline alpha is set to 0 so no shadow is cast.
        if (getAlpha() < 255) {
            outline.setAlpha(0f);
        }
    }

}
