/*
 * Fills the description and price text fields of an invoice detail child holder from its item view
 * by id, and nulls them on unbind. findRequiredViewAsType throws when an id is missing or the view
 * has another class.
 */
package br.com.prisavex.selfcare.deprecated.adapters;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import br.com.prisavex.selfcare.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class InvoiceDetailAdapter$ChildViewHolder_ViewBinding implements Unbinder {
  private InvoiceDetailAdapter.ChildViewHolder target;

  @UiThread
  public InvoiceDetailAdapter$ChildViewHolder_ViewBinding(InvoiceDetailAdapter.ChildViewHolder target,
      View view) {
    this.target = target;

    target.description = Utils.findRequiredViewAsType(view, R.id.description, "field 'description'", TextView.class);
    target.price = Utils.findRequiredViewAsType(view, R.id.price, "field 'price'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InvoiceDetailAdapter.ChildViewHolder target = this.target;
    // Unbinding twice fails here, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.description = null;
    target.price = null;
  }
}
