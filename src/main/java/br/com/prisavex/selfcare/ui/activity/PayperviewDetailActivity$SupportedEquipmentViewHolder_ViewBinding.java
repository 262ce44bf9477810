/*
 * Binds the one `RecyclerView` of the supported-equipment holder from the view passed in. `unbind`
 * clears it and drops the holder, so a second `unbind` throws `IllegalStateException`.
 */
package br.com.prisavex.selfcare.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import br.com.prisavex.selfcare.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class PayperviewDetailActivity$SupportedEquipmentViewHolder_ViewBinding implements Unbinder {
  private PayperviewDetailActivity.SupportedEquipmentViewHolder target;

  @UiThread
  public PayperviewDetailActivity$SupportedEquipmentViewHolder_ViewBinding(PayperviewDetailActivity.SupportedEquipmentViewHolder target,
      View source) {
    this.target = target;

    // The id is spelled `rv_supported_equipements` and must match the layout resource exactly as
    // written.
    target.rvSupportedEquipment = Utils.findRequiredViewAsType(source, R.id.rv_supported_equipements, "field 'rvSupportedEquipment'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PayperviewDetailActivity.SupportedEquipmentViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rvSupportedEquipment = null;

    this.target = null;
  }
}
