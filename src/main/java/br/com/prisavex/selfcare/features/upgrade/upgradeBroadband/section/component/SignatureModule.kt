/*
 * Builds the confirmation presenter from the view handed to the module's constructor and an
 * AccountInteractor resolved by the parent graph.
 */
package br.com.prisavex.selfcare.features.upgrade.upgradeBroadband.section.component

import br.com.prisavex.selfcare.features.upgrade.upgradeBroadband.section.UpgradeBroadbandConfirmationPresenter
import br.com.prisavex.selfcare.features.upgrade.upgradeBroadband.section.UpgradeBroadbandConfirmationPresenterImpl
import br.com.prisavex.selfcare.features.upgrade.upgradeBroadband.section.UpgradeBroadbandConfirmationView
import br.com.prisavex.selfcare.interactor.AccountInteractor
import dagger.Module
import dagger.Provides

@Module
class SignatureModule(private val view: UpgradeBroadbandConfirmationView) {

    @Provides
    fun providePresenter(signatureInteractor: AccountInteractor): UpgradeBroadbandConfirmationPresenter {
        return UpgradeBroadbandConfirmationPresenterImpl(view, signatureInteractor)
    }
}
