/*
 * Supplies SelectionStore, which ApplicationModule.providesSegmentationInteractor fills with a new
 * AdvertisementInteractor built from an Api, an IApiSegmentation client, a ChannelMapper,
 * AppPreferences and SessionSettings. get() collects these from five providers and hands them to
 * the static helper, which calls the module and raises NullPointerException on a null result.
 */
package br.com.prisavex.selfcare.di.module.infrastructure;

import br.com.prisavex.selfcare.api.IApiSegmentation;
import br.com.prisavex.selfcare.data.mapper.ChannelMapper;
import br.com.prisavex.selfcare.data.preferences.AppPreferences;
import br.com.prisavex.selfcare.data.remote.Api;
import br.com.prisavex.selfcare.interactor.SelectionStore;
import br.com.prisavex.selfcare.interactor.SessionSettings;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SegmentationInteractorFactory implements Factory<SelectionStore> {
  private ApplicationModule module;
  private Provider<Api> apiProvider;
  private Provider<IApiSegmentation> segmentationProvider;
  /**
   * This is data.mapper.ChannelMapper, not the package-detail ChannelMapper that
   * providePackageDetailRepository takes.
   */
  private Provider<ChannelMapper> channelMapperProvider;
  private Provider<AppPreferences> preferencesProvider;
  private Provider<SessionSettings> sessionSettingsProvider;

  public SegmentationInteractorFactory(
      ApplicationModule module,
      Provider<Api> apiProvider,
      Provider<IApiSegmentation> segmentationProvider,
      Provider<ChannelMapper> channelMapperProvider,
      Provider<AppPreferences> preferencesProvider,
      Provider<SessionSettings> sessionSettingsProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
    this.segmentationProvider = segmentationProvider;
    this.channelMapperProvider = channelMapperProvider;
    this.preferencesProvider = preferencesProvider;
    this.sessionSettingsProvider = sessionSettingsProvider;
  }

  @Override
  public SelectionStore get() {
    // Makes five lookups per call in the written order; each call yields a separate
    // AdvertisementInteractor.
    return providesSegmentationInteractor(
        module,
        apiProvider.get(),
        segmentationProvider.get(),
        channelMapperProvider.get(),
        preferencesProvider.get(),
        sessionSettingsProvider.get());
  }

  /**
   * Static, so the module method can be reached with plain dependencies and no factory instance.
   */
  public static SelectionStore providesSegmentationInteractor(
      ApplicationModule module,
      Api api,
      IApiSegmentation segmentation,
      ChannelMapper channelMapper,
      AppPreferences preferences,
      SessionSettings sessionSettings) {
    // The argument order must match providesSegmentationInteractor: api, segmentation,
    // channelMapper, preferences, sessionSettings.
    return Preconditions.checkNotNull(
        module.providesSegmentationInteractor(
            api, segmentation, channelMapper, preferences, sessionSettings),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
