/*
 * Supplies NotificationInteractor from AppPreferences alone: get() asks the preferences provider,
 * and ApplicationModule.providesInteractorFromDataSource returns a new NotificationScheduler over
 * it. A null from the module is rejected with a NullPointerException.
 */
package br.com.prisavex.selfcare.di.module.infrastructure;

import br.com.prisavex.selfcare.data.preferences.AppPreferences;
import br.com.prisavex.selfcare.interactor.NotificationInteractor;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class PreferencesInteractorFactory implements Factory<NotificationInteractor> {
  private ApplicationModule module;
  private Provider<AppPreferences> preferencesProvider;

  public PreferencesInteractorFactory(
      ApplicationModule module, Provider<AppPreferences> preferencesProvider) {
    this.module = module;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public NotificationInteractor get() {
    // Each call makes one provider lookup and builds one new scheduler.
    return providesInteractorFromDataSource(module, preferencesProvider.get());
  }

  public static NotificationInteractor providesInteractorFromDataSource(
      ApplicationModule module, AppPreferences preferences) {
    return Preconditions.checkNotNull(
        module.providesInteractorFromDataSource(preferences),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
