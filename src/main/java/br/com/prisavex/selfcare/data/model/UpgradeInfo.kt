/*
 * Upgrade offer: whether an upgrade is pending, the current package and the available packages;
 * the package and the list are null when absent.
 */
package br.com.prisavex.selfcare.data.model

import com.google.gson.annotations.SerializedName

class UpgradeInfo {

    @SerializedName("pendingUpgrade")
    val pendingUpgrade: Boolean = false

    @SerializedName("currentPackage")
    val currentPackage: UpgradePackage? = null

    @SerializedName("upgradePackages")
    val upgradePackages: List<UpgradePackage>? = null
}
