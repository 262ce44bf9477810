/*
 * Forwards a click on the bound view to the fragment's sendSignal method. Before the call it
 * advances a pair of static counters, and their value picks one of two branches that both make
 * that same call.
 */
package br.com.prisavex.selfcare.features.technical_solutions.technical_issues.send_signal;

import android.view.View;

import x.BindingClickListener;

class SendSignalFragment_ViewBinding$2 extends BindingClickListener {
    // Opaque predicate counters; the throwing branch is never reached from these initial values.
    private static int stateA = 0;
    private static int stateB = 1;
    final SendSignalFragment_ViewBinding binding;
    final SendSignalFragment val$target;

    SendSignalFragment_ViewBinding$2(SendSignalFragment_ViewBinding binding, SendSignalFragment sendSignalFragment) {
        this.binding = binding;
        this.val$target = sendSignalFragment;
    }

    @Override
    public void doClick(View view) {
        try {
            // The expression equals stateB + 47. stateB is 1 and is not written in this class, so
            // every click yields 48, which is even, and the later sendSignal call is the one
            // taken.
            int i = (stateB ^ 47) + ((stateB & 47) << 1);
            stateA = i % 128;
            if (i % 2 != 0) {
                this.val$target.sendSignal();
                Object obj = null;
                obj.hashCode();
                return;
            }
            this.val$target.sendSignal();
        } catch (Exception e) {
            throw e;
        }
    }
}
