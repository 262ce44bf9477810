/*
 * Builds a releases presenter through ReleasesModule.providePresenter, either in get() from its
 * providers or through the static proxy that DaggerReleasesComponent calls directly.
 */
package br.com.prisavex.selfcare.features.skyPlay.releases;

import br.com.prisavex.selfcare.interactor.ChannelInteractor;
import br.com.prisavex.selfcare.remoteconfigsky.RemoteConfigRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ReleasesPresenterFactory implements Factory<ReleasesPresenter> {
  private ReleasesModule releasesModule;

  private Provider<ReleasesView> viewProvider;

  private Provider<ChannelInteractor> interactorProvider;

  private Provider<RemoteConfigRepository> remoteConfigProvider;

  @Override
  public ReleasesPresenter get() {
    return proxyProvidePresenter(releasesModule, viewProvider.get(), interactorProvider.get(), remoteConfigProvider.get());
  }

  /**
   * Proxies {@link ReleasesModule#providePresenter(ReleasesView, ChannelInteractor, RemoteConfigRepository)}.
   */
  public static ReleasesPresenter proxyProvidePresenter(final ReleasesModule instance,
      final ReleasesView view,
      final ChannelInteractor interactor,
      final RemoteConfigRepository remoteConfig) {
    // A null from the module is rejected here with a NullPointerException instead of being handed
    // to callers.
    return Preconditions.checkNotNull(
        instance.providePresenter(view, interactor, remoteConfig), "Cannot return null from a non-@Nullable @Provides method");
  }
}
