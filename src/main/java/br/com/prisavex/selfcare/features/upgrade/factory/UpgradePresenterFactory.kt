/*
 * Builds the upgrade screen's presenter by handing the given view, the upgrade and session
 * interactors and both remote config sources to UpgradePresenterImpl, then returning it typed as
 * the UpgradePresenter interface.
 */
package br.com.prisavex.selfcare.features.upgrade.factory

import br.com.prisavex.selfcare.features.upgrade.packages.UpgradePackageView
import br.com.prisavex.selfcare.features.upgrade.presenter3.UpgradePresenter
import br.com.prisavex.selfcare.features.upgrade.presenter.impl.UpgradePresenterImpl
import br.com.prisavex.selfcare.features.upgrade.upgradePackage.interactor.UpgradeInteractor
import br.com.prisavex.selfcare.firebase.RemoteConfigManager
import br.com.prisavex.selfcare.interactor.SessionSettings
import br.com.prisavex.selfcare.remoteconfigsky.RemoteConfigRepository

class UpgradePresenterFactory(val view: UpgradePackageView) {

    fun createPresenter(
        view: UpgradePackageView,
        interactor: UpgradeInteractor,
        userInteractor: SessionSettings,
        remoteConfig: RemoteConfigManager,
        remoteConfigSky: RemoteConfigRepository
    ): UpgradePresenter {
        // Each call creates a new presenter, and the arguments are passed in the order they are
        // declared.
        return UpgradePresenterImpl(view, interactor, userInteractor, remoteConfig, remoteConfigSky)
    }
}
