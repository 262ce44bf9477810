/*
 * Typed Dagger factory for the WatchPresenter built by HomeModule. get() fetches a BooleanView and
 * then a RemoteConfigRepository from its providers and passes them to provideHomePresenter. That
 * method calls createHomePresenter and throws NullPointerException if the module returns null.
 * Each call yields a new presenter, since the module constructs one every time.
 */
package br.com.prisavex.selfcare.di.module.presentation;

import br.com.prisavex.selfcare.features.skyPlay.home.WatchPresenter;
import br.com.prisavex.selfcare.remoteconfigsky.RemoteConfigRepository;
import br.com.prisavex.selfcare.ui.view.BooleanView;

public final class HomePresenterFactory implements dagger.internal.Factory<WatchPresenter> {
  private HomeModule module;

  private javax.inject.Provider<BooleanView> viewProvider;

  private javax.inject.Provider<RemoteConfigRepository> remoteConfigProvider;

  public HomePresenterFactory(
      HomeModule module, 
      javax.inject.Provider<BooleanView> viewProvider, 
      javax.inject.Provider<RemoteConfigRepository> remoteConfigProvider) {  
    this.module = module;
    this.viewProvider = viewProvider;
    this.remoteConfigProvider = remoteConfigProvider;
  }

  @Override
  public WatchPresenter get() {  
    return provideHomePresenter(module, viewProvider.get(), remoteConfigProvider.get());
  }

  /**
   * Static form used when the component already holds both values.
   */
  public static WatchPresenter provideHomePresenter(HomeModule viewModule, BooleanView view, RemoteConfigRepository remoteConfig) {  
    return dagger.internal.Preconditions.checkNotNull(
        viewModule.createHomePresenter(view, remoteConfig), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
