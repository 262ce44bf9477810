/*
 * Forwards a click on the sample view to the fragment's seeSample. Both branches of the first test
 * make that call, so the click reaches the fragment either way.
 */
package br.com.prisavex.selfcare.features.technical_solutions.technical_issues.send_signal.channel_signal.smartCard;

import android.view.View;

import common.BindingClickListener;

class SeeSampleClickListener extends BindingClickListener {
    final SmartCardFragment_ViewBinding binding;
    final SmartCardFragment fragment;
    // Counters updated on every click; they select which branch runs.
    private static int counter = 0;
    private static int lastIndex = 1;

    SeeSampleClickListener(SmartCardFragment_ViewBinding smartCardFragment_ViewBinding, SmartCardFragment smartCardFragment) {
        this.binding = smartCardFragment_ViewBinding;
        this.fragment = smartCardFragment;
    }

    @Override
    public void doClick(View view) {
        int i = lastIndex;
        // (i | 57) + (i & 57) equals i + 57. With lastIndex 1, counter becomes 58, which is even,
        // so z is false and the else branch runs.
        counter = ((i | 57) + (i & 57)) % 128;
        boolean z = ((i | 57) + (i & 57)) % 2 != 0;
        SmartCardFragment smartCardFragment = null;
        if (z) {
            fragment.seeSample();
            smartCardFragment.hashCode();
        } else {
            fragment.seeSample();
        }
        int i2 = lastIndex;
        // Same step with 45: lastIndex 1 gives counter 46, which is even, so the test below is
        // false.
        counter = ((i2 | 45) + (i2 & 45)) % 128;
        if ((((i2 | 45) + (i2 & 45)) % 2 != 0 ? 'L' : 'Z') == 'L') {
            smartCardFragment.hashCode();
        }
    }
}
