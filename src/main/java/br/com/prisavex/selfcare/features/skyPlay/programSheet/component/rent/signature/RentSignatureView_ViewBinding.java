/*
 * ButterKnife binding for the rent signature view: the constructor finds the price text, the rent
 * button and the signatures container in the given view and fails if any required id is absent,
 * while unbind nulls all three fields on the target.
 */
package br.com.prisavex.selfcare.features.skyPlay.programSheet.component.rent.signature;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import br.com.prisavex.selfcare.R;
import br.com.prisavex.selfcare.features.skyPlay.component.actionButton.ActionButton;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class RentSignatureView_ViewBinding implements Unbinder {
  private RentSignatureView target;

  @UiThread
  public RentSignatureView_ViewBinding(RentSignatureView target, View source) {
    this.target = target;

    target.tvValueRent = Utils.findRequiredViewAsType(source, R.id.tv_value_rent, "field 'tvValueRent'", TextView.class);
    target.btRent = Utils.findRequiredViewAsType(source, R.id.bt_rent, "field 'btRent'", ActionButton.class);
    target.viewComponentSignatures = Utils.findRequiredViewAsType(source, R.id.view_component_signatures, "field 'viewComponentSignatures'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RentSignatureView target = this.target;
    // A second unbind throws an IllegalStateException, because the first call cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvValueRent = null;
    target.btRent = null;
    target.viewComponentSignatures = null;
  }
}
