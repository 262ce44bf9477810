/*
 * Forwards a click on the clear icon to the fragment's clearText. The binding class creates one
 * instance for each bind.
 */
package br.com.prisavex.selfcare.features.technical_solutions.technical_issues.send_signal.channel_signal.smartCard;

import android.view.View;

import common.BindingClickListener;

class ClearTextClickListener extends BindingClickListener {
    final SmartCardFragment_ViewBinding binding;
    final SmartCardFragment fragment;
    // Counters updated on every click; they select which branch runs.
    private static int counter = 1;
    private static int lastIndex = 0;

    ClearTextClickListener(SmartCardFragment_ViewBinding smartCardFragment_ViewBinding, SmartCardFragment smartCardFragment) {
        this.binding = smartCardFragment_ViewBinding;
        this.fragment = smartCardFragment;
    }

    @Override
    public void doClick(View view) {
        int i = counter;
        // (a & b) + (a | b) equals a + b, so i2 is counter + 109. With counter at 1 that gives
        // 110, so lastIndex becomes 110 and z is false.
        int i2 = (i & 109) + (i | 109);
        lastIndex = i2 % 128;
        boolean z = i2 % 2 != 0;
        fragment.clearText();
        SmartCardFragment smartCardFragment = null;
        if (z) {
            smartCardFragment.hashCode();
        }
    }
}
