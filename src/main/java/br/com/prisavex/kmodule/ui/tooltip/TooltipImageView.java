package br.com.prisavex.kmodule.ui.tooltip;

import android.content.Context;
import android.content.res.Resources.Theme;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import br.com.prisavex.kmodule.R;

/**
 * An {@link AppCompatImageView} that shows a {@link TooltipOverlayDrawable} and exposes the
 * layout margin of the overlay style.
 */
public class TooltipImageView extends AppCompatImageView {

  /**
   * The layout margin read from the overlay style.
   */
  private int layoutMargin;

  /**
   * Sets the overlay drawable and reads the layout margin from the given style.
   *
   * @param context the context.
   * @param defStyleRes the overlay style resource.
   */
  private void init(Context context, int defStyleRes) {

    Drawable drawable = new TooltipOverlayDrawable(context, defStyleRes);
    setImageDrawable(drawable);

    final Theme theme = context.getTheme();
    // The attributes are read from the style resource itself, not from XML attributes on the view.
    TypedArray a = theme.obtainStyledAttributes(defStyleRes, R.styleable.TooltipOverlay);

    // A style without a layout margin gives 0.
    layoutMargin = a.getDimensionPixelSize(R.styleable.TooltipOverlay_android_layout_margin, 0);

    // The TypedArray must be recycled after reading.
    a.recycle();
  }
  
  public TooltipImageView(Context context, AttributeSet attrs, int defStyle, int defStyleRes) {
    super(context, attrs, defStyle);
    // This runs after the superclass constructor, so setImageDrawable acts on a fully built view.
    init(context, defStyleRes);
  }


  public int getLayoutMargins() {
    return layoutMargin;
  }
}
