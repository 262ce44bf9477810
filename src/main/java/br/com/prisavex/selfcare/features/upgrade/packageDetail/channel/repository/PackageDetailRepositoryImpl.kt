/*
 * Implements the repository by passing each call straight through to one of two remote API
 * clients, returning their Observables unchanged.
 */
package br.com.prisavex.selfcare.features.upgrade.packageDetail.channel.repository

import br.com.prisavex.selfcare.data.remote.Api
import br.com.prisavex.selfcare.data.remote.ApiMicroServices
import br.com.prisavex.selfcare.features.upgrade.model.LosesWins
import br.com.prisavex.selfcare.features.upgrade.packageDetail.channel.mapper.ChannelMapper
import br.com.prisavex.selfcare.model.ChannelChanges
import rx.Observable

class PackageDetailRepositoryImpl(
        private val api: Api,
        private val apiMicroServices: ApiMicroServices,
        private val mapper: ChannelMapper) : PackageDetailRepository {

    override fun getComparePackageChannel(packageId: Double, signatureId: String, accessToken: String): Observable<ChannelChanges> {
        // Api takes the signature ID before the package ID, so those two arguments are swapped
        // relative to this method's own order.
        return api.getComparePackageChannel(signatureId, packageId, accessToken)
    }

    override fun getPackageLosesWins(signatureId: String, productId: String, targetProductId: String): Observable<LosesWins> {
        // A fixed "prd" literal goes first, and the three IDs pass through in their given order.
        return apiMicroServices.getPackageLosesWins("prd", signatureId, productId, targetProductId)
    }
}
