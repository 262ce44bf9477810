/*
 * Fills the title and price text fields of an invoice detail group holder from its item view by
 * id, and clears them when unbound.
 */
package br.com.prisavex.selfcare.deprecated.adapters;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import br.com.prisavex.selfcare.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class InvoiceDetailAdapter$ParentViewHolder_ViewBinding implements Unbinder {
  private InvoiceDetailAdapter.ParentViewHolder target;

  @UiThread
  public InvoiceDetailAdapter$ParentViewHolder_ViewBinding(InvoiceDetailAdapter.ParentViewHolder target,
      View view) {
    this.target = target;

    // Each lookup throws if the layout lacks the id or the view is not a TextView.
    target.title = Utils.findRequiredViewAsType(view, R.id.title, "field 'title'", TextView.class);
    target.price = Utils.findRequiredViewAsType(view, R.id.price, "field 'price'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InvoiceDetailAdapter.ParentViewHolder target = this.target;
    // target is null after the first unbind, so repeated calls end in IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.price = null;
  }
}
