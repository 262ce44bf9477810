/*
 * Declares the upgrade feature's data operations. The loads return RxJava 1 Observables of
 * discounts, plans, products and carousel pages, while filterOffers filters a program list
 * directly.
 */
package br.com.prisavex.selfcare.features.upgrade.interactor

import br.com.prisavex.selfcare.model.Carousel
import br.com.prisavex.selfcare.model.PackageOffer
import br.com.prisavex.selfcare.model.Program
import br.com.prisavex.selfcare.model.ProgramGroup
import rx.Observable

interface UpgradeInteractor {

    fun loadDiscounts(): Observable<List<ProgramGroup>>

    fun loadPlansFor(customerId: String, productCode: String): Observable<List<PackageOffer>>

    fun getPlans(): Observable<List<PackageOffer>>

    fun loadProducts(loadHbo: Boolean, forceRefresh: Boolean): Observable<List<ProgramGroup>>

    /**
     * Elements of the emitted list may be null.
     */
    fun loadPages(): Observable<List<Carousel?>>

    fun loadPage(carousel: Carousel): Observable<Carousel>

    fun filterOffers(programs: List<Program>): List<Program>

}
