/*
 * Callbacks the upgrade presenter uses to drive the screen: plan display, outcome dialogs, errors
 * and progress.
 */
package br.com.prisavex.selfcare.features.upgrade.upgradeBroadband

import br.com.prisavex.selfcare.data.model.UpgradePackage

interface UpgradeBroadbandView {

    fun showCurrentPlan(upgradePackage: UpgradePackage?)

    /**
     * currentPlan travels with the list so that plan taps can reach the confirmation screen.
     */
    fun showUpgradePlans(currentPlan: UpgradePackage?, upgradePackages: List<UpgradePackage>?)

    fun showError(throwable: Throwable)

    fun showMaxPlanDialog(upgradePackage: UpgradePackage?)

    fun showPendingUpgradeDialog()

    fun showProgress()

    fun dismissProgress()
}
