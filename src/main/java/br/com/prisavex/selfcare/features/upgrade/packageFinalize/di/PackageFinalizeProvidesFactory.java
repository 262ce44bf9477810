/*
 * Turns a PackageFinalizeModule, a repository and a session-settings object into a
 * PackageFinalizePresenter and refuses a null result. get pulls one value from each provider on
 * every call and hands them, with the stored module, to the static method.
 */
package br.com.prisavex.selfcare.features.upgrade.packageFinalize.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import br.com.prisavex.selfcare.features.upgrade.packageFinalize.presenter.PackageFinalizePresenter;
import br.com.prisavex.selfcare.features.upgrade.packageFinalize.repository.UpgradeRepository;
import br.com.prisavex.selfcare.interactor.SessionSettings;

public final class PackageFinalizeProvidesFactory implements Factory<PackageFinalizePresenter> {
  private PackageFinalizeModule component;

  private javax.inject.Provider<UpgradeRepository> packageProvider;

  private javax.inject.Provider<SessionSettings> interactorProvider;


  @Override
  public PackageFinalizePresenter get() {
    return providePackageFinalize(component, packageProvider.get(), interactorProvider.get());
  }

  /**
   * Delegates to the module's createPresenter. A null presenter throws NullPointerException with
   * the message below instead of being returned.
   */
  public static PackageFinalizePresenter providePackageFinalize(PackageFinalizeModule instance, UpgradeRepository packageUpgrade, SessionSettings interactor) {
    return Preconditions.checkNotNull(instance.createPresenter(packageUpgrade, interactor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
