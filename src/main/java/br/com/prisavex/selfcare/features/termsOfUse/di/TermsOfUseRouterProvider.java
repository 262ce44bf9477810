/*
 * Factory that takes the terms-of-use view from the module's provideView. The static provideRouter
 * rejects a null view with NullPointerException, and it is the method the component calls while
 * building the presenter impl; get and createRouter use the module held in the field.
 */
package br.com.prisavex.selfcare.features.termsOfUse.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import br.com.prisavex.selfcare.features.termsOfUse.TermsOfUseView;

public final class TermsOfUseRouterProvider implements Factory<TermsOfUseView> {
  private TermsOfUseModule module;

  @Override
  public TermsOfUseView get() {
    return createRouter();
  }

  public TermsOfUseView createRouter() {
    return provideRouter(module);
  }

  public static TermsOfUseView provideRouter(TermsOfUseModule instance) {
    return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
