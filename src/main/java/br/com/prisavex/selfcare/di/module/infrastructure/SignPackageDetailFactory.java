/*
 * Supplies a PackageDetailSignInteractor that ApplicationModule.providePackageDetailSignInteractor
 * builds from a single Api.
 */
package br.com.prisavex.selfcare.di.module.infrastructure;

import br.com.prisavex.selfcare.data.remote.Api;
import br.com.prisavex.selfcare.features.upgrade.packageDetail.sign.interactor.PackageDetailSignInteractor;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SignPackageDetailFactory implements Factory<PackageDetailSignInteractor> {
  private  ApplicationModule module;

  private  Provider<Api> apiProvider;

  @Override
  public PackageDetailSignInteractor get() {  
    // The Api provider is asked on every call, so each get() goes through the module again.
    return provideSignPackageDetail(module, apiProvider.get());
  }

  public static PackageDetailSignInteractor provideSignPackageDetail(ApplicationModule module, Api api) {  
    // A null from the module raises a NullPointerException with this message.
    return Preconditions.checkNotNull(module.providePackageDetailSignInteractor(api), "Cannot return null from a non-@Nullable @Provides method");
  }
}
