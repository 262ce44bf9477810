/*
 * Supplies a ReminderInteractor from an Api, AppPreferences and a ProfileMapper2, passed in that
 * order to ApplicationModule.providesReminderInteractor.
 */
package br.com.prisavex.selfcare.di.module.infrastructure;

import br.com.prisavex.selfcare.data.mapper.ProfileMapper2;
import br.com.prisavex.selfcare.data.preferences.AppPreferences;
import br.com.prisavex.selfcare.data.remote.Api;
import br.com.prisavex.selfcare.interactor.ReminderInteractor;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ReminderInteractorFactory implements Factory<ReminderInteractor> {
  private  ApplicationModule module;

  private  Provider<Api> apiProvider;

  private  Provider<AppPreferences> dataSourceProvider;

  private  Provider<ProfileMapper2> dataProvider;

  @Override
  public ReminderInteractor get() {  
    // Arguments are evaluated left to right, so the Api provider is asked first, then the
    // AppPreferences provider, then the ProfileMapper2 provider.
    return provideReminderInteractor(module, apiProvider.get(), dataSourceProvider.get(), dataProvider.get());
  }

  public static ReminderInteractor provideReminderInteractor(ApplicationModule module, Api api, AppPreferences dataSource, ProfileMapper2 data) {  
    // checkNotNull throws a NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(module.providesReminderInteractor(api, dataSource, data), "Cannot return null from a non-@Nullable @Provides method");
  }
}
