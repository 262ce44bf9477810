/*
 * Holds the capex screen's view and builds its presenter. The upgrade interactor, session settings
 * and account interactor are passed in by the caller, and the module combines them with that view.
 */
package br.com.prisavex.selfcare.features.upgrade.packageFinalizeCapex.module

import br.com.prisavex.selfcare.features.upgrade.packageFinalizeCapex.PackageFinalizeCapexView
import br.com.prisavex.selfcare.features.upgrade.packageFinalizeCapex.presenter.FinalizeCapexPresenter
import br.com.prisavex.selfcare.features.upgrade.packageFinalizeCapex.presenter.impl.FinalizeCapexPresenterImpl
import br.com.prisavex.selfcare.features.upgrade.upgradePackage.interactor.UpgradeInteractor
import br.com.prisavex.selfcare.interactor.AccountInteractor
import br.com.prisavex.selfcare.interactor.SessionSettings

class PackageFinalizeCapexModule(private val view: PackageFinalizeCapexView) {

    /**
     * Each call creates a new presenter, and all of them share the view captured when the module
     * was built.
     */
    fun providePresenter(interactor: UpgradeInteractor,
                         userInteractor: SessionSettings,
                         signatureInteractor: AccountInteractor): FinalizeCapexPresenter {
        return FinalizeCapexPresenterImpl(view = view,
                interactor = interactor,
                userInteractor = userInteractor,
                signatureInteractor = signatureInteractor)
    }

}
