/*
 * Binds PayperviewSheetActivity's toolbar field to the view with id R.id.toolbar, and clears the
 * field again on unbind.
 */
package br.com.prisavex.selfcare.features.payperviewSheet;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import br.com.prisavex.selfcare.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class PayperviewSheetActivity_ViewBinding implements Unbinder {
  private PayperviewSheetActivity target;

  @UiThread
  public PayperviewSheetActivity_ViewBinding(PayperviewSheetActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the view is absent or is not a Toolbar, naming the field in
    // its message.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PayperviewSheetActivity target = this.target;
    // A second unbind fails fast. The target is cleared before its field, so afterwards the
    // binding keeps no reference to the activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
  }
}
