/*
 * Supplies a DownloadQueue by passing an Api, a ContactMapper, the SessionSettings and
 * AppPreferences to ApplicationModule.providesUserDataInteractor. The result of that module method
 * is what gets bound as the DownloadQueue.
 */
package br.com.prisavex.selfcare.di.module.infrastructure;

import br.com.prisavex.selfcare.data.mapper.ContactMapper;
import br.com.prisavex.selfcare.data.preferences.AppPreferences;
import br.com.prisavex.selfcare.data.remote.Api;
import br.com.prisavex.selfcare.interactor.DownloadQueue;
import br.com.prisavex.selfcare.interactor.SessionSettings;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DownloadQueueFactory implements Factory<DownloadQueue> {
  private  ApplicationModule module;

  private  Provider<Api> apiProvider;

  private  Provider<ContactMapper> dataProvider;

  private  Provider<SessionSettings> interactorProvider;

  private  Provider<AppPreferences> dataSourceProvider;

  @Override
  public DownloadQueue get() {  
    // Arguments are evaluated left to right, so the SessionSettings provider is asked before the
    // AppPreferences provider, matching the parameter order of provideDownloadQueue.
    return provideDownloadQueue(module, apiProvider.get(), dataProvider.get(), interactorProvider.get(), dataSourceProvider.get());
  }

  public static DownloadQueue provideDownloadQueue(ApplicationModule module, Api api, ContactMapper data, SessionSettings interactor, AppPreferences dataSource) {  
    // A null from the module raises a NullPointerException with this message.
    return Preconditions.checkNotNull(module.providesUserDataInteractor(api, data, interactor, dataSource), "Cannot return null from a non-@Nullable @Provides method");
  }
}
