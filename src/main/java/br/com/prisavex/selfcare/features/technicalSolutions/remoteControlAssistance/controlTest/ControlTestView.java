/*
 * Callbacks the control-test presenter uses to show a step, open the request flow or show success.
 */
package br.com.prisavex.selfcare.features.technicalSolutions.remoteControlAssistance.controlTest;

public interface ControlTestView {
    void showStep(ControlTestStepFragment fragment, boolean advance);

    void openRequestControl();

    void showSuccessDialog();
}
