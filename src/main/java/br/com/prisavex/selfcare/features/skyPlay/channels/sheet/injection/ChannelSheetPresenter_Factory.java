/*
 * Produces the channel sheet presenter through ChannelSheetModule.providePresenter. get pulls the
 * view and both interactors from their providers. The static proxy, which
 * DaggerChannelSheetComponent also calls directly, rejects a null result.
 */
package br.com.prisavex.selfcare.features.skyPlay.channels.sheet.injection;

import br.com.prisavex.selfcare.features.skyPlay.channels.sheet.ChannelSheetPresenter;
import br.com.prisavex.selfcare.features.skyPlay.channels.sheet.ChannelSheetView;
import br.com.prisavex.selfcare.interactor.ChannelInteractor;
import br.com.prisavex.selfcare.interactor.SessionSettings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ChannelSheetPresenter_Factory implements Factory<ChannelSheetPresenter> {
  private ChannelSheetModule module;

  private Provider<ChannelSheetView> viewProvider;

  private Provider<ChannelInteractor> channelsInteractorProvider;

  private Provider<SessionSettings> userInteractorProvider;

  @Override
  public ChannelSheetPresenter get() {
    // Each call asks every provider again and builds a new presenter, because the module method
    // creates one per call.
    return proxyProvidePresenter(
        module, viewProvider.get(), channelsInteractorProvider.get(), userInteractorProvider.get());
  }

  /** Proxies {@link ChannelSheetModule#providePresenter(ChannelSheetView, ChannelInteractor, SessionSettings)}. */
  public static ChannelSheetPresenter proxyProvidePresenter(
      ChannelSheetModule instance,
      ChannelSheetView view,
      ChannelInteractor channelsInteractor,
      SessionSettings userInteractor) {
    // A null presenter from the module fails here with a NullPointerException that carries this
    // message.
    return Preconditions.checkNotNull(
        instance.providePresenter(view, channelsInteractor, userInteractor),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
