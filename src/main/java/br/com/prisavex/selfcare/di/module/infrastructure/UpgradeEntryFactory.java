/*
 * Supplies the UpgradeInteractor from the features.upgrade.interactor package. It fetches seven
 * dependencies on each get() call and passes them, together with the module, to the
 * ApplicationModule's providesUpgradeInteractor. These are Api, ApiMicroServices, three mappers,
 * Gson and SessionSettings. This is a different UpgradeInteractor type from the one
 * UpgradePackageFactory supplies, so the two factories do not conflict even though the simple
 * names match.
 */
package br.com.prisavex.selfcare.di.module.infrastructure;

import br.com.prisavex.selfcare.data.mapper.InvoiceMapper;
import br.com.prisavex.selfcare.data.mapper.ProductMapper;
import br.com.prisavex.selfcare.data.mapper.ServiceMapper;
import br.com.prisavex.selfcare.data.remote.Api;
import br.com.prisavex.selfcare.data.remote.ApiMicroServices;
import br.com.prisavex.selfcare.features.upgrade.interactor.UpgradeInteractor;
import br.com.prisavex.selfcare.interactor.SessionSettings;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UpgradeEntryFactory implements Factory<UpgradeInteractor> {
    private ApplicationModule module;
    private Provider<Api> apiProvider;
    private Provider<ApiMicroServices> apiMicroServicesProvider;
    /**
     * Field names do not follow the types: customerProvider yields ProductMapper,
     * customerAccountProvider yields InvoiceMapper and contractProvider yields ServiceMapper.
     */
    private Provider<ProductMapper> customerProvider;
    private Provider<InvoiceMapper> customerAccountProvider;
    private Provider<ServiceMapper> contractProvider;
    private Provider<Gson> gsonProvider;
    private Provider<SessionSettings> interactorProvider;

    @Override
    public UpgradeInteractor get() {
        // Arguments are positional. The get() order must stay aligned with the proxy's parameters,
        // or mappers of different types would fail to compile, while a swap of same-typed
        // providers would go unnoticed.
        return proxyProvideUpgradeEntry(module, apiProvider.get(), apiMicroServicesProvider.get(), customerProvider.get(), customerAccountProvider.get(), contractProvider.get(), gsonProvider.get(), interactorProvider.get());
    }

    /**
     * Throws a NullPointerException with the fixed message if the module returns null.
     */
    public static UpgradeInteractor proxyProvideUpgradeEntry(ApplicationModule instance, Api api, ApiMicroServices apiMicroServices, ProductMapper customerMapper, InvoiceMapper customerAccountMapper, ServiceMapper contractMapper, Gson gson, SessionSettings interactor) {
        return Preconditions.checkNotNull(instance.providesUpgradeInteractor(api, apiMicroServices, customerMapper, customerAccountMapper, contractMapper, gson, interactor), "Cannot return null from a non-@Nullable @Provides method");
    }
}
