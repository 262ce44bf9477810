/*
 * Declares the callbacks the presenter uses to drive the confirmation screen: analytics, plan
 * details, the success sheet, errors and the loading state.
 */
package br.com.prisavex.selfcare.features.upgrade.upgradeBroadband.section

import androidx.annotation.StringRes
import br.com.prisavex.selfcare.data.model.UpgradePackage

interface UpgradeBroadbandConfirmationView {
    fun trackPage(@StringRes eventRes: Int, productName: String?, currentProduct: String?)

    fun showPlanDetails(upgradePackage: UpgradePackage?)

    fun showSheet(title: String?, upgradePackage: UpgradePackage?)

    fun showError(throwable: Throwable, productName: String?, errorCode: Int)

    fun showProgress()

    fun dismissProgress()
}
