/*
 * Connects the time dialog holder to its layout. The constructor fills `rgAdultTime` from `source`
 * and makes each debounced click on `bt_continue` call the holder's `Continue`. `unbind` clears
 * the field, removes the listener and drops the holder. A repeated `unbind` then throws
 * `IllegalStateException`.
 */
package br.com.prisavex.selfcare.ui.activity;

import android.view.View;
import android.widget.RadioGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import br.com.prisavex.selfcare.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class PayperviewDetailActivity$TimeDialogViewHolder_ViewBinding implements Unbinder {
  private PayperviewDetailActivity.TimeDialogViewHolder target;

  /**
   * Kept only so `unbind` can detach the click listener, since the continue button has no holder
   * field.
   */
  private View viewContinue;

  @UiThread
  public PayperviewDetailActivity$TimeDialogViewHolder_ViewBinding(final PayperviewDetailActivity.TimeDialogViewHolder target,
      View source) {
    this.target = target;

    View view;
    target.rgAdultTime = Utils.findRequiredViewAsType(source, R.id.rg_adult_time, "field 'rgAdultTime'", RadioGroup.class);
    view = Utils.findRequiredView(source, R.id.bt_continue, "method 'Continue'");
    viewContinue = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.Continue();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PayperviewDetailActivity.TimeDialogViewHolder target = this.target;
    // The target is nulled at the end of the first `unbind`, so this check rejects a second call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rgAdultTime = null;

    viewContinue.setOnClickListener(null);
    viewContinue = null;

    this.target = null;
  }
}
