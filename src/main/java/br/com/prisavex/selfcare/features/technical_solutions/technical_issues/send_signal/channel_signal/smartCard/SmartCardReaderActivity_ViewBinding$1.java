/*
 * Click listener that SmartCardReaderActivity_ViewBinding attaches to the camera shutter view; its
 * ComponentDiscovery$1 override calls takePicture on the stored activity.
 */
package br.com.prisavex.selfcare.features.technical_solutions.technical_issues.send_signal.channel_signal.smartCard;

import android.view.View;

import x.getWebViewRenderProcess;

class SmartCardReaderActivity_ViewBinding$1 extends getWebViewRenderProcess {
    /**
     * seedA and seedB are static, so every instance of this listener shares and advances them.
     */
    private static int seedA;
    private static int seedB = 1;
    final SmartCardReaderActivity_ViewBinding binding;
    final SmartCardReaderActivity activity;

    SmartCardReaderActivity_ViewBinding$1(SmartCardReaderActivity_ViewBinding binding, SmartCardReaderActivity target) {
        this.binding = binding;
        this.activity = target;
    }

    @Override
    public void ComponentDiscovery$1(View p0) {
        int a2;
        // With seedA at 0, a is 27, seedB becomes 27, and the odd value takes the else branch;
        // there a2 is 140 and seedA becomes 12.
        int a = seedA + 28 - 1;
        seedB = a % 128;
        boolean evenSeed = a % 2 == 0;
        SmartCardReaderActivity smartCardReaderActivity = this.activity;
        if (evenSeed) {
            smartCardReaderActivity.takePicture();
            int i1 = 25 / 0;
        } else {
            smartCardReaderActivity.takePicture();
            a2 = seedB + 113;
            seedA = a2 % 128;
            int remainder = a2 % 2;
        }
    }
}
