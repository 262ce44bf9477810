/*
 * Creates the LoginView by passing six dependencies to LoginModule.createPresenter and checking
 * the result against null. LoginComponentImpl calls the static get with ready values. The instance
 * get first draws one value from each stored javax.inject Provider, in parameter order, and
 * forwards them with the stored module.
 */
package br.com.prisavex.selfcare.features.login.provider;

import static dagger.internal.Preconditions.checkNotNull;

import dagger.internal.Factory;
import br.com.prisavex.selfcare.data.preferences.AppPreferences;
import br.com.prisavex.selfcare.features.login.LoginView;
import br.com.prisavex.selfcare.features.login.authenticator.core.AuthService;
import br.com.prisavex.selfcare.firebase.RemoteConfigManager;
import br.com.prisavex.selfcare.interactor.LoginInteractor;
import br.com.prisavex.selfcare.interactor.SessionSettings;
import br.com.prisavex.selfcare.remoteconfigsky.RemoteConfigRepository;

public final class LoginPresenterProvider implements Factory<LoginView> {
    private LoginModule loginModule;

    private javax.inject.Provider<LoginInteractor> interactor;

    private javax.inject.Provider<SessionSettings> sessionSettings;

    private javax.inject.Provider<AuthService> authService;

    private javax.inject.Provider<AppPreferences> appPreferences;

    private javax.inject.Provider<RemoteConfigRepository> remoteConfigRepository;

    private javax.inject.Provider<RemoteConfigManager> remoteConfigManager;

    @Override
    public LoginView get() {
        // Each Provider is asked exactly once per call, left to right, so every call to this get
        // makes six lookups.
        return get(
                loginModule,
                interactor.get(),
                sessionSettings.get(),
                authService.get(),
                appPreferences.get(),
                remoteConfigRepository.get(),
                remoteConfigManager.get());
    }

    public static LoginView get(
            LoginModule instance,
            LoginInteractor interactor,
            SessionSettings sessionSettings,
            AuthService authService,
            AppPreferences appPreferences,
            RemoteConfigRepository remoteConfigRepository,
            RemoteConfigManager remoteConfigManager) {
        // Only the result is null-checked, with NullPointerException carrying the @Provides
        // message. The inputs pass through as they arrive, and a null module fails on the
        // createPresenter call itself.
        return checkNotNull(
                instance.createPresenter(
                        interactor,
                        sessionSettings,
                        authService,
                        appPreferences,
                        remoteConfigRepository,
                        remoteConfigManager),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
