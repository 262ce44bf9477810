/*
 * Supplies a ResetInteractor by fetching an Api and a SessionSettings from their providers on each
 * get() call and handing both to the ApplicationModule's providesSessionInteractor. The static
 * proxy rejects a null result with a NullPointerException.
 */
package br.com.prisavex.selfcare.di.module.infrastructure;

import br.com.prisavex.selfcare.data.remote.Api;
import br.com.prisavex.selfcare.interactor.ResetInteractor;
import br.com.prisavex.selfcare.interactor.SessionSettings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApiInteractorFactory2 implements Factory<ResetInteractor> {
    private ApplicationModule module;
    private Provider<Api> apiProvider;
    /**
     * Expected to yield the same SessionSettings type that ApiRepositoryInteractorFactory produces
     * from stored preferences.
     */
    private Provider<SessionSettings> interactorProvider;

    @Override
    public ResetInteractor get() {
        return proxyProvideApiInteractor(module, apiProvider.get(), interactorProvider.get());
    }

    public static ResetInteractor proxyProvideApiInteractor(ApplicationModule instance, Api api, SessionSettings interactor) {
        return Preconditions.checkNotNull(instance.providesSessionInteractor(api, interactor), "Cannot return null from a non-@Nullable @Provides method");
    }
}
