/*
 * Wraps DetailModule's providePresenter. The static provideDetail does the work with explicit
 * arguments, and get supplies them from the stored module and the account-interactor provider,
 * fetching an interactor on each call.
 */
package br.com.prisavex.selfcare.features.upgrade.upgradeBroadband.detail;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import br.com.prisavex.selfcare.features.upgrade.upgradeBroadband.UpgradeBroadbandPresenter;
import br.com.prisavex.selfcare.interactor.AccountInteractor;

/**
 * Builds the broadband detail presenter.
 */
public final class UpgradeBroadbandDetailProvidesFactory implements Factory<UpgradeBroadbandPresenter> {
  private DetailModule component;

  private javax.inject.Provider<AccountInteractor> accountInteractorProvider;

  @Override
  public UpgradeBroadbandPresenter get() {
    return provideDetail(component, accountInteractorProvider.get());
  }

  /**
   * A null presenter from the module raises NullPointerException with the message below.
   */
  public static UpgradeBroadbandPresenter provideDetail(DetailModule instance, AccountInteractor interactor) {
    return Preconditions.checkNotNull(instance.providePresenter(interactor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
