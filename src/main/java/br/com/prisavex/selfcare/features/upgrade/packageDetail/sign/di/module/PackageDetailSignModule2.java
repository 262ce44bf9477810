/*
 * Builds a PackageDetailSignPresenter by passing a PackageDetailSignInteractor to
 * PackageDetailSignModule.providePresenter. The static form takes both inputs directly and is the
 * one PackageDetailSignComponent uses. get and the no-argument form read them from this object's
 * fields.
 */
package br.com.prisavex.selfcare.features.upgrade.packageDetail.sign.di.module;

import static dagger.internal.Preconditions.checkNotNull;

import br.com.prisavex.selfcare.features.upgrade.packageDetail.sign.interactor.PackageDetailSignInteractor;
import br.com.prisavex.selfcare.features.upgrade.packageDetail.sign.presenter.PackageDetailSignPresenter;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class PackageDetailSignModule2 implements Factory {
  private PackageDetailSignModule component;

  private Provider<PackageDetailSignInteractor> presenterProvider;

  @Override
  public Object get() {
    return providePresenter();
  }

  public PackageDetailSignPresenter providePresenter() {
    // Each call takes the interactor from its provider again before building.
    return providePresenter(component, presenterProvider.get());
  }

  public static PackageDetailSignPresenter providePresenter(PackageDetailSignModule instance,
      PackageDetailSignInteractor interactor) {
    // A null presenter from the module throws here instead of being returned.
    return checkNotNull(instance.providePresenter(interactor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
