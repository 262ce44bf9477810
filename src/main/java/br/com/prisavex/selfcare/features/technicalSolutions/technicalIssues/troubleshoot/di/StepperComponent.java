/*
 * Declares the one injection entry point that supplies a StepperContainerActivity's dependencies.
 */
package br.com.prisavex.selfcare.features.technicalSolutions.technicalIssues.troubleshoot.di;

import br.com.prisavex.selfcare.features.technicalSolutions.technicalIssues.troubleshoot.StepperContainerActivity;

public interface StepperComponent {
  void inject(StepperContainerActivity activity);
}
