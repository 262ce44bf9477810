/*
 * Produces an UpgradeBroadbandConfirmationPresenter from a SignatureModule and an account
 * interactor, both received through its constructor. get reads an interactor from the provider on
 * every call and delegates to the static provideSection.
 */
package br.com.prisavex.selfcare.features.upgrade.upgradeBroadband.section.component;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import br.com.prisavex.selfcare.features.upgrade.upgradeBroadband.section.UpgradeBroadbandConfirmationPresenter;
import br.com.prisavex.selfcare.interactor.AccountInteractor;

/**
 * Builds the confirmation presenter through provideSection.
 */
public final class UpgradeBroadbandSectionProvidesFactory implements Factory<UpgradeBroadbandConfirmationPresenter> {
  private SignatureModule component;

  private javax.inject.Provider<AccountInteractor> accountInteractorProvider;

  public UpgradeBroadbandSectionProvidesFactory(SignatureModule component, javax.inject.Provider<AccountInteractor> accountInteractorProvider) {
    this.component = component;
    this.accountInteractorProvider = accountInteractorProvider;
  }

  @Override
  public UpgradeBroadbandConfirmationPresenter get() {
    return provideSection(component, accountInteractorProvider.get());
  }

  /**
   * Forwards to the module's providePresenter and turns a null result into NullPointerException
   * with the message below.
   */
  public static UpgradeBroadbandConfirmationPresenter provideSection(SignatureModule instance, AccountInteractor interactor) {
    return Preconditions.checkNotNull(instance.providePresenter(interactor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
