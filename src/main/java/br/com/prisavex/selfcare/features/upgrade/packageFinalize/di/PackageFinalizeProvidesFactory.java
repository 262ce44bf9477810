package br.com.prisavex.selfcare.features.upgrade.packageFinalize.di;

import a.a.b_2;
import a.a.e_2;

import br.com.prisavex.selfcare.features.upgrade.packageFinalize.presenter.PackageFinalizePresenter;
import br.com.prisavex.selfcare.features.upgrade.packageFinalize.repository.UpgradeRepository;
import br.com.prisavex.selfcare.interactor.SessionSettings;

/**
 * Builds the package-finalize presenter. Callers can use the static method without an instance of
 * this class.
 */
public final class PackageFinalizeProvidesFactory implements b_2 {
  private PackageFinalizeModule component;

  private javax.a.a_2<UpgradeRepository> packageProvider;

  private javax.a.a_2<SessionSettings> interactorProvider;

  /**
   * b() forwards to get(), so both paths build the presenter the same way.
   */
  @Override
  public Object b() {
    return get();
  }

  public PackageFinalizePresenter get() {
    return providePackageFinalize(component, packageProvider.b(), interactorProvider.b());
  }

  /**
   * The module's createPresenter runs on every call and nothing here keeps the result, so each
   * call can yield a new presenter.
   */
  public static PackageFinalizePresenter providePackageFinalize(PackageFinalizeModule instance, UpgradeRepository packageUpgrade, SessionSettings interactor) {
    return e_2.a(instance.createPresenter(packageUpgrade, interactor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
