/*
 * Supplies a SessionStore that ApplicationModule.providesSessionStore builds from AppPreferences.
 * The module and the provider are set once, through the constructor.
 */
package br.com.prisavex.selfcare.di.module.infrastructure;

import br.com.prisavex.selfcare.data.preferences.AppPreferences;
import br.com.prisavex.selfcare.interactor.SessionStore;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SessionStoreFactory implements Factory<SessionStore> {
  private  ApplicationModule module;

  private  Provider<AppPreferences> dataSourceProvider;

  /**
   * Only stores the provider and does not call it, so AppPreferences is not resolved until get()
   * runs.
   */
  public SessionStoreFactory(ApplicationModule module, Provider<AppPreferences> dataSourceProvider) {
    this.module = module;
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public SessionStore get() {  
    return provideSessionStore(module, dataSourceProvider.get());
  }

  public static SessionStore provideSessionStore(ApplicationModule module, AppPreferences dataSource2) {  
    // A null SessionStore becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(module.providesSessionStore(dataSource2), "Cannot return null from a non-@Nullable @Provides method");
  }
}
