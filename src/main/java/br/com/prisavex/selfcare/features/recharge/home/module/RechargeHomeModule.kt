/*
 * Dagger module that supplies the view passed to its constructor. It builds the presenter from
 * that view plus the session, data source and remote config dependencies, and exposes it as
 * PrePaidRechargeView. The module has to be built with the view instance before the component can
 * provide either binding.
 */
package br.com.prisavex.selfcare.features.recharge.home.module

import br.com.prisavex.selfcare.features.recharge.home.PrePaidRechargeDataSource
import br.com.prisavex.selfcare.features.recharge.home.PrePaidRechargeView
import br.com.prisavex.selfcare.features.recharge.home.RechargeHomePresenter
import br.com.prisavex.selfcare.features.recharge.home.RechargeHomeView
import br.com.prisavex.selfcare.interactor.SessionSettings
import br.com.prisavex.selfcare.remoteconfigsky.RemoteConfigRepository
import dagger.Module
import dagger.Provides

@Module
class RechargeHomeModule(private val view: RechargeHomeView) {
    @Provides
    fun getView(): RechargeHomeView {
        return view
    }

    /**
     * This binding has no scope, so each injection point gets a new presenter with its own
     * subscription list.
     */
    @Provides
    fun providePresenter(
        view: RechargeHomeView,
        userInteractor: SessionSettings,
        interactor: PrePaidRechargeDataSource,
        remoteConfigSky: RemoteConfigRepository
    ): PrePaidRechargeView = RechargeHomePresenter(view, userInteractor, interactor, remoteConfigSky)
}
