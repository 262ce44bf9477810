/*
 * Looks up the description and value text views of an invoice detail content cell by id and stores
 * them in the holder's fields. A missing id or a wrong view class makes findRequiredViewAsType
 * throw during construction.
 */
package br.com.prisavex.selfcare.deprecated.adapters;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import br.com.prisavex.selfcare.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class InvoiceDetailsAdapter$ContentViewHolder_ViewBinding implements Unbinder {
  private InvoiceDetailsAdapter.ContentViewHolder target;

  @UiThread
  public InvoiceDetailsAdapter$ContentViewHolder_ViewBinding(
      InvoiceDetailsAdapter.ContentViewHolder target, View view) {
    this.target = target;

    target.tvInvoiceDetailDescription = Utils.findRequiredViewAsType(view, R.id.tv_invoice_detail_description, "field 'tvInvoiceDetailDescription'", TextView.class);
    target.tvInvoiceDetailValue = Utils.findRequiredViewAsType(view, R.id.tv_invoice_detail_value, "field 'tvInvoiceDetailValue'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InvoiceDetailsAdapter.ContentViewHolder target = this.target;
    // unbind clears target before nulling the fields, so each binding can be unbound only once; a
    // second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvInvoiceDetailDescription = null;
    target.tvInvoiceDetailValue = null;
  }
}
