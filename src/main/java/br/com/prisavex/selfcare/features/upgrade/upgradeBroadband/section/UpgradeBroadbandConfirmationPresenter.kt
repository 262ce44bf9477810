/*
 * Declares what the confirmation presenter takes: both packages, a load step, a confirm step and
 * disposal.
 */
package br.com.prisavex.selfcare.features.upgrade.upgradeBroadband.section

import java.io.Serializable

interface UpgradeBroadbandConfirmationPresenter {

    fun loadConfirmation()

    fun setChosenPackage(chosen : Serializable?)
    fun setCurrentPackage(current : Serializable?)
    fun confirmUpgrade()

    fun dispose()
}
