/*
 * Supplies the upgrade-package screen's presenter by wiring a view, an upgrade interactor and
 * session settings into an UpgradePresenterImpl, returned as the UpgradePresenter interface.
 */
package br.com.prisavex.selfcare.features.upgrade.upgradePackage.di.module

import br.com.prisavex.selfcare.features.upgrade.upgradePackage.UpgradePackageComponent
import br.com.prisavex.selfcare.features.upgrade.upgradePackage.interactor.UpgradeInteractor
import br.com.prisavex.selfcare.features.upgrade.upgradePackage.presenter2.UpgradePresenter
import br.com.prisavex.selfcare.features.upgrade.upgradePackage.presenter.impl.UpgradePresenterImpl
import br.com.prisavex.selfcare.interactor.SessionSettings

class UpgradePackageModule(val view: UpgradePackageComponent){

    /**
     * Each call builds a new presenter from its arguments; nothing is cached here.
     */
    fun createUpgradePresenter(view: UpgradePackageComponent, interactor: UpgradeInteractor, userInteractor: SessionSettings):UpgradePresenter{
        return UpgradePresenterImpl(view, interactor, userInteractor)
    }

}
