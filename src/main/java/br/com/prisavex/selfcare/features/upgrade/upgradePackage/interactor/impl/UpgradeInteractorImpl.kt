/*
 * Implements the upgrade interactor over two remote APIs. Package offer lists are converted with
 * the invoice mapper's toBills and, only in those two calls, composed with SchedulerProvider's
 * schedulers. Pay-per-view calls map raw products to programs, group them into ProgramGroup
 * entries and sort the groups by average score, highest first. The capex calls forward to the
 * microservice API with a fixed "prd" first argument, and finalizeUpgrade to the main API,
 * returning their observables unchanged.
 */
package br.com.prisavex.selfcare.features.upgrade.upgradePackage.interactor.impl

import br.com.prisavex.selfcare.data.mapper.InvoiceMapper
import br.com.prisavex.selfcare.data.mapper.ProductMapper
import br.com.prisavex.selfcare.data.remote.Api
import br.com.prisavex.selfcare.data.remote.ApiMicroServices
import br.com.prisavex.selfcare.features.upgrade.model.LosesWins
import br.com.prisavex.selfcare.features.upgrade.model.ProductsBody
import br.com.prisavex.selfcare.features.upgrade.model.UpgradePackage
import br.com.prisavex.selfcare.features.upgrade.packageEquipmentsCapex.model.PackageSlot
import br.com.prisavex.selfcare.features.upgrade.packageFinalizeCapex.model.PackageUpgradeRequest
import br.com.prisavex.selfcare.features.upgrade.packageFinalizeCapex.model.PackageUpgradeResponse
import br.com.prisavex.selfcare.features.upgrade.upgradePackage.interactor.UpgradeInteractor
import br.com.prisavex.selfcare.interactor.SessionSettings
import br.com.prisavex.selfcare.model.PackageOffer
import br.com.prisavex.selfcare.model.Program
import br.com.prisavex.selfcare.model.ProgramGroup
import br.com.prisavex.selfcare.util.SchedulerProvider
import rx.Observable

class UpgradeInteractorImpl(private val api: Api,
                            private val apiMicroservices: ApiMicroServices,
                            private val mapper: ProductMapper,
                            private val upgradeListMapper: InvoiceMapper,
                            private val userInteractor: SessionSettings) : UpgradeInteractor {

    override fun getUpgradePackages(): Observable<List<PackageOffer>> {
        // The selected signature id is read from session settings when this method runs, not at
        // subscription, so a signature must already be selected.
        return api.getUpgradePackages(userInteractor.get().getSelectedSignature().getId())
                .map { upgradeListMapper.toBills(it) }
                .compose(SchedulerProvider.applySchedulers())
    }

    override fun getCurrentPackages(signatureId: String, accessToken: String): Observable<List<PackageOffer>> {
        // Same mapping and scheduling as getUpgradePackages, but the signature and access token
        // come from the caller.
        return api.getCurrentPackage(signatureId, accessToken)
                .map { upgradeListMapper.toBills(it) }
                .compose(SchedulerProvider.applySchedulers())
    }

    override fun getPayperviews(): Observable<List<ProgramGroup>> {
        // Trial users get the request scoped to the selected signature and others get the general
        // one; both run the same map, group and sort chain.
        return if (userInteractor.isTrialActive()){
            api.getPayperview(userInteractor.get().selectedSignature.id, "ANDROID")
                    .map { it -> mapper.mapProducts(it) }
                    .map { buildViewModels(it) }
                    .map { sortViewModels(it) }
        } else {
            api.getPayperview("ANDROID")
                    .map { it -> mapper.mapProducts(it) }
                    .map { buildViewModels(it) }
                    .map { sortViewModels(it) }

        }
    }

    override fun getSelectedPayperviews(): Observable<List<ProgramGroup>> {
        // Always scoped to the selected signature, whatever the trial state; otherwise this is the
        // same chain as getPayperviews.
        return api.getPayperview(userInteractor.get().selectedSignature.id, "ANDROID")
                .map { it -> mapper.mapProducts(it) }
                .map { buildViewModels(it) }
                .map { sortViewModels(it) }
    }

    // List layouts are grouped by layout type and group type; other programs get their own group
    private fun buildViewModels(list: List<Program>): List<ProgramGroup> {
        // Groups keep first-seen order. For example, A (list layout, type X), B (not a list) and C
        // (list layout, type X) give two groups: A's, which C joins, then B's.
        val viewModels = ArrayList<ProgramGroup>()

        list.forEach { movie ->
            if (!movie.layoutType.isList()) {
                viewModels.add(ProgramGroup(movie))
            } else {
                var hadItem = false
                for (programGroup in viewModels) {
                    if (programGroup.productType == movie.layoutType
                            && programGroup.groupType == movie.type) {
                        programGroup.addItem(movie)
                        hadItem = true
                        break
                    }
                }
                // A list program with no matching group starts a new one, and later programs with
                // the same layout and type join it.
                if (!hadItem) {
                    viewModels.add(ProgramGroup(movie))
                }
            }
        }
        return viewModels
    }


    private fun sortViewModels(list: List<ProgramGroup>): List<ProgramGroup> {
        // Subtracting t0 from t1 sorts descending, so scores 3 and 7 come out as 7 then 3.
        // sortedWith is stable, so equal scores keep their grouping order.
        return list.sortedWith(Comparator { t0, t1 -> t1.averageScore - t0.averageScore })
    }

    override fun getCurrentSignatures(id: String): Observable<UpgradePackage> {
        return apiMicroservices.getCurrentSignatures("prd", id)
    }

    override fun getProductsEligibilities(signatureId: String): Observable<ArrayList<UpgradePackage>> {
        return apiMicroservices.getProductsEligibilities("prd", signatureId)
    }

    override fun getPackageLosesWins(signatureId: String, productId: String, targetProductId: String): Observable<LosesWins> {
        return apiMicroservices.getPackageLosesWins("prd", signatureId, productId, targetProductId)
    }

    override fun getPackageSlots(signatureId: String, packageId: String): Observable<ProductsBody> {
        return apiMicroservices.getPackageSlots("prd", signatureId, packageId)
    }

    /**
     * Only finalizeUpgrade goes to the main API, and it takes no "prd" argument.
     */
    override fun finalizeUpgrade(signatureId: String, packageUpgradeRequest: PackageUpgradeRequest): Observable<PackageUpgradeResponse> {
        return api.finalizeUpgrade(signatureId, packageUpgradeRequest)
    }

    override fun updatePackageSlots(signatureId: String, productId: String, packageSlots: List<PackageSlot>): Observable<ProductsBody> {
        return apiMicroservices.updatePackageSlots("prd", signatureId, productId, packageSlots)
    }
}
