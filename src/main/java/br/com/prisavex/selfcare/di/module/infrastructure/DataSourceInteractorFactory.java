/*
 * Supplies TrackingEventSender through ApplicationModule.providesDataSourceInteractor, which
 * returns a new PushTokenInteractor over an Api and AppPreferences. get() draws both arguments
 * from providers, and the static helper makes the call and throws NullPointerException if the
 * module returns null.
 */
package br.com.prisavex.selfcare.di.module.infrastructure;

import br.com.prisavex.selfcare.data.preferences.AppPreferences;
import br.com.prisavex.selfcare.data.remote.Api;
import br.com.prisavex.selfcare.interactor.TrackingEventSender;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DataSourceInteractorFactory implements Factory<TrackingEventSender> {
  private ApplicationModule module;
  private Provider<Api> apiProvider;
  private Provider<AppPreferences> preferencesProvider;

  public DataSourceInteractorFactory(
      ApplicationModule module,
      Provider<Api> apiProvider,
      Provider<AppPreferences> preferencesProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public TrackingEventSender get() {
    // Both providers are looked up fresh on every call, Api first and then preferences.
    return providesDataSourceInteractor(module, apiProvider.get(), preferencesProvider.get());
  }

  public static TrackingEventSender providesDataSourceInteractor(
      ApplicationModule module, Api api, AppPreferences preferences) {
    return Preconditions.checkNotNull(
        module.providesDataSourceInteractor(api, preferences),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
