/*
 * Click listener for the other home screen item; doClick calls the fragment's
 * onItemTestarControleClicked once per click and advances two static counters before and after
 * that call.
 */
package br.com.prisavex.selfcare.features.technical_solutions.remoteControlAssistance;

import android.view.View;

import x.ViewClickListener;

class RemoteControlAssistanceHomeFragment_ViewBinding$3 extends ViewClickListener {
  // Rolling counters updated around each click.
  private static int sIndex;

  private static int sPosition = 1;

  final RemoteControlAssistanceHomeFragment_ViewBinding this$0;

  final RemoteControlAssistanceHomeFragment val$target;

  RemoteControlAssistanceHomeFragment_ViewBinding$3(RemoteControlAssistanceHomeFragment_ViewBinding binding, RemoteControlAssistanceHomeFragment fragment) {

    this.this$0 = binding;
    this.val$target = fragment;
  }

  @Override
  public void doClick(View view) {
    int i = sPosition;
    // (i | 0x1D) + (i & 0x1D) equals i + 29, so the first click, with sPosition at 1, stores 30 in
    // sIndex.
    int i1 = i | 0x1D;
    int i2 = (i & 0x1D);
    int j = (i1 + i2);
    sIndex = j % 128;
    int k = j % 2;

    this.val$target.onItemTestarControleClicked();
    i = sIndex;
    // Likewise m + n is sIndex + 111: 30 gives 141, stored as 141 % 128 = 13 in sPosition, so the
    // next click starts from 13 + 29 = 42.
    int m = i & 0x6F;
    int n = (i | 0x6F);
    j = (m + n);
    sPosition = j % 128;
    k = j % 2;
  }
}
