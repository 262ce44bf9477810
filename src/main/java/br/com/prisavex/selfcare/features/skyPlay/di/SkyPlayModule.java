/*
 * Holds the HomeView given at construction and creates HomePresenterImpl instances from a view, a
 * channel interactor and a remote config passed in.
 */
package br.com.prisavex.selfcare.features.skyPlay.di;

import br.com.prisavex.selfcare.features.skyPlay.home.HomePresenter;
import br.com.prisavex.selfcare.features.skyPlay.home.HomePresenterImpl;
import br.com.prisavex.selfcare.features.skyPlay.home.HomeView;
import br.com.prisavex.selfcare.interactor.ChannelInteractor;
import br.com.prisavex.selfcare.remoteconfigsky.RemoteConfigRepository;

public class SkyPlayModule {
  private HomeView view;

  public SkyPlayModule(HomeView view) {
    this.view = view;
  }

  /**
   * Returns the stored view itself, which the component then passes back into providePresenter as
   * the presenter's view.
   */
  public HomeView getRepository() {
    return view;
  }

  public HomePresenter providePresenter(
      HomeView homeView, ChannelInteractor channelInteractor, RemoteConfigRepository remoteConfigRepository) {
    return new HomePresenterImpl(homeView, channelInteractor, remoteConfigRepository);
  }

}
