/*
 * Swaps the rating bar's star drawable for one that repeats a single star image across the bar's
 * width. The constructor passes the current progress drawable to toShaderDrawable, which handles
 * each layer in turn: it first draws any non-bitmap layer into a bitmap that is sizeHint pixels
 * wider, then paints it with a shader that repeats horizontally. Only the layer with the progress
 * id is wrapped in a horizontal clip, so the stars are cut off at the current rating. The first
 * bitmap made is kept in cachedBitmap, and onMeasure uses its width to size the bar.
 */
package br.com.prisavex.design.components;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ClipDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatRatingBar;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import br.com.prisavex.design.R;

public final class RatingBarView extends AppCompatRatingBar {
    private Bitmap cachedBitmap;
    public Map<Integer, View> viewCache;
    // Extra width added to each star bitmap, leaving a gap between the tiled stars.
    private final int sizeHint;

    public RatingBarView(Context context) {
        // Mask 6 sets both bits, so attrs becomes null and the style falls back to
        // R.attr.ratingBarStyle.
        this(context, null, 0, 6, null);
        Intrinsics.checkNotNullParameter(context, "");
    }

    public RatingBarView(Context context, AttributeSet attrs) {
        this(context, attrs, 0, 4, null);
        Intrinsics.checkNotNullParameter(context, "");
    }

    public RatingBarView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        Intrinsics.checkNotNullParameter(context, "");
        this.viewCache = new LinkedHashMap<>();
        // This is set before the conversion below because toBitmapDrawable reads it while the
        // constructor is still running.
        this.sizeHint = 30;
        Drawable progressDrawable = getProgressDrawable();
        Intrinsics.areEqual(progressDrawable, "");
        LayerDrawable layerDrawable = (LayerDrawable) toShaderDrawable(progressDrawable, false);
        setProgressDrawable(layerDrawable);
    }

    public RatingBarView(Context context, AttributeSet attributeSet, int i, int defaultsMask, DefaultConstructorMarker marker) {
        // Bit 2 replaces attrs with null and bit 4 replaces the style with the rating bar style;
        // the other arguments pass through unchanged.
        this(context, (defaultsMask & 2) != 0 ? null : attributeSet, (defaultsMask & 4) != 0 ? R.attr.ratingBarStyle : i);
    }

    private final Drawable toShaderDrawable(Drawable drawable, boolean z) {
        if (!(drawable instanceof LayerDrawable)) {
            if (!(drawable instanceof BitmapDrawable)) {
                // The recursion ends after one step, because the converted drawable is a
                // BitmapDrawable and takes the other branch.
                return toShaderDrawable(toBitmapDrawable(drawable), z);
            } else {
                Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
                // Only the first bitmap is stored, so with layers processed in index order, layer
                // 0 sets the per-star width used in onMeasure.
                if (cachedBitmap == null) {
                    cachedBitmap = bitmap;
                }
                ShapeDrawable shapeDrawable = new ShapeDrawable();
                // REPEAT tiles the star horizontally for every star, and CLAMP stretches the edge
                // pixels vertically instead of repeating them.
                BitmapShader shader = new BitmapShader(bitmap, Shader.TileMode.REPEAT, Shader.TileMode.CLAMP);
                shapeDrawable.getPaint().setShader(shader);
                if (z) {
                    // Clip from the start, horizontally, so only the filled part of the progress layer shows.
                    return new ClipDrawable(shapeDrawable, 8388611, 1);
                }
                return shapeDrawable;
            }
        }
        LayerDrawable layerDrawable = (LayerDrawable) drawable;
        int numberOfLayers = layerDrawable.getNumberOfLayers();
        Drawable[] drawables = new Drawable[numberOfLayers];
        for (int i = 0; i < numberOfLayers; i++) {
            int id = layerDrawable.getId(i);
            Drawable layer = layerDrawable.getDrawable(i);
            Intrinsics.areEqual(layer, "");
            // Only the progress layer gets true, so the background and any other layers draw at
            // full width without clipping.
            drawables[i] = toShaderDrawable(layer, id == android.R.id.progress);
        }
        return new LayerDrawable(drawables);
    }

    private final BitmapDrawable toBitmapDrawable(Drawable drawable) {
        int intrinsicWidth = drawable.getIntrinsicWidth();
        int intrinsicHeight = drawable.getIntrinsicHeight();
        // A star that is 24 px wide gives a 54 px bitmap: the star fills the left 24 px and the
        // remaining 30 px stay transparent.
        Bitmap createBitmap = Bitmap.createBitmap(intrinsicWidth + this.sizeHint, intrinsicHeight, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(createBitmap);
        // The bounds use the intrinsic size, so the star is drawn at its natural size in the
        // top-left of the wider bitmap.
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        drawable.draw(canvas);
        return new BitmapDrawable(getResources(), createBitmap);
    }

    @Override
    public synchronized void onMeasure(int i, int i2) {
        super.onMeasure(i, i2);
        Bitmap bitmap = cachedBitmap;
        // If no bitmap was cached, the width and height from the superclass are kept.
        if (bitmap != null) {
            // With a 54 px bitmap and 5 stars, the requested width is 270, which the measure spec
            // can still limit; the height stays at the value the superclass measured.
            setMeasuredDimension(resolveSizeAndState(bitmap.getWidth() * getNumStars(), i, 0), getMeasuredHeight());
        }
    }
}
