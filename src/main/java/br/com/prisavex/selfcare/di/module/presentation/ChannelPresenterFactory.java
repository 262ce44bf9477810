package br.com.prisavex.selfcare.di.module.presentation;

import br.com.prisavex.selfcare.analytics.EventTracker;
import br.com.prisavex.selfcare.firebase.RemoteConfigManager;
import br.com.prisavex.selfcare.interactor.SessionSettings;
import br.com.prisavex.selfcare.presentation.ActivityLauncher;
import br.com.prisavex.selfcare.remoteconfigsky.RemoteConfigRepository;
import br.com.prisavex.selfcare.ui.util.ActionFactory;
import br.com.prisavex.selfcare.ui.view.TechnicalSolutionsView;

/**
 * Produces an ActivityLauncher from ChannelModule.createChannelPresenter. Each b() asks all six
 * providers again and builds a new presenter, with no instance kept here.
 */
public final class ChannelPresenterFactory implements a.a.b_2 {
  private ChannelModule module;

  private javax.a.a_2<TechnicalSolutionsView> viewProvider;

  private javax.a.a_2<EventTracker> analyticsProvider;

  private javax.a.a_2<RemoteConfigRepository> remoteConfigProvider;

  private javax.a.a_2<RemoteConfigManager> firebaseProvider;

  private javax.a.a_2<SessionSettings> interactorProvider;

  private javax.a.a_2<ActionFactory> uiBinderProvider;

  public ChannelPresenterFactory(
      ChannelModule module, 
      javax.a.a_2<TechnicalSolutionsView> viewProvider, 
      javax.a.a_2<EventTracker> analyticsProvider, 
      javax.a.a_2<RemoteConfigRepository> remoteConfigProvider, 
      javax.a.a_2<RemoteConfigManager> firebaseProvider, 
      javax.a.a_2<SessionSettings> interactorProvider, 
      javax.a.a_2<ActionFactory> uiBinderProvider) {  
    this.module = module;
    this.viewProvider = viewProvider;
    this.analyticsProvider = analyticsProvider;
    this.remoteConfigProvider = remoteConfigProvider;
    this.firebaseProvider = firebaseProvider;
    this.interactorProvider = interactorProvider;
    this.uiBinderProvider = uiBinderProvider;
  }

  @Override
  public Object b() {  
    return get();
  }

  public ActivityLauncher get() {  
    // Values must follow createChannelPresenter's order: view, EventTracker,
    // RemoteConfigRepository, RemoteConfigManager, SessionSettings, ActionFactory. The two
    // remote-config types are distinct and cannot stand in for each other.
    return provideChannelPresenter(module, viewProvider.b(), analyticsProvider.b(), remoteConfigProvider.b(), firebaseProvider.b(), interactorProvider.b(), uiBinderProvider.b());
  }

  public static ActivityLauncher provideChannelPresenter(ChannelModule viewModule, TechnicalSolutionsView view, EventTracker analytics, RemoteConfigRepository repository, RemoteConfigManager firebase, SessionSettings settings, ActionFactory actionFactory) {  
    // The module's result is handed on with a message that a non-@Nullable @Provides method must
    // not return null.
    return a.a.e_2.a(
        viewModule.createChannelPresenter(view, analytics, repository, firebase, settings, actionFactory), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
