/*
 * Connects the two buttons of the failure screen to the fragment's handlers: the start-page button
 * calls signalOk and the chat button calls signalFailure. Each button gets a debouncing click
 * listener. The button views are kept in fields so that unbind can detach the listeners later.
 */
package br.com.prisavex.selfcare.features.technicalSolutions.technicalIssues.sendSignal;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import br.com.prisavex.selfcare.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class FailureSignalSentFragment_ViewBinding implements Unbinder {
  private FailureSignalSentFragment target;

  private View startupPageButton;

  private View startChatButton;

  @UiThread
  public FailureSignalSentFragment_ViewBinding(final FailureSignalSentFragment target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the layout lacks this id; the quoted text names the handler in
    // the error message.
    view = Utils.findRequiredView(source, R.id.bt_startupPage, "method 'signalOk'");
    startupPageButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.signalOk();
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_startChat, "method 'signalFailure'");
    startChatButton = view;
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
    // unbind may run only once; the first call clears target and a second call throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Each listener is removed before its button reference is dropped, so the buttons no longer
    // reach the fragment.
    startupPageButton.setOnClickListener(null);
    startupPageButton = null;
    startChatButton.setOnClickListener(null);
    startChatButton = null;
  }
}
