/*
 * Callbacks the end-of-upgrade presenter uses to fill the confirmation screen, wire its buttons
 * and send the purchase and visit-scheduled analytics events.
 */
package br.com.prisavex.selfcare.features.upgrade.packageEndUp

import br.com.prisavex.selfcare.features.upgrade.packageEndUp.model.UpgradePackageDetails

interface PackageEndUpView {
    fun setupActions(namePackage: String, protocolNumber: String)

    fun showProtocol(protocolNumber: String)

    fun showKeepDetails(email: String)

    fun showPaymentDetails(namePackage: String, canChangePayment: Boolean)

    fun showConfirmation(namePackage: String)

    fun trackPurchase(upgradePackage: UpgradePackageDetails)
    fun trackVisitScheduled()
}
