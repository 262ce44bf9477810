/*
 * Dagger module for the channel-selection screen. It holds the view passed at construction and
 * offers it as ChannelSignalView. It builds a ChannelSignalPresenterImpl from that view plus the
 * offer, account and session interactors, remote config and app preferences supplied by the graph.
 */
package br.com.prisavex.selfcare.features.technicalSolutions.technicalIssues.sendSignal.channelSignal.injection;

import br.com.prisavex.selfcare.data.preferences.AppPreferences;
import br.com.prisavex.selfcare.features.technicalSolutions.technicalIssues.sendSignal.channelSignal.ChannelSignalPresenter;
import br.com.prisavex.selfcare.features.technicalSolutions.technicalIssues.sendSignal.channelSignal.ChannelSignalPresenterImpl;
import br.com.prisavex.selfcare.features.technicalSolutions.technicalIssues.sendSignal.channelSignal.ChannelSignalView;
import br.com.prisavex.selfcare.interactor.AccountInteractor;
import br.com.prisavex.selfcare.interactor.OfferInteractor;
import br.com.prisavex.selfcare.interactor.SessionSettings;
import br.com.prisavex.selfcare.remoteconfigsky.RemoteConfigRepository;

import dagger.Module;
import dagger.Provides;

@Module
public class ChannelSignalPresenterModule {

  private ChannelSignalView view;

  public ChannelSignalPresenterModule(ChannelSignalView view) {
    this.view = view;
  }

  @Provides
  public ChannelSignalView getView() {
    return view;
  }

  /**
   * Has no scope annotation, so each injection request constructs a new presenter; arguments are
   * passed through in the constructor's parameter order.
   */
  @Provides
  public ChannelSignalPresenter providePresenter(
      ChannelSignalView view,
      OfferInteractor offerSignInteractor,
      AccountInteractor supportInteractor,
      SessionSettings customerService,
      RemoteConfigRepository remoteConfig,
      AppPreferences localStorage) {
    return new ChannelSignalPresenterImpl(
        view, offerSignInteractor, supportInteractor, customerService, remoteConfig, localStorage);
  }

}
