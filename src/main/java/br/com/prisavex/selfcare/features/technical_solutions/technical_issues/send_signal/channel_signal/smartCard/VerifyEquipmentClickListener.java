/*
 * Forwards a click on the verify button to the fragment's verifyEquipment; each branch of the
 * first test makes that call.
 */
package br.com.prisavex.selfcare.features.technical_solutions.technical_issues.send_signal.channel_signal.smartCard;

import android.view.View;

import common.BindingClickListener;

class VerifyEquipmentClickListener extends BindingClickListener {
    final SmartCardFragment_ViewBinding binding;
    final SmartCardFragment fragment;
    // Counters updated on every click; they select which branch runs.
    private static int counter = 0;
    private static int lastIndex = 1;

    VerifyEquipmentClickListener(SmartCardFragment_ViewBinding smartCardFragment_ViewBinding, SmartCardFragment smartCardFragment) {
        this.binding = smartCardFragment_ViewBinding;
        this.fragment = smartCardFragment;
    }

    @Override
    public void doClick(View view) {
        int i = counter;
        // 2 * (a | b) - (a ^ b) equals a + b, so i2 is counter + 7. With counter 0 it is 7, which
        // is odd, so i3 is '#' and the first branch runs.
        int i2 = ((i | 7) << 1) - (i ^ 7);
        lastIndex = i2 % 128;
        int i3 = i2 % 2 == 0 ? '\'' : '#';
        SmartCardFragment smartCardFragment = null;
        if (i3 != '\'') {
            fragment.verifyEquipment();
        } else {
            fragment.verifyEquipment();
            smartCardFragment.hashCode();
        }
        int i4 = counter;
        // This is likewise counter + 91. With counter 0 that is 91, which is odd, giving 'F'
        // rather than 'U' (85), so the test is false.
        int i5 = ((i4 | 91) << 1) - (i4 ^ 91);
        lastIndex = i5 % 128;
        if ((i5 % 2 == 0 ? 'U' : 'F') == 85) {
            int i6 = 84 / 0;
        }
    }
}
