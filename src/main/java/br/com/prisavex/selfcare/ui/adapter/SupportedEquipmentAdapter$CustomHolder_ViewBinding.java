/*
 * Assigns the equipment image and name views of a row by resource id and clears them on unbind.
 * The binding must be built before the holder's fields are read. Because unbind nulls the stored
 * target first, a second call throws IllegalStateException.
 */
package br.com.prisavex.selfcare.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import br.com.prisavex.selfcare.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class SupportedEquipmentAdapter$CustomHolder_ViewBinding implements Unbinder {
  private SupportedEquipmentAdapter.CustomHolder target;

  @UiThread
  public SupportedEquipmentAdapter$CustomHolder_ViewBinding(
      SupportedEquipmentAdapter.CustomHolder target, View source) {
    this.target = target;

    // Throws if iv_equipment is missing or is not an ImageView, naming ivEquipment in the message.
    target.ivEquipment = Utils.findRequiredViewAsType(source, R.id.iv_equipment, "field 'ivEquipment'", ImageView.class);
    target.tvEquipment = Utils.findRequiredViewAsType(source, R.id.tv_equipment_name, "field 'tvEquipment'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SupportedEquipmentAdapter.CustomHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target before the fields makes a repeated unbind stop at the null check above.
    this.target = null;

    target.ivEquipment = null;
    target.tvEquipment = null;
  }
}
