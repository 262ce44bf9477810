/*
 * Adapts TabModule.providePresenter to a Factory of TabPresenterContract, with a static path the
 * tab component uses directly.
 */
package br.com.prisavex.selfcare.features.technicalVisits.tab.di;

import br.com.prisavex.selfcare.features.technicalVisits.tab.TabPresenterContract;
import br.com.prisavex.selfcare.firebase.RemoteConfigManager;
import br.com.prisavex.selfcare.remoteconfigsky.RemoteConfigRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class TechnicalVisitTabPresenterFactory implements Factory<TabPresenterContract> {
  private TabModule module;

  private Provider<RemoteConfigManager> firebaseProvider;

  private Provider<RemoteConfigRepository> remoteConfigProvider;

  @Override
  public TabPresenterContract get() {
    // Obtains both provider values, in declared order, before the module is called.
    return providePresenter(module, firebaseProvider.get(), remoteConfigProvider.get());
  }

  /**
   * Delegates to the module with the two remote-configuration objects and rejects a null presenter
   * with NullPointerException, so a fragment never receives null from here.
   */
  public static TabPresenterContract providePresenter(TabModule tabModule, RemoteConfigManager firebase, RemoteConfigRepository remoteConfig) {
    return Preconditions.checkNotNull(tabModule.providePresenter(firebase, remoteConfig), "Cannot return null from a non-@Nullable @Provides method");
  }
}
