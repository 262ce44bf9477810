/*
 * Dagger factory for the rent sheet presenter: get reads each provider and forwards to the static
 * method, which the generated component also calls directly.
 */
package br.com.prisavex.selfcare.features.skyPlay.programSheet.component.rent.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import br.com.prisavex.selfcare.features.skyPlay.programSheet.component.rent.RentSheetPresenter;
import br.com.prisavex.selfcare.features.skyPlay.programSheet.component.rent.RentSheetView;
import br.com.prisavex.selfcare.interactor.ChannelInteractor;
import br.com.prisavex.selfcare.interactor.SessionSettings;
import br.com.prisavex.selfcare.interactor.SessionStore;

public final class RentPresenterFactory implements Factory<RentSheetPresenter> {
  private RentModule module;

  private Provider<RentSheetView> viewProvider;

  private Provider<ChannelInteractor> rentOffersProvider;

  private Provider<SessionSettings> signaturesProvider;

  private Provider<SessionStore> rentDetailsProvider;

  @Override
  public RentSheetPresenter get() {
    return providePresenter(module, viewProvider.get(), rentOffersProvider.get(), signaturesProvider.get(), rentDetailsProvider.get());
  }

  /**
   * Delegates to the module's providePresenter and throws a NullPointerException with a message if
   * it returns null, so callers never get a null presenter; the last two arguments are forwarded
   * in order as the session settings and the session store.
   */
  public static RentSheetPresenter providePresenter(RentModule instance, RentSheetView view, ChannelInteractor channelInteractor,
                                                    SessionSettings sessionStore, SessionStore sessionServiceStore) {
    return Preconditions.checkNotNull(instance.providePresenter(view, channelInteractor, sessionStore, sessionServiceStore),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
