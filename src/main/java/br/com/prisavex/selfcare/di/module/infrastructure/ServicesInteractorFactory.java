/*
 * Supplies SupportInteractor, backed by a new BroadbandInteractor that
 * ApplicationModule.providesServicesInteractor builds from an Api, an ApiMicroServices client, a
 * CategoryMapper and an AddressMapper. get() draws the four from providers and passes them, with
 * the module, to the static helper, which checks that the result is non-null.
 */
package br.com.prisavex.selfcare.di.module.infrastructure;

import br.com.prisavex.selfcare.data.mapper.AddressMapper;
import br.com.prisavex.selfcare.data.mapper.CategoryMapper;
import br.com.prisavex.selfcare.data.remote.Api;
import br.com.prisavex.selfcare.data.remote.ApiMicroServices;
import br.com.prisavex.selfcare.interactor.SupportInteractor;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ServicesInteractorFactory implements Factory<SupportInteractor> {
  private ApplicationModule module;
  private Provider<Api> apiProvider;
  private Provider<ApiMicroServices> servicesProvider;
  /**
   * This is the plain CategoryMapper, distinct from the CategoryMapper2 that the module hands to
   * the bill and account bindings.
   */
  private Provider<CategoryMapper> categoryMapperProvider;
  private Provider<AddressMapper> addressMapperProvider;

  public ServicesInteractorFactory(
      ApplicationModule module,
      Provider<Api> apiProvider,
      Provider<ApiMicroServices> servicesProvider,
      Provider<CategoryMapper> categoryMapperProvider,
      Provider<AddressMapper> addressMapperProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
    this.servicesProvider = servicesProvider;
    this.categoryMapperProvider = categoryMapperProvider;
    this.addressMapperProvider = addressMapperProvider;
  }

  @Override
  public SupportInteractor get() {
    // Makes four lookups per call in the written order, and a new BroadbandInteractor comes back
    // each time.
    return providesServicesInteractor(
        module,
        apiProvider.get(),
        servicesProvider.get(),
        categoryMapperProvider.get(),
        addressMapperProvider.get());
  }

  public static SupportInteractor providesServicesInteractor(
      ApplicationModule module,
      Api api,
      ApiMicroServices services,
      CategoryMapper categoryMapper,
      AddressMapper addressMapper) {
    // Throws NullPointerException with this message only if the module returns null; otherwise it
    // returns the module's object.
    return Preconditions.checkNotNull(
        module.providesServicesInteractor(api, services, categoryMapper, addressMapper),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
