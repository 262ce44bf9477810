/*
 * Typed Dagger factory for the RemoteControlView that DeprecatedModule builds. get() takes one
 * value from each of five providers and passes them with the module to provideDeprecatedPresenter.
 * That static method calls createDeprecatedPresenter and throws NullPointerException with the
 * Dagger message if it returns null. Because the module constructs a new ReceiverSearchPresenter
 * each time, repeated get() calls give separate presenters unless the component caches this
 * factory.
 */
package br.com.prisavex.selfcare.di.module.presentation;

import br.com.prisavex.selfcare.data.preferences.AppPreferences;
import br.com.prisavex.selfcare.deprecated.presenter.RemoteControlView;
import br.com.prisavex.selfcare.deprecated.view.DetailView;
import br.com.prisavex.selfcare.firebase.RemoteConfigManager;
import br.com.prisavex.selfcare.interactor.RemoteInteractor;

public final class DeprecatedPresenterFactory implements dagger.internal.Factory<RemoteControlView> {
  private DeprecatedModule module;

  private javax.inject.Provider<DetailView> viewProvider;

  /**
   * Supplies the com.squareup.otto.Bus. AppModule.provideBus makes a new bus per call, so the
   * presenter shares events with other subscribers only if this provider returns one shared bus.
   */
  private javax.inject.Provider<com.squareup.otto.Bus> busProvider;

  private javax.inject.Provider<RemoteInteractor> interactorProvider;

  private javax.inject.Provider<AppPreferences> storageProvider;

  /**
   * Supplies the RemoteConfigManager, the last presenter argument.
   */
  private javax.inject.Provider<RemoteConfigManager> firebaseProvider;

  public DeprecatedPresenterFactory(
      DeprecatedModule module, 
      javax.inject.Provider<DetailView> viewProvider, 
      javax.inject.Provider<com.squareup.otto.Bus> busProvider, 
      javax.inject.Provider<RemoteInteractor> interactorProvider, 
      javax.inject.Provider<AppPreferences> storageProvider, 
      javax.inject.Provider<RemoteConfigManager> firebaseProvider) {  
    this.module = module;
    this.viewProvider = viewProvider;
    this.busProvider = busProvider;
    this.interactorProvider = interactorProvider;
    this.storageProvider = storageProvider;
    this.firebaseProvider = firebaseProvider;
  }

  @Override
  public RemoteControlView get() {  
    // Order must match createDeprecatedPresenter: view, com.squareup.otto.Bus, RemoteInteractor,
    // AppPreferences, RemoteConfigManager. The view comes from viewProvider, not from the module's
    // field.
    return provideDeprecatedPresenter(module, viewProvider.get(), busProvider.get(), interactorProvider.get(), storageProvider.get(), firebaseProvider.get());
  }

  public static RemoteControlView provideDeprecatedPresenter(DeprecatedModule viewModule, DetailView view, com.squareup.otto.Bus bus, RemoteInteractor remoteInteractor, AppPreferences storage, RemoteConfigManager firebase) {  
    return dagger.internal.Preconditions.checkNotNull(
        viewModule.createDeprecatedPresenter(view, bus, remoteInteractor, storage, firebase), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
