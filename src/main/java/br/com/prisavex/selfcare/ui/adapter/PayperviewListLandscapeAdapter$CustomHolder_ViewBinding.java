/*
 * Binds PayperviewListLandscapeAdapter.CustomHolder's channel and cover images to views of the
 * inflated item by id, and unbind nulls both fields along with the held target.
 */
package br.com.prisavex.selfcare.ui.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import br.com.prisavex.selfcare.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class PayperviewListLandscapeAdapter$CustomHolder_ViewBinding implements Unbinder {
  private PayperviewListLandscapeAdapter.CustomHolder target;

  @UiThread
  public PayperviewListLandscapeAdapter$CustomHolder_ViewBinding(
      PayperviewListLandscapeAdapter.CustomHolder target, View source) {
    this.target = target;

    target.ivChannel = Utils.findRequiredViewAsType(source, R.id.iv_channel, "field 'ivChannel'", ImageView.class);
    // Both are required ImageView lookups, so a missing id or a view of another class fails at
    // holder creation.
    target.ivCover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'ivCover'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PayperviewListLandscapeAdapter.CustomHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // A repeated unbind finds target null and throws.
    this.target = null;

    target.ivChannel = null;
    target.ivCover = null;
  }
}
