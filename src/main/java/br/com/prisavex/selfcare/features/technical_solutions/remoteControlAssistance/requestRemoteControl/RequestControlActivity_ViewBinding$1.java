/*
 * Click listener for the advance view, created by the view binding below; it keeps the activity
 * and binding it was given and hands each click to the activity's onNextClick.
 */
package br.com.prisavex.selfcare.features.technical_solutions.remoteControlAssistance.requestRemoteControl;

import android.view.View;

import support.BaseClickListener;

class RequestControlActivity_ViewBinding$1 extends BaseClickListener {
   final RequestControlActivity target;
   final RequestControlActivity_ViewBinding binding;
   private static int stateIn = 1;
   private static int stateOut = 0;

   RequestControlActivity_ViewBinding$1(RequestControlActivity_ViewBinding binding, RequestControlActivity target) {
      this.binding = binding;
      this.target = target;
   }

   @Override
   public void doClick(View view) {
      // The static counter moves modulo 128 on each click, and both branches call onNextClick.
      int next = stateIn + 27;
      stateOut = next % 128;
      if (next % 2 == 0) {
         this.target.onNextClick();
      } else {
         this.target.onNextClick();
         int unused = 99 / 0;
      }
   }
}
