package br.com.prisavex.selfcare.di.module.infrastructure;

import android.app.Application;

import br.com.prisavex.selfcare.analytics.EventTracker;

/**
 * Yields the EventTracker from AppModule.provideAnalyticsTracker. Each b() reruns that method,
 * creating a new Google Analytics tracker and a new FirebaseEventTracker.
 */
public final class AnalyticsTrackerFactory implements a.a.b_2 {
  private final AppModule module;

  private final javax.a.a_2<Application> applicationProvider;

  public AnalyticsTrackerFactory(AppModule module,
      javax.a.a_2<Application> applicationProvider) {  
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Object b() {  
    return createAnalyticsTracker();
  }

  public EventTracker createAnalyticsTracker() {
    return proxyProvideAnalyticsTracker(module, applicationProvider.b());
  }

  public static AnalyticsTrackerFactory create(AppModule module,
      javax.a.a_2<Application> applicationProvider) {  
    return new AnalyticsTrackerFactory(module, applicationProvider);
  }

  public static EventTracker proxyProvideAnalyticsTracker(AppModule instance, Application application) {
    return a.a.e_2.a(
        instance.provideAnalyticsTracker(application), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
