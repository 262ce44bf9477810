/*
 * Makes a token presenter by handing an auth service, a remote-config manager, a remote-config
 * repository and session settings to the module's createPresenter. A null result becomes a
 * NullPointerException. The instance path reads each dependency from its Provider on every call,
 * while the static path takes the dependencies directly and is the one the component calls.
 */
package br.com.prisavex.selfcare.features.login.authenticator.stepper.token.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import br.com.prisavex.selfcare.features.login.authenticator.core.AuthService;
import br.com.prisavex.selfcare.features.login.authenticator.stepper.token.TokenPresenter;
import br.com.prisavex.selfcare.firebase.RemoteConfigManager;
import br.com.prisavex.selfcare.interactor.SessionSettings;
import br.com.prisavex.selfcare.remoteconfigsky.RemoteConfigRepository;

public final class AuthenticatorStepperPresenterProvider implements Factory<TokenPresenter> {

    /**
     * The module and the four providers below are the inputs of the instance path. Each provider's
     * get result is passed to createPresenter.
     */
    private StepperFlowPresenterFactory module;
    private Provider<AuthService> loginProvider;
    private Provider<RemoteConfigManager> firebaseProvider;
    private Provider<RemoteConfigRepository> remoteConfigProvider;
    private Provider<SessionSettings> interactorProvider;

    @Override
    public TokenPresenter get() {
        return providePresenter();
    }

    /**
     * Calls get on each of the four providers in turn, once per presenter, so whether the
     * dependencies are shared or fresh depends on those providers.
     */
    public TokenPresenter providePresenter() {
        return providePresenter(module, loginProvider.get(),
                firebaseProvider.get(),
                remoteConfigProvider.get(),
                interactorProvider.get());
    }

    /**
     * The parameter order must match createPresenter's: authService, firebase, remoteConfigSky,
     * sessionSettings. None of them is null-checked here, and only the returned presenter is
     * checked.
     */
    public static TokenPresenter providePresenter(StepperFlowPresenterFactory module,
                                                     AuthService authService,
                                                     RemoteConfigManager firebase,
                                                     RemoteConfigRepository remoteConfigSky,
                                                     SessionSettings sessionSettings) {
        return Preconditions.checkNotNull(module.createPresenter(authService,
                firebase, remoteConfigSky, sessionSettings),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
