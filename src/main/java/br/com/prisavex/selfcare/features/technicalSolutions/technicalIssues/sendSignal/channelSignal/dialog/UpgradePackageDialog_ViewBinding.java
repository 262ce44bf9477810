/*
 * Ties UpgradePackageDialog to its layout. It stores txt_message and bt_action_channel in the
 * dialog's fields, sends clicks on bt_action_channel to onClickAction, and sends clicks on
 * tv_action_channel to onClickBack. The two clicked views are kept here so unbind can detach their
 * listeners after clearing the dialog's fields.
 */
package br.com.prisavex.selfcare.features.technicalSolutions.technicalIssues.sendSignal.channelSignal.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import br.com.prisavex.selfcare.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class UpgradePackageDialog_ViewBinding implements Unbinder {
  private UpgradePackageDialog target;

  private View actionView;

  private View backView;

  @UiThread
  public UpgradePackageDialog_ViewBinding(final UpgradePackageDialog target, View source) {
    this.target = target;

    View view;
    target.txtMessage = Utils.findRequiredViewAsType(source, R.id.txt_message, "field 'txtMessage'", TextView.class);
    // bt_action_channel serves both as the btnAction field and as the action click target, so it
    // is looked up once and then cast to Button.
    view = Utils.findRequiredView(source, R.id.bt_action_channel, "field 'btnAction' and method 'onClickAction'");
    target.btnAction = Utils.castView(view, R.id.bt_action_channel, "field 'btnAction'", Button.class);
    actionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickAction();
      }
    });
    // The back control has no field on the dialog and is reachable only through backView.
    view = Utils.findRequiredView(source, R.id.tv_action_channel, "method 'onClickBack'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBack();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying target to a local lets the field be nulled first while the dialog's views are still
    // cleared below. Calling unbind twice throws.
    UpgradePackageDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtMessage = null;
    target.btnAction = null;

    actionView.setOnClickListener(null);
    actionView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
