/*
 * Supplies SessionSettings by handing an AppPreferences to the ApplicationModule's
 * providesSessionSettings. The SessionSettings it yields is the type that AuthInterceptorFactory,
 * InterceptorFactory, LoggedHttpClientFactory and the interactor factories in this package take as
 * their interactorProvider. This is how stored preferences end up reaching request interceptors
 * and interactors.
 */
package br.com.prisavex.selfcare.di.module.infrastructure;

import br.com.prisavex.selfcare.data.preferences.AppPreferences;
import br.com.prisavex.selfcare.interactor.SessionSettings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApiRepositoryInteractorFactory implements Factory<SessionSettings> {
    private final ApplicationModule module;
    private final Provider<AppPreferences> repositoryProvider;

    public ApiRepositoryInteractorFactory(ApplicationModule module, Provider<AppPreferences> repositoryProvider) {
        this.module = module;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public SessionSettings get() {
        // The preferences are resolved only here, at get() time, not when the factory is
        // constructed.
        return proxyProvideInteractor(module, repositoryProvider.get());
    }

    public static ApiRepositoryInteractorFactory create(ApplicationModule module, Provider<AppPreferences> repositoryProvider) {
        return new ApiRepositoryInteractorFactory(module, repositoryProvider);
    }

    /**
     * Throws a NullPointerException with the fixed message if providesSessionSettings returns
     * null.
     */
    public static SessionSettings proxyProvideInteractor(ApplicationModule instance, AppPreferences repository) {
        return Preconditions.checkNotNull(instance.providesSessionSettings(repository), "Cannot return null from a non-@Nullable @Provides method");
    }
}
