package br.com.prisavex.selfcare.features.upgrade.upgradeBroadband.detail;

import a.a.b_2;
import a.a.e_2;

import br.com.prisavex.selfcare.features.upgrade.upgradeBroadband.UpgradeBroadbandPresenter;
import br.com.prisavex.selfcare.interactor.AccountInteractor;

/**
 * Builds the broadband detail presenter. b() forwards to get().
 */
public final class UpgradeBroadbandDetailProvidesFactory implements b_2 {
  private DetailModule component;

  private javax.a.a_2<AccountInteractor> accountInteractorProvider;

  @Override
  public Object b() {
    return get();
  }

  public UpgradeBroadbandPresenter get() {
    return provideDetail(component, accountInteractorProvider.b());
  }

  /**
   * The module's providePresenter runs for every call, and no result is kept here.
   */
  public static UpgradeBroadbandPresenter provideDetail(DetailModule instance, AccountInteractor interactor) {
    return e_2.a(instance.providePresenter(interactor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
