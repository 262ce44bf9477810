/*
 * Assigns the title and total text views and the arrow image of an invoice detail header cell, all
 * found by id in the cell view, to the holder's fields, and nulls them on unbind.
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

public class InvoiceDetailsAdapter$HeaderViewHolder_ViewBinding implements Unbinder {
  private InvoiceDetailsAdapter.HeaderViewHolder target;

  @UiThread
  public InvoiceDetailsAdapter$HeaderViewHolder_ViewBinding(
      InvoiceDetailsAdapter.HeaderViewHolder target, View view) {
    this.target = target;

    target.tvTitleDetailServiceCredito = Utils.findRequiredViewAsType(view, R.id.tvTitleDetailServiceCredito, "field 'tvTitleDetailServiceCredito'", TextView.class);
    target.tvTotalCredit = Utils.findRequiredViewAsType(view, R.id.tv_total_credit, "field 'tvTotalCredit'", TextView.class);
    // The arrow must be an ImageView in the layout; any other class makes this lookup throw, just
    // as a missing id does.
    target.arrowImageViewCredito = Utils.findRequiredViewAsType(view, R.id.arrowImageViewCredito, "field 'arrowImageViewCredito'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InvoiceDetailsAdapter.HeaderViewHolder target = this.target;
    // After one unbind target is null, so a second call throws IllegalStateException instead of
    // clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleDetailServiceCredito = null;
    target.tvTotalCredit = null;
    target.arrowImageViewCredito = null;
  }
}
