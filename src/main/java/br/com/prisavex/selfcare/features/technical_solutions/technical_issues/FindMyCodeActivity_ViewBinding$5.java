/*
 * Click listener for the second back button; it forwards each click to the activity's onBackButton
 * and steps two static counters around that call.
 */
package br.com.prisavex.selfcare.features.technical_solutions.technical_issues;

import android.view.View;

import x.getWebViewRenderProcess;

class FindMyCodeActivity_ViewBinding$5 extends getWebViewRenderProcess {
    private static int sCounterA;
    private static int sCounterB = 1;
    final FindMyCodeActivity_ViewBinding binding;
    final FindMyCodeActivity activity;

    FindMyCodeActivity_ViewBinding$5(FindMyCodeActivity_ViewBinding binding, FindMyCodeActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void ComponentDiscovery$1(View v) {
        // The XOR plus shifted AND sum equals sCounterB + 109, so from the initial 1, sCounterA
        // becomes 110.
        int next = (sCounterB ^ 109) + ((sCounterB & 109) << 1);
        sCounterA = next % 128;
        activity.onBackButton();
        // Continuing the example, 110 + 101 = 211, so sCounterB becomes 83 and the odd result
        // skips the branch.
        next = sCounterA + 101;
        sCounterB = next % 128;
        if (next % 2 == 0) {
            // Even state deliberately fails after handling the click.
            ((Object) null).hashCode();
        }
    }
}
