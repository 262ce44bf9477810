package br.com.prisavex.selfcare.features.upgrade.packageDetail.channel.repository

import br.com.prisavex.selfcare.model.ChannelChanges
import br.com.prisavex.selfcare.features.upgrade.model.LosesWins
import e.e_2

interface PackageDetailRepository {

    /**
     * The package id is a Double, while the other ids and the token are strings.
     */
    fun getComparePackageChannel(packageId: Double, signatureId: String, accessToken: String): e_2<ChannelChanges>

    fun getPackageLosesWins(signatureId: String, productId: String, targetProductId: String): e_2<LosesWins>
}
