/*
 * Creates a SkyPlayerPresenter on each get by drawing a ChannelInteractor, SessionSettings,
 * ReminderInteractor, SessionStore and AppPreferences from five providers and passing them to
 * PlayerModule.createPresenter. That method adds the module's own PlayerView, so this factory
 * needs no view provider. The static proxyProvidePresenter performs the call and the null check,
 * and can be used directly when the five values are already at hand.
 */
package br.com.prisavex.selfcare.di.module.payperview;

import br.com.prisavex.selfcare.data.preferences.AppPreferences;
import br.com.prisavex.selfcare.features.skyPlay.player.SkyPlayerPresenter;
import br.com.prisavex.selfcare.interactor.ChannelInteractor;
import br.com.prisavex.selfcare.interactor.ReminderInteractor;
import br.com.prisavex.selfcare.interactor.SessionSettings;
import br.com.prisavex.selfcare.interactor.SessionStore;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class PlayerPresenterFactory implements Factory<SkyPlayerPresenter> {
    private PlayerModule module;

    private Provider<ChannelInteractor> interactorProvider;
    private Provider<SessionSettings> sessionProvider;
    /**
     * Feeds the ReminderInteractor argument, third in the createPresenter call.
     */
    private Provider<ReminderInteractor> streamProvider;
    /**
     * Feeds the SessionStore argument, fourth in the createPresenter call.
     */
    private Provider<SessionStore> contactProvider;
    private Provider<AppPreferences> dataProvider;

    public PlayerPresenterFactory(
            PlayerModule module,
            Provider<ChannelInteractor> interactorProvider,
            Provider<SessionSettings> sessionProvider,
            Provider<ReminderInteractor> streamProvider,
            Provider<SessionStore> contactProvider,
            Provider<AppPreferences> dataProvider) {

        this.module = module;
        this.interactorProvider = interactorProvider;
        this.sessionProvider = sessionProvider;
        this.streamProvider = streamProvider;
        this.contactProvider = contactProvider;
        this.dataProvider = dataProvider;
    }

    @Override
    public SkyPlayerPresenter get() {
        return providePresenter();
    }

    public SkyPlayerPresenter providePresenter() {
        // Providers are read in the listed order on every call; nothing is cached, so each
        // presenter gets fresh results from them.
        return proxyProvidePresenter(
                module,
                interactorProvider.get(),
                sessionProvider.get(),
                streamProvider.get(),
                contactProvider.get(),
                dataProvider.get()
        );
    }

    public static SkyPlayerPresenter proxyProvidePresenter(
            PlayerModule module,
            ChannelInteractor interactor,
            SessionSettings session,
            ReminderInteractor stream,
            SessionStore contact,
            AppPreferences data
    ) {

        // A null from createPresenter turns into a NullPointerException with this message.
        return Preconditions.checkNotNull(
                module.createPresenter(interactor, session, stream, contact, data),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
