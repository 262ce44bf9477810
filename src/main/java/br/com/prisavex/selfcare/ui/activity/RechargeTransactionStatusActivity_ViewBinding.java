/*
 * Binds the status activity's five views and three strings from its layout and resources. The
 * strings include the title and the two extra keys the activity reads in onCreate. unbind later
 * nulls only the view fields, in a single allowed call.
 */
package br.com.prisavex.selfcare.ui.activity;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import br.com.prisavex.selfcare.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class RechargeTransactionStatusActivity_ViewBinding implements Unbinder {
  private RechargeTransactionStatusActivity target;

  /**
   * Each required lookup throws an exception naming the field if its id is missing from source, so
   * the layout must contain all five ids.
   */
  @UiThread
  public RechargeTransactionStatusActivity_ViewBinding(
      RechargeTransactionStatusActivity target, View source) {
    this.target = target;

    target.transactionImage = Utils.findRequiredViewAsType(source, R.id.transaction_image, "field 'transactionImage'", ImageView.class);
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
    target.txtMessage = Utils.findRequiredViewAsType(source, R.id.txt_message, "field 'txtMessage'", TextView.class);
    target.txtFastRecharge = Utils.findRequiredViewAsType(source, R.id.txt_fast_recharge, "field 'txtFastRecharge'", TextView.class);
    target.btnAction = Utils.findRequiredViewAsType(source, R.id.btn_action, "field 'btnAction'", Button.class);
    Context context = source.getContext();
    Resources res = context.getResources();
    // These values must be set before the activity reads its intent extras, since two of them are
    // the extra keys. unbind leaves all three in place.
    target.titleInvoiceToPay = res.getString(R.string.recarregar);
    target.statusTransactionString = res.getString(R.string.status_trasaction);
    target.optionalFlowFlagString = res.getString(R.string.optional_flow_flag);
  }

  @Override
  @CallSuper
  public void unbind() {
    RechargeTransactionStatusActivity target = this.target;
    // Target is cleared first, so any later unbind call fails here with IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the view fields releases the activity's references to the layout's views.
    target.transactionImage = null;
    target.txtTitle = null;
    target.txtMessage = null;
    target.txtFastRecharge = null;
    target.btnAction = null;
  }
}
