/*
 * Connects the error fragment's title and value text views and its home-page handler to an
 * inflated layout, and releases them in unbind, which may run only once.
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

public class InvoicePaymentDateChangeErrorFragment_ViewBinding implements Unbinder {
  private InvoicePaymentDateChangeErrorFragment target;

  private View homePageView;

  @UiThread
  public InvoicePaymentDateChangeErrorFragment_ViewBinding(final InvoicePaymentDateChangeErrorFragment target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has the wrong type, so a layout mismatch
    // fails at bind time.
    target.title = Utils.findRequiredViewAsType(source, R.id.name, "field 'title'", TextView.class);
    target.tv_value = Utils.findRequiredViewAsType(source, R.id.tv_value, "field 'tv_value'", TextView.class);
    view = Utils.findRequiredView(source, R.id.homePage, "method 'goToHomePage'");
    homePageView = view;
    // The debouncing listener ignores a repeat click that follows immediately, so one double tap
    // does not run goToHomePage twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.goToHomePage();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    InvoicePaymentDateChangeErrorFragment target = this.target;
    // target is cleared before the fields, so a second unbind throws instead of repeating the
    // work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.tv_value = null;

    // Removing the listener stops the homePage view from keeping the fragment reachable through
    // the click class.
    homePageView.setOnClickListener(null);
    homePageView = null;
  }
}
