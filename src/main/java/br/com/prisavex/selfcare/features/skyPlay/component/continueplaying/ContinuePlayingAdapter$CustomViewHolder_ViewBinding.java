/*
 * Finds the cover image, title, description and progress bar of a continue-watching item and
 * writes them into the holder's fields, and unbind sets all four back to null. Each lookup checks
 * the view's type against the field, so a layout that lacks one of these ids, or holds another
 * kind of view there, fails when the binding is built.
 */
package br.com.prisavex.selfcare.features.skyPlay.component.continueplaying;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import br.com.prisavex.selfcare.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ContinuePlayingAdapter$CustomViewHolder_ViewBinding implements Unbinder {
  private ContinuePlayingAdapter.CustomViewHolder target;

  @UiThread
  public ContinuePlayingAdapter$CustomViewHolder_ViewBinding(
      ContinuePlayingAdapter.CustomViewHolder target, View source) {
    this.target = target;

    target.ivImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'ivImage'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ContinuePlayingAdapter.CustomViewHolder target = this.target;
    // A second unbind throws, since the first one cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivImage = null;
    target.tvName = null;
    target.tvDesc = null;
    target.progressBar = null;
  }
}
