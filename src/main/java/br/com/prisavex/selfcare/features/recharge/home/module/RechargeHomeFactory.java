/*
 * Creates the PrePaidRechargeView that RechargeHomeFragment uses as its presenter, by handing a
 * RechargeHomeView, a SessionSettings, a PrePaidRechargeDataSource and a RemoteConfigRepository to
 * the module's providePresenter. get() resolves one value from each provider in that order before
 * it delegates to the static provideHome.
 */
package br.com.prisavex.selfcare.features.recharge.home.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import br.com.prisavex.selfcare.features.recharge.home.PrePaidRechargeDataSource;
import br.com.prisavex.selfcare.features.recharge.home.PrePaidRechargeView;
import br.com.prisavex.selfcare.features.recharge.home.RechargeHomeView;
import br.com.prisavex.selfcare.interactor.SessionSettings;
import br.com.prisavex.selfcare.remoteconfigsky.RemoteConfigRepository;

public final class RechargeHomeFactory implements Factory<PrePaidRechargeView> {
    private RechargeHomeModule module;

    private javax.inject.Provider<RechargeHomeView> dependencyProvider;

    private javax.inject.Provider<SessionSettings> interactorProvider;

    private javax.inject.Provider<PrePaidRechargeDataSource> featureProvider;

    private javax.inject.Provider<RemoteConfigRepository> remoteConfigProvider;

    @Override
    public PrePaidRechargeView get() {
        return provideHome(module, dependencyProvider.get(), interactorProvider.get(), featureProvider.get(), remoteConfigProvider.get());
    }

    public static PrePaidRechargeView provideHome(RechargeHomeModule module, RechargeHomeView homeView, SessionSettings sessionSettings, PrePaidRechargeDataSource featureInteractor, RemoteConfigRepository remoteConfigInteractor) {
        return Preconditions.checkNotNull(module.providePresenter(homeView, sessionSettings, featureInteractor, remoteConfigInteractor), "Cannot return null from a non-@Nullable @Provides method");
    }
}
