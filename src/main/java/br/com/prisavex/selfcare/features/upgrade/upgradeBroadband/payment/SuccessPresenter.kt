/*
 * Presenter contract for the success screen: set the order id and the package, then call start.
 */
package br.com.prisavex.selfcare.features.upgrade.upgradeBroadband.payment

import java.io.Serializable

interface SuccessPresenter {
    fun start()

    fun setUpgradePackage(upgradePackage: Serializable?)

    fun setOrderId(orderId: String?)
}
