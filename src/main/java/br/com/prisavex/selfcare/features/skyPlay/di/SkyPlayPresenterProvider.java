/*
 * Produces a HomePresenter by delegating to SkyPlayModule.providePresenter. The no-argument form
 * takes the module from a field and pulls the view, channel interactor and remote config from its
 * three providers. The static form takes all four directly and is the one the fragment component
 * calls.
 */
package br.com.prisavex.selfcare.features.skyPlay.di;

import br.com.prisavex.selfcare.features.skyPlay.home.HomePresenter;
import br.com.prisavex.selfcare.features.skyPlay.home.HomeView;
import br.com.prisavex.selfcare.interactor.ChannelInteractor;
import br.com.prisavex.selfcare.remoteconfigsky.RemoteConfigRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SkyPlayPresenterProvider implements Factory<HomePresenter> {
  private SkyPlayModule module;

  private javax.inject.Provider<HomeView> viewProvider;

  private javax.inject.Provider<ChannelInteractor> interactorProvider;

  private javax.inject.Provider<RemoteConfigRepository> remoteConfigProvider;

  @Override
  public HomePresenter get() {
    return providePresenter();
  }

  public HomePresenter providePresenter() {
    return providePresenter(
        module,
        viewProvider.get(),
        interactorProvider.get(),
        remoteConfigProvider.get());
  }

  public static HomePresenter providePresenter(
      SkyPlayModule instance,
      HomeView view,
      ChannelInteractor channelInteractor,
      RemoteConfigRepository remoteConfigRepository) {
    // The module's result is checked, so a null presenter throws a NullPointerException with this
    // message.
    return Preconditions.checkNotNull(
        instance.providePresenter(view, channelInteractor, remoteConfigRepository),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
