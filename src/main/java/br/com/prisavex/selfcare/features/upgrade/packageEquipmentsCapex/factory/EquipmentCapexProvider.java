/*
 * Adapts an EquipmentsPresenterFactory into a Dagger Factory that yields a non-null
 * EquipmentsPresenter. get() and presenter() read one value each from the upgrade interactor,
 * session settings and remote config providers, in that order. The component instead calls the
 * static providePresenter with values it has already fetched.
 */
package br.com.prisavex.selfcare.features.upgrade.packageEquipmentsCapex.factory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import br.com.prisavex.selfcare.features.upgrade.packageEquipmentsCapex.presenter.EquipmentsPresenter;
import br.com.prisavex.selfcare.features.upgrade.upgradePackage.interactor.UpgradeInteractor;
import br.com.prisavex.selfcare.interactor.SessionSettings;
import br.com.prisavex.selfcare.remoteconfigsky.RemoteConfigRepository;

public final class EquipmentCapexProvider implements Factory {
  private EquipmentsPresenterFactory module;

  private Provider<UpgradeInteractor> presenterProvider;

  private Provider<SessionSettings> interactorProvider;

  private Provider<RemoteConfigRepository> remoteConfigProvider;

  @Override
  public Object get() {
    return presenter();
  }

  public EquipmentsPresenter presenter() {
    return providePresenter(module, presenterProvider.get(), interactorProvider.get(), remoteConfigProvider.get());
  }

  public static EquipmentsPresenter providePresenter(final EquipmentsPresenterFactory instance,
      final UpgradeInteractor presenter, final SessionSettings interactor,
      final RemoteConfigRepository remoteConfig) {
    // A factory returning null produces a NullPointerException carrying this message rather than a
    // null presenter.
    return Preconditions.checkNotNull(instance.createPresenter(presenter, interactor, remoteConfig), "Cannot return null from a non-@Nullable @Provides method");
  }
}
