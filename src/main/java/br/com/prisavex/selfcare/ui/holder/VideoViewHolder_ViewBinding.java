/*
 * Assigns VideoViewHolder's thumbnail, background, play icon and rating views from a view, and
 * nulls all four on unbind. Each binding supports exactly one unbind.
 */
package br.com.prisavex.selfcare.ui.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import br.com.prisavex.selfcare.R;
import br.com.prisavex.selfcare.ui.component.RatingView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class VideoViewHolder_ViewBinding implements Unbinder {
  private VideoViewHolder target;

  @UiThread
  public VideoViewHolder_ViewBinding(VideoViewHolder target, View source) {
    this.target = target;

    // Each lookup is required and type-checked. If the rating id does not hold a RatingView, for
    // example, construction throws.
    target.youtubeImage = Utils.findRequiredViewAsType(source, R.id.youtubethumbnailview, "field 'youtubeImage'", ImageView.class);
    target.background = Utils.findRequiredViewAsType(source, R.id.videoBackground, "field 'background'", LinearLayout.class);
    target.playimg = Utils.findRequiredViewAsType(source, R.id.playimg, "field 'playimg'", ImageView.class);
    target.rating = Utils.findRequiredViewAsType(source, R.id.rating, "field 'rating'", RatingView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoViewHolder target = this.target;
    // A cleared target means unbind already ran, so a repeat call throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the holder's references to the views.
    target.youtubeImage = null;
    target.background = null;
    target.playimg = null;
    target.rating = null;
  }
}
