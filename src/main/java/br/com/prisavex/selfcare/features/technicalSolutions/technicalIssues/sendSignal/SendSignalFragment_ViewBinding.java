/*
 * Binds the send-signal button to SendSignalFragment.sendSignal through a debouncing click
 * listener. The button is kept in a field so that unbind can detach the listener again.
 */
package br.com.prisavex.selfcare.features.technicalSolutions.technicalIssues.sendSignal;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import br.com.prisavex.selfcare.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class SendSignalFragment_ViewBinding implements Unbinder {
  private SendSignalFragment target;

  private View sendSignalButton;

  @UiThread
  public SendSignalFragment_ViewBinding(final SendSignalFragment target, View source) {
    this.target = target;

    View view;
    // Throws if the layout has no bt_sendSignal view; the quoted text names the handler in the
    // error message.
    view = Utils.findRequiredView(source, R.id.bt_sendSignal, "method 'sendSignal'");
    sendSignalButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.sendSignal();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // unbind works once; the first call clears target, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Removing the listener means the button no longer reaches the fragment after unbinding.
    sendSignalButton.setOnClickListener(null);
    sendSignalButton = null;
  }
}
