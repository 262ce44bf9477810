/*
 * Supplies an OkHttp Interceptor by giving both AppPreferences and SessionSettings to the
 * ApiModule's provideDataInterceptor. Its result has the same type as InterceptorFactory's. A
 * consumer that takes a Provider<Interceptor>, such as OkHttpClientFactory or
 * LoggedHttpClientFactory, therefore gets whichever of the two it was constructed with. Both
 * dependencies are resolved on each get() call.
 */
package br.com.prisavex.selfcare.di.module.infrastructure;

import br.com.prisavex.selfcare.data.preferences.AppPreferences;
import br.com.prisavex.selfcare.interactor.SessionSettings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Interceptor;

public final class AuthInterceptorFactory implements Factory<Interceptor> {
    private final ApiModule module;
    private final Provider<AppPreferences> repositoryProvider;
    private final Provider<SessionSettings> interactorProvider;

    public AuthInterceptorFactory(ApiModule module, Provider<AppPreferences> repositoryProvider, Provider<SessionSettings> interactorProvider) {
        this.module = module;
        this.repositoryProvider = repositoryProvider;
        this.interactorProvider = interactorProvider;
    }

    @Override
    public Interceptor get() {
        // The repository is resolved first, then the session settings. Both go straight to the
        // module with no extra handling.
        return proxyProvideAuthInterceptor(module, repositoryProvider.get(), interactorProvider.get());
    }

    public static AuthInterceptorFactory create(ApiModule module, Provider<AppPreferences> repositoryProvider, Provider<SessionSettings> interactorProvider) {
        return new AuthInterceptorFactory(module, repositoryProvider, interactorProvider);
    }

    /**
     * The module's method name is used as it stands. A null result becomes a NullPointerException
     * with the fixed message.
     */
    public static Interceptor proxyProvideAuthInterceptor(ApiModule instance, AppPreferences repository, SessionSettings interactor) {
        return Preconditions.checkNotNull(instance.provideDataInterceptor(repository, interactor), "Cannot return null from a non-@Nullable @Provides method");
    }
}
