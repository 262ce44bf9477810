/*
 * Exposes RemoteConfigViewerPresenterFactory's createPresenter as a Dagger Factory for
 * RemoteConfigPresenter. get() reads the three providers and defers to the static
 * providePresenter, which the viewer component also calls directly.
 */
package br.com.prisavex.selfcare.features.menuMySky.remoteConfigViewer.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import br.com.prisavex.selfcare.features.menuMySky.remoteConfigViewer.RemoteConfigPresenter;
import br.com.prisavex.selfcare.firebase.RemoteConfigManager;
import br.com.prisavex.selfcare.interactor.SessionSettings;
import br.com.prisavex.selfcare.remoteconfigsky.RemoteConfigRepository;

public final class RemoteConfigViewerFactory implements Factory<RemoteConfigPresenter> {
  private RemoteConfigViewerPresenterFactory remoteConfigViewerModule;

  private Provider<SessionSettings> contractInteractorProvider;

  private Provider<RemoteConfigRepository> remoteConfigManagerProvider;

  private Provider<RemoteConfigManager> firebaseManagerProvider;

  @Override
  public RemoteConfigPresenter get(){
      return providePresenter();
  }

  public RemoteConfigPresenter providePresenter() {
    return providePresenter(remoteConfigViewerModule, firebaseManagerProvider.get(), remoteConfigManagerProvider.get(), contractInteractorProvider.get());
  }

  public static RemoteConfigPresenter providePresenter(RemoteConfigViewerPresenterFactory instance, RemoteConfigManager firebaseManager, RemoteConfigRepository remoteConfigManager, SessionSettings contractInteractor) {  
    return Preconditions.checkNotNull(instance.createPresenter(firebaseManager, remoteConfigManager, contractInteractor), "Cannot return null from a non-@Nullable @Provides method");
  }

}
