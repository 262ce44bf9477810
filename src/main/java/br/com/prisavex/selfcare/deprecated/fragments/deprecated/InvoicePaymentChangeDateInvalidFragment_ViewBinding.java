/*
 * Connects the fragment's subtitle field and its home-button handler to views found in an inflated
 * layout, and undoes both in unbind. The constructor must run after inflation, and unbind may run
 * only once per binding.
 */
package br.com.prisavex.selfcare.deprecated.fragments.deprecated;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import br.com.prisavex.selfcare.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class InvoicePaymentChangeDateInvalidFragment_ViewBinding implements Unbinder {
  private InvoicePaymentChangeDateInvalidFragment target;

  private View goToMainView;

  @UiThread
  public InvoicePaymentChangeDateInvalidFragment_ViewBinding(final InvoicePaymentChangeDateInvalidFragment target,
      View source) {
    this.target = target;

    View view;
    // Throws if the layout lacks subTitle_error or the view is not a TextView, so a layout change
    // shows up at bind time rather than as a null later.
    target.txtDescriptionError = Utils.findRequiredViewAsType(source, R.id.subTitle_error, "field 'txtDescriptionError'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bt_go_to_main, "method 'onGoToMainClick'");
    goToMainView = view;
    // Debouncing drops a second click that arrives straight after the first, so the home screen is
    // not started twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onGoToMainClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    InvoicePaymentChangeDateInvalidFragment target = this.target;
    // Because target is cleared first, a second unbind fails here instead of nulling the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtDescriptionError = null;

    // Removing the listener stops the button from holding the fragment through the anonymous click
    // class.
    goToMainView.setOnClickListener(null);
    goToMainView = null;
  }
}
