/*
 * Forwards a click on the bound view to SentSignalFragment.signalFailure. A counter step before
 * the call picks between two branches that both make it, and a second step follows.
 */
package br.com.prisavex.selfcare.features.technical_solutions.technical_issues.send_signal;

import android.view.View;

import x.BindingClickListener;

class SentSignalFragment_ViewBinding$1 extends BindingClickListener {
    // Opaque predicate counters; the throwing branches are never reached from these initial values.
    private static int stateA = 0;
    private static int stateB = 1;
    final SentSignalFragment_ViewBinding binding;
    final SentSignalFragment val$target;

    SentSignalFragment_ViewBinding$1(SentSignalFragment_ViewBinding binding, SentSignalFragment sentSignalFragment) {
        this.binding = binding;
        this.val$target = sentSignalFragment;
    }

    @Override
    public void doClick(View view) {
        // This equals stateB + 67. stateB starts at 1, giving 68, which is even, so the first
        // branch runs and stateA becomes 68.
        int counter = (stateB ^ 67) + ((stateB & 67) << 1);
        stateA = counter % 128;
        if (counter % 2 == 0) {
            this.val$target.signalFailure();
        } else {
            this.val$target.signalFailure();
            int length = ((Object[]) null).length;
        }
        // On the first click this is 68 + 123 = 191, which is odd, so the block below is skipped
        // and stateB becomes 63.
        int i = (stateA + 124) - 1;
        stateB = i % 128;
        if (i % 2 == 0) {
            int quotient = 79 / 0;
        }
    }
}
