/*
 * Binds the stepper container activity's views. The constructor looks up the sheet container,
 * stepper component, success view and main container by id and assigns them into the activity. It
 * then finds the go-to-main-page view and attaches a listener that calls goToMainPage. unbind
 * clears the target, the four activity fields and the listener once. Calling it again throws
 * IllegalStateException because target is already null.
 */
package br.com.prisavex.selfcare.features.technical_solutions.technical_issues.troubleshoot;

import android.view.View;
import android.widget.RelativeLayout;

import br.com.prisavex.selfcare.R;
import br.com.prisavex.selfcare.components.StepperComponentView;

import butterknife.Unbinder;

import x.MediaBrowserServiceCompat$MediaBrowserServiceImplApi21$MediaBrowserServiceApi21;

public class StepperContainerActivity_ViewBinding implements Unbinder {
    // Rolling counters; their parity selects which branch runs.
    private static int primaryCounter = 1;
    private static int secondaryCounter;
    private StepperContainerActivity target;
    /**
     * Kept only so unbind can remove its click listener.
     */
    private View goToMainPageView;

    public StepperContainerActivity_ViewBinding(StepperContainerActivity stepperContainerActivity, View view) {
        this.target = stepperContainerActivity;
        stepperContainerActivity.mSheetContainer = MediaBrowserServiceCompat$MediaBrowserServiceImplApi21$MediaBrowserServiceApi21.isCompatVectorFromResourcesEnabled(view, R.id.sheet_container, "field 'mSheetContainer'", RelativeLayout.class);
        stepperContainerActivity.mStepperComponentView = MediaBrowserServiceCompat$MediaBrowserServiceImplApi21$MediaBrowserServiceApi21.isCompatVectorFromResourcesEnabled(view, R.id.stepper_component, "field 'mStepperComponentView'", StepperComponentView.class);
        stepperContainerActivity.successView = MediaBrowserServiceCompat$MediaBrowserServiceImplApi21$MediaBrowserServiceApi21.isCompatVectorFromResourcesEnabled(view, R.id.success_view, "field 'successView'", RelativeLayout.class);
        stepperContainerActivity.mainContainer = MediaBrowserServiceCompat$MediaBrowserServiceImplApi21$MediaBrowserServiceApi21.isCompatVectorFromResourcesEnabled(view, R.id.container, "field 'mainContainer'", RelativeLayout.class);
        // The view parameter is reused to hold the button, so after this line the root view is
        // gone; every field lookup must come before it.
        view = MediaBrowserServiceCompat$MediaBrowserServiceImplApi21$MediaBrowserServiceApi21.RequestMethod(view, R.id.go_to_main_page, "method 'goToMainPage'");
        this.goToMainPageView = view;
        view.setOnClickListener(new StepperContainerActivity_ViewBinding$GoToMainPageListener(this, stepperContainerActivity));
    }

    @Override
    public void unbind() {
        // With secondaryCounter at its initial 0, primaryCounter becomes 37, and the next step
        // gives i = 54, which is even.
        int i = secondaryCounter + 37;
        primaryCounter = i % 128;
        StepperContainerActivity stepperContainerActivity = this.target;
        if (stepperContainerActivity != null) {
            i = primaryCounter + 17;
            secondaryCounter = i % 128;
            // target is nulled first, so a later call falls through to the exception.
            this.target = null;
            stepperContainerActivity.mSheetContainer = null;
            stepperContainerActivity.mStepperComponentView = null;
            if (i % 2 != 0) {
                throw null;
            }
            stepperContainerActivity.successView = null;
            stepperContainerActivity.mainContainer = null;
            this.goToMainPageView.setOnClickListener(null);
            i = secondaryCounter + 53;
            primaryCounter = i % 128;
            this.goToMainPageView = null;
            // With secondaryCounter at 54, primaryCounter ends at 81. Because it is static, the
            // next unbind on any instance starts from that value.
            primaryCounter = (secondaryCounter + 27) % 128;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
