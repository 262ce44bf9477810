/*
 * Builds StepperNavigator presenters from a StepperPresenterFactory and three providers. get and
 * createStepper pull one value from each provider per call and pass them, with the stored module,
 * to the static provideStepper. StepperActivityComponent also calls provideStepper directly, using
 * values it takes from the AppComponent.
 */
package br.com.prisavex.selfcare.features.login.authenticator.stepper.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import br.com.prisavex.selfcare.features.login.authenticator.core.AuthService;
import br.com.prisavex.selfcare.features.login.authenticator.stepper.StepperNavigator;
import br.com.prisavex.selfcare.interactor.SessionSettings;
import br.com.prisavex.selfcare.remoteconfigsky.RemoteConfigRepository;

public final class StepperFactory implements Factory {

    private StepperPresenterFactory stepperModule;

    private Provider<SessionSettings> interactorProvider;
    private Provider<AuthService> authenticatorProvider;
    private Provider<RemoteConfigRepository> remoteConfigProvider;

    public StepperFactory(StepperPresenterFactory stepperModule, Provider<SessionSettings> interactorProvider, Provider<AuthService> authenticatorProvider, Provider<RemoteConfigRepository> remoteConfigProvider) {
        this.stepperModule = stepperModule;
        this.interactorProvider = interactorProvider;
        this.authenticatorProvider = authenticatorProvider;
        this.remoteConfigProvider = remoteConfigProvider;
    }

    @Override
    public Object get() {
        return createStepper();
    }

    public StepperNavigator createStepper() {
        // On every call the providers are queried in the order interactor, authenticator, remote
        // config, and nothing is cached between presenters.
        return provideStepper(stepperModule, interactorProvider.get(), authenticatorProvider.get(), remoteConfigProvider.get());
    }

    public static StepperNavigator provideStepper(StepperPresenterFactory module, SessionSettings
                                                  interactor, AuthService authenticator, RemoteConfigRepository remoteConfigs) {
        // A null presenter from the module becomes a NullPointerException here, so callers never
        // receive null.
        return Preconditions.checkNotNull(module.createPresenter(interactor, authenticator, remoteConfigs), "Cannot return null from a non-@Nullable @Provides method");
    }
}
