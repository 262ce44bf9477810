/*
 * Binds a SendSignalFragment to its layout under the ButterKnife Unbinder contract. The
 * constructor finds the required view and routes its clicks to sendSignal through the $2 listener.
 * unbind later detaches that listener and drops both references, stepping the static counters
 * between those steps.
 */
package br.com.prisavex.selfcare.features.technical_solutions.technical_issues.send_signal;

import android.view.View;

import butterknife.Unbinder;

import x.ViewBindingUtils;

public class SendSignalFragment_ViewBinding implements Unbinder {
    // Opaque predicate counters; the throwing branches are never reached from these initial values.
    private static int stateCounter = 1;
    private static int stateValue = 0;
    private SendSignalFragment target;
    private View view7f090168;

    public SendSignalFragment_ViewBinding(SendSignalFragment target, View source) {
        this.target = target;
        View view = ViewBindingUtils.findRequiredView(source, 2131296616, "method 'sendSignal'");
        this.view7f090168 = view;
        view.setOnClickListener(new SendSignalFragment_ViewBinding$2(this, target));
    }

    @Override
    public void unbind() {
        int x = (stateCounter + 103) % 128;
        stateValue = x;
        int y = x % 2;
        // A second unbind finds target already null and throws, so each binding can be unbound
        // only once.
        if (this.target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        x = (stateCounter + 107) % 128;
        stateValue = x;
        y = x % 2;
        this.target = null;
        this.view7f090168.setOnClickListener(null);
        x = stateValue;
        // ((x | 11) << 1) - (x ^ 11) equals x + 11. On the first unbind x is 108, giving 119,
        // which is odd, so the else branch clears the view reference.
        stateCounter = (((x | 11) << 1) - (x ^ 11)) % 128;
        if (stateCounter % 2 == 0) {
            this.view7f090168 = null;
            int length = ((Object[]) null).length;
        } else {
            this.view7f090168 = null;
        }
        x = stateCounter;
        stateValue = (((x & 33) << 1) + (x ^ 33)) % 128;
        int x2 = stateValue;
    }
}
