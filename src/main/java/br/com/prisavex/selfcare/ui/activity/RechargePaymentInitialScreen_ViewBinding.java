/*
 * Binds root_container and the two flag-key strings to a RechargePaymentInitialScreen, and unbind
 * later nulls root_container in a single allowed call.
 */
package br.com.prisavex.selfcare.ui.activity;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import br.com.prisavex.selfcare.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class RechargePaymentInitialScreen_ViewBinding implements Unbinder {
  private RechargePaymentInitialScreen target;

  @UiThread
  public RechargePaymentInitialScreen_ViewBinding(RechargePaymentInitialScreen target,
      View source) {
    this.target = target;

    // Fails with an exception naming the field if the layout has no root_container.
    target.rootContainer = Utils.findRequiredViewAsType(source, R.id.root_container, "field 'rootContainer'", LinearLayout.class);
    Context context = source.getContext();
    Resources res = context.getResources();
    // These strings become the activity's extra keys. unbind never clears them.
    target.statusTransactionString = res.getString(R.string.status_trasaction);
    target.optionalFlowFlagString = res.getString(R.string.optional_flow_flag);
  }

  @Override
  @CallSuper
  public void unbind() {
    RechargePaymentInitialScreen target = this.target;
    // A second unbind call throws, because target has already been set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rootContainer = null;
  }
}
