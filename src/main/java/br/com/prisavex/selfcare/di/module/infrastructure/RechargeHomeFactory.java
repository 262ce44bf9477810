/*
 * Supplies a PrePaidRechargeDataSource that ApplicationModule.providePrePaidRechargeDataSource
 * creates from an ApiMicroServices instance taken from its provider.
 */
package br.com.prisavex.selfcare.di.module.infrastructure;

import br.com.prisavex.selfcare.data.remote.ApiMicroServices;
import br.com.prisavex.selfcare.features.recharge.home.PrePaidRechargeDataSource;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class RechargeHomeFactory implements Factory<PrePaidRechargeDataSource> {
  private  ApplicationModule module;

  private  Provider<ApiMicroServices> microServicesProvider;

  @Override
  public PrePaidRechargeDataSource get() {  
    return provideRechargeHome(module, microServicesProvider.get());
  }

  public static PrePaidRechargeDataSource provideRechargeHome(ApplicationModule module, ApiMicroServices microServices) {  
    // The returned data source is checked for null, and a null raises a NullPointerException with
    // this message instead of reaching the caller.
    return Preconditions.checkNotNull(module.providePrePaidRechargeDataSource(microServices), "Cannot return null from a non-@Nullable @Provides method");
  }
}
