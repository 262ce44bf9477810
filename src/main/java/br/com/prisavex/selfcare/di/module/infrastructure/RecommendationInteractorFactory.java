/*
 * Supplies ContentInteractor: seven providers feed an IApiRecommendation, an Api, an
 * ApiMicroServices client, a ChannelItemMapper, a ChargeMapper, a RemoteConfigRepository and
 * SessionSettings into ApplicationModule.providesContentInteractor. That method builds a new
 * impl.ContentInteractor. get() gathers the values, and the static helper makes the module call
 * and guards against a null return.
 */
package br.com.prisavex.selfcare.di.module.infrastructure;

import br.com.prisavex.selfcare.api.IApiRecommendation;
import br.com.prisavex.selfcare.data.mapper.ChannelItemMapper;
import br.com.prisavex.selfcare.data.mapper.ChargeMapper;
import br.com.prisavex.selfcare.data.remote.Api;
import br.com.prisavex.selfcare.data.remote.ApiMicroServices;
import br.com.prisavex.selfcare.interactor.ContentInteractor;
import br.com.prisavex.selfcare.interactor.SessionSettings;
import br.com.prisavex.selfcare.remoteconfigsky.RemoteConfigRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class RecommendationInteractorFactory implements Factory<ContentInteractor> {
  private ApplicationModule module;
  /**
   * Each provider field maps one to one, in order, to a parameter of providesContentInteractor.
   * Adding a dependency means adding a field, a constructor parameter, a get() lookup and a helper
   * parameter, all in matching positions.
   */
  private Provider<IApiRecommendation> recommendationProvider;
  private Provider<Api> apiProvider;
  private Provider<ApiMicroServices> servicesProvider;
  private Provider<ChannelItemMapper> channelItemMapperProvider;
  private Provider<ChargeMapper> chargeMapperProvider;
  private Provider<RemoteConfigRepository> remoteConfigRepositoryProvider;
  private Provider<SessionSettings> sessionSettingsProvider;

  public RecommendationInteractorFactory(
      ApplicationModule module,
      Provider<IApiRecommendation> recommendationProvider,
      Provider<Api> apiProvider,
      Provider<ApiMicroServices> servicesProvider,
      Provider<ChannelItemMapper> channelItemMapperProvider,
      Provider<ChargeMapper> chargeMapperProvider,
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider,
      Provider<SessionSettings> sessionSettingsProvider) {
    this.module = module;
    this.recommendationProvider = recommendationProvider;
    this.apiProvider = apiProvider;
    this.servicesProvider = servicesProvider;
    this.channelItemMapperProvider = channelItemMapperProvider;
    this.chargeMapperProvider = chargeMapperProvider;
    this.remoteConfigRepositoryProvider = remoteConfigRepositoryProvider;
    this.sessionSettingsProvider = sessionSettingsProvider;
  }

  @Override
  public ContentInteractor get() {
    // All seven providers are asked on every call, recommendation first and sessionSettings last.
    // If any of them throws, the later ones are not asked and no interactor is built.
    return providesContentInteractor(
        module,
        recommendationProvider.get(),
        apiProvider.get(),
        servicesProvider.get(),
        channelItemMapperProvider.get(),
        chargeMapperProvider.get(),
        remoteConfigRepositoryProvider.get(),
        sessionSettingsProvider.get());
  }

  /**
   * Being static, it lets a caller that already holds all seven dependencies build the interactor
   * without wrapping each one in a provider.
   */
  public static ContentInteractor providesContentInteractor(
      ApplicationModule module,
      IApiRecommendation recommendation,
      Api api,
      ApiMicroServices services,
      ChannelItemMapper channelItemMapper,
      ChargeMapper chargeMapper,
      RemoteConfigRepository remoteConfigRepository,
      SessionSettings sessionSettings) {
    // Passes the arguments to the module in exactly the module's parameter order, recommendation
    // before api. A non-null result is returned as is; a null one raises NullPointerException with
    // the message below.
    return Preconditions.checkNotNull(
        module.providesContentInteractor(
            recommendation,
            api,
            services,
            channelItemMapper,
            chargeMapper,
            remoteConfigRepository,
            sessionSettings),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
