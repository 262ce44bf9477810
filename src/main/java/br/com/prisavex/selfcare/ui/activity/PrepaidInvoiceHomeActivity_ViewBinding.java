/*
 * Binds the invoice home activity's container and toolbar from the source view, failing if either
 * id is missing or has another type; unbind clears both fields and nulls target, so a second call
 * throws.
 */
package br.com.prisavex.selfcare.ui.activity;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import br.com.prisavex.selfcare.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class PrepaidInvoiceHomeActivity_ViewBinding implements Unbinder {
  private PrepaidInvoiceHomeActivity target;

  @UiThread
  public PrepaidInvoiceHomeActivity_ViewBinding(PrepaidInvoiceHomeActivity target, View source) {
    this.target = target;

    target.flContainer =
        Utils.findRequiredViewAsType(source, R.id.fl_container, "field 'flContainer'", FrameLayout.class);
    target.toolbar =
        Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PrepaidInvoiceHomeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.flContainer = null;
    target.toolbar = null;
  }
}
