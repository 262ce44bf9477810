/*
 * Supplies an OfferInteractor by resolving an Api, an ApiMicroServices, an InvoiceMapper and the
 * SessionSettings and passing them to ApplicationModule.providesSubscriptionInteractor. The result
 * of that module method is bound as the OfferInteractor.
 */
package br.com.prisavex.selfcare.di.module.infrastructure;

import br.com.prisavex.selfcare.data.mapper.InvoiceMapper;
import br.com.prisavex.selfcare.data.remote.Api;
import br.com.prisavex.selfcare.data.remote.ApiMicroServices;
import br.com.prisavex.selfcare.interactor.OfferInteractor;
import br.com.prisavex.selfcare.interactor.SessionSettings;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class OfferInteractorFactory implements Factory<OfferInteractor> {
  private  ApplicationModule module;

  private  Provider<Api> apiProvider;

  private  Provider<ApiMicroServices> microServicesProvider;

  private  Provider<InvoiceMapper> dataProvider;

  private  Provider<SessionSettings> interactorProvider;

  @Override
  public OfferInteractor get() {  
    // Arguments are evaluated left to right, so the four providers are asked in the same order as
    // the parameters of provideOfferInteractor.
    return provideOfferInteractor(module, apiProvider.get(), microServicesProvider.get(), dataProvider.get(), interactorProvider.get());
  }

  public static OfferInteractor provideOfferInteractor(ApplicationModule module, Api api, ApiMicroServices microServices, InvoiceMapper data, SessionSettings interactor) {  
    // A null from the module fails here with a NullPointerException carrying this message.
    return Preconditions.checkNotNull(module.providesSubscriptionInteractor(api, microServices, data, interactor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
