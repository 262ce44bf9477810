/*
 * Connects the failure dialog holder to its layout. The constructor finds four views by id in
 * `source` and stores them in the holder's fields. It attaches debounced click listeners to three
 * buttons, which call `goBack`, `openChat` and `close` on the holder. `unbind` undoes all of it:
 * it nulls the holder fields, removes the three listeners and drops the holder. Because the holder
 * is dropped, a second `unbind` finds a null target and throws `IllegalStateException`.
 */
package br.com.prisavex.selfcare.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import br.com.prisavex.selfcare.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class PayperviewDetailActivity$FailureDialogViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder that receives the views. It is set to null by `unbind`, and that null is how a repeated
   * `unbind` is detected.
   */
  private PayperviewDetailActivity.FailureDialogViewHolder target;

  /**
   * The clicked views are kept here so `unbind` can detach their listeners. `bt_open_chat` and
   * `bt_close` have no holder field, so these fields are the only references to them.
   */
  private View viewBack;

  private View viewOpenChat;

  private View viewClose;

  @UiThread
  public PayperviewDetailActivity$FailureDialogViewHolder_ViewBinding(final PayperviewDetailActivity.FailureDialogViewHolder target,
      View source) {
    this.target = target;

    View view;
    target.tvErrorHeader = Utils.findRequiredViewAsType(source, R.id.tv_error_header, "field 'tvErrorHeader'", TextView.class);
    target.tvTitleOne = Utils.findRequiredViewAsType(source, R.id.tv_error_title_one, "field 'tvTitleOne'", TextView.class);
    // `bt_back` is both a field and a click target. It is found once as a plain `View`, cast for
    // the field, and the same instance gets the listener.
    view = Utils.findRequiredView(source, R.id.bt_back, "field 'btBack' and method 'goBack'");
    target.btBack = Utils.castView(view, R.id.bt_back, "field 'btBack'", Button.class);
    viewBack = view;
    // ButterKnife's `DebouncingOnClickListener` ignores a click that comes while an earlier one is
    // still being handled. A double tap therefore reaches `goBack` once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.goBack();
      }
    });
    target.tvSubtitle = Utils.findRequiredViewAsType(source, R.id.tv_subtitle_2, "field 'tvSubtitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bt_open_chat, "method 'openChat'");
    viewOpenChat = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.openChat();
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_close, "method 'close'");
    viewClose = view;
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
    PayperviewDetailActivity.FailureDialogViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvErrorHeader = null;
    target.tvTitleOne = null;
    target.btBack = null;
    target.tvSubtitle = null;

    // Listeners are cleared before the references are nulled, because afterwards there would be
    // nothing left to clear them on.
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewOpenChat.setOnClickListener(null);
    viewOpenChat = null;
    viewClose.setOnClickListener(null);
    viewClose = null;

    this.target = null;
  }
}
