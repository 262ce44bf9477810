/*
 * Stores the given view model in the fragment's package-private viewModel field, which the
 * fragment reads when loading and rendering content.
 */
package br.com.prisavex.selfcare.features.technicalSolutions.home;

import br.com.prisavex.selfcare.features.technicalSolutions.home.viewmodel.IneligibilityViewModel;

public final class IneligibilityFragmentInjector {
  public static void injectViewModel(TechnicalSolutionsIneligibilityFragment instance,
      IneligibilityViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
