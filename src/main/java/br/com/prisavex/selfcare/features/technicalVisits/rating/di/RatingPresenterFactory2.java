/*
 * Adapts RatingPresenterFactory.createPresenter to Dagger's Factory interface, taking the
 * interactor from a provider.
 */
package br.com.prisavex.selfcare.features.technicalVisits.rating.di;

import static dagger.internal.Preconditions.checkNotNull;

import dagger.internal.Factory;

import javax.inject.Provider;

import br.com.prisavex.selfcare.features.technicalVisits.rating.RatingPresenter;
import br.com.prisavex.selfcare.interactor.AccountInteractor;

public final class RatingPresenterFactory2 implements Factory<RatingPresenter> {
  private RatingPresenterFactory module;

  private Provider<AccountInteractor> interactorProvider;

  @Override
  public RatingPresenter get() {
    // Each get calls createPresenter again with an interactor freshly requested from the provider.
    return proxyProvidePresenter(module, interactorProvider.get());
  }

  public static RatingPresenter proxyProvidePresenter(
      RatingPresenterFactory instance, AccountInteractor interactor) {
    // A null from createPresenter becomes a NullPointerException with this message, so callers
    // never receive null.
    return checkNotNull(
        instance.createPresenter(interactor),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
