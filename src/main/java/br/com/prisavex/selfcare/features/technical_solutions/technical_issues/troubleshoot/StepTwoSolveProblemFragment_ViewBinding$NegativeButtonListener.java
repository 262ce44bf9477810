/*
 * Click listener for the "no" button: each ComponentDiscovery$1 call forwards to the fragment's
 * negativeButtonAction and updates two static counters around the call.
 */
package br.com.prisavex.selfcare.features.technical_solutions.technical_issues.troubleshoot;

import android.view.View;

import x.getWebViewRenderProcess;

class StepTwoSolveProblemFragment_ViewBinding$NegativeButtonListener extends getWebViewRenderProcess {
    private static int secondaryCounter = 0;
    private static int primaryCounter = 1;
    final StepTwoSolveProblemFragment_ViewBinding binding;
    /**
     * Fragment that receives the click; it is set once in the constructor.
     */
    final StepTwoSolveProblemFragment target;

    StepTwoSolveProblemFragment_ViewBinding$NegativeButtonListener(StepTwoSolveProblemFragment_ViewBinding stepTwoSolveProblemFragment_ViewBinding, StepTwoSolveProblemFragment stepTwoSolveProblemFragment) {
        this.binding = stepTwoSolveProblemFragment_ViewBinding;
        this.target = stepTwoSolveProblemFragment;
    }

    @Override
    public void ComponentDiscovery$1(View view) {
        // secondaryCounter is never written in this class and stays 0, so primaryCounter becomes
        // 13 here and 75 after the call; % 128 keeps it within 0 to 127.
        int i = secondaryCounter + 13;
        primaryCounter = i % 128;
        this.target.negativeButtonAction();
        i = (secondaryCounter + 76) - 1;
        primaryCounter = i % 128;
        i %= 2;
    }
}
