package br.com.prisavex.selfcare.di.module.presentation;

import br.com.prisavex.selfcare.data.preferences.AppPreferences;
import br.com.prisavex.selfcare.deprecated.presenter.RemoteControlView;
import br.com.prisavex.selfcare.deprecated.view.DetailView;
import br.com.prisavex.selfcare.firebase.RemoteConfigManager;
import br.com.prisavex.selfcare.interactor.RemoteInteractor;

/**
 * Builds a new RemoteControlView on every b(), asking all five providers each time.
 */
public final class DeprecatedPresenterFactory implements a.a.b_2 {
  private DeprecatedModule module;

  private javax.a.a_2<DetailView> viewProvider;

  private javax.a.a_2<com.f.a.b_2> busProvider;

  private javax.a.a_2<RemoteInteractor> interactorProvider;

  private javax.a.a_2<AppPreferences> storageProvider;

  private javax.a.a_2<RemoteConfigManager> firebaseProvider;

  public DeprecatedPresenterFactory(
      DeprecatedModule module, 
      javax.a.a_2<DetailView> viewProvider, 
      javax.a.a_2<com.f.a.b_2> busProvider, 
      javax.a.a_2<RemoteInteractor> interactorProvider, 
      javax.a.a_2<AppPreferences> storageProvider, 
      javax.a.a_2<RemoteConfigManager> firebaseProvider) {  
    this.module = module;
    this.viewProvider = viewProvider;
    this.busProvider = busProvider;
    this.interactorProvider = interactorProvider;
    this.storageProvider = storageProvider;
    this.firebaseProvider = firebaseProvider;
  }

  @Override
  public Object b() {  
    return get();
  }

  public RemoteControlView get() {  
    // Order must match createDeprecatedPresenter: view, com.f.a.b_2, RemoteInteractor,
    // AppPreferences, RemoteConfigManager. The view comes from viewProvider, not from the module's
    // field.
    return provideDeprecatedPresenter(module, viewProvider.b(), busProvider.b(), interactorProvider.b(), storageProvider.b(), firebaseProvider.b());
  }

  public static RemoteControlView provideDeprecatedPresenter(DeprecatedModule viewModule, DetailView view, com.f.a.b_2 bus, RemoteInteractor remoteInteractor, AppPreferences storage, RemoteConfigManager firebase) {  
    // The module's result is handed on with a message that a non-@Nullable @Provides method must
    // not return null.
    return a.a.e_2.a(
        viewModule.createDeprecatedPresenter(view, bus, remoteInteractor, storage, firebase), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
