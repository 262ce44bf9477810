/*
 * Connects a CardPackageViewHolder to the views of one inflated package card, and later lets them
 * go. The constructor finds seven required views by id and puts them in the holder's fields.
 * unbind clears those fields, and calling it a second time throws.
 */
package br.com.prisavex.selfcare.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import br.com.prisavex.selfcare.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class UpgradeCompareNewFragment$CardPackageViewHolder_ViewBinding implements Unbinder {
  private UpgradeCompareNewFragment.CardPackageViewHolder target;

  @UiThread
  public UpgradeCompareNewFragment$CardPackageViewHolder_ViewBinding(UpgradeCompareNewFragment.CardPackageViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is missing or the view has
    // another type, so the card layout must contain all seven ids.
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
    UpgradeCompareNewFragment.CardPackageViewHolder target = this.target;
    // The target is cleared on the first unbind, so any later call ends here.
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
