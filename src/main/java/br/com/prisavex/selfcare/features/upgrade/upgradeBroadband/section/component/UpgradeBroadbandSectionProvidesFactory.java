package br.com.prisavex.selfcare.features.upgrade.upgradeBroadband.section.component;

import a.a.b_2;
import a.a.e_2;

import br.com.prisavex.selfcare.features.upgrade.upgradeBroadband.section.UpgradeBroadbandConfirmationPresenter;
import br.com.prisavex.selfcare.interactor.AccountInteractor;

/**
 * Builds the confirmation presenter. get() and b() both go through provideSection.
 */
public final class UpgradeBroadbandSectionProvidesFactory implements b_2 {
  private SignatureModule component;

  private javax.a.a_2<AccountInteractor> accountInteractorProvider;

  @Override
  public Object b() {
    return get();
  }

  public UpgradeBroadbandConfirmationPresenter get() {
    return provideSection(component, accountInteractorProvider.b());
  }

  /**
   * The module's providePresenter runs on every call, and nothing here stores the presenter.
   */
  public static UpgradeBroadbandConfirmationPresenter provideSection(SignatureModule instance, AccountInteractor interactor) {
    return e_2.a(instance.providePresenter(interactor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
