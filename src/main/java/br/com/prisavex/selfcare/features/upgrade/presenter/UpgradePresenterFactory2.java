/*
 * Supplies a presenter2 UpgradePresenter: get() goes through buildPresenter(), which pulls one
 * value from each of five Providers and passes them with the held factory to the static provide().
 * provide() calls createPresenter on that factory and throws a NullPointerException with the given
 * message if it returns null. UpgradeComponentImpl calls provide() directly with values it reads
 * from its AppComponent.
 */
package br.com.prisavex.selfcare.features.upgrade.presenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import br.com.prisavex.selfcare.features.upgrade.store.UpgradeView;
import br.com.prisavex.selfcare.features.upgrade.interactor.UpgradeInteractor;
import br.com.prisavex.selfcare.features.upgrade.presenter2.UpgradePresenter;
import br.com.prisavex.selfcare.firebase.RemoteConfigManager;
import br.com.prisavex.selfcare.interactor.SessionSettings;
import br.com.prisavex.selfcare.remoteconfigsky.RemoteConfigRepository;

public final class UpgradePresenterFactory2 implements Factory<UpgradePresenter> {
  private UpgradePresenterFactory presenterFactory;

  private Provider<UpgradeView> viewProvider;

  private Provider<UpgradeInteractor> interactorProvider;

  private Provider<SessionSettings> sessionSettingsProvider;

  private Provider<RemoteConfigRepository> remoteConfigRepositoryProvider;

  private Provider<RemoteConfigManager> remoteConfigManagerProvider;

  @Override
  public UpgradePresenter get() {
    return buildPresenter();
  }

  public UpgradePresenter buildPresenter() {
    // Providers are resolved on each call; the order follows provide(), which takes the config
    // repository before the config manager, the reverse of the provider in the factory package.
    return provide(presenterFactory, viewProvider.get(), interactorProvider.get(), sessionSettingsProvider.get(), remoteConfigRepositoryProvider.get(), remoteConfigManagerProvider.get());
  }

  public static UpgradePresenter provide(UpgradePresenterFactory instance, UpgradeView view,
      UpgradeInteractor interactor, SessionSettings sessionSettings,
      RemoteConfigRepository remoteConfigRepository, RemoteConfigManager remoteConfigManager) {
    return Preconditions.checkNotNull(instance.createPresenter(view, interactor, sessionSettings, remoteConfigRepository, remoteConfigManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
