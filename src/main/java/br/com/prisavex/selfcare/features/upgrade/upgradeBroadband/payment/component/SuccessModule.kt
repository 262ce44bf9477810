/*
 * Supplies the success presenter, binding it to the view given at construction and to a
 * SessionStore taken from the graph.
 */
package br.com.prisavex.selfcare.features.upgrade.upgradeBroadband.payment.component

import br.com.prisavex.selfcare.features.upgrade.upgradeBroadband.payment.SuccessPresenter
import br.com.prisavex.selfcare.features.upgrade.upgradeBroadband.payment.SuccessPresenterImpl
import br.com.prisavex.selfcare.features.upgrade.upgradeBroadband.payment.SuccessView
import br.com.prisavex.selfcare.interactor.SessionStore
import dagger.Module
import dagger.Provides

@Module
class SuccessModule(private val view: SuccessView) {

    @Provides
    fun provideRatingPresenter(ratingSettingInteractor: SessionStore): SuccessPresenter {
        return SuccessPresenterImpl(view, ratingSettingInteractor)
    }
}
