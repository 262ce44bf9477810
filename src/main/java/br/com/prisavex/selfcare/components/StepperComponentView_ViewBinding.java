/*
 * Assigns the stepper container of StepperComponentView from the root view by id, and fails if
 * that view is missing or not a LinearLayout. unbind clears that field and throws when it is
 * called a second time.
 */
package br.com.prisavex.selfcare.components;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import br.com.prisavex.selfcare.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class StepperComponentView_ViewBinding implements Unbinder {
  private StepperComponentView target;

  @UiThread
  public StepperComponentView_ViewBinding(StepperComponentView target, View view) {
    this.target = target;

    target.stepperContainer = Utils.findRequiredViewAsType(view, R.id.stepper_container, "field 'stepperContainer'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StepperComponentView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.stepperContainer = null;
  }
}
