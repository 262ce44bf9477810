/*
 * Connects the payment-method success fragment's seven views and its home handler to an inflated
 * layout, and releases them in unbind. The seven views are two section containers and five text
 * lines. The fragment's show methods write to these fields, so binding must happen before those
 * methods run, and unbind may be called only once.
 */
package br.com.prisavex.selfcare.deprecated.fragments.deprecated;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import br.com.prisavex.selfcare.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class InvoicePaymentMethodSuccessFragment_ViewBinding implements Unbinder {
  private InvoicePaymentMethodSuccessFragment target;

  private View goToHomeButtonView;

  @UiThread
  public InvoicePaymentMethodSuccessFragment_ViewBinding(final InvoicePaymentMethodSuccessFragment target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has the wrong type. A layout that drops
    // either section therefore fails here, not later in showDebitAccount or
    // showCreditCardInformation.
    target.debitAccountInformation = Utils.findRequiredViewAsType(source, R.id.debitAccountInformation, "field 'debitAccountInformation'", LinearLayout.class);
    target.bankInfo = Utils.findRequiredViewAsType(source, R.id.bankInfo, "field 'bankInfo'", TextView.class);
    target.agencyInfo = Utils.findRequiredViewAsType(source, R.id.agencyInfo, "field 'agencyInfo'", TextView.class);
    target.acountInfo = Utils.findRequiredViewAsType(source, R.id.acountInfo, "field 'acountInfo'", TextView.class);
    // The credit-card container and its two text lines are bound even when only debit data is
    // shown, because the lookups are unconditional.
    target.creditCardInformation = Utils.findRequiredViewAsType(source, R.id.creditCardInformation, "field 'creditCardInformation'", LinearLayout.class);
    target.flagInfo = Utils.findRequiredViewAsType(source, R.id.flagInfo, "field 'flagInfo'", TextView.class);
    target.creditCardNumber = Utils.findRequiredViewAsType(source, R.id.creditCardNumber, "field 'creditCardNumber'", TextView.class);
    view = Utils.findRequiredView(source, R.id.goToHomeButton, "method 'onGoToHomeButtonClick'");
    goToHomeButtonView = view;
    // Debouncing skips a click that follows straight after another, so the tab screen is not
    // started twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onGoToHomeButtonClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    InvoicePaymentMethodSuccessFragment target = this.target;
    // target is cleared first, so a second unbind throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the fragment drop its views; calling its show methods after this
    // would hit a null view.
    target.debitAccountInformation = null;
    target.bankInfo = null;
    target.agencyInfo = null;
    target.acountInfo = null;
    target.creditCardInformation = null;
    target.flagInfo = null;
    target.creditCardNumber = null;

    // Removing the listener frees the button's reference to the fragment.
    goToHomeButtonView.setOnClickListener(null);
    goToHomeButtonView = null;
  }
}
