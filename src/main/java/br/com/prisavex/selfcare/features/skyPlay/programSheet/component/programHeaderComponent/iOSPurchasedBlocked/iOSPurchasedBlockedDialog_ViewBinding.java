/*
 * Looks up the dialog's message text and OK button in its content view, assigns the text to the
 * dialog, and sends OK clicks to closeDialog; unbind clears the field and removes the listener.
 */
package br.com.prisavex.selfcare.features.skyPlay.programSheet.component.programHeaderComponent.iOSPurchasedBlocked;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import br.com.prisavex.selfcare.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class iOSPurchasedBlockedDialog_ViewBinding implements Unbinder {
  private iOSPurchasedBlockedDialog target;

  private View okButton;

  @UiThread
  public iOSPurchasedBlockedDialog_ViewBinding(final iOSPurchasedBlockedDialog target,
      View source) {
    this.target = target;

    // Required lookup: a layout without tv_dialog_message, or with a view that is not a TextView,
    // fails while the dialog is being built.
    target.tvDialogMessage = Utils.findRequiredViewAsType(source, R.id.tv_dialog_message, "field 'tvDialogMessage'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn_ok, "method 'closeDialog'");
    okButton = view;
    // The listener captures target, which is why unbind must remove it from okButton.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.closeDialog();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    iOSPurchasedBlockedDialog target = this.target;
    // The first unbind nulls target, so any later unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDialogMessage = null;

    okButton.setOnClickListener(null);
    okButton = null;
  }
}
