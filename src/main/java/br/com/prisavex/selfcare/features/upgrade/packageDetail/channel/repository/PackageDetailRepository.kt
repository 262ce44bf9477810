/*
 * Defines the presenter's data source: one call compares a package's channels for a signature, the
 * other fetches losses and wins between two products, both as Observables.
 */
package br.com.prisavex.selfcare.features.upgrade.packageDetail.channel.repository

import br.com.prisavex.selfcare.model.ChannelChanges
import br.com.prisavex.selfcare.features.upgrade.model.LosesWins
import rx.Observable

interface PackageDetailRepository {

    fun getComparePackageChannel(packageId: Double, signatureId: String, accessToken: String): Observable<ChannelChanges>

    fun getPackageLosesWins(signatureId: String, productId: String, targetProductId: String): Observable<LosesWins>
}
