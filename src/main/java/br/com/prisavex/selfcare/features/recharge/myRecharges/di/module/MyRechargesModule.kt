/*
 * Supplies the screen's view and builds its presenter as a RechargePresenter from a view, session
 * settings and a recharge interactor.
 */
package br.com.prisavex.selfcare.features.recharge.myRecharges.di.module

import br.com.prisavex.selfcare.features.recharge.myRecharges.MyRechargesPresenter
import br.com.prisavex.selfcare.features.recharge.myRecharges.MyRechargesView
import br.com.prisavex.selfcare.features.recharge.myRecharges.RechargePresenter
import br.com.prisavex.selfcare.interactor.RechargeInteractor
import br.com.prisavex.selfcare.interactor.SessionSettings

class MyRechargesModule constructor(private val view: MyRechargesView) {
    fun provideView(): MyRechargesView {
        return view
    }

    fun providePresenter(
        view: MyRechargesView,
        userInteractor: SessionSettings,
        interactor: RechargeInteractor
    ): MyRechargesPresenter {
        // Uses the view argument, not the module's own field, so the presenter talks to whatever
        // view the caller supplies.
        return RechargePresenter(view, userInteractor, interactor)
    }
}
