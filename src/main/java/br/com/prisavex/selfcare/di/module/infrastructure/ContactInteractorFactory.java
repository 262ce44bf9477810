/*
 * Supplies a ContactInteractor from five dependencies: the main Api, an ItemMapper, the
 * IApiMovieDB and IApiHub clients, and the SessionSettings. All five are passed through to
 * ApplicationModule.providesContactInteractor.
 */
package br.com.prisavex.selfcare.di.module.infrastructure;

import br.com.prisavex.selfcare.api.IApiHub;
import br.com.prisavex.selfcare.api.IApiMovieDB;
import br.com.prisavex.selfcare.data.mapper.ItemMapper;
import br.com.prisavex.selfcare.data.remote.Api;
import br.com.prisavex.selfcare.interactor.ContactInteractor;
import br.com.prisavex.selfcare.interactor.SessionSettings;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ContactInteractorFactory implements Factory<ContactInteractor> {
  private  ApplicationModule module;

  private  Provider<Api> apiProvider;

  private  Provider<ItemMapper> dataProvider;

  private  Provider<IApiMovieDB> movieDbApiProvider;

  private  Provider<IApiHub> hubApiProvider;

  private  Provider<SessionSettings> interactorProvider;

  @Override
  public ContactInteractor get() {  
    // The providers are asked in the parameter order of provideContactInteractor. The five
    // parameter types all differ, so the compiler rejects a call with its arguments in the wrong
    // order.
    return provideContactInteractor(module, apiProvider.get(), dataProvider.get(), movieDbApiProvider.get(), hubApiProvider.get(), interactorProvider.get());
  }

  public static ContactInteractor provideContactInteractor(ApplicationModule module, Api api, ItemMapper data, IApiMovieDB movieDbApi, IApiHub hubApi, SessionSettings interactor) {  
    // checkNotNull turns a null from the module into a NullPointerException with this message.
    return Preconditions.checkNotNull(module.providesContactInteractor(api, data, movieDbApi, hubApi, interactor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
