package br.com.prisavex.selfcare.features.recharge.myRecharges.di.module;

import a.a.b_2;
import a.a.e_2;

import br.com.prisavex.selfcare.features.recharge.myRecharges.MyRechargesView;

public final class RechargeRepositoryProvider implements b_2 {
    private MyRechargesModule module;

    @Override
    public Object b() {
        return getRepository();
    }

    public MyRechargesView getRepository() {
        return provideRepository(module);
    }

    /**
     * Returns the module's view, not a repository; the component passes this result as the
     * presenter's view argument.
     */
    public static MyRechargesView provideRepository(MyRechargesModule instance) {
        return e_2.a(instance.getView(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
