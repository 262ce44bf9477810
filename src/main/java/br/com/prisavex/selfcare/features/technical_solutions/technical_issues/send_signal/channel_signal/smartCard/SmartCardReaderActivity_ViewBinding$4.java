/*
 * Click listener that SmartCardReaderActivity_ViewBinding attaches to the back-button view; its
 * ComponentDiscovery$1 override calls onBackButton on the stored activity.
 */
package br.com.prisavex.selfcare.features.technical_solutions.technical_issues.send_signal.channel_signal.smartCard;

import android.view.View;

import x.getWebViewRenderProcess;

class SmartCardReaderActivity_ViewBinding$4 extends getWebViewRenderProcess {
    private static int seedA;
    private static int seedB = 1;
    final SmartCardReaderActivity_ViewBinding binding;
    final SmartCardReaderActivity activity;

    SmartCardReaderActivity_ViewBinding$4(SmartCardReaderActivity_ViewBinding binding, SmartCardReaderActivity target) {
        this.binding = binding;
        this.activity = target;
    }

    @Override
    public void ComponentDiscovery$1(View p0) {
        // seedA is not assigned in this class, so it stays 0: a is 69, seedB becomes 69, and the
        // odd value takes the else branch.
        int a = seedA + 70 - 1;
        seedB = a % 128;
        boolean divides = a % 2 == 0;
        SmartCardReaderActivity smartCardReaderActivity = this.activity;
        if (divides) {
            smartCardReaderActivity.onBackButton();
            int i1 = 90 / 0;
        } else {
            smartCardReaderActivity.onBackButton();
        }
    }
}
