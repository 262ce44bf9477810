/*
 * Reacts to the control-test screen's setup and to its "not working" and "working" answers.
 */
package br.com.prisavex.selfcare.features.technicalSolutions.remoteControlAssistance.controlTest.presenter;

public interface ControlTestPresenter {
    void setupSteps(String verificationDescription, String restartDecoderDescription);
    void onNotWorking();

    void onWorking();
}
