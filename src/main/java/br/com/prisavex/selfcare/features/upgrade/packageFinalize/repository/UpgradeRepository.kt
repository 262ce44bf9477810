package br.com.prisavex.selfcare.features.upgrade.packageFinalize.repository

import br.com.prisavex.selfcare.data.model.PackageSelection
import br.com.prisavex.selfcare.model.ChannelChanges
import br.com.prisavex.selfcare.model.PackageOffer
import e.e_2

interface UpgradeRepository {
    /**
     * packageId is a Double here, not a String like catalogId, so callers must convert it.
     */
    fun fetchComparePackage(packageId: Double, signatureId: String, accessToken: String): e_2<ChannelChanges>

    fun signUpgrade(signatureId: String, apiSignUpgradeRequest: PackageSelection): e_2<PackageOffer>
}
