/*
 * Connects the fields of ErrorScreenDialog to views found by id in a root view and routes button
 * clicks to its handlers; unbind undoes this once. Every lookup is required, so a view that is
 * missing or of the wrong type fails with the quoted description in the error message.
 */
package br.com.prisavex.selfcare.components;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import br.com.prisavex.selfcare.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ErrorScreenDialog_ViewBinding implements Unbinder {
  private ErrorScreenDialog target;

  private View retryView;

  private View closeView;

  @UiThread
  public ErrorScreenDialog_ViewBinding(final ErrorScreenDialog target, View view) {
    this.target = target;

    target.tvErrorTitle = Utils.findRequiredViewAsType(view, R.id.tv_error_title, "field 'tvErrorTitle'", TextView.class);
    target.tvErrorDescription = Utils.findRequiredViewAsType(view, R.id.tv_error, "field 'tvErrorDescription'", TextView.class);
    target.ivError = Utils.findRequiredViewAsType(view, R.id.iv_error, "field 'ivError'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(view, R.id.tv_title, "field 'tvTitle'", TextView.class);
    View view2;
    // The action button is both the btnTry field and the retry click source, so it is looked up
    // once and then cast.
    view2 = Utils.findRequiredView(view, R.id.btn_action, "field 'btnTry' and method 'onRetryClick'");
    target.btnTry = Utils.castView(view2, R.id.btn_action, "field 'btnTry'", Button.class);
    this.retryView = view2;
    // Debouncing listeners drop clicks that arrive in quick succession, so a double tap calls the
    // handler once.
    view2.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onRetryClick();
      }
    });
    view2 = Utils.findRequiredView(view, R.id.btn_close, "method 'onCloseClick'");
    this.closeView = view2;
    view2.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onCloseClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ErrorScreenDialog target = this.target;
    // A second unbind throws, because target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvErrorTitle = null;
    target.tvErrorDescription = null;
    target.ivError = null;
    target.tvTitle = null;
    target.btnTry = null;

    // The listeners are removed so the views no longer hold a reference to the dialog.
    this.retryView.setOnClickListener(null);
    this.retryView = null;
    this.closeView.setOnClickListener(null);
    this.closeView = null;
  }
}
