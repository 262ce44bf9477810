/*
 * Routes clicks on the empty-state recharge button to onClickToRecharge through a debouncing
 * listener, and removes that listener on unbind; it binds no fields.
 */
package br.com.prisavex.selfcare.ui.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import br.com.prisavex.selfcare.R;

import butterknife.Unbinder;

public class PrepaidInvoiceEmptyFragment_ViewBinding implements Unbinder {
  private PrepaidInvoiceEmptyFragment target;

  /**
   * Kept so that unbind can detach the listener, which holds a reference to the fragment.
   */
  private View toRechargeView;

  @UiThread
  public PrepaidInvoiceEmptyFragment_ViewBinding(final PrepaidInvoiceEmptyFragment target, View source) {
    this.target = target;

    View view;
    view = butterknife.internal.Utils.findRequiredView(source, R.id.bt_to_recharge, "method 'onClickToRecharge'");
    toRechargeView = view;
    // The debouncing listener ignores further clicks until it is re-enabled, so a fast double tap
    // starts only one recharge.
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickToRecharge();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PrepaidInvoiceEmptyFragment target = this.target;
    // A second unbind call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    toRechargeView.setOnClickListener(null);
    toRechargeView = null;
  }
}
