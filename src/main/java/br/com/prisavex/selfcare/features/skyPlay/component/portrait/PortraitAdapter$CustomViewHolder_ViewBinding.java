/*
 * Binds the four child views of a portrait carousel item into the holder's fields and releases
 * them again. The constructor looks up each view by id inside the source view, failing if any is
 * missing.
 */
package br.com.prisavex.selfcare.features.skyPlay.component.portrait;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import br.com.prisavex.selfcare.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class PortraitAdapter$CustomViewHolder_ViewBinding implements Unbinder {
  private PortraitAdapter.CustomViewHolder target;

  @UiThread
  public PortraitAdapter$CustomViewHolder_ViewBinding(PortraitAdapter.CustomViewHolder target,
      View source) {
    this.target = target;

    target.ivImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'ivImage'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvSubtitle = Utils.findRequiredViewAsType(source, R.id.tv_subtitle, "field 'tvSubtitle'", TextView.class);
    // The blocked layer is kept as a plain View, so this lookup makes no type check, unlike the
    // three above.
    target.ivBlockedLayer = Utils.findRequiredView(source, R.id.iv_blocked_layer, "field 'ivBlockedLayer'");
  }

  @Override
  @CallSuper
  public void unbind() {
    PortraitAdapter.CustomViewHolder target = this.target;
    // The target reference is nulled before the fields, so a second unbind finds it null and
    // throws rather than clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivImage = null;
    target.tvName = null;
    target.tvSubtitle = null;
    target.ivBlockedLayer = null;
  }
}
