/*
 * Turns two kinds of package model into the string-only UpgradePackageDetails. Both overloads put
 * the order id into the protocol field.
 */
package br.com.prisavex.selfcare.features.upgrade.packageEndUp.mapper

import br.com.prisavex.selfcare.features.upgrade.model.UpgradePackage
import br.com.prisavex.selfcare.features.upgrade.packageEndUp.model.UpgradePackageDetails

object UpgradePackageMapper {

    /**
     * The numeric id and finalPrice are turned into strings with toString, while price and orderId
     * pass through as they are.
     */
    fun map(upgradePackage: br.com.prisavex.selfcare.model.PackageOffer): UpgradePackageDetails {
        return UpgradePackageDetails(
                upgradePackage.id.toString(),
                upgradePackage.title,
                upgradePackage.price,
                upgradePackage.finalPrice.toString(),
                upgradePackage.orderId)
    }

    /**
     * Here the order id comes from the caller, and catalogId supplies the id.
     */
    fun map(upgradePackage: UpgradePackage, orderId: String): UpgradePackageDetails {
        return UpgradePackageDetails(
                upgradePackage.catalogId,
                upgradePackage.title,
                upgradePackage.price.toString(),
                upgradePackage.finalPrice.toString(),
                orderId
        )
    }
}
