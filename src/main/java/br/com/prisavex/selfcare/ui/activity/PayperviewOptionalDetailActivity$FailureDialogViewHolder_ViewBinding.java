/*
 * Wires a FailureDialogViewHolder to its layout: the constructor looks up two required text views
 * and attaches debounced click listeners that forward the open-chat and close buttons to the
 * holder's openChat and close methods. The button views are kept in fields so that unbind, which
 * may run only once, can detach those listeners and drop every reference.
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

public class PayperviewOptionalDetailActivity$FailureDialogViewHolder_ViewBinding implements Unbinder {
  private PayperviewOptionalDetailActivity.FailureDialogViewHolder target;

  private View openChatView;

  private View closeView;

  @UiThread
  public PayperviewOptionalDetailActivity$FailureDialogViewHolder_ViewBinding(
      PayperviewOptionalDetailActivity.FailureDialogViewHolder target, View source) {
    this.target = target;

    View view;
    target.tvErrorHeader = Utils.findRequiredViewAsType(source, R.id.tv_error_header, "field 'tvErrorHeader'", TextView.class);
    target.tvTitleOne = Utils.findRequiredViewAsType(source, R.id.tv_error_title_one, "field 'tvTitleOne'", TextView.class);
    // findRequiredView throws when source has no view with this id, and the quoted text names the
    // handler that needed it in the error message.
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
    PayperviewOptionalDetailActivity.FailureDialogViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvErrorHeader = null;
    target.tvTitleOne = null;

    // Listeners come off before the references are dropped, so the buttons stop calling into a
    // holder whose fields have just been nulled.
    openChatView.setOnClickListener(null);
    openChatView = null;
    closeView.setOnClickListener(null);
    closeView = null;
  }
}
