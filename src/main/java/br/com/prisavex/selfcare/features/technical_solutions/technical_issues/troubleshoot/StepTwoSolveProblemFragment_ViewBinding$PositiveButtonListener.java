/*
 * Click listener for the "yes" button: each ComponentDiscovery$1 call forwards to the fragment's
 * positiveButtonAction and updates two static counters around the call.
 */
package br.com.prisavex.selfcare.features.technical_solutions.technical_issues.troubleshoot;

import android.view.View;

import x.getWebViewRenderProcess;

class StepTwoSolveProblemFragment_ViewBinding$PositiveButtonListener extends getWebViewRenderProcess {
    private static int secondaryCounter = 0;
    private static int primaryCounter = 1;
    final StepTwoSolveProblemFragment_ViewBinding binding;
    /**
     * Fragment that receives the click; it is set once in the constructor.
     */
    final StepTwoSolveProblemFragment target;

    StepTwoSolveProblemFragment_ViewBinding$PositiveButtonListener(StepTwoSolveProblemFragment_ViewBinding stepTwoSolveProblemFragment_ViewBinding, StepTwoSolveProblemFragment stepTwoSolveProblemFragment) {
        this.binding = stepTwoSolveProblemFragment_ViewBinding;
        this.target = stepTwoSolveProblemFragment;
    }

    @Override
    public void ComponentDiscovery$1(View view) {
        // primaryCounter is never written in this class and stays 1, so secondaryCounter becomes
        // 30 here and 90 after the call.
        int i = (primaryCounter + 30) - 1;
        secondaryCounter = i % 128;
        this.target.positiveButtonAction();
        i = primaryCounter + 89;
        secondaryCounter = i % 128;
    }
}
