package br.com.prisavex.selfcare.features.recharge.myRecharges.di.module;

import a.a.b_2;
import a.a.e_2;

import br.com.prisavex.selfcare.features.recharge.myRecharges.MyRechargesPresenter;
import br.com.prisavex.selfcare.features.recharge.myRecharges.MyRechargesView;
import br.com.prisavex.selfcare.interactor.RechargeInteractor;
import br.com.prisavex.selfcare.interactor.SessionSettings;

import javax.a.a_2;

/**
 * The instance getter reads every provider again on each call; the component calls the static
 * providePresenter directly and never uses these fields.
 */
public final class RechargePresenterProvider implements b_2 {
    private MyRechargesModule component;

    private a_2<MyRechargesView> viewProvider;

    private a_2<SessionSettings> clientProvider;

    private a_2<RechargeInteractor> profileProvider;

    @Override
    public Object b() {
        return getPresenter();
    }

    public MyRechargesPresenter getPresenter() {
        return providePresenter(component, viewProvider.b(), clientProvider.b(), profileProvider.b());
    }

    /**
     * Construction is delegated to the module, with view, session and interactor already resolved
     * by the caller.
     */
    public static MyRechargesPresenter providePresenter(MyRechargesModule instance, MyRechargesView view, SessionSettings session, RechargeInteractor interactor) {
        return e_2.a(instance.providePresenter(view, session, interactor),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
