/*
 * Supplies NotificationView instances by taking one DownloadQueue and one SessionSettings from its
 * providers on every get and handing them to ChannelModule.createPresenter. The static
 * proxyProvidePresenter holds the null check, so code that already has the two values can build
 * the presenter the same way without providers.
 */
package br.com.prisavex.selfcare.di.module.payperview;

import br.com.prisavex.selfcare.interactor.DownloadQueue;
import br.com.prisavex.selfcare.interactor.SessionSettings;
import br.com.prisavex.selfcare.presentation.NotificationView;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ChannelPresenterFactory implements Factory<NotificationView> {
    private ChannelModule module;

    private Provider<DownloadQueue> interactorProvider;
    private Provider<SessionSettings> sessionProvider;

    public ChannelPresenterFactory(ChannelModule module,
                                   Provider<DownloadQueue> interactorProvider,
                                   Provider<SessionSettings> sessionProvider) {
        this.module = module;
        this.interactorProvider = interactorProvider;
        this.sessionProvider = sessionProvider;
    }

    @Override
    public NotificationView get() {
        return providePresenter();
    }

    public NotificationView providePresenter() {
        // Both providers are queried afresh on each call, interactor before session, so nothing is
        // reused between calls.
        return proxyProvidePresenter(module, interactorProvider.get(), sessionProvider.get());
    }

    public static NotificationView proxyProvidePresenter(
            ChannelModule module, DownloadQueue interactor, SessionSettings session) {

        // Turns a null result into a NullPointerException with this message.
        return Preconditions.checkNotNull(
                module.createPresenter(interactor, session),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
