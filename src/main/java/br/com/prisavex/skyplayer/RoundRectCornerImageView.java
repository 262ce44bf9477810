/*
 * Image view that clips everything it draws to a rectangle with rounded corners, sized to the
 * view's current width and height on each draw.
 */
package br.com.prisavex.skyplayer;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class RoundRectCornerImageView extends AppCompatImageView {
    private Path clipPath;

    public RoundRectCornerImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPath();
    }

    private void initPath() {
        clipPath = new Path();
    }

    @SuppressLint("DrawAllocation")
    @Override
    protected void onDraw(Canvas canvas) {
        RectF rect = new RectF(0, 0, this.getWidth(), this.getHeight());
        float radius = 18.0f;
        // The path is reused across draws, so it is reset first; otherwise each frame would add
        // another rectangle to it. A 200 by 100 view clips to 0,0 through 200,100 with 18-pixel
        // corners.
        clipPath.reset();
        clipPath.addRoundRect(rect, radius, radius, Path.Direction.CW);
        // Clipping before super.onDraw makes the image drawing itself follow the rounded shape.
        canvas.clipPath(clipPath);
        super.onDraw(canvas);
    }
}
