/*
 * Click handler for one view bound by FailureSignalSentFragment_ViewBinding: every tap calls the
 * fragment's signalFailure, whichever view is passed in.
 */
package br.com.prisavex.selfcare.features.technical_solutions.technical_issues.send_signal;

import android.view.View;

import common.ClickListener;

class FailureSignalSentFragment_ViewBinding$5 extends ClickListener {
   final FailureSignalSentFragment_ViewBinding binding;
   final FailureSignalSentFragment fragment;

   /**
    * The binding's constructor creates one of these for the failure button.
    */
   FailureSignalSentFragment_ViewBinding$5(FailureSignalSentFragment_ViewBinding binding, FailureSignalSentFragment fragment) {
      this.binding = binding;
      this.fragment = fragment;
   }

   @Override
   public void doClick(View view) {
      this.fragment.signalFailure();
   }
}
