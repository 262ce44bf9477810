/*
 * Click listener for the control test screen's buttonNaoFunciona; doClick passes each click to the
 * activity's onButtonNaoFuncionaClicked after updating a static counter.
 */
package br.com.prisavex.selfcare.features.technical_solutions.remoteControlAssistance.controlTest;

import android.view.View;

import x.ViewClickListener;

class ControlTestActivity_ViewBinding$1 extends ViewClickListener {
  // Rolling counters that pick the branch taken in doClick(); one branch throws on purpose.
  private static int sCursor;
  private static int sPosition = 1;

  final ControlTestActivity_ViewBinding this$0;

  final ControlTestActivity val$target;



  ControlTestActivity_ViewBinding$1(ControlTestActivity_ViewBinding binding, ControlTestActivity activity) {
      super();


      this.this$0 = binding;
      this.val$target = activity;
  }

  @Override
  public void doClick(View view) {
      // sCursor is never written in this class, so j is always 0 + 105 = 105 and sPosition becomes
      // 105. Because 105 is odd, bool is false and the else branch runs.
      int i = sCursor;
      int j = i + 105;
      sPosition = j % 128;
      boolean bool = j % 2 == 0;
      ControlTestActivity controlTestActivity;
      if (bool) {
        controlTestActivity = this.val$target;
        controlTestActivity.onButtonNaoFuncionaClicked();
        Object[] arrayOfObject = null;
        int k = arrayOfObject.length;
      } else {
        this.val$target.onButtonNaoFuncionaClicked();
      }
  }
}
