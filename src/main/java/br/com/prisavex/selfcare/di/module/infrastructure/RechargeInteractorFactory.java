/*
 * Supplies a RechargeInteractor by resolving an Api, a PlanMapper2, a FilterMapper and a
 * ContractMapper2 and passing them to ApplicationModule.providesRechargeInteractor.
 */
package br.com.prisavex.selfcare.di.module.infrastructure;

import br.com.prisavex.selfcare.data.mapper.ContractMapper2;
import br.com.prisavex.selfcare.data.mapper.FilterMapper;
import br.com.prisavex.selfcare.data.mapper.PlanMapper2;
import br.com.prisavex.selfcare.data.remote.Api;
import br.com.prisavex.selfcare.interactor.RechargeInteractor;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class RechargeInteractorFactory implements Factory<RechargeInteractor> {
  private  ApplicationModule module;

  private  Provider<Api> apiProvider;

  private  Provider<PlanMapper2> dataProvider;

  private  Provider<FilterMapper> dataProvider2;

  private  Provider<ContractMapper2> dataProvider3;

  @Override
  public RechargeInteractor get() {  
    // The three mapper providers match the static method's parameters by position: dataProvider
    // gives the PlanMapper2, dataProvider2 gives the FilterMapper and dataProvider3 gives the
    // ContractMapper2.
    return provideRechargeInteractor(module, apiProvider.get(), dataProvider.get(), dataProvider2.get(), dataProvider3.get());
  }

  public static RechargeInteractor provideRechargeInteractor(ApplicationModule module, Api api, PlanMapper2 data, FilterMapper data2, ContractMapper2 contractData2) {  
    // A null interactor from the module raises a NullPointerException with this message.
    return Preconditions.checkNotNull(module.providesRechargeInteractor(api, data, data2, contractData2), "Cannot return null from a non-@Nullable @Provides method");
  }
}
