/*
 * Creates the upgrade presenter, always returning an UpgradeStorePresenter behind the
 * UpgradePresenter type.
 */
package br.com.prisavex.selfcare.features.upgrade.presenter

import br.com.prisavex.selfcare.features.upgrade.interactor.UpgradeInteractor
import br.com.prisavex.selfcare.features.upgrade.presenter2.UpgradePresenter
import br.com.prisavex.selfcare.features.upgrade.store.UpgradeView
import br.com.prisavex.selfcare.features.upgrade.store.presenter.UpgradeStorePresenter
import br.com.prisavex.selfcare.firebase.RemoteConfigManager
import br.com.prisavex.selfcare.interactor.SessionSettings
import br.com.prisavex.selfcare.remoteconfigsky.RemoteConfigRepository

/**
 * The view given to the constructor is kept as a property, but createPresenter uses its own view
 * argument instead.
 */
class UpgradePresenterFactory(val view: UpgradeView) {
    fun createPresenter(view: UpgradeView, interactor: UpgradeInteractor,
                        userInteractor: SessionSettings, remoteConfigSky:RemoteConfigRepository, remoteConfig : RemoteConfigManager): UpgradePresenter {
        // Passes every dependency through unchanged and in the same order.
        return UpgradeStorePresenter(view,interactor,userInteractor, remoteConfigSky, remoteConfig)
    }
}
