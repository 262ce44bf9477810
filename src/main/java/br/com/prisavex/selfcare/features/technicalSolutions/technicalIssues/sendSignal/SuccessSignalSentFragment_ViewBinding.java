/*
 * Wires the success fragment's startup-page button to positiveButtonAction and removes that wiring
 * on unbind.
 */
package br.com.prisavex.selfcare.features.technicalSolutions.technicalIssues.sendSignal;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import br.com.prisavex.selfcare.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class SuccessSignalSentFragment_ViewBinding implements Unbinder {
  private SuccessSignalSentFragment target;

  private View startupPageButton;

  @UiThread
  public SuccessSignalSentFragment_ViewBinding(final SuccessSignalSentFragment target, View source) {
    this.target = target;

    View view;
    // Throws if the layout has no bt_startupPage view; the description names the bound method for
    // the error message.
    view = Utils.findRequiredView(source, R.id.bt_startupPage, "method 'positiveButtonAction'");
    startupPageButton = view;
    // Debouncing stops a quick double tap from running positiveButtonAction twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.positiveButtonAction();
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    // A second unbind throws, since target is nulled by the first; the listener is then cleared so
    // the view no longer calls into the fragment.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    startupPageButton.setOnClickListener(null);
    startupPageButton = null;
  }
}
