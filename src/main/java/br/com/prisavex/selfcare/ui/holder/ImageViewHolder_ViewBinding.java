/*
 * Connects an ImageViewHolder to its layout: the constructor looks up each view by id in the
 * source view and writes it into the holder's matching field, and unbind clears those fields
 * again. Each lookup checks that the view is present and has the expected class, and the field
 * description string names the field in the error when it is not. The binding keeps the holder in
 * target, and target being null marks a binding that is already cleared.
 */
package br.com.prisavex.selfcare.ui.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import br.com.prisavex.selfcare.R;
import br.com.prisavex.selfcare.ui.component.RatingView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ImageViewHolder_ViewBinding implements Unbinder {
  private ImageViewHolder target;

  @UiThread
  public ImageViewHolder_ViewBinding(ImageViewHolder target, View source) {
    // Stored so that unbind can reach the same holder later.
    this.target = target;

    target.background = Utils.findRequiredViewAsType(source, R.id.background, "field 'background'", ImageView.class);
    target.blackout = Utils.findRequiredViewAsType(source, R.id.blackout, "field 'blackout'", RelativeLayout.class);
    target.containerTop = Utils.findRequiredViewAsType(source, R.id.container_top, "field 'containerTop'", LinearLayout.class);
    target.topTitle = Utils.findRequiredViewAsType(source, R.id.top_title, "field 'topTitle'", TextView.class);
    target.topSubTitle = Utils.findRequiredViewAsType(source, R.id.top_subtitle, "field 'topSubTitle'", TextView.class);
    target.containerBottom = Utils.findRequiredViewAsType(source, R.id.container_bottom, "field 'containerBottom'", LinearLayout.class);
    target.bottomTitle = Utils.findRequiredViewAsType(source, R.id.bottom_title, "field 'bottomTitle'", TextView.class);
    target.bottomSubTitle = Utils.findRequiredViewAsType(source, R.id.bottom_subtitle, "field 'bottomSubTitle'", TextView.class);
    target.rating = Utils.findRequiredViewAsType(source, R.id.rating, "field 'rating'", RatingView.class);
    target.rlContent = Utils.findRequiredViewAsType(source, R.id.content, "field 'rlContent'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ImageViewHolder target = this.target;
    // A second unbind fails here rather than quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so even if clearing were interrupted
    // the binding would still count as cleared.
    this.target = null;

    // Nulling each field lets the holder stop holding on to views of a layout that is no longer in
    // use.
    target.background = null;
    target.blackout = null;
    target.containerTop = null;
    target.topTitle = null;
    target.topSubTitle = null;
    target.containerBottom = null;
    target.bottomTitle = null;
    target.bottomSubTitle = null;
    target.rating = null;
    target.rlContent = null;
  }
}
