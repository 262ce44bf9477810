/*
 * Fills the view fields of a LandscapeAdapter.CustomViewHolder from its item layout and clears
 * them again. The constructor looks up each view by id and casts it to the field's type. unbind
 * drops the holder reference and nulls every field it set. A second unbind call throws, because
 * the reference is already gone.
 */
package br.com.prisavex.selfcare.features.skyPlay.component.landscape;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import br.com.prisavex.selfcare.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class LandscapeAdapter$CustomViewHolder_ViewBinding implements Unbinder {
  private LandscapeAdapter.CustomViewHolder target;

  @UiThread
  public LandscapeAdapter$CustomViewHolder_ViewBinding(LandscapeAdapter.CustomViewHolder target,
      View source) {
    this.target = target;

    target.ivImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'ivImage'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    // The tvPrice field is filled from the tv_subtitle view.
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_subtitle, "field 'tvPrice'", TextView.class);
    // Looked up as a plain View with no cast, so any view type under this id fits the field.
    target.ivBlockedLayer = Utils.findRequiredView(source, R.id.iv_blocked_layer, "field 'ivBlockedLayer'");
  }

  @Override
  @CallSuper
  public void unbind() {
    LandscapeAdapter.CustomViewHolder target = this.target;
    // Clearing the reference first makes each binding single-use: a repeated unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivImage = null;
    target.tvName = null;
    target.tvPrice = null;
    target.ivBlockedLayer = null;
  }
}
