/*
 * Wires a SignaturesComponent to its inflated children. It fills tvSignature and routes clicks on
 * the spinner view to openChooseSignature through a debouncing listener. unbind clears the field
 * and the click listener and may be called once; a second call throws IllegalStateException
 * because target is already null.
 */
package br.com.prisavex.selfcare.features.skyPlay.programSheet.component.signatures;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import br.com.prisavex.selfcare.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class SignaturesComponent_ViewBinding implements Unbinder {
  private SignaturesComponent target;

  /**
   * Kept so unbind can remove the click listener it installed.
   */
  private View spinnerView;

  @UiThread
  public SignaturesComponent_ViewBinding(SignaturesComponent target, View source) {
    this.target = target;

    View view;
    target.tvSignature = Utils.findRequiredViewAsType(source, R.id.tv_signature, "field 'tvSignature'", TextView.class);
    view = Utils.findRequiredView(source, R.id.spinner_signature, "method 'openChooseSignature'");
    spinnerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openChooseSignature();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SignaturesComponent target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSignature = null;

    spinnerView.setOnClickListener(null);
    spinnerView = null;
  }
}
