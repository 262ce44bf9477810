/*
 * Click listener for the go-to-main-page view: each ComponentDiscovery$1 call forwards to the
 * activity's goToMainPage and updates a static counter before and after the call.
 */
package br.com.prisavex.selfcare.features.technical_solutions.technical_issues.troubleshoot;

import android.view.View;

import x.getWebViewRenderProcess;

class StepperContainerActivity_ViewBinding$GoToMainPageListener extends getWebViewRenderProcess {
    private static int secondaryCounter = 0;
    private static int primaryCounter = 1;
    final StepperContainerActivity_ViewBinding binding;
    /**
     * Activity that receives the click; it is set once in the constructor.
     */
    final StepperContainerActivity target;

    StepperContainerActivity_ViewBinding$GoToMainPageListener(StepperContainerActivity_ViewBinding stepperContainerActivity_ViewBinding, StepperContainerActivity stepperContainerActivity) {
        this.binding = stepperContainerActivity_ViewBinding;
        this.target = stepperContainerActivity;
    }

    @Override
    public void ComponentDiscovery$1(View view) {
        // secondaryCounter is never written in this class and stays 0, so primaryCounter becomes
        // 35 here and 87 after the call.
        primaryCounter = ((secondaryCounter + 36) - 1) % 128;
        this.target.goToMainPage();
        primaryCounter = ((secondaryCounter + 88) - 1) % 128;
        if (!(((secondaryCounter + 88) - 1) % 2 != 0)) {
            int i = 74 / 0;
        }
    }
}
