/*
 * Factory that produces a channel-selection presenter. get resolves each of the six dependencies
 * from its provider and hands them to the module's providePresenter. The static checkPresenter
 * does the same with values already in hand and throws a NullPointerException if the module
 * returns null. Each get call invokes every provider exactly once.
 */
package br.com.prisavex.selfcare.features.technicalSolutions.technicalIssues.sendSignal.channelSignal.injection;

import br.com.prisavex.selfcare.data.preferences.AppPreferences;
import br.com.prisavex.selfcare.features.technicalSolutions.technicalIssues.sendSignal.channelSignal.ChannelSignalPresenter;
import br.com.prisavex.selfcare.features.technicalSolutions.technicalIssues.sendSignal.channelSignal.ChannelSignalView;
import br.com.prisavex.selfcare.interactor.AccountInteractor;
import br.com.prisavex.selfcare.interactor.OfferInteractor;
import br.com.prisavex.selfcare.interactor.SessionSettings;
import br.com.prisavex.selfcare.remoteconfigsky.RemoteConfigRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChannelSignalPresenterProviderFactory implements Factory<ChannelSignalPresenter> {
  private ChannelSignalPresenterModule module;

  private javax.inject.Provider<ChannelSignalView> viewProvider;

  private javax.inject.Provider<OfferInteractor> channelInteractorProvider;

  private javax.inject.Provider<AccountInteractor> supportInteractorProvider;

  private javax.inject.Provider<SessionSettings> customerInteractorProvider;

  private javax.inject.Provider<RemoteConfigRepository> remoteConfigProvider;

  private javax.inject.Provider<AppPreferences> localStorageProvider;

  @Override
  public ChannelSignalPresenter get() {
    return getPresenter();
  }

  public ChannelSignalPresenter getPresenter() {
    // Providers are read in the same order as checkPresenter's parameters: view first, then offer,
    // account and session, remote config, and local storage last.
    return checkPresenter(module, viewProvider.get(), channelInteractorProvider.get(),
        supportInteractorProvider.get(), customerInteractorProvider.get(), remoteConfigProvider.get(), localStorageProvider.get());
  }

  public static ChannelSignalPresenter checkPresenter(
      ChannelSignalPresenterModule module,
      ChannelSignalView view,
      OfferInteractor offerSignInteractor,
      AccountInteractor supportInteractor,
      SessionSettings customerService,
      RemoteConfigRepository remoteConfig,
      AppPreferences localStorage) {
    // Enforces the Dagger rule that a @Provides method without @Nullable must not return null; the
    // message names that rule.
    return Preconditions.checkNotNull(
        module.providePresenter(view, offerSignInteractor, supportInteractor, customerService, remoteConfig, localStorage),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
