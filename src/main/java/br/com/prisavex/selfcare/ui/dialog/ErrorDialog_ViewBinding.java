/*
 * Connects ErrorDialog's annotated fields and click handlers to the views under a root view. The
 * constructor looks up each required view, stores it in the dialog, and installs debounced
 * listeners that call onClick and closeClick. unbind undoes all of this, and may be called only
 * once.
 */
package br.com.prisavex.selfcare.ui.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import br.com.prisavex.selfcare.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ErrorDialog_ViewBinding implements Unbinder {
  private ErrorDialog target;

  private View actionButtonView;

  private View closeButtonView;

  @UiThread
  public ErrorDialog_ViewBinding(ErrorDialog target, View source) {
    this.target = target;

    View view;
    // Throws if the id is absent under source, and names the field and method in the message.
    view = Utils.findRequiredView(source, R.id.button_error_action, "field 'btnError' and method 'onClick'");
    target.btnError = Utils.castView(view, R.id.button_error_action, "field 'btnError'", Button.class);
    // Kept so unbind can detach the listener after the dialog's own field has been nulled.
    actionButtonView = view;
    // Debouncing drops further clicks until the main thread has handled the current one, so a fast
    // double tap triggers the action once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick();
      }
    });
    target.tvText = Utils.findRequiredViewAsType(source, R.id.tv_text, "field 'tvText'", TextView.class);
    // The close button has no field in the dialog, so this holder is the only reference unbind can
    // use.
    view = Utils.findRequiredView(source, R.id.close_btn, "method 'closeClick'");
    closeButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.closeClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ErrorDialog target = this.target;
    // A second unbind fails here instead of touching views that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnError = null;
    target.tvText = null;

    actionButtonView.setOnClickListener(null);
    actionButtonView = null;
    closeButtonView.setOnClickListener(null);
    closeButtonView = null;
  }
}
