/*
 * Binds the upgrade success dialog's views from a root view into the target's fields. Four of them
 * get debounced click handlers that call close, openChat, sendMail and showContentEmail. Each
 * clickable view is also kept privately so unbind can detach its listener after clearing the
 * target's fields.
 */
package br.com.prisavex.selfcare.ui;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import br.com.prisavex.selfcare.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class UpgradeSignSuccessfulDialog_ViewBinding implements Unbinder {
  private UpgradeSignSuccessfulDialog target;

  private View viewImgClose;

  private View viewBtnOpenChat;

  private View viewBtnSendEmail;

  private View viewTxtShowSendMail;

  @UiThread
  public UpgradeSignSuccessfulDialog_ViewBinding(final UpgradeSignSuccessfulDialog target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from source, so the layout must contain every id
    // used here; the description string names the field and method in that error.
    view = Utils.findRequiredView(source, R.id.imgClose, "field 'imgClose' and method 'close'");
    // castView checks the found view against ImageView and fails with the same field name if it
    // has another type.
    target.imgClose = Utils.castView(view, R.id.imgClose, "field 'imgClose'", ImageView.class);
    viewImgClose = view;
    // DebouncingOnClickListener suppresses rapid repeat taps, so a quick double tap calls close
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.close();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnOpenChat, "field 'btnOpenChat' and method 'openChat'");
    target.btnOpenChat = Utils.castView(view, R.id.btnOpenChat, "field 'btnOpenChat'", Button.class);
    viewBtnOpenChat = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.openChat();
      }
    });
    // The view id and the field name differ here (bt_send_email for btnSendEmail), so renaming
    // either one means updating this lookup.
    view = Utils.findRequiredView(source, R.id.bt_send_email, "field 'btnSendEmail' and method 'sendMail'");
    target.btnSendEmail = Utils.castView(view, R.id.bt_send_email, "field 'btnSendEmail'", Button.class);
    viewBtnSendEmail = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.sendMail();
      }
    });
    // Views without click handlers are found and cast in one call and need no stored reference for
    // unbind.
    target.txtOrderId = Utils.findRequiredViewAsType(source, R.id.tv_number_request, "field 'txtOrderId'", TextView.class);
    target.txtErrorEmail = Utils.findRequiredViewAsType(source, R.id.tv_error_email, "field 'txtErrorEmail'", TextView.class);
    view = Utils.findRequiredView(source, R.id.txtShowSendMail, "field 'txtShowSendMail' and method 'showContentEmail'");
    target.txtShowSendMail = Utils.castView(view, R.id.txtShowSendMail, "field 'txtShowSendMail'", TextView.class);
    viewTxtShowSendMail = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.showContentEmail();
      }
    });
    target.edtEmail = Utils.findRequiredViewAsType(source, R.id.edt_email, "field 'edtEmail'", EditText.class);
    target.containerEmail = Utils.findRequiredViewAsType(source, R.id.containerEmail, "field 'containerEmail'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UpgradeSignSuccessfulDialog target = this.target;
    // A second unbind throws instead of doing nothing, because target has already been set to
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgClose = null;
    target.btnOpenChat = null;
    target.btnSendEmail = null;
    target.txtOrderId = null;
    target.txtErrorEmail = null;
    target.txtShowSendMail = null;
    target.edtEmail = null;
    target.containerEmail = null;

    // Listeners are removed through the stored views, since the target's fields were nulled above.
    // This drops the anonymous listeners' references to the dialog.
    viewImgClose.setOnClickListener(null);
    viewImgClose = null;
    viewBtnOpenChat.setOnClickListener(null);
    viewBtnOpenChat = null;
    viewBtnSendEmail.setOnClickListener(null);
    viewBtnSendEmail = null;
    viewTxtShowSendMail.setOnClickListener(null);
    viewTxtShowSendMail = null;
  }
}
