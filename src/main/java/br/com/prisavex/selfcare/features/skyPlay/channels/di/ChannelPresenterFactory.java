/*
 * Dagger factory for the presenter. The static proxyProvidePresenter calls the module's
 * providePresenter and rejects a null result with a NullPointerException. ChannelComponentImpl
 * calls this static method directly. get does the same with values drawn from the view and
 * interactor providers.
 */
package br.com.prisavex.selfcare.features.skyPlay.channels.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import br.com.prisavex.selfcare.features.skyPlay.channels.ChannelPresenter;
import br.com.prisavex.selfcare.features.skyPlay.channels.ChannelView;
import br.com.prisavex.selfcare.interactor.ChannelInteractor;

public final class ChannelPresenterFactory implements Factory<ChannelPresenter> {
    private ChannelModule module;
    private Provider<ChannelView> viewProvider;
    private Provider<ChannelInteractor> interactorProvider;

    @Override
    public ChannelPresenter get() {
        return proxyProvidePresenter(module, this.viewProvider.get(), this.interactorProvider.get());
    }

    public static ChannelPresenter proxyProvidePresenter(ChannelModule instance, ChannelView view,
                                                         ChannelInteractor interactor) {
        return Preconditions
                .checkNotNull(instance.providePresenter(view, interactor),
                        "Cannot return null from a non-@Nullable @Provides method");
    }
}
