/*
 * Declares the single injection entry point that fills a StepTwoSolveProblemFragment's
 * dependencies.
 */
package br.com.prisavex.selfcare.features.technicalSolutions.technicalIssues.troubleshoot.di;

import br.com.prisavex.selfcare.features.technicalSolutions.technicalIssues.troubleshoot.StepTwoSolveProblemFragment;

public interface StepTwoComponent {
  void inject(StepTwoSolveProblemFragment fragment);
}
