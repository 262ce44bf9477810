/*
 * Connects FailureReaderOCRDialog to its layout by finding the btn_ok view, routing its clicks to
 * onClickOK, and removing that wiring on unbind.
 */
package br.com.prisavex.selfcare.features.technicalSolutions.technicalIssues.sendSignal.channelSignal.dialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import br.com.prisavex.selfcare.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class FailureReaderOCRDialog_ViewBinding implements Unbinder {
  private FailureReaderOCRDialog target;

  private View btnOkView;

  @UiThread
  public FailureReaderOCRDialog_ViewBinding(final FailureReaderOCRDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if btn_ok is absent from the layout, and the description string
    // names the method in that error.
    view = Utils.findRequiredView(source, R.id.btn_ok, "method 'onClickOK'");
    btnOkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickOK();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second unbind throws, since target is nulled on the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    btnOkView.setOnClickListener(null);
    btnOkView = null;
  }
}
