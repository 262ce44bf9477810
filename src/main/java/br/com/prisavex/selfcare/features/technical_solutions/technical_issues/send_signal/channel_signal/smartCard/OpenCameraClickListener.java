/*
 * Forwards a click on the camera button to the fragment's openCamera, stepping two static values
 * before and after the call.
 */
package br.com.prisavex.selfcare.features.technical_solutions.technical_issues.send_signal.channel_signal.smartCard;

import android.view.View;

import common.BindingClickListener;

class OpenCameraClickListener extends BindingClickListener {
    final SmartCardFragment_ViewBinding binding;
    final SmartCardFragment fragment;
    // Counters updated on every click.
    private static int counter = 0;
    private static int lastIndex = 1;

    OpenCameraClickListener(SmartCardFragment_ViewBinding smartCardFragment_ViewBinding, SmartCardFragment smartCardFragment) {
        this.binding = smartCardFragment_ViewBinding;
        this.fragment = smartCardFragment;
    }

    @Override
    public void doClick(View view) {
        int i = counter + 118;
        lastIndex = (i - 1) % 128;
        int i1 = (i - 1) % 2;
        fragment.openCamera();
        int i2 = lastIndex + 72;
        // counter becomes (lastIndex + 71) % 128. Starting from counter 0, lastIndex is 117 and
        // counter then becomes 60, so both values stay within 0 to 127.
        counter = (i2 - 1) % 128;
        int i3 = (i2 - 1) % 2;
    }
}
