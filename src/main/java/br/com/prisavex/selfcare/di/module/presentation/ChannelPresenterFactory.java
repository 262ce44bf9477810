/*
 * Typed Dagger factory for the ActivityLauncher built by ChannelModule. get() pulls one value from
 * each of six providers: view, EventTracker, RemoteConfigRepository, RemoteConfigManager,
 * SessionSettings and ActionFactory. It passes them with the module to provideChannelPresenter,
 * which calls createChannelPresenter and throws NullPointerException on a null result. Since
 * createChannelPresenter always returns a new TechnicalSolutionsPresenter, each get() yields a
 * fresh presenter unless the component caches this factory.
 */
package br.com.prisavex.selfcare.di.module.presentation;

import br.com.prisavex.selfcare.analytics.EventTracker;
import br.com.prisavex.selfcare.firebase.RemoteConfigManager;
import br.com.prisavex.selfcare.interactor.SessionSettings;
import br.com.prisavex.selfcare.presentation.ActivityLauncher;
import br.com.prisavex.selfcare.remoteconfigsky.RemoteConfigRepository;
import br.com.prisavex.selfcare.ui.util.ActionFactory;
import br.com.prisavex.selfcare.ui.view.TechnicalSolutionsView;

public final class ChannelPresenterFactory implements dagger.internal.Factory<ActivityLauncher> {
  private ChannelModule module;

  private javax.inject.Provider<TechnicalSolutionsView> viewProvider;

  private javax.inject.Provider<EventTracker> analyticsProvider;

  private javax.inject.Provider<RemoteConfigRepository> remoteConfigProvider;

  private javax.inject.Provider<RemoteConfigManager> firebaseProvider;

  private javax.inject.Provider<SessionSettings> interactorProvider;

  /**
   * Supplies the ActionFactory, which AppModule builds from a RemoteConfigRepository.
   */
  private javax.inject.Provider<ActionFactory> uiBinderProvider;

  public ChannelPresenterFactory(
      ChannelModule module, 
      javax.inject.Provider<TechnicalSolutionsView> viewProvider, 
      javax.inject.Provider<EventTracker> analyticsProvider, 
      javax.inject.Provider<RemoteConfigRepository> remoteConfigProvider, 
      javax.inject.Provider<RemoteConfigManager> firebaseProvider, 
      javax.inject.Provider<SessionSettings> interactorProvider, 
      javax.inject.Provider<ActionFactory> uiBinderProvider) {  
    this.module = module;
    this.viewProvider = viewProvider;
    this.analyticsProvider = analyticsProvider;
    this.remoteConfigProvider = remoteConfigProvider;
    this.firebaseProvider = firebaseProvider;
    this.interactorProvider = interactorProvider;
    this.uiBinderProvider = uiBinderProvider;
  }

  @Override
  public ActivityLauncher get() {  
    // Argument order follows createChannelPresenter. The providers are asked left to right, one
    // get() each.
    return provideChannelPresenter(module, viewProvider.get(), analyticsProvider.get(), remoteConfigProvider.get(), firebaseProvider.get(), interactorProvider.get(), uiBinderProvider.get());
  }

  /**
   * Static so the component can call the module directly with values it has already resolved.
   */
  public static ActivityLauncher provideChannelPresenter(ChannelModule viewModule, TechnicalSolutionsView view, EventTracker analytics, RemoteConfigRepository repository, RemoteConfigManager firebase, SessionSettings settings, ActionFactory actionFactory) {  
    return dagger.internal.Preconditions.checkNotNull(
        viewModule.createChannelPresenter(view, analytics, repository, firebase, settings, actionFactory), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
