/*
 * Forwards a click on the bound view to SendingSignalFragment.positiveButtonAction. Two static
 * counters choose between two branches that make the same call.
 */
package br.com.prisavex.selfcare.features.technical_solutions.technical_issues.send_signal;

import android.view.View;

import x.BindingClickListener;

class SendingSignalFragment_ViewBinding$4 extends BindingClickListener {
    // Opaque predicate counters; the throwing branch is never reached from these initial values.
    private static int stateA = 0;
    private static int stateB = 1;
    final SendingSignalFragment_ViewBinding binding;
    final SendingSignalFragment val$target;

    SendingSignalFragment_ViewBinding$4(SendingSignalFragment_ViewBinding binding, SendingSignalFragment sendingSignalFragment) {
        this.binding = binding;
        this.val$target = sendingSignalFragment;
    }

    @Override
    public void doClick(View view) {
        try {
            // stateA starts at 0 and is not written in this class, so every click computes 117.
            // That value is odd, so the final positiveButtonAction call runs.
            int i = stateA + 117;
            stateB = i % 128;
            if (i % 2 == 0) {
                this.val$target.positiveButtonAction();
                int quotient = 97 / 0;
                return;
            }
            this.val$target.positiveButtonAction();
        } catch (Exception e) {
            throw e;
        }
    }
}
