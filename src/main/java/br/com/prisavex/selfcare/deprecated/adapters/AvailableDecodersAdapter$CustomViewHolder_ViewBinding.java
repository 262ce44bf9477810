/*
 * Fills a AvailableDecodersAdapter.CustomViewHolder's image and text fields from its row view.
 * unbind nulls both fields, and a second unbind call throws.
 */
package br.com.prisavex.selfcare.deprecated.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import br.com.prisavex.selfcare.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class AvailableDecodersAdapter$CustomViewHolder_ViewBinding implements Unbinder {
  private AvailableDecodersAdapter.CustomViewHolder target;

  @UiThread
  public AvailableDecodersAdapter$CustomViewHolder_ViewBinding(AvailableDecodersAdapter.CustomViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing or if the view has the wrong type, so the row layout
    // must contain both.
    target.imgEquipment = Utils.findRequiredViewAsType(source, R.id.imgEquipment, "field 'imgEquipment'", ImageView.class);
    target.txtDsEquipement = Utils.findRequiredViewAsType(source, R.id.txtDsEquipement, "field 'txtDsEquipement'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AvailableDecodersAdapter.CustomViewHolder target = this.target;
    // The cleared target is what makes any repeat call to unbind fail.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgEquipment = null;
    target.txtDsEquipement = null;
  }
}
