/*
 * Binds a BannerViewHolder's banner field to the ImageView with id banner inside a given source
 * view, and clears that field again in unbind. The constructor must run before unbind, and unbind
 * works only once.
 */
package br.com.prisavex.selfcare.ui.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import br.com.prisavex.selfcare.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class PayperviewOptionalDetailActivity$BannerViewHolder_ViewBinding implements Unbinder {
  private PayperviewOptionalDetailActivity.BannerViewHolder target;

  @UiThread
  public PayperviewOptionalDetailActivity$BannerViewHolder_ViewBinding(
      PayperviewOptionalDetailActivity.BannerViewHolder target, View source) {
    this.target = target;

    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PayperviewOptionalDetailActivity.BannerViewHolder target = this.target;
    // A second unbind finds target already null and throws here instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.banner = null;
  }
}
