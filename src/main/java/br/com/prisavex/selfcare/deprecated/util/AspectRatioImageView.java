package br.com.prisavex.selfcare.deprecated.util;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Image view that takes the measured width and derives its height from the
 * aspect ratio of the current drawable.
 */
public class AspectRatioImageView extends AppCompatImageView {

    public AspectRatioImageView(Context context) {
        super(context);
    }

    public AspectRatioImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AspectRatioImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Height follows the drawable's aspect ratio; the height spec is ignored. Without a drawable
     * of intrinsic size, the default measurement is used.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = View.MeasureSpec.getSize(widthMeasureSpec);
        if (getDrawable() == null || getDrawable().getIntrinsicWidth() <= 0
                || getDrawable().getIntrinsicHeight() <= 0) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }
        // Multiply before dividing so integer division truncates only once: a 200x100 drawable at
        // width 400 gives 100*400/200 = 200.
        int height = getDrawable().getIntrinsicHeight() * width;
        height = height / getDrawable().getIntrinsicWidth();
        setMeasuredDimension(width, height);
    }
}
