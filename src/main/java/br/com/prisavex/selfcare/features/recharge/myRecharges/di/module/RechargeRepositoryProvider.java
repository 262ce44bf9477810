/*
 * Supplies the MyRechargesView that a MyRechargesModule provides. It works either through the
 * Factory get() path on its own module field or through the static provideRepository, which the
 * component calls. A null view from the module throws.
 */
package br.com.prisavex.selfcare.features.recharge.myRecharges.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import br.com.prisavex.selfcare.features.recharge.myRecharges.MyRechargesView;

public final class RechargeRepositoryProvider implements Factory {
    private MyRechargesModule module;

    @Override
    public Object get() {
        return getRepository();
    }

    public MyRechargesView getRepository() {
        return provideRepository(module);
    }

    public static MyRechargesView provideRepository(MyRechargesModule instance) {
        return Preconditions.checkNotNull(instance.provideView(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
