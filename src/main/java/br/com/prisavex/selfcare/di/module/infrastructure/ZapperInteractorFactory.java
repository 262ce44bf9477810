/*
 * Supplies a ZapperInteractor by fetching an Api, the IApiHub client built by HubApiFactory and a
 * ZapperMapper on each get() call. All three are passed to the ApplicationModule's
 * providesZapperInteractor. The static proxy rejects a null result with a NullPointerException.
 */
package br.com.prisavex.selfcare.di.module.infrastructure;

import br.com.prisavex.selfcare.api.IApiHub;
import br.com.prisavex.selfcare.data.remote.Api;
import br.com.prisavex.selfcare.features.zapper.data.mapper.ZapperMapper;
import br.com.prisavex.selfcare.interactor.ZapperInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ZapperInteractorFactory implements Factory<ZapperInteractor> {
    private ApplicationModule module;
    private Provider<Api> apiProvider;
    private Provider<IApiHub> apiHubProvider;
    private Provider<ZapperMapper> zapperProvider;

    @Override
    public ZapperInteractor get() {
        // The Api is resolved first, then the hub client, then the mapper, and all three are
        // forwarded with no other handling.
        return proxyProvideZapperInteractor(module, apiProvider.get(), apiHubProvider.get(), zapperProvider.get());
    }

    public static ZapperInteractor proxyProvideZapperInteractor(ApplicationModule instance, Api api, IApiHub apiHub, ZapperMapper zapperMapper) {
        return Preconditions.checkNotNull(instance.providesZapperInteractor(api, apiHub, zapperMapper), "Cannot return null from a non-@Nullable @Provides method");
    }
}
