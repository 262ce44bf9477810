/*
 * Click listener for one item of the remote control assistance home screen; doClick forwards each
 * click to the fragment's onItemSolicitarControleClicked after updating a static counter that
 * picks one of two branches.
 */
package br.com.prisavex.selfcare.features.technical_solutions.remoteControlAssistance;

import android.view.View;

import x.ViewClickListener;

class RemoteControlAssistanceHomeFragment_ViewBinding$1 extends ViewClickListener {
  // Rolling counters that pick the branch taken in doClick(); one branch throws on purpose.
  private static int sIndex;

  private static int sPosition = 1;

  final RemoteControlAssistanceHomeFragment_ViewBinding this$0;

  /**
   * The fragment whose handler each click calls; it is fixed at construction.
   */
  final RemoteControlAssistanceHomeFragment val$target;

  RemoteControlAssistanceHomeFragment_ViewBinding$1(RemoteControlAssistanceHomeFragment_ViewBinding binding, RemoteControlAssistanceHomeFragment fragment) {
      super();
      this.this$0 = binding;
      this.val$target = fragment;
  }

  @Override
  public void doClick(View view) {
    int i = sPosition;
    // i1 - i2 equals sPosition + 67. sPosition is only set by its initializer, so this is always 1
    // + 67 = 68. sIndex gets 68, and since 68 is even the char test matches 22 and the
    // early-return branch runs.
    int i1 = (i | 67) << 1;
    int i2 = (i ^ 67);
    int i3 = (i1 - i2);
    int i4 = (i3 % 128);
    sIndex = i4;
    if ((i3 % 2 == 0 ? (char)22 : (char)0) == '\026') {
      this.val$target.onItemSolicitarControleClicked();
      return;
    }
    this.val$target.onItemSolicitarControleClicked();
    Object[] arrayOfObject = null;
    int j = arrayOfObject.length;
  }
}
