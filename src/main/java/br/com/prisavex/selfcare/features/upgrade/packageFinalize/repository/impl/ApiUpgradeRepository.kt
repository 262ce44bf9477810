/*
 * Backs UpgradeRepository with the remote Api. The channel comparison is passed through unchanged.
 * The sign-upgrade response is mapped through the invoice mapper's toReceipt before it reaches
 * subscribers.
 */
package br.com.prisavex.selfcare.features.upgrade.packageFinalize.repository.impl

import br.com.prisavex.selfcare.data.mapper.InvoiceMapper
import br.com.prisavex.selfcare.data.model.PackageSelection
import br.com.prisavex.selfcare.data.remote.Api
import br.com.prisavex.selfcare.features.upgrade.packageFinalize.repository.UpgradeRepository
import br.com.prisavex.selfcare.model.ChannelChanges
import br.com.prisavex.selfcare.model.PackageOffer
import rx.Observable

class ApiUpgradeRepository(private val api: Api, private val upgradeListMapper: InvoiceMapper) :
    UpgradeRepository {

    override fun fetchComparePackage(
        packageId: Double,
        signatureId: String,
        accessToken: String
    ): Observable<ChannelChanges> = api.getComparePackageChannel(signatureId, packageId, accessToken)

    override fun signUpgrade(signatureId: String, apiSignUpgradeRequest: PackageSelection): Observable<PackageOffer> =
        api.signUpgrade(
            signatureId,
            apiSignUpgradeRequest
        ).map { upgradeListMapper.toReceipt(it) }
}
