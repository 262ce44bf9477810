/*
 * Supplies GuideInteractor: get() pulls an Api, an IApiHub and a PlanMapper from providers, and
 * ApplicationModule wraps them in a new GuideDataInteractor. The static helper throws
 * NullPointerException with the fixed message if the module ever returns null.
 */
package br.com.prisavex.selfcare.di.module.infrastructure;

import br.com.prisavex.selfcare.api.IApiHub;
import br.com.prisavex.selfcare.data.mapper.PlanMapper;
import br.com.prisavex.selfcare.data.remote.Api;
import br.com.prisavex.selfcare.interactor.GuideInteractor;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class GuideInteractorFactory implements Factory<GuideInteractor> {
  private ApplicationModule module;
  private Provider<Api> apiProvider;
  private Provider<IApiHub> hubProvider;
  private Provider<PlanMapper> planMapperProvider;

  public GuideInteractorFactory(
      ApplicationModule module,
      Provider<Api> apiProvider,
      Provider<IApiHub> hubProvider,
      Provider<PlanMapper> planMapperProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
    this.hubProvider = hubProvider;
    this.planMapperProvider = planMapperProvider;
  }

  @Override
  public GuideInteractor get() {
    // Makes three provider lookups per call, in the order api, hub, planMapper; no instance is
    // cached here.
    return providesGuideInteractor(
        module, apiProvider.get(), hubProvider.get(), planMapperProvider.get());
  }

  /**
   * Can be called without a factory instance when the three dependencies are already at hand.
   */
  public static GuideInteractor providesGuideInteractor(
      ApplicationModule module, Api api, IApiHub hub, PlanMapper planMapper) {
    return Preconditions.checkNotNull(
        module.providesGuideInteractor(api, hub, planMapper),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
