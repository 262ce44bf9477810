/*
 * Dagger module that ties the broadband upgrade presenter to the view passed in at construction
 * and takes its AccountInteractor from the graph.
 */
package br.com.prisavex.selfcare.features.upgrade.upgradeBroadband.detail

import br.com.prisavex.selfcare.features.upgrade.upgradeBroadband.UpgradeBroadbandPresenter
import br.com.prisavex.selfcare.features.upgrade.upgradeBroadband.UpgradeBroadbandPresenterImpl
import br.com.prisavex.selfcare.features.upgrade.upgradeBroadband.UpgradeBroadbandView
import br.com.prisavex.selfcare.interactor.AccountInteractor
import dagger.Module
import dagger.Provides

@Module
class DetailModule(private var view: UpgradeBroadbandView) {

    @Provides
    fun providePresenter(signatureInteractor: AccountInteractor): UpgradeBroadbandPresenter {
        return UpgradeBroadbandPresenterImpl(view, signatureInteractor)
    }
}
