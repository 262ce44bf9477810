/*
 * Supplies an OkHttp Interceptor built only from SessionSettings, via the ApiModule's
 * provideAuthInterceptor. It produces the same Interceptor type as AuthInterceptorFactory. The
 * HTTP client factories here receive one or the other depending on the provider they were
 * constructed with.
 */
package br.com.prisavex.selfcare.di.module.infrastructure;

import br.com.prisavex.selfcare.interactor.SessionSettings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Interceptor;

public final class InterceptorFactory implements Factory<Interceptor> {
    private final ApiModule module;
    private final Provider<SessionSettings> interactorProvider;

    public InterceptorFactory(ApiModule module, Provider<SessionSettings> interactorProvider) {
        this.module = module;
        this.interactorProvider = interactorProvider;
    }

    @Override
    public Interceptor get() {
        // SessionSettings is resolved per call, so the interceptor is built from whatever instance
        // the provider gives at that moment.
        return proxyProvideInterceptor(module, interactorProvider.get());
    }

    public static InterceptorFactory create(ApiModule module, Provider<SessionSettings> interactorProvider) {
        return new InterceptorFactory(module, interactorProvider);
    }

    /**
     * A null interceptor causes a NullPointerException with the fixed message.
     */
    public static Interceptor proxyProvideInterceptor(ApiModule instance, SessionSettings interactor) {
        return Preconditions.checkNotNull(instance.provideAuthInterceptor(interactor), "Cannot return null from a non-@Nullable @Provides method");
    }
}
