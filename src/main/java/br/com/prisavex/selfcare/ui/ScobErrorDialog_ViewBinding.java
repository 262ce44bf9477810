/*
 * Connects the three buttons of ScobErrorDialog's layout to its methods: inform_payment to
 * goToInvoiceHome, goToNegociator to goToNegociator and bt_close to close. The constructor finds
 * each view, keeps it in a field and gives it a debounced click listener. unbind later removes
 * those listeners and may run only once.
 */
package br.com.prisavex.selfcare.ui;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import br.com.prisavex.selfcare.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ScobErrorDialog_ViewBinding implements Unbinder {
  private ScobErrorDialog target;

  private View viewInformPayment;

  private View viewGoToNegociator;

  private View viewClose;

  @UiThread
  public ScobErrorDialog_ViewBinding(ScobErrorDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from source; the quoted text only names the
    // member in that error message.
    view = Utils.findRequiredView(source, R.id.inform_payment, "method 'goToInvoiceHome'");
    viewInformPayment = view;
    // The listeners capture the constructor's target parameter, not the field, so nulling the
    // field in unbind does not stop them; only removing the listeners does.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.goToInvoiceHome();
      }
    });
    view = Utils.findRequiredView(source, R.id.goToNegociator, "method 'goToNegociator'");
    viewGoToNegociator = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.goToNegociator();
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_close, "method 'close'");
    viewClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.close();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second unbind finds target already null and throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    viewInformPayment.setOnClickListener(null);
    viewInformPayment = null;
    viewGoToNegociator.setOnClickListener(null);
    viewGoToNegociator = null;
    viewClose.setOnClickListener(null);
    viewClose = null;
  }
}
