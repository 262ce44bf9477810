/*
 * Abstracts the two remote calls of the upgrade finalize step: fetching channel changes for a
 * package and signature, and signing an upgrade selection. Each returns an Rx Observable.
 */
package br.com.prisavex.selfcare.features.upgrade.packageFinalize.repository

import br.com.prisavex.selfcare.data.model.PackageSelection
import br.com.prisavex.selfcare.model.ChannelChanges
import br.com.prisavex.selfcare.model.PackageOffer
import rx.Observable

interface UpgradeRepository {
    fun fetchComparePackage(packageId: Double, signatureId: String, accessToken: String): Observable<ChannelChanges>

    fun signUpgrade(signatureId: String, apiSignUpgradeRequest: PackageSelection): Observable<PackageOffer>
}
