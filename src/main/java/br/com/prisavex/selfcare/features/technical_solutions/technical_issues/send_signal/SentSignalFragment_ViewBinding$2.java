/*
 * Forwards a click on the bound view to SentSignalFragment.signalOk, stepping two static counters
 * before and after the call.
 */
package br.com.prisavex.selfcare.features.technical_solutions.technical_issues.send_signal;

import android.view.View;

import x.BindingClickListener;

class SentSignalFragment_ViewBinding$2 extends BindingClickListener {
    // Opaque predicate counters; the throwing branch is never reached from these initial values.
    private static int stateA = 0;
    private static int stateB = 1;
    final SentSignalFragment_ViewBinding binding;
    final SentSignalFragment val$target;

    SentSignalFragment_ViewBinding$2(SentSignalFragment_ViewBinding binding, SentSignalFragment sentSignalFragment) {
        this.binding = binding;
        this.val$target = sentSignalFragment;
    }

    @Override
    public void doClick(View view) {
        try {
            int i = stateB + 57;
            stateA = i % 128;
            int parity = i % 2;
            this.val$target.signalOk();
            // (a & b) + (a | b) equals a + b. On the first click stateA is 1 + 57 = 58, so this
            // gives 131, which is odd, and the block below is skipped.
            i = (stateA & 73) + (stateA | 73);
            stateB = i % 128;
            if (i % 2 == 0) {
                int quotient = 45 / 0;
            }
        } catch (Exception e) {
            throw e;
        }
    }
}
