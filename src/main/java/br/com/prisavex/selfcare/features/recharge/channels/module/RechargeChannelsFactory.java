/*
 * Produces a RechargeChannelsPresenter by passing a view, a SessionSettings, an OptionalRepository
 * and a RemoteConfigRepository to the module's providePresenter, and it rejects a null result. The
 * static provideChannels does the work. get() first pulls one value from each provider field, in
 * parameter order, and forwards them.
 */
package br.com.prisavex.selfcare.features.recharge.channels.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import br.com.prisavex.selfcare.features.optional.OptionalRepository;
import br.com.prisavex.selfcare.features.recharge.channels.RechargeChannelsPresenter;
import br.com.prisavex.selfcare.features.recharge.channels.RechargeChannelsView;
import br.com.prisavex.selfcare.interactor.SessionSettings;
import br.com.prisavex.selfcare.remoteconfigsky.RemoteConfigRepository;

public final class RechargeChannelsFactory implements Factory<RechargeChannelsPresenter> {
    private RechargeChannelsModule module;

    private javax.inject.Provider<RechargeChannelsView> dependencyProvider;

    private javax.inject.Provider<SessionSettings> interactorProvider;

    private javax.inject.Provider<OptionalRepository> analyticsProvider;

    private javax.inject.Provider<RemoteConfigRepository> remoteConfigProvider;

    @Override
    public RechargeChannelsPresenter get() {
        return provideChannels(module, dependencyProvider.get(), interactorProvider.get(), analyticsProvider.get(), remoteConfigProvider.get());
    }

    public static RechargeChannelsPresenter provideChannels(RechargeChannelsModule module, RechargeChannelsView channelsView, SessionSettings sessionSettings, OptionalRepository analytics, RemoteConfigRepository remoteConfigInteractor) {
        return Preconditions.checkNotNull(module.providePresenter(channelsView, sessionSettings, analytics, remoteConfigInteractor), "Cannot return null from a non-@Nullable @Provides method");
    }
}
