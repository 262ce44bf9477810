/*
 * Wires a RequestControlActivity to the views under a root view and releases them later. The
 * constructor looks up the stepper header, step container and advance view by resource id, sets
 * the click listener that calls onNextClick, and reads two string resources into gaCategory and
 * gaAction. unbind clears the activity's view fields and detaches the listener, and it can succeed
 * only once per binding.
 */
package br.com.prisavex.selfcare.features.technical_solutions.remoteControlAssistance.requestRemoteControl;

import android.view.View;
import android.widget.RelativeLayout;

import br.com.prisavex.selfcare.components.StepperComponentView;

import butterknife.Unbinder;

import support.ViewFinder;

public class RequestControlActivity_ViewBinding implements Unbinder {
   private RequestControlActivity target;
   private static int stateOut = 0;
   private static int stateIn = 1;
   /**
    * Kept so unbind can remove the listener from the same view it was set on.
    */
   private View clickedView;

   public RequestControlActivity_ViewBinding(RequestControlActivity target, View source) {
      this.target = target;
      target.stepsHeader = ViewFinder.findRequiredViewAsType(source, 2131299691, "field 'stepsHeader'", StepperComponentView.class);
      target.stepContainer = ViewFinder.findRequiredViewAsType(source, 2131299681, "field 'stepContainer'", RelativeLayout.class);
      // The description string names both the field and the click method bound to this view.
      View nextView = ViewFinder.findRequiredView(source, 2131300653, "field 'txtAvancar' and method 'onNextClick'");
      target.txtAvancar = nextView;
      this.clickedView = nextView;
      nextView.setOnClickListener(new RequestControlActivity_ViewBinding$1(this, target));
      target.gaCategory = source.getContext().getResources().getString(2131887189);
      target.gaAction = source.getContext().getResources().getString(2131887193);
   }

   @Override
   public void unbind() {
      int next = stateIn + 41;
      stateOut = next % 128;
      RequestControlActivity target = this.target;
      // A second unbind finds target already cleared and fails with IllegalStateException.
      if (target == null) {
         throw new IllegalStateException("Bindings already cleared.");
      }

      next = stateOut + 113;
      stateIn = next % 128;
      if (next % 2 != 0) {
         this.target = null;
         target.stepsHeader = null;
         target.stepContainer = null;
      } else {
         this.target = null;
         target.stepsHeader = null;
         target.stepContainer = null;
         int unused = 30 / 0;
      }

      next = stateOut + 85;
      stateIn = next % 128;
      target.txtAvancar = null;
      // Removing the listener drops the listener's reference to the activity held through this
      // view.
      this.clickedView.setOnClickListener(null);
      next = stateIn + 7;
      stateOut = next % 128;
      this.clickedView = null;
      if (next % 2 != 0) {
         int length = ((Object[]) null).length;
      }
   }
}
