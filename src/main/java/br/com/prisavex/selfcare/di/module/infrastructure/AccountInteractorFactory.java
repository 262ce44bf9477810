/*
 * Builds an AccountInteractor for dependency injection by taking an Api, an ApiMicroServices, five
 * mappers and the SessionSettings from their providers and passing them to
 * ApplicationModule.providesAccountInteractor. The instance method get() and the static
 * provideAccountInteractor split the work: get() resolves the providers, and the static method
 * calls the module and checks the result for null. The static method can also be called directly
 * with instances already in hand, which skips the providers.
 */
package br.com.prisavex.selfcare.di.module.infrastructure;

import br.com.prisavex.selfcare.data.mapper.CategoryMapper2;
import br.com.prisavex.selfcare.data.mapper.ContractMapper;
import br.com.prisavex.selfcare.data.mapper.InvoiceMapper;
import br.com.prisavex.selfcare.data.mapper.ProgramDetailMapper;
import br.com.prisavex.selfcare.data.mapper.StatementMapper;
import br.com.prisavex.selfcare.data.remote.Api;
import br.com.prisavex.selfcare.data.remote.ApiMicroServices;
import br.com.prisavex.selfcare.interactor.AccountInteractor;
import br.com.prisavex.selfcare.interactor.SessionSettings;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AccountInteractorFactory implements Factory<AccountInteractor> {
  private  ApplicationModule module;

  private  Provider<Api> apiProvider;

  private  Provider<ApiMicroServices> microServicesProvider;

  private  Provider<StatementMapper> dataProvider;

  private  Provider<ContractMapper> dataProvider2;

  private  Provider<ProgramDetailMapper> dataProvider3;

  private  Provider<InvoiceMapper> dataProvider4;

  private  Provider<CategoryMapper2> dataProvider5;

  private  Provider<SessionSettings> interactorProvider;

  @Override
  public AccountInteractor get() {  
    // Java evaluates arguments left to right, so the eight providers are asked in exactly this
    // order. Every call of get() asks them again, so whether instances are shared depends on the
    // providers themselves.
    return provideAccountInteractor(module, apiProvider.get(), microServicesProvider.get(), dataProvider.get(), dataProvider2.get(), dataProvider3.get(), dataProvider4.get(), dataProvider5.get(), interactorProvider.get());
  }

  public static AccountInteractor provideAccountInteractor(ApplicationModule module, Api api, ApiMicroServices microServices, StatementMapper data, ContractMapper data2, ProgramDetailMapper data3, InvoiceMapper data4, CategoryMapper2 data5, SessionSettings interactor) {  
    // If the module method returns null, checkNotNull throws a NullPointerException with this
    // message, so this method never hands back null.
    return Preconditions.checkNotNull(module.providesAccountInteractor(api, microServices, data, data2, data3, data4, data5, interactor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
