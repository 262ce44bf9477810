/*
 * Looks up the seven views of one package card by ID and assigns them to a CardPackageViewHolder;
 * unbind sets them back to null. Each lookup goes through findRequiredViewAsType, which throws
 * with the quoted field name when the ID is absent or the view has a different type. The holder's
 * constructor triggers this binding, so the inflated card layout must contain every one of these
 * IDs.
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

public class UpgradeCompareCurrentFragment$CardPackageViewHolder_ViewBinding implements Unbinder {
  private UpgradeCompareCurrentFragment.CardPackageViewHolder target;

  @UiThread
  public UpgradeCompareCurrentFragment$CardPackageViewHolder_ViewBinding(UpgradeCompareCurrentFragment.CardPackageViewHolder target,
      View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.package_title, "field 'title'", TextView.class);
    // The IDs do not match the field names one to one: channel_title fills subtitle, and
    // quantity_equipment fills totalPoints.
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
    UpgradeCompareCurrentFragment.CardPackageViewHolder target = this.target;
    // Calling unbind twice throws, because target is nulled on the first call.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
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
