/*
 * Supplies a MyRechargesPresenter by two routes. The Factory get() path pulls the view, session
 * settings and recharge interactor from its providers. The static providePresenter is the route
 * the component calls with values it has already resolved. Both routes delegate to
 * MyRechargesModule.providePresenter.
 */
package br.com.prisavex.selfcare.features.recharge.myRecharges.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import br.com.prisavex.selfcare.features.recharge.myRecharges.MyRechargesPresenter;
import br.com.prisavex.selfcare.features.recharge.myRecharges.MyRechargesView;
import br.com.prisavex.selfcare.interactor.RechargeInteractor;
import br.com.prisavex.selfcare.interactor.SessionSettings;

import javax.inject.Provider;

public final class RechargePresenterProvider implements Factory {
    private MyRechargesModule component;

    private Provider<MyRechargesView> viewProvider;

    private Provider<SessionSettings> clientProvider;

    private Provider<RechargeInteractor> profileProvider;

    @Override
    public Object get() {
        return getPresenter();
    }

    public MyRechargesPresenter getPresenter() {
        return providePresenter(component, viewProvider.get(), clientProvider.get(), profileProvider.get());
    }

    /**
     * A null returned by the module becomes a NullPointerException carrying this message, so
     * callers never receive a null presenter.
     */
    public static MyRechargesPresenter providePresenter(MyRechargesModule instance, MyRechargesView view, SessionSettings session, RechargeInteractor interactor) {
        return Preconditions.checkNotNull(instance.providePresenter(view, session, interactor),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
