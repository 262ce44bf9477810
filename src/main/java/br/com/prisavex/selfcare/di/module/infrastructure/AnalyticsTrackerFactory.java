/*
 * Dagger factory that builds an EventTracker by taking the Application from its provider and
 * passing it to AppModule.provideAnalyticsTracker. get(), createAnalyticsTracker and the static
 * proxy form one chain. Nothing built is cached, so each call makes a new tracker.
 */
package br.com.prisavex.selfcare.di.module.infrastructure;

import android.app.Application;

import br.com.prisavex.selfcare.analytics.EventTracker;

public final class AnalyticsTrackerFactory implements dagger.internal.Factory {
  private final AppModule module;

  private final javax.inject.Provider<Application> applicationProvider;

  public AnalyticsTrackerFactory(AppModule module,
      javax.inject.Provider<Application> applicationProvider) {  
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Object get() {  
    return createAnalyticsTracker();
  }

  public EventTracker createAnalyticsTracker() {
    return proxyProvideAnalyticsTracker(module, applicationProvider.get());
  }

  public static AnalyticsTrackerFactory create(AppModule module,
      javax.inject.Provider<Application> applicationProvider) {  
    return new AnalyticsTrackerFactory(module, applicationProvider);
  }

  /**
   * Throws NullPointerException with the given message if the module returns null.
   */
  public static EventTracker proxyProvideAnalyticsTracker(AppModule instance, Application application) {
    return dagger.internal.Preconditions.checkNotNull(
        instance.provideAnalyticsTracker(application), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
