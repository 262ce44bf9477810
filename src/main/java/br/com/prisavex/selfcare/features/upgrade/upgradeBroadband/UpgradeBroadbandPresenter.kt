/*
 * start loads the upgrade data into the view; stop cancels that load.
 */
package br.com.prisavex.selfcare.features.upgrade.upgradeBroadband

interface UpgradeBroadbandPresenter {

    fun start()

    fun stop()
}
