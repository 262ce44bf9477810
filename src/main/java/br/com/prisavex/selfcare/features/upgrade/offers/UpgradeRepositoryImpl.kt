/*
 * Implements the upgrade interactor by fetching pay-per-view products, postpaid product groups,
 * upgrade packages and home page carousels from the two remote APIs and shaping them for display.
 * The product loads share one pipeline: optional optional-item filtering, product mapping,
 * grouping into ProgramGroup entries, then sorting groups by descending average score. The
 * carousel list comes from loadPages, and each carousel's items are fetched separately through
 * loadPage, which fills the given Carousel in place. Which endpoint a load uses is decided from
 * SessionSettings each time the method is called.
 */
package br.com.prisavex.selfcare.features.upgrade.offers

import br.com.prisavex.selfcare.data.mapper.InvoiceMapper
import br.com.prisavex.selfcare.data.mapper.ProductMapper
import br.com.prisavex.selfcare.data.mapper.ServiceMapper
import br.com.prisavex.selfcare.data.model.MediaItem
import br.com.prisavex.selfcare.data.remote.Api
import br.com.prisavex.selfcare.data.remote.ApiMicroServices
import br.com.prisavex.selfcare.features.skyPlay.util.ImageSpec
import br.com.prisavex.selfcare.features.upgrade.interactor.UpgradeInteractor
import br.com.prisavex.selfcare.interactor.SessionSettings
import br.com.prisavex.selfcare.model.Carousel
import br.com.prisavex.selfcare.model.PackageOffer
import br.com.prisavex.selfcare.model.Program
import br.com.prisavex.selfcare.model.ProgramGroup
import br.com.prisavex.selfcare.util.SchedulerProvider
import com.google.gson.Gson
import org.apache.commons.lang3.StringUtils
import rx.Observable
import rx.functions.Func1
import rx.schedulers.Schedulers

