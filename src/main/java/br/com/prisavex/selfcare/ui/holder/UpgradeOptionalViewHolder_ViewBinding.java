/*
 * Assigns UpgradeOptionalViewHolder's title and price views from a view and nulls them on unbind.
 * Unbinding a second time throws.
 */
package br.com.prisavex.selfcare.ui.holder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import br.com.prisavex.selfcare.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class UpgradeOptionalViewHolder_ViewBinding implements Unbinder {
  private UpgradeOptionalViewHolder target;

  @UiThread
  public UpgradeOptionalViewHolder_ViewBinding(UpgradeOptionalViewHolder target, View source) {
    this.target = target;

    // Both lookups are required, so a layout without tv_title or tv_price, or with a different
    // view type at either id, fails here.
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'txtTitle'", TextView.class);
    target.txtPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'txtPrice'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UpgradeOptionalViewHolder target = this.target;
    // Nulling target before touching the fields marks this binding as used up.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtTitle = null;
    target.txtPrice = null;
  }
}
