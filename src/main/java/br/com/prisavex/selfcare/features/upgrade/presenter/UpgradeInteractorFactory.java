/*
 * Supplies the UpgradeView held by an UpgradePresenterFactory: get() and buildView() lead to the
 * static provideView(), which returns getView()'s result or throws a NullPointerException with the
 * given message on null. UpgradeComponentImpl calls provideView directly to get the view for its
 * presenter.
 */
package br.com.prisavex.selfcare.features.upgrade.presenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import br.com.prisavex.selfcare.features.upgrade.store.UpgradeView;

public final class UpgradeInteractorFactory implements Factory<UpgradeView> {
  private UpgradePresenterFactory presenterFactory;

  @Override
  public UpgradeView get() {
    return buildView();
  }

  public UpgradeView buildView() {
    return provideView(presenterFactory);
  }

  public static UpgradeView provideView(UpgradePresenterFactory instance) {
    return Preconditions.checkNotNull(instance.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