class UpgradeRepositoryImpl(private val api: Api,
                            private val apiMicroServices: ApiMicroServices,
                            private val mapper: ProductMapper,
                            private val upgradeListMapper: InvoiceMapper,
                            private val pageMapper: ServiceMapper,
                            private val gson: Gson,
                            private val userInteractor: SessionSettings) : UpgradeInteractor {

    override fun loadProducts(
        showAll: Boolean,
        hideOptionalItems: Boolean
    ): Observable<List<ProgramGroup>> {
        // Trial users get the signature-scoped endpoint. showAll is forwarded only on that path,
        // so it has no effect for non-trial users.
        val isTrialActive = userInteractor.isTrialActive
        val call = if (isTrialActive) {
            api.getPayperviewSkyPlay(
                userInteractor.get().selectedSignature.id,
                "ANDROID",
                showAll
            )
                .map { transform(it, hideOptionalItems) }
                .map { mapper.mapProducts(it) }
                .map { convertPrograms(it) }
                .map { sortViewModels(it) }
        } else {
            api.getPayperview("ANDROID")
                .map { transform(it, hideOptionalItems) }
                .map { mapper.mapProducts(it) }
                .map { convertPrograms(it) }
                .map { sortViewModels(it) }
        }
        return call
    }

    override fun loadDiscounts(): Observable<List<ProgramGroup>> {
        // With a session, the product group request is scoped to the selected signature. Without
        // one, the signature is omitted. Both branches map and sort the same way.
        val call = if (userInteractor.get() != null) {
            apiMicroServices.getPostpaidProductGroup("prd", userInteractor.get().selectedSignature.id)
                .map { mapper.mapStoreProducts(it) }
                .map { convertPrograms(it) }
                .map { sortViewModels(it) }
        } else {
            apiMicroServices.getPostpaidProductGroup("prd")
                .map { mapper.mapStoreProducts(it) }
                .map { convertPrograms(it) }
                .map { sortViewModels(it) }
        }
        return call
    }

    /**
     * Returns a new list, highest relevance first. For relevances 3 and 7 the order is 7, then 3.
     * Because the sort is stable, equal relevances keep their input order.
     */
    override fun filterOffers(payperviewList: List<Program>): List<Program> = payperviewList.sortedWith(PayperviewOrderComparator())

    inner class PayperviewOrderComparator : Comparator<Program> {
        override fun compare(a: Program, b: Program): Int {
            // Subtracting a from b yields descending order by relevance.
            return b.relevance - a.relevance
        }
    }

    inner class ViewModelComparator : Comparator<ProgramGroup> {
        override fun compare(a: ProgramGroup, b: ProgramGroup): Int {
            // Descending by averageScore, so the best-scored group comes first after
            // sortViewModels.
            return (b.averageScore - a.averageScore)
        }
    }

    /**
     * Uses the selected signature of the current session, unlike loadPlansFor, which takes the
     * signature and token explicitly.
     */
    override fun getPlans(): Observable<List<PackageOffer>> = api.getUpgradePackages(userInteractor.get().selectedSignature.id)
        .map { upgradeListMapper.toBills(it) }
        .compose(SchedulerProvider.applySchedulers())

    override fun loadPlansFor(signatureId: String, accessToken: String): Observable<List<PackageOffer>> = api.getCurrentPackage(signatureId, accessToken)
        .map { upgradeListMapper.toBills(it) }
        .compose(SchedulerProvider.applySchedulers())

    private fun sortViewModels(it: List<ProgramGroup>) = it.sortedWith(ViewModelComparator())

    // List-type programs sharing layout and type are grouped into a single view model
    private fun convertPrograms(programList: List<Program>): List<ProgramGroup> {
        val viewModels = mutableListOf<ProgramGroup>()

        for (program in programList) {
            // Non-list layouts always get a group of their own, even when an earlier program has
            // the same layout and type.
            if (!program.layoutType.isList) {
                viewModels.add(ProgramGroup(program))
                continue
            }
            var added = false

            // Linear search where the first group matching both layout and type wins. For list
            // programs A(type X), B(card), C(type X), the result is [A+C], [B], with groups
            // ordered by first appearance.
            for (vm in viewModels) {
                if (vm.productType == program.layoutType && vm.groupType == program.type) {
                    vm.addItem(program)
                    added = true
                    break
                }
            }
            if (!added) {
                viewModels.add(ProgramGroup(program))
            }
        }

        return viewModels
    }

    /**
     * Requests components with one large landscape cover size, sent as a JSON array. The mapped
     * list is flattened, entries with no type and card highlights are dropped, and toList emits a
     * single list once the source completes.
     */
    override fun loadPages(): Observable<List<Carousel?>> = api.getHomeComponents(gson.toJson(listOf(ImageSpec.PROGRAM_COVER_LANDSCAPE_LARGE)))
        .subscribeOn(Schedulers.io())
        .map(pageMapper::toPackages)
        .flatMapIterable(IdentityMapper)
        .filter(HasTargetFilter)
        .filter(NotHighlightFilter)
        .toList()

    override fun loadPage(component: Carousel): Observable<Carousel> {
        val imageSizes = gson.toJson(listOf(ImageSpec.PROGRAM_COVER_LANDSCAPE_SMALL, ImageSpec.PROGRAM_COVER_PORTRAIT, ImageSpec.PROGRAM_COVER_LANDSCAPE_LARGE))

        // When urlItems is null or empty, nothing is emitted and only completion reaches the
        // subscriber. A leading slash is stripped, so "/page/1" becomes "page/1". The fetched
        // items are written onto the passed-in component, which is then re-emitted.
        return Observable.just(component)
            .filter { !StringUtils.isEmpty(it.urlItems) }
            .map { it.urlItems }
            .map(SlashStripper)
            .flatMap { api.getPageComponent(it, imageSizes) }
            .map(pageMapper::toSubtitles)
            .doOnNext { component.items = it }
            .map { component }
    }

    private object IdentityMapper : Func1<List<Carousel>, List<Carousel>> {
        override fun call(carousels: List<Carousel>) = carousels
    }

    private object NotHighlightFilter : Func1<Carousel?, Boolean> {
        /**
         * A null carousel would pass this check, but HasTargetFilter runs first in loadPages and
         * removes it.
         */
        override fun call(it: Carousel?) = it?.type != Carousel.CarouselType.CARD_HIGHLIGHT
    }

    private object HasTargetFilter : Func1<Carousel?, Boolean> {
        override fun call(it: Carousel?) = it?.type != null
    }

    private object SlashStripper : Func1<String, String> {
        override fun call(string: String) = if (string.startsWith("/")) string.substring(1) else string
    }

    // Drops items of type "optional" when requested
    private fun transform(mediaItems: List<MediaItem>, hideOptional: Boolean): List<MediaItem> {
        // The comparison is case-insensitive, so "Optional" and "OPTIONAL" are dropped too. When
        // hideOptional is false, the same list instance is returned.
        return if (hideOptional) mediaItems.filter { it.type.toLowerCase() != "optional" } else mediaItems
    }
}
