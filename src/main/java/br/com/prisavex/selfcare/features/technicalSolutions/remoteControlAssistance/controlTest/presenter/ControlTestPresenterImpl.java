/*
 * Drives the control-test steps with a list of step fragments and an index. setupSteps adds two
 * fragments (batteries, then decoder restart) and shows the first. onNotWorking moves to the
 * second step once; after that, or when the steps are not set up, it asks the view to open the
 * remote-control request. onWorking always shows the success dialog.
 */
package br.com.prisavex.selfcare.features.technicalSolutions.remoteControlAssistance.controlTest.presenter;

import br.com.prisavex.selfcare.R;
import br.com.prisavex.selfcare.features.technicalSolutions.remoteControlAssistance.controlTest.ControlTestStepFragment;
import br.com.prisavex.selfcare.features.technicalSolutions.remoteControlAssistance.controlTest.ControlTestView;

import java.util.ArrayList;
import java.util.List;

public class ControlTestPresenterImpl implements ControlTestPresenter {
    ControlTestView view;
    private List<ControlTestStepFragment> steps = new ArrayList<>();
    /**
     * 0 before setupSteps, 1 after setup and 2 once the second step is shown; onNotWorking
     * advances only from 1.
     */
    private int currentStepIndex;

    public ControlTestPresenterImpl(ControlTestView view) {
        this.view = view;
    }

    @Override
    public void setupSteps(String verificationDescription, String restartDecoderDescription) {
        steps.add(ControlTestStepFragment.newInstance(verificationDescription, R.drawable.battery_change));
        steps.add(ControlTestStepFragment.newInstance(restartDecoderDescription, R.drawable.reiniciar_decoder));

        // advance=false, so the stepper header stays on its first position for the first step.
        view.showStep(steps.get(0), false);
        currentStepIndex = 1;
    }

    @Override
    public void onNotWorking() {
        // After the first step the second one is shown; after that a new control is requested
        if (currentStepIndex == 1 && steps.size() > 1) {
            view.showStep(steps.get(1), true);
            currentStepIndex = 2;
        } else {
            view.openRequestControl();
        }
    }

    @Override
    public void onWorking() {
        view.showSuccessDialog();
    }
}
