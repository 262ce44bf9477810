/*
 * Supplies an UpgradePresenter to a Dagger graph: get() delegates to buildPresenter(), which pulls
 * one value from each of five Providers and passes them, with the held factory object, to the
 * static provide(). provide() asks that factory's createPresenter for the presenter and throws a
 * NullPointerException with the given message if it returns null, so callers never receive null.
 * provide() is static, so it needs no instance of this class.
 */
package br.com.prisavex.selfcare.features.upgrade.factory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import br.com.prisavex.selfcare.features.upgrade.packages.UpgradePackageView;
import br.com.prisavex.selfcare.features.upgrade.presenter3.UpgradePresenter;
import br.com.prisavex.selfcare.features.upgrade.upgradePackage.interactor.UpgradeInteractor;
import br.com.prisavex.selfcare.firebase.RemoteConfigManager;
import br.com.prisavex.selfcare.interactor.SessionSettings;
import br.com.prisavex.selfcare.remoteconfigsky.RemoteConfigRepository;

public final class UpgradePresenterProvider implements Factory<UpgradePresenter> {
  private UpgradePresenterFactory presenterFactory;

  private Provider<UpgradePackageView> packageViewProvider;

  private Provider<UpgradeInteractor> upgradeInteractorProvider;

  private Provider<SessionSettings> sessionSettingsProvider;

  private Provider<RemoteConfigManager> remoteConfigManagerProvider;

  private Provider<RemoteConfigRepository> remoteConfigRepositoryProvider;

  @Override
  public UpgradePresenter get() {
    return buildPresenter();
  }

  public UpgradePresenter buildPresenter() {
    // Each Provider is resolved on every call, so each get() may receive fresh dependencies. The
    // arguments follow provide()'s signature, which takes the config manager before the config
    // repository.
    return provide(presenterFactory, packageViewProvider.get(), upgradeInteractorProvider.get(), sessionSettingsProvider.get(), remoteConfigManagerProvider.get(), remoteConfigRepositoryProvider.get());
  }

  public static UpgradePresenter provide(UpgradePresenterFactory instance,
      UpgradePackageView packageView, UpgradeInteractor interactor,
      SessionSettings sessionSettings, RemoteConfigManager remoteConfigManager,
      RemoteConfigRepository remoteConfigRepository) {
    return Preconditions.checkNotNull(instance.createPresenter(packageView, interactor, sessionSettings, remoteConfigManager, remoteConfigRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
