/*
 * Binds the four view fields of an equipment list cell to views found by id in the cell layout,
 * and clears them again on unbind. The constructor fills the holder's fields, and unbind nulls
 * them; unbind may run only once per binding.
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

public class EquipmentAdapter$CustomViewHolder_ViewBinding implements Unbinder {
  private EquipmentAdapter.CustomViewHolder target;

  @UiThread
  public EquipmentAdapter$CustomViewHolder_ViewBinding(EquipmentAdapter.CustomViewHolder target,
      View view) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from the inflated view or the view is not
    // of the given class, so every one of these ids must exist in the cell layout.
    target.txtEquipmentNumber = Utils.findRequiredViewAsType(view, R.id.txtEquipmentNumber, "field 'txtEquipmentNumber'", TextView.class);
    target.imgEquipment = Utils.findRequiredViewAsType(view, R.id.imgEquipment, "field 'imgEquipment'", ImageView.class);
    target.txtDsEquipement = Utils.findRequiredViewAsType(view, R.id.txtDsEquipement, "field 'txtDsEquipement'", TextView.class);
    target.tvEquipmentName = Utils.findRequiredViewAsType(view, R.id.tv_equipemnt_name, "field 'tvEquipmentName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EquipmentAdapter.CustomViewHolder target = this.target;
    // The first unbind sets target to null, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtEquipmentNumber = null;
    target.imgEquipment = null;
    target.txtDsEquipement = null;
    target.tvEquipmentName = null;
  }
}
