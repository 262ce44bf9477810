/*
 * ButterKnife binding for the rent error dialog: the constructor finds the message text and the ok
 * button in the given view and routes taps to onClickOk, and unbind clears both references and the
 * click listener.
 */
package br.com.prisavex.selfcare.features.skyPlay.programSheet.component.rent.error;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import br.com.prisavex.selfcare.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class RentSheetErrorView_ViewBinding implements Unbinder {
  private RentSheetErrorView target;

  private View okButton;

  @UiThread
  public RentSheetErrorView_ViewBinding(final RentSheetErrorView target, View source) {
    this.target = target;

    View view;
    target.tvErrorMessage = Utils.findRequiredViewAsType(source, R.id.tv_error_message, "field 'tvErrorMessage'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bt_ok, "method 'onClickOk'");
    okButton = view;
    // The debouncing listener drops rapid repeat taps, so a double tap dismisses the dialog only
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickOk();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RentSheetErrorView target = this.target;
    // A second unbind throws, because the first call already nulled the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvErrorMessage = null;

    okButton.setOnClickListener(null);
    okButton = null;
  }
}
