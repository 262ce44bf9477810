/*
 * Produces an IneligibilityViewModel on each get() call. It fetches an IneligibilityView from
 * homeProvider, passes it to HomeModule.newSession, and throws a NullPointerException with the
 * given message if that returns null.
 */
package br.com.prisavex.selfcare.features.technicalSolutions.di.module;

import br.com.prisavex.selfcare.features.technicalSolutions.home.IneligibilityView;
import br.com.prisavex.selfcare.features.technicalSolutions.home.viewmodel.IneligibilityViewModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class HomeSessionFactory implements Factory<IneligibilityViewModel> {
  private HomeModule module;

  private Provider<IneligibilityView> homeProvider;

  @Override
  public IneligibilityViewModel get() {
    return provideHomeSession();
  }

  public IneligibilityViewModel provideHomeSession() {
    // homeProvider.get() runs before newSession, so a failure in the provider surfaces before any
    // view model is built.
    return provideHomeSessionFor(module, homeProvider.get());
  }

  public static IneligibilityViewModel provideHomeSessionFor(
      HomeModule module, IneligibilityView home) {
    return Preconditions.checkNotNull(
        module.newSession(home), "Cannot return null from a non-@Nullable @Provides method");
  }
}
