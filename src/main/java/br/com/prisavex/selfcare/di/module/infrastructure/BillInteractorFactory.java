/*
 * Supplies a BillInteractor by resolving an Api, a CategoryMapper2 and the SessionSettings from
 * their providers and passing them, in that order, to ApplicationModule.providesBillInteractor.
 */
package br.com.prisavex.selfcare.di.module.infrastructure;

import br.com.prisavex.selfcare.data.mapper.CategoryMapper2;
import br.com.prisavex.selfcare.data.remote.Api;
import br.com.prisavex.selfcare.interactor.BillInteractor;
import br.com.prisavex.selfcare.interactor.SessionSettings;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class BillInteractorFactory implements Factory<BillInteractor> {
  private  ApplicationModule module;

  private  Provider<Api> apiProvider;

  private  Provider<CategoryMapper2> dataProvider;

  private  Provider<SessionSettings> interactorProvider;

  @Override
  public BillInteractor get() {  
    return provideBillInteractor(module, apiProvider.get(), dataProvider.get(), interactorProvider.get());
  }

  public static BillInteractor provideBillInteractor(ApplicationModule module, Api api, CategoryMapper2 data, SessionSettings interactor) {  
    // Rejects a null result from the module with a NullPointerException carrying this message, so
    // an injected BillInteractor is never left null.
    return Preconditions.checkNotNull(module.providesBillInteractor(api, data, interactor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
