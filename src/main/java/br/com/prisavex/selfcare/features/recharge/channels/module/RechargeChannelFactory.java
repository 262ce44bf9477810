/*
 * Wraps RechargeChannelsModule.getView() as a provider of RechargeChannelsView, turning a null
 * view into a NullPointerException when the view is provided.
 */
package br.com.prisavex.selfcare.features.recharge.channels.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import br.com.prisavex.selfcare.features.recharge.channels.RechargeChannelsView;

public final class RechargeChannelFactory implements Factory<RechargeChannelsView> {
    private RechargeChannelsModule module;

    @Override
    public RechargeChannelsView get() {
        return provideChannelDependency(module);
    }

    /**
     * DaggerRechargeChannelsComponent calls this static path directly; get() forwards here with
     * its module field.
     */
    public static RechargeChannelsView provideChannelDependency(RechargeChannelsModule module) {
        return Preconditions.checkNotNull(module.getView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
