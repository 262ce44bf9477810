/*
 * Builds the finalize screen's presenter. The view is fixed when the module is built, while the
 * repository and session settings come with each call. Each call therefore returns a new
 * PackageFinalizePresenterImpl bound to the same view.
 */
package br.com.prisavex.selfcare.features.upgrade.packageFinalize.di

import br.com.prisavex.selfcare.features.upgrade.packageFinalize.PackageFinalizeView
import br.com.prisavex.selfcare.features.upgrade.packageFinalize.presenter.PackageFinalizePresenter
import br.com.prisavex.selfcare.features.upgrade.packageFinalize.presenter.impl.PackageFinalizePresenterImpl
import br.com.prisavex.selfcare.features.upgrade.packageFinalize.repository.UpgradeRepository
import br.com.prisavex.selfcare.interactor.SessionSettings

class PackageFinalizeModule(private val view: PackageFinalizeView) {

    fun createPresenter(
        interactor: UpgradeRepository,
        userInteractor: SessionSettings
    ): PackageFinalizePresenter {
        // The repository is passed in the presenter's interactor position.
        return PackageFinalizePresenterImpl(view, interactor, userInteractor)
    }
}
