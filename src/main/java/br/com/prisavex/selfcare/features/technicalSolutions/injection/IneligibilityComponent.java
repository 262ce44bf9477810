/*
 * Declares the call that injects a TechnicalSolutionsIneligibilityFragment's dependencies.
 */
package br.com.prisavex.selfcare.features.technicalSolutions.injection;

import br.com.prisavex.selfcare.features.technicalSolutions.home.TechnicalSolutionsIneligibilityFragment;

public interface IneligibilityComponent {
  void inject(TechnicalSolutionsIneligibilityFragment fragment);
}
