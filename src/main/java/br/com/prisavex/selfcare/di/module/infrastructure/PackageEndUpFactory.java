/*
 * Supplies a PaymentMethodRepository that ApplicationModule.providePaymentMethodRepository builds
 * from a single Api taken from its provider.
 */
package br.com.prisavex.selfcare.di.module.infrastructure;

import br.com.prisavex.selfcare.data.remote.Api;
import br.com.prisavex.selfcare.features.upgrade.packageEndUp.repository.PaymentMethodRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class PackageEndUpFactory implements Factory<PaymentMethodRepository> {
  private  ApplicationModule module;

  private  Provider<Api> apiProvider;

  @Override
  public PaymentMethodRepository get() {  
    return providePackageEndUp(module, apiProvider.get());
  }

  /**
   * Can be called directly with an Api already in hand, which skips the provider but keeps the
   * null check.
   */
  public static PaymentMethodRepository providePackageEndUp(ApplicationModule module, Api api) {  
    // A null from the module is converted into a NullPointerException with this message.
    return Preconditions.checkNotNull(module.providePaymentMethodRepository(api), "Cannot return null from a non-@Nullable @Provides method");
  }
}
