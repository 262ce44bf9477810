/*
 * Produces a FinalizeCapexPresenter by passing an upgrade interactor, session settings and an
 * account interactor to the capex module's providePresenter. get draws one value from each of its
 * three providers on every call.
 */
package br.com.prisavex.selfcare.features.upgrade.packageFinalizeCapex.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import br.com.prisavex.selfcare.features.upgrade.packageFinalizeCapex.presenter.FinalizeCapexPresenter;
import br.com.prisavex.selfcare.features.upgrade.upgradePackage.interactor.UpgradeInteractor;
import br.com.prisavex.selfcare.interactor.AccountInteractor;
import br.com.prisavex.selfcare.interactor.SessionSettings;

public final class PackageFinalizeCapexProvidesFactory implements Factory<FinalizeCapexPresenter> {
  private PackageFinalizeCapexModule component;

  private javax.inject.Provider<UpgradeInteractor> packageProvider;

  private javax.inject.Provider<SessionSettings> interactorProvider;

  private javax.inject.Provider<AccountInteractor> accountInteractorProvider;

  @Override
  public FinalizeCapexPresenter get() {
    return providePackageFinalizeCapex(component, packageProvider.get(), interactorProvider.get(), accountInteractorProvider.get());
  }

  /**
   * Arguments are forwarded in the same order to providePresenter. A null return becomes a
   * NullPointerException with the message shown instead of being handed to the caller.
   */
  public static FinalizeCapexPresenter providePackageFinalizeCapex(PackageFinalizeCapexModule instance, UpgradeInteractor packageUpgradeInteractor, SessionSettings interactor, AccountInteractor accountInteractor) {
    return Preconditions.checkNotNull(instance.providePresenter(packageUpgradeInteractor, interactor, accountInteractor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
