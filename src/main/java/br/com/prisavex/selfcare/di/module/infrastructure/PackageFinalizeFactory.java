/*
 * Supplies an UpgradeRepository by resolving an Api and an InvoiceMapper and passing them to
 * ApplicationModule.providePackageUpgradeDetail.
 */
package br.com.prisavex.selfcare.di.module.infrastructure;

import br.com.prisavex.selfcare.data.mapper.InvoiceMapper;
import br.com.prisavex.selfcare.data.remote.Api;
import br.com.prisavex.selfcare.features.upgrade.packageFinalize.repository.UpgradeRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class PackageFinalizeFactory implements Factory<UpgradeRepository> {
  private  ApplicationModule module;

  private  Provider<Api> apiProvider;

  private  Provider<InvoiceMapper> packageDataProvider;

  @Override
  public UpgradeRepository get() {  
    // The Api is resolved before the InvoiceMapper, matching the parameter order of
    // providePackageFinalize.
    return providePackageFinalize(module, apiProvider.get(), packageDataProvider.get());
  }

  public static UpgradeRepository providePackageFinalize(ApplicationModule module, Api api, InvoiceMapper packageData) {  
    // checkNotNull rejects a null repository with a NullPointerException carrying this message.
    return Preconditions.checkNotNull(module.providePackageUpgradeDetail(api, packageData), "Cannot return null from a non-@Nullable @Provides method");
  }
}
