/*
 * Binds the nine view fields of the prepaid home fragment and sends bt_recharge clicks through a
 * debouncing listener to onClickRecharge. unbind nulls those fields and detaches the listener; it
 * may run only once per binding.
 */
package br.com.prisavex.selfcare.ui.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import br.com.prisavex.selfcare.R;

import butterknife.Unbinder;

import com.rodolfonavalon.shaperipplelibrary.ShapeRipple;

public class PrepaidInvoiceHomeFragment_ViewBinding implements Unbinder {
  private PrepaidInvoiceHomeFragment target;

  /**
   * Kept so that unbind can remove the click listener, which refers to the fragment.
   */
  private View rechargeView;

  @UiThread
  public PrepaidInvoiceHomeFragment_ViewBinding(final PrepaidInvoiceHomeFragment target, View source) {
    this.target = target;

    View view;
    target.rootContainer = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.root_container, "field 'rootContainer'", RelativeLayout.class);
    target.progressRechargeActive = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.pb_prepaid_recharge, "field 'progressRechargeActive'", ProgressBar.class);
    target.tvPackageName = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_package_name, "field 'tvPackageName'", TextView.class);
    target.tvHeaderDaysPackage = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_header_days_package, "field 'tvHeaderDaysPackage'", TextView.class);
    target.tvDaysInProgress = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_days_into_progress, "field 'tvDaysInProgress'", TextView.class);
    target.tvActiveRecharDescription = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_active_recharge_description, "field 'tvActiveRecharDescription'", TextView.class);
    // One lookup serves both the field and the click handler, and its message names both for the
    // missing-id error.
    view = butterknife.internal.Utils.findRequiredView(source, R.id.bt_recharge, "field 'btnRecharge' and method 'onClickRecharge'");
    // castView throws IllegalStateException naming the field if the view found is not a Button.
    target.btnRecharge = butterknife.internal.Utils.castView(view, R.id.bt_recharge, "field 'btnRecharge'", Button.class);
    rechargeView = view;
    // Repeated taps are ignored until the listener re-enables, so one burst of taps opens the
    // store once.
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickRecharge();
      }
    });
    target.ripple = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.ripple, "field 'ripple'", ShapeRipple.class);
    target.tvDays = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_days, "field 'tvDays'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PrepaidInvoiceHomeFragment target = this.target;
    // A second unbind call fails here with IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rootContainer = null;
    target.progressRechargeActive = null;
    target.tvPackageName = null;
    target.tvHeaderDaysPackage = null;
    target.tvDaysInProgress = null;
    target.tvActiveRecharDescription = null;
    target.btnRecharge = null;
    target.ripple = null;
    target.tvDays = null;

    // Uses the saved rechargeView rather than the nulled btnRecharge field, so this step works
    // after the fields are cleared.
    rechargeView.setOnClickListener(null);
    rechargeView = null;
  }
}
