/*
 * Builds the equipments presenter for one screen: the factory holds the screen and, on
 * createPresenter, hands it with the upgrade interactor, session settings and remote config
 * repository to EquipmentsPresenterImpl, returned behind the EquipmentsPresenter interface.
 */
package br.com.prisavex.selfcare.features.upgrade.packageEquipmentsCapex.factory

import br.com.prisavex.selfcare.features.upgrade.packageEquipmentsCapex.EquipmentsScreen
import br.com.prisavex.selfcare.features.upgrade.packageEquipmentsCapex.presenter.EquipmentsPresenter
import br.com.prisavex.selfcare.features.upgrade.packageEquipmentsCapex.presenter.impl.EquipmentsPresenterImpl
import br.com.prisavex.selfcare.features.upgrade.upgradePackage.interactor.UpgradeInteractor
import br.com.prisavex.selfcare.interactor.SessionSettings
import br.com.prisavex.selfcare.remoteconfigsky.RemoteConfigRepository

class EquipmentsPresenterFactory(private val view: EquipmentsScreen) {

    /**
     * Each call builds a new presenter bound to the same view.
     */
    fun createPresenter(
            interactor: UpgradeInteractor,
            userInteractor: SessionSettings,
            remoteConfigSky: RemoteConfigRepository): EquipmentsPresenter {

        return EquipmentsPresenterImpl(view, interactor, userInteractor, remoteConfigSky)
    }
}
