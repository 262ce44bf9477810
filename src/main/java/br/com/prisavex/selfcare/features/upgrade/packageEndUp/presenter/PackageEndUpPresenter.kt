/*
 * The contract for the end-up presenter: it takes the chosen package, looks up the payment method
 * and user email, and handles continue.
 */
package br.com.prisavex.selfcare.features.upgrade.packageEndUp.presenter

import br.com.prisavex.selfcare.features.upgrade.packageEndUp.model.UpgradePackageDetails

interface PackageEndUpPresenter {
    fun checkPaymentMethod()
    fun showUpgradePackage(upgradePackage: UpgradePackageDetails, boletoSelected: Boolean)
    fun loadUserInfo()
    fun onDestroy()
    fun onContinue()
}
