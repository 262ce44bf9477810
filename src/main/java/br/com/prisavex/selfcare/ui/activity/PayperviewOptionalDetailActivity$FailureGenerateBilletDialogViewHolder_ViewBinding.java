/*
 * Connects a FailureGenerateBilletDialogViewHolder to its views: two required text views become
 * holder fields, and the pay-billet, open-chat and close buttons get debounced listeners that call
 * openPayBillet, openChat and close. Each button view is stored so that unbind, which may run only
 * once, can remove its listener and release it.
 */
package br.com.prisavex.selfcare.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import br.com.prisavex.selfcare.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class PayperviewOptionalDetailActivity$FailureGenerateBilletDialogViewHolder_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; a null value is what marks the bindings as
   * already cleared.
   */
  private PayperviewOptionalDetailActivity.FailureGenerateBilletDialogViewHolder target;

  private View payBilletView;

  private View openChatView;

  private View closeView;

  @UiThread
  public PayperviewOptionalDetailActivity$FailureGenerateBilletDialogViewHolder_ViewBinding(
      PayperviewOptionalDetailActivity.FailureGenerateBilletDialogViewHolder target, View source) {
    this.target = target;

    View view;
    target.tvErrorHeader = Utils.findRequiredViewAsType(source, R.id.tv_error_header, "field 'tvErrorHeader'", TextView.class);
    target.tvTitleOne = Utils.findRequiredViewAsType(source, R.id.tv_error_title_one, "field 'tvTitleOne'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_pay_billet, "method 'openPayBillet'");
    payBilletView = view;
    // The debouncing listener collapses rapid repeated taps, so a quick double tap leads to a
    // single openPayBillet call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.openPayBillet();
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_open_chat, "method 'openChat'");
    openChatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.openChat();
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_close, "method 'close'");
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.close();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PayperviewOptionalDetailActivity.FailureGenerateBilletDialogViewHolder target = this.target;
    // Without this check a repeat unbind would go on to use the null target and the
    // already-cleared button fields below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvErrorHeader = null;
    target.tvTitleOne = null;

    payBilletView.setOnClickListener(null);
    payBilletView = null;
    openChatView.setOnClickListener(null);
    openChatView = null;
    closeView.setOnClickListener(null);
    closeView = null;
  }
}
