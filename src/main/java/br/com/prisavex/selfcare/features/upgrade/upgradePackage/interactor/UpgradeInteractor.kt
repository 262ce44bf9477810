/*
 * Declares the data operations of the package-upgrade screens as RxJava Observables: package offer
 * lists, pay-per-view program groups, and the signature-based capex calls for eligibility, gains
 * and losses, package slots and finalizing an upgrade.
 */
package br.com.prisavex.selfcare.features.upgrade.upgradePackage.interactor

import br.com.prisavex.selfcare.features.upgrade.model.LosesWins
import br.com.prisavex.selfcare.features.upgrade.model.ProductsBody
import br.com.prisavex.selfcare.features.upgrade.model.UpgradePackage
import br.com.prisavex.selfcare.features.upgrade.packageEquipmentsCapex.model.PackageSlot
import br.com.prisavex.selfcare.features.upgrade.packageFinalizeCapex.model.PackageUpgradeRequest
import br.com.prisavex.selfcare.features.upgrade.packageFinalizeCapex.model.PackageUpgradeResponse
import br.com.prisavex.selfcare.model.PackageOffer
import br.com.prisavex.selfcare.model.ProgramGroup
import rx.Observable

interface UpgradeInteractor {

    /**
     * Takes no signature; the implementation reads the selected one from session settings at call
     * time.
     */
    fun getUpgradePackages(): Observable<List<PackageOffer>>
    fun getCurrentPackages(signatureId: String, accessToken: String): Observable<List<PackageOffer>>
    fun getPayperviews(): Observable<List<ProgramGroup>>
    /**
     * Unlike getPayperviews, which depends on trial state, this one is always scoped to the
     * selected signature in the implementation.
     */
    fun getSelectedPayperviews(): Observable<List<ProgramGroup>>

    //Capex Interfaces
    fun getCurrentSignatures(id: String): Observable<UpgradePackage>
    /**
     * Of the capex calls, every one except finalizeUpgrade targets the microservice API in the
     * implementation.
     */
    fun getProductsEligibilities(signatureId: String): Observable<ArrayList<UpgradePackage>>
    fun getPackageLosesWins(signatureId: String, productId: String, targetProductId: String): Observable<LosesWins>
    fun getPackageSlots(signatureId: String, packageId: String): Observable<ProductsBody>
    fun finalizeUpgrade(signatureId: String, packageUpgradeRequest: PackageUpgradeRequest): Observable<PackageUpgradeResponse>
    fun updatePackageSlots(signatureId: String, productId: String, packageSlots: List<PackageSlot>): Observable<ProductsBody>
}
