/*
 * Click listener for the control test screen's buttonSimFunciona; doClick calls the activity's
 * onButtonSimFuncionaClicked on each click and picks a branch by the parity of a static counter.
 */
package br.com.prisavex.selfcare.features.technical_solutions.remoteControlAssistance.controlTest;

import android.view.View;

import x.ViewClickListener;

class ControlTestActivity_ViewBinding$3 extends ViewClickListener {
  // Rolling counters that pick the branch taken in doClick(); one branch throws on purpose.
  private static int sMarker;

  private static int sPosition = 1;

  final ControlTestActivity_ViewBinding this$0;

  final ControlTestActivity val$target;

  ControlTestActivity_ViewBinding$3(ControlTestActivity_ViewBinding binding, ControlTestActivity activity) {
      super();
      this.this$0 = binding;
      this.val$target = activity;
  }

  @Override
  public void doClick(View view) {
    ControlTestActivity controlTestActivity;
      // sPosition is only set by its initializer, so j is 1 + 117 = 118 on every click. sMarker
      // gets 118, and because 118 is even the first branch runs.
      int i = sPosition;
      int j = i + 117;
      sMarker = j % 128;
      boolean bool = j % 2 == 0;
      if (bool) {

        controlTestActivity = this.val$target;
        controlTestActivity.onButtonSimFuncionaClicked();
      } else {

        controlTestActivity = this.val$target;
        controlTestActivity.onButtonSimFuncionaClicked();
        ((Object) null).hashCode();
      }
  }
}
