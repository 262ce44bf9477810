/*
 * Exposes RechargeHomeModule.getView() as a RechargeHomeView provider; a null view throws
 * NullPointerException when it is provided.
 */
package br.com.prisavex.selfcare.features.recharge.home.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import br.com.prisavex.selfcare.features.recharge.home.RechargeHomeView;

public final class RechargeHomeDependencyFactory implements Factory<RechargeHomeView> {
    private RechargeHomeModule module;

    @Override
    public RechargeHomeView get() {
        return provideHomeDependency(module);
    }

    /**
     * DaggerRechargeHomeComponent calls this directly; get() delegates here with its stored
     * module.
     */
    public static RechargeHomeView provideHomeDependency(RechargeHomeModule module) {
        return Preconditions.checkNotNull(module.getView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
