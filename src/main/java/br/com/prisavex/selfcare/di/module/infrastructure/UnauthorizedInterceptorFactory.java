/*
 * Supplies the UnauthorizedInterceptor by passing the Application to the ApiModule's
 * provideAppStorage. LoggedHttpClientFactory consumes the result as its
 * unauthorizedInterceptorProvider. This places the 401-triggered account reset inside that HTTP
 * client.
 */
package br.com.prisavex.selfcare.di.module.infrastructure;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UnauthorizedInterceptorFactory implements Factory<UnauthorizedInterceptor> {
    private final ApiModule module;
    private final Provider<Application> applicationProvider;

    public UnauthorizedInterceptorFactory(ApiModule module, Provider<Application> applicationProvider) {
        this.module = module;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public UnauthorizedInterceptor get() {
        // The Application is resolved on each call. It is what the module can hand to the
        // interceptor as its Context.
        return proxyProvideUnauthorizedInterceptor(module, applicationProvider.get());
    }

    public static UnauthorizedInterceptorFactory create(ApiModule module, Provider<Application> applicationProvider) {
        return new UnauthorizedInterceptorFactory(module, applicationProvider);
    }

    /**
     * The module method's name is used as it stands. A null return becomes a NullPointerException
     * with the fixed message.
     */
    public static UnauthorizedInterceptor proxyProvideUnauthorizedInterceptor(ApiModule instance, Application app) {
        return Preconditions.checkNotNull(instance.provideAppStorage(app), "Cannot return null from a non-@Nullable @Provides method");
    }
}
