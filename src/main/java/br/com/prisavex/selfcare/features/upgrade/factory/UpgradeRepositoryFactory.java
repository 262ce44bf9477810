/*
 * Supplies the UpgradePackageView held by an UpgradePresenterFactory: get() goes through
 * buildView() to the static provideView(), which returns the factory's getView() result or throws
 * a NullPointerException with the given message when it is null.
 */
package br.com.prisavex.selfcare.features.upgrade.factory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import br.com.prisavex.selfcare.features.upgrade.packages.UpgradePackageView;

public final class UpgradeRepositoryFactory implements Factory<UpgradePackageView> {
  private UpgradePresenterFactory presenterFactory;

  @Override
  public UpgradePackageView get() {
    return buildView();
  }

  public UpgradePackageView buildView() {
    return provideView(presenterFactory);
  }

  public static UpgradePackageView provideView(UpgradePresenterFactory instance) {
    return Preconditions.checkNotNull(instance.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
