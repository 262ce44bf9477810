/*
 * Actions a troubleshooting step asks of its presenter: show the step, look up eligibility, and
 * release work on teardown.
 */
package br.com.prisavex.selfcare.features.technicalSolutions.technicalIssues.troubleshoot;

public interface TroubleshootPresenter {
    void showStep();

    void loadEligibility();

    void dispose();
}
