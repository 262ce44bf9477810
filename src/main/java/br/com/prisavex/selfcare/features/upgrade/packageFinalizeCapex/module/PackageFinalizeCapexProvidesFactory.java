package br.com.prisavex.selfcare.features.upgrade.packageFinalizeCapex.module;

import a.a.b_2;
import a.a.e_2;

import br.com.prisavex.selfcare.features.upgrade.packageFinalizeCapex.presenter.FinalizeCapexPresenter;
import br.com.prisavex.selfcare.features.upgrade.upgradePackage.interactor.UpgradeInteractor;
import br.com.prisavex.selfcare.interactor.AccountInteractor;
import br.com.prisavex.selfcare.interactor.SessionSettings;

/**
 * Same shape as the package-finalize factory, with a third dependency for the account interactor.
 */
public final class PackageFinalizeCapexProvidesFactory implements b_2 {
  private PackageFinalizeCapexModule component;

  private javax.a.a_2<UpgradeInteractor> packageProvider;

  private javax.a.a_2<SessionSettings> interactorProvider;

  private javax.a.a_2<AccountInteractor> accountInteractorProvider;

  @Override
  public Object b() {
    return get();
  }

  /**
   * Provider values are passed in the order the static method declares: upgrade interactor,
   * session settings, account interactor.
   */
  public FinalizeCapexPresenter get() {
    return providePackageFinalizeCapex(component, packageProvider.b(), interactorProvider.b(), accountInteractorProvider.b());
  }

  /**
   * providePresenter runs on each call, and no result is kept between calls.
   */
  public static FinalizeCapexPresenter providePackageFinalizeCapex(PackageFinalizeCapexModule instance, UpgradeInteractor packageUpgradeInteractor, SessionSettings interactor, AccountInteractor accountInteractor) {
    return e_2.a(instance.providePresenter(packageUpgradeInteractor, interactor, accountInteractor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
