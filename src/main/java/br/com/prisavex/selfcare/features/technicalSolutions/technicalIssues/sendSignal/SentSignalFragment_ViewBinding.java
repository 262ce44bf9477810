/*
 * Binds SentSignalFragment's two answer buttons: bt_signalOk goes to signalOk and bt_signalFailure
 * goes to signalFailure. Each button gets a debouncing click listener. Both buttons are kept in
 * fields so that unbind can detach their listeners later.
 */
package br.com.prisavex.selfcare.features.technicalSolutions.technicalIssues.sendSignal;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import br.com.prisavex.selfcare.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class SentSignalFragment_ViewBinding implements Unbinder {
  private SentSignalFragment target;

  private View signalOkButton;

  private View signalFailureButton;

  @UiThread
  public SentSignalFragment_ViewBinding(final SentSignalFragment target, View source) {
    this.target = target;

    View view;
    // Throws if the layout lacks this view; the quoted text names the handler in the error
    // message.
    view = Utils.findRequiredView(source, R.id.bt_signalOk, "method 'signalOk'");
    signalOkButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.signalOk();
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_signalFailure, "method 'signalFailure'");
    signalFailureButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.signalFailure();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // unbind is single-use: the first call clears target, and a second one throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Listeners are removed before the references are dropped, so neither button reaches the
    // fragment afterwards.
    signalOkButton.setOnClickListener(null);
    signalOkButton = null;
    signalFailureButton.setOnClickListener(null);
    signalFailureButton = null;
  }
}
