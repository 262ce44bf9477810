/*
 * Supplies the RecommendationInteractor binding, which ApplicationModule fills with a new
 * BannerInteractor built from an Api and a ServiceMapperFactory. get() fetches both from providers
 * and routes them through the static helper, where a null module result becomes a
 * NullPointerException.
 */
package br.com.prisavex.selfcare.di.module.infrastructure;

import br.com.prisavex.selfcare.data.mapper.ServiceMapperFactory;
import br.com.prisavex.selfcare.data.remote.Api;
import br.com.prisavex.selfcare.interactor.RecommendationInteractor;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ContentInteractorFactory implements Factory<RecommendationInteractor> {
  private ApplicationModule module;
  private Provider<Api> apiProvider;
  private Provider<ServiceMapperFactory> serviceMapperFactoryProvider;

  public ContentInteractorFactory(
      ApplicationModule module,
      Provider<Api> apiProvider,
      Provider<ServiceMapperFactory> serviceMapperFactoryProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
    this.serviceMapperFactoryProvider = serviceMapperFactoryProvider;
  }

  @Override
  public RecommendationInteractor get() {
    // apiProvider is asked before serviceMapperFactoryProvider; each call repeats both lookups and
    // builds a fresh interactor.
    return providesRecommendationInteractor(
        module, apiProvider.get(), serviceMapperFactoryProvider.get());
  }

  public static RecommendationInteractor providesRecommendationInteractor(
      ApplicationModule module, Api api, ServiceMapperFactory serviceMapperFactory) {
    // Passes the module's result through untouched when it is non-null; otherwise this message is
    // the text of the thrown exception.
    return Preconditions.checkNotNull(
        module.providesRecommendationInteractor(api, serviceMapperFactory),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
