/*
 * Factory for the terms-of-use presenter: get and createPresenter pass the module and an impl from
 * presenterProvider to the static providePresenter. That method lets the module's providePresenter
 * choose the result and rejects null. The component skips the instance path and calls
 * providePresenter with an impl it built itself.
 */
package br.com.prisavex.selfcare.features.termsOfUse.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import br.com.prisavex.selfcare.features.termsOfUse.TermsOfUsePresenter;
import br.com.prisavex.selfcare.features.termsOfUse.TermsOfUsePresenterImpl;

public final class TermsOfUsePresenterProvider implements Factory<TermsOfUsePresenter> {
  private TermsOfUseModule module;

  private Provider<TermsOfUsePresenterImpl> presenterProvider;

  @Override
  public TermsOfUsePresenter get() {
    return createPresenter();
  }

  public TermsOfUsePresenter createPresenter() {
    return providePresenter(module, presenterProvider.get());
  }

  /**
   * Throws NullPointerException with the given message when the module returns null.
   */
  public static TermsOfUsePresenter providePresenter(
      TermsOfUseModule instance, TermsOfUsePresenterImpl presenters) {
    return Preconditions.checkNotNull(instance.providePresenter(presenters), "Cannot return null from a non-@Nullable @Provides method");
  }
}
