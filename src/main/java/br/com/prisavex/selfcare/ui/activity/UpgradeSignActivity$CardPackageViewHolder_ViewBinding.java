/*
 * Binds the seven views of one upgrade package card into a CardPackageViewHolder and clears them
 * again on unbind. The constructor looks up each view under the given source view; unbind releases
 * the references and may be called once per binding.
 */
package br.com.prisavex.selfcare.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import br.com.prisavex.selfcare.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class UpgradeSignActivity$CardPackageViewHolder_ViewBinding implements Unbinder {
  private UpgradeSignActivity.CardPackageViewHolder target;

  @UiThread
  public UpgradeSignActivity$CardPackageViewHolder_ViewBinding(UpgradeSignActivity.CardPackageViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is not of the requested type; the quoted
    // field name appears in that error.
    target.title = Utils.findRequiredViewAsType(source, R.id.package_title, "field 'title'", TextView.class);
    target.subtitle = Utils.findRequiredViewAsType(source, R.id.channel_title, "field 'subtitle'", TextView.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.package_price, "field 'price'", TextView.class);
    target.totalChannels = Utils.findRequiredViewAsType(source, R.id.quantity_channels, "field 'totalChannels'", TextView.class);
    target.totalChannelsHd = Utils.findRequiredViewAsType(source, R.id.quantity_channels_hd, "field 'totalChannelsHd'", TextView.class);
    target.totalPoints = Utils.findRequiredViewAsType(source, R.id.quantity_equipment, "field 'totalPoints'", TextView.class);
    target.imgArrow = Utils.findRequiredViewAsType(source, R.id.iv_arrow, "field 'imgArrow'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UpgradeSignActivity.CardPackageViewHolder target = this.target;
    // A second unbind finds target already null and throws, so callers must unbind at most once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.subtitle = null;
    target.price = null;
    target.totalChannels = null;
    target.totalChannelsHd = null;
    target.totalPoints = null;
    target.imgArrow = null;
  }
}
