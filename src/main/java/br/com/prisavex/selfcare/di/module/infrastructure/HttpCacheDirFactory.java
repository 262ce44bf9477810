/*
 * Supplies an OkHttp Cache by handing a Context to the ApiModule's provideHttpCache. Context is
 * resolved only when get() is called. Each call asks the module again, so any sharing of one cache
 * directory across clients depends on how the module or the caller handles repeated calls.
 */
package br.com.prisavex.selfcare.di.module.infrastructure;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Cache;

public final class HttpCacheDirFactory implements Factory<Cache> {
    private final ApiModule module;
    private final Provider<Context> contextProvider;

    public HttpCacheDirFactory(ApiModule module, Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public Cache get() {
        return proxyProvideCache(module, contextProvider.get());
    }

    public static HttpCacheDirFactory create(ApiModule module, Provider<Context> contextProvider) {
        return new HttpCacheDirFactory(module, contextProvider);
    }

    /**
     * A null cache from the module is turned into a NullPointerException with the fixed message.
     */
    public static Cache proxyProvideCache(ApiModule instance, Context context) {
        return Preconditions.checkNotNull(instance.provideHttpCache(context), "Cannot return null from a non-@Nullable @Provides method");
    }
}
