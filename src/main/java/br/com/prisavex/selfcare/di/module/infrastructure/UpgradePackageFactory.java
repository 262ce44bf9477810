/*
 * Supplies the UpgradeInteractor from the features.upgrade.upgradePackage.interactor package
 * through the ApplicationModule's providesUpgradePackageInteractor. On each get() call it fetches
 * the Api, ApiMicroServices, a ProductMapper, an InvoiceMapper and SessionSettings. Compared with
 * UpgradeEntryFactory, it needs neither a ServiceMapper nor Gson. Its result type is a separate
 * class from that factory's UpgradeInteractor despite the shared simple name.
 */
package br.com.prisavex.selfcare.di.module.infrastructure;

import br.com.prisavex.selfcare.data.mapper.InvoiceMapper;
import br.com.prisavex.selfcare.data.mapper.ProductMapper;
import br.com.prisavex.selfcare.data.remote.Api;
import br.com.prisavex.selfcare.data.remote.ApiMicroServices;
import br.com.prisavex.selfcare.features.upgrade.upgradePackage.interactor.UpgradeInteractor;
import br.com.prisavex.selfcare.interactor.SessionSettings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UpgradePackageFactory implements Factory<UpgradeInteractor> {
    private ApplicationModule module;
    private Provider<Api> apiProvider;
    private Provider<ApiMicroServices> apiMicroServicesProvider;
    /**
     * customerProvider yields the ProductMapper and customerAccountProvider the InvoiceMapper; the
     * names are kept as they are.
     */
    private Provider<ProductMapper> customerProvider;
    private Provider<InvoiceMapper> customerAccountProvider;
    private Provider<SessionSettings> interactorProvider;

    @Override
    public UpgradeInteractor get() {
        // The fetch order matches the proxy's parameter order: api, micro services, product
        // mapper, invoice mapper, session settings.
        return proxyProvideUpgradePackage(module, apiProvider.get(), apiMicroServicesProvider.get(), customerProvider.get(), customerAccountProvider.get(), interactorProvider.get());
    }

    /**
     * A null interactor from the module is rejected with a NullPointerException carrying the fixed
     * message.
     */
    public static UpgradeInteractor proxyProvideUpgradePackage(ApplicationModule instance, Api api,
                                                               ApiMicroServices apiMicroServices, ProductMapper customerMapper, InvoiceMapper customerAccountMapper,
                                                               SessionSettings interactor) {
        return Preconditions.checkNotNull(instance.providesUpgradePackageInteractor(api, apiMicroServices, customerMapper, customerAccountMapper, interactor), "Cannot return null from a non-@Nullable @Provides method");
    }
}
