/*
 * Supplies an AnalyticsInteractor by taking AppPreferences from its provider and passing it to
 * ApplicationModule.providesAnalyticsInteractor.
 */
package br.com.prisavex.selfcare.di.module.infrastructure;

import br.com.prisavex.selfcare.data.preferences.AppPreferences;
import br.com.prisavex.selfcare.interactor.AnalyticsInteractor;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AnalyticsInteractorFactory implements Factory<AnalyticsInteractor> {
  private  ApplicationModule module;

  private  Provider<AppPreferences> dataSourceProvider;

  @Override
  public AnalyticsInteractor get() {  
    return provideAnalyticsInteractor(module, dataSourceProvider.get());
  }

  public static AnalyticsInteractor provideAnalyticsInteractor(ApplicationModule module, AppPreferences dataSource) {  
    // A null from the module method becomes a NullPointerException with this message instead of a
    // null result, so the failure shows up when the object is injected.
    return Preconditions.checkNotNull(module.providesAnalyticsInteractor(dataSource), "Cannot return null from a non-@Nullable @Provides method");
  }
}
