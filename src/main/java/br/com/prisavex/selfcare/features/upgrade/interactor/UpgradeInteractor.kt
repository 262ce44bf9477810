package br.com.prisavex.selfcare.features.upgrade.interactor

import br.com.prisavex.selfcare.model.Carousel
import br.com.prisavex.selfcare.model.PackageOffer
import br.com.prisavex.selfcare.model.Program
import br.com.prisavex.selfcare.model.ProgramGroup
import e.e_2

interface UpgradeInteractor {

    fun loadDiscounts(): e_2<List<ProgramGroup>>

    fun loadPlansFor(customerId: String, productCode: String): e_2<List<PackageOffer>>

    fun loadPlans(): e_2<List<PackageOffer>>

    fun loadProducts(loadHbo: Boolean, forceRefresh: Boolean): e_2<List<ProgramGroup>>

    /**
     * Pages list may hold null entries; loadPage returns a non-null Carousel, all wrapped in e_2.
     */
    fun loadPages(): e_2<List<Carousel?>>

    fun loadPage(carousel: Carousel): e_2<Carousel>

    fun filterOffers(programs: List<Program>): List<Program>

}
