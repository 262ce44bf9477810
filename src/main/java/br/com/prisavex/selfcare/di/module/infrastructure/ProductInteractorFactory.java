/*
 * Supplies a ProductInteractor from an Api, a ProductMapper and the SessionSettings, handed in
 * that order to ApplicationModule.providesProductInteractor.
 */
package br.com.prisavex.selfcare.di.module.infrastructure;

import br.com.prisavex.selfcare.data.mapper.ProductMapper;
import br.com.prisavex.selfcare.data.remote.Api;
import br.com.prisavex.selfcare.interactor.ProductInteractor;
import br.com.prisavex.selfcare.interactor.SessionSettings;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProductInteractorFactory implements Factory<ProductInteractor> {
  private  ApplicationModule module;

  private  Provider<Api> apiProvider;

  private  Provider<ProductMapper> dataProvider;

  private  Provider<SessionSettings> interactorProvider;

  @Override
  public ProductInteractor get() {  
    // Each call resolves the three providers again and builds through the module again, so a
    // caller that needs one shared interactor depends on how the providers are scoped.
    return provideProductInteractor(module, apiProvider.get(), dataProvider.get(), interactorProvider.get());
  }

  public static ProductInteractor provideProductInteractor(ApplicationModule module, Api api, ProductMapper data, SessionSettings interactor) {  
    // A null from the module raises a NullPointerException with this message.
    return Preconditions.checkNotNull(module.providesProductInteractor(api, data, interactor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
