/*
 * Connects PayInvoiceChooserActivity to its inflated layout. It finds the credit-card and bank
 * buttons, stores the credit-card button in the activity's field, and sends clicks on both buttons
 * to the activity's handlers. unbind clears these links, and it can run only once.
 */
package br.com.prisavex.selfcare.deprecated.activity;

import android.view.View;
import android.widget.Button;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import br.com.prisavex.selfcare.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class PayInvoiceChooserActivity_ViewBinding implements Unbinder {
  private PayInvoiceChooserActivity target;

  private View viewPayWithCreditCard;

  private View viewPayWithBank;

  @UiThread
  public PayInvoiceChooserActivity_ViewBinding(final PayInvoiceChooserActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from the source view; the text names the field
    // and method in that error.
    view = Utils.findRequiredView(source, R.id.payWithCreditCard, "field 'payWithCreditCard' and method 'onPayWithCreditCardClick'");
    target.payWithCreditCard = Utils.castView(view, R.id.payWithCreditCard, "field 'payWithCreditCard'", Button.class);
    viewPayWithCreditCard = view;
    // A debouncing listener drops taps that arrive in quick succession, so one tap does not start
    // the next screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onPayWithCreditCardClick();
      }
    });
    // The bank button is only wired to its handler; the activity keeps no field for it.
    view = Utils.findRequiredView(source, R.id.payWithBank, "method 'onPayWithBankClick'");
    viewPayWithBank = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onPayWithBankClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PayInvoiceChooserActivity target = this.target;
    // A second unbind fails here because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.payWithCreditCard = null;

    // Removing the listeners drops the handlers that hold the activity, so the views stop
    // referencing it.
    viewPayWithCreditCard.setOnClickListener(null);
    viewPayWithCreditCard = null;
    viewPayWithBank.setOnClickListener(null);
    viewPayWithBank = null;
  }
}
