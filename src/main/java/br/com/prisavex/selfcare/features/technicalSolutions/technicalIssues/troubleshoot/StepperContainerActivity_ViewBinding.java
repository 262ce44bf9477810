/*
 * Connects StepperContainerActivity to its layout. The constructor places the sheet container,
 * stepper header, success view and main container into the activity's fields and sends debounced
 * clicks on the startup-page button to goToMainPage. unbind clears all of these and may run only
 * once; a second call throws IllegalStateException.
 */
package br.com.prisavex.selfcare.features.technicalSolutions.technicalIssues.troubleshoot;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import br.com.prisavex.selfcare.R;
import br.com.prisavex.selfcare.components.StepperComponentView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class StepperContainerActivity_ViewBinding implements Unbinder {
  private StepperContainerActivity target;

  private View startupPageButtonView;

  @UiThread
  public StepperContainerActivity_ViewBinding(final StepperContainerActivity target,
      View source) {
    this.target = target;

    View view;
    target.mSheetContainer = Utils.findRequiredViewAsType(source, R.id.sheet_container, "field 'mSheetContainer'", RelativeLayout.class);
    target.mStepperComponentView = Utils.findRequiredViewAsType(source, R.id.steps_header, "field 'mStepperComponentView'", StepperComponentView.class);
    target.successView = Utils.findRequiredViewAsType(source, R.id.successView, "field 'successView'", RelativeLayout.class);
    target.mainContainer = Utils.findRequiredViewAsType(source, R.id.mainContainer, "field 'mainContainer'", RelativeLayout.class);
    // The home button inside the success view; its clicks go to goToMainPage.
    view = Utils.findRequiredView(source, R.id.bt_startupPage, "method 'goToMainPage'");
    startupPageButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goToMainPage();
      }
     });
  }

  @Override
  @CallSuper
  public void unbind() {
    StepperContainerActivity target = this.target;
    // Guards against a second unbind, since the target is set to null just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSheetContainer = null;
    target.mStepperComponentView = null;
    target.successView = null;
    target.mainContainer = null;

    startupPageButtonView.setOnClickListener(null);
    startupPageButtonView = null;
  }
}
