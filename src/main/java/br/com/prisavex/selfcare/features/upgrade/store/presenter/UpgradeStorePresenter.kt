/*
 * Loads a store screen's plans, carousels and product shelves through the interactor and pushes
 * them to the view. refresh reads remote flags and then runs one chain of loads. Users with an
 * active trial and both Sky Play flags start with carousels. Other active-trial users start with
 * the signature plans, then the selected plans. Everyone else goes straight to shelf items. Each
 * stage starts the next from doOnTerminate, so shared fields such as currentPlan, plans,
 * shelfItems and pendingItems are filled before later stages read them; every subscription goes
 * into one SubscriptionList that showLoading unsubscribes.
 */
package br.com.prisavex.selfcare.features.upgrade.store.presenter

import br.com.prisavex.selfcare.pagination.SessionExpiredEvent
import br.com.prisavex.selfcare.features.upgrade.store.UpgradeView
import br.com.prisavex.selfcare.features.upgrade.interactor.UpgradeInteractor
import br.com.prisavex.selfcare.features.upgrade.presenter2.UpgradePresenter
import br.com.prisavex.selfcare.firebase.RemoteConfigManager
import br.com.prisavex.selfcare.interactor.SessionSettings
import br.com.prisavex.selfcare.model.Carousel
import br.com.prisavex.selfcare.model.LayoutType
import br.com.prisavex.selfcare.model.PackageOffer
import br.com.prisavex.selfcare.model.PayPerViewType
import br.com.prisavex.selfcare.model.Program
import br.com.prisavex.selfcare.model.ProgramGroup
import br.com.prisavex.selfcare.remoteconfigsky.RemoteConfigRepository
import br.com.prisavex.selfcare.util.SchedulerProvider
import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.functions.Action1
import rx.functions.Func1
import rx.internal.util.SubscriptionList
import rx.schedulers.Schedulers
import org.apache.commons.lang3.StringUtils
import org.greenrobot.eventbus.EventBus
import retrofit2.adapter.rxjava.HttpException

class UpgradeStorePresenter(
    private val view: UpgradeView,
    private val interactor: UpgradeInteractor,
    private val userInteractor: SessionSettings,
    private val remoteConfigSky: RemoteConfigRepository,
    private val remoteConfig: RemoteConfigManager
) :
    UpgradePresenter {

    override fun hideLoading() {}

    private var searchEnabled: Boolean = false

    /**
     * Checked as a case-insensitive substring of the remote newSearchScreens value in refresh.
     */
    private val searchKeyword = "Compras"

    /**
     * Index handed to view.showItemAt for each banner; it grows by one per banner and is never
     * reset here.
     */
    private var position: Int = 0

    /**
     * Set once a HIGHLIGHT or HIGHLIGHTSKYPLAY group is shown; showShelves then calls
     * view.setLoading.
     */
    private var hasHighlight: Boolean = false

    /**
     * Makes view.showError run only for the first banner shown.
     */
    private var bannerShown: Boolean = false

    /**
     * Latest group list from loadProducts or loadDiscounts, stored in doOnNext before the groups
     * are flattened. flattenPayperviews dereferences it with !!, so it must be set before any
     * showShelfItem call.
     */
    private var shelfItems: List<ProgramGroup>? = null

    /**
     * First element of the loadPlansForSignature result; getOffer throws if it is still null.
     */
    private var currentPlan: PackageOffer? = null

    private var carousels: List<Carousel> = emptyList()

    /**
     * Reloaded from the flags on every refresh, but showing a HIGHLIGHT group sets it to false
     * until the next refresh.
     */
    private var skyPlayAvailable: Boolean = false

    private var skyPlayShoppingEnabled: Boolean = false

    private var plans: List<PackageOffer> = emptyList()
    /**
     * Read once at construction. When true, shelf groups are buffered in pendingItems and shown by
     * showShelves in a fixed layout order. When false, each group is shown as it arrives.
     */
    private val boostPackageEnabled = remoteConfig.getBoolean("enable_boost_package_button")

    /**
     * Flags are read before loadContent so that its branch choice uses current values.
     */
    override fun refresh() {
        skyPlayAvailable = remoteConfigSky.flags.isSkyPlayActive
        searchEnabled =
            remoteConfigSky.flags.isNewSearchActive &&
                remoteConfigSky.configs.newSearchScreens.contains(searchKeyword, true)
        skyPlayShoppingEnabled = remoteConfig.getBoolean("enable_sky_play_movies_online_shopping")
        loadContent()
    }

    /**
     * Cancels every load still in flight that was added to the shared list.
     */
    override fun showLoading() {
        if (subscriptions.hasSubscriptions())
            subscriptions.unsubscribe()
    }

    private val subscriptions: SubscriptionList = SubscriptionList()

    private fun loadContent() {
        view.hideError()

        if (searchEnabled) {
            view.showEmpty()
        }

        // Branch choice: an active trial with both flags goes to carousels, an active trial
        // otherwise goes to signature plans, and no active trial goes straight to the shelves.
        if (userInteractor.isTrialActive)
            if (skyPlayAvailable && skyPlayShoppingEnabled) {
                loadCarousels()
            } else {
                loadPlansForSignature()
            }
        else loadShelfItems()
    }

    /**
     * The filter drops the list if the trial stopped being active meanwhile. Errors are turned
     * into an empty completion, so the subscriber, which has no error callback, never gets one,
     * and loadShelfItems still runs on termination.
     */
    private fun loadSelectedPlans() {
        subscriptions.add(interactor.getPlans()
            .filter(Func1<List<PackageOffer>, Boolean> { userInteractor.isTrialActive })
            .onErrorResumeNext { Observable.empty<List<PackageOffer>>() }
            .doOnTerminate { loadShelfItems() }
            .subscribe(Action1<List<PackageOffer>> { list ->
                filterPlans(list)
            })
        )
    }

    /**
     * Buffer for boost mode. loadShelfItems clears it, but loadRecommendedItems appends to it, so
     * product and discount groups are shown together by showShelves.
     */
    private val pendingItems = mutableListOf<ProgramGroup>()


    // The first legacy plan is left out, every other plan is kept
    private fun filterPlans(list: List<PackageOffer>) {
        // Example: [legacy A, B, legacy C] appends B and C. Only the first legacy plan in list
        // order is dropped, and each call replaces the earlier result.
        plans = emptyList()
        var firstLegacySkipped = false

        list.forEach { plan ->
            if (plan.isLegacy) {
                if (!firstLegacySkipped) {
                    firstLegacySkipped = true
                } else {
                    plans += plan
                }
            } else {
                plans += plan
            }
        }
    }

    /**
     * doOnTerminate runs after success or error, so loadSelectedPlans always follows. The session
     * from userInteractor.get() is used here without a null check.
     */
    private fun loadPlansForSignature() {
        subscriptions.add(interactor.loadPlansFor(
            userInteractor.get().selectedSignature.id,
            userInteractor.get().accessToken
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnTerminate { loadSelectedPlans() }
            .subscribe({ list -> currentPlan = list[0] }, ::handleError)
        )
    }

    /**
     * Flattens the page list (nulls are cast through), keeps carousels with content, and collects
     * them into one list. Only carousels whose upper-cased title is "SKY RECOMENDA" are kept.
     * Example: titles "Sky Recomenda" and "Filmes" keep just the first. Shelf loading follows on
     * termination whether or not any carousel matched.
     */
    fun loadCarousels() {
        subscriptions.add(interactor.loadPages()
            .observeOn(Schedulers.io())
            .flatMapIterable(Func1<List<Carousel?>, Iterable<Carousel>> { it as Iterable<Carousel> })
            .filter(Func1<Carousel, Boolean> { it.hasContent() })
            .toList()
            .compose(SchedulerProvider.applySchedulers<List<Carousel>>())
            .doOnTerminate {
                loadShelfItems()
            }
            .subscribe({
                carousels = emptyList()
                it.forEach { carousel ->
                    if (carousel.title?.toUpperCase() == "SKY RECOMENDA") {
                        carousels += carousel
                    }
                }

                if (carousels.isNotEmpty()) {
                    view.showFilters(carousels)
                    loadCarouselItems(carousels)
                }
            }, ::handleError)
        )
    }

    /**
     * Clears the buffer first so groups from an earlier load are not shown twice. Groups pass
     * shouldShowItem one by one. On termination the chain continues to discounts when the CMS
     * post-paid flag is on, otherwise straight to showShelves.
     */
    private fun loadShelfItems() {
        pendingItems.clear()
        subscriptions.add(
            interactor.loadProducts(
                skyPlayAvailable,
                remoteConfigSky.flags.isCMSStoreOptionalsPostPaidActive
            ).compose(
                SchedulerProvider.applySchedulers<List<ProgramGroup>>()
            )
                .doOnNext(Action1<List<ProgramGroup>> { shelfItems = it })
                .doOnTerminate { if (remoteConfigSky.flags.isCMSStoreOptionalsPostPaidActive) loadRecommendedItems() else showShelves() }
                .flatMapIterable(Func1<List<ProgramGroup>, Iterable<ProgramGroup>> { it })
                .filter(Func1<ProgramGroup, Boolean> { shouldShowItem(it) })
                .subscribe({
                    if (boostPackageEnabled) {
                        pendingItems.add(it)
                    } else {
                        showShelfItem(it)
                    }
                }, ::handleError)
        )
    }

    /**
     * Replaces shelfItems with the discount groups, so pay-per-view lookups in later showShelfItem
     * calls use this list.
     */
    private fun loadRecommendedItems() {
        subscriptions.add(
            interactor.loadDiscounts()
                .compose(SchedulerProvider.applySchedulers<List<ProgramGroup>>())
                .doOnNext(Action1<List<ProgramGroup>> { shelfItems = it })
                .doOnTerminate { showShelves() }
                .flatMapIterable(Func1<List<ProgramGroup>, Iterable<ProgramGroup>> { it })
                .subscribe(
                    {
                        if (boostPackageEnabled) pendingItems.add(it) else showShelfItem(it)
                    },
                    ::handleError
                )

        )
    }

    /**
     * Layout orders used by showShelves in boost mode. The two differ only in whether BANNER comes
     * before LIST_LANDSCAPE. Buffered groups of any other type, such as BANNER_WITH_TITLE, are
     * never shown in that mode.
     */
    companion object {
        // Define layout order
        @JvmField
        val loggedInShelfOrder = arrayOf(
            LayoutType.HIGHLIGHT,
            LayoutType.HIGHLIGHTSKYPLAY,
            LayoutType.LIST_PORTRAIT,
            LayoutType.LIST_LANDSCAPE,
            LayoutType.BANNER
        )

        @JvmField
        val guestShelfOrder = arrayOf(
            LayoutType.HIGHLIGHT,
            LayoutType.HIGHLIGHTSKYPLAY,
            LayoutType.LIST_PORTRAIT,
            LayoutType.BANNER,
            LayoutType.LIST_LANDSCAPE

        )
    }

    /**
     * Boost mode groups the buffer by productType and shows the groups type by type in the chosen
     * order. groupBy keeps arrival order within each type. Example: buffered [BANNER b1, HIGHLIGHT
     * h1, BANNER b2] with an active trial shows h1, b1, b2. Otherwise the plan carousel and
     * banners appear only for an active trial with both currentPlan and plans set, followed by
     * showContent with no items. showRetry runs in both modes.
     */
    private fun showShelves() {
        if (boostPackageEnabled) {
            val layoutGroups = pendingItems.groupBy { it.productType }
            if (userInteractor.isTrialActive) {
                loggedInShelfOrder.forEach { layoutType ->
                    layoutGroups[layoutType]?.forEach { shelfItem -> showShelfItem(shelfItem) }
                }
            } else {
                guestShelfOrder.forEach { layoutType ->
                    layoutGroups[layoutType]?.forEach { shelfItem -> showShelfItem(shelfItem) }
                }
            }
        } else {
            if (userInteractor.isTrialActive) {
                val plan = currentPlan
                if (plan != null && plans.isNotEmpty()) {
                    view.showCarouselItem(plan)
                    view.showBanners(plans)
                }
            }
            val signature = userInteractor.get()?.selectedSignature
            view.showContent(
                signature?.isActive ?: false,
                signature?.isChargeStatusHigh ?: false,
                true,
                userInteractor.isTrialActive,
                emptyList()
            )
        }
        if (hasHighlight) {
            view.setLoading(skyPlayAvailable)
        }
        view.showRetry()
    }

    /**
     * The pay-per-view list is rebuilt from shelfItems on every call and passed to highlight and
     * list views.
     */
    private fun showShelfItem(group: ProgramGroup) {
        val payperviews = flattenPayperviews()
        when (group.productType) {
            LayoutType.BANNER -> showBanner(group)
            LayoutType.HIGHLIGHTSKYPLAY -> {
                view.showRelatedItems(group.singleItem, payperviews)
                hasHighlight = true
            }
            LayoutType.HIGHLIGHT -> {
                view.showSuggestions(group.singleItem, payperviews)
                hasHighlight = true
                // Clearing this makes the later setLoading call in showShelves receive false.
                skyPlayAvailable = false
            }
            LayoutType.LIST_PORTRAIT -> {
                view.showSections(
                    filterPackages(group.items),
                    payperviews,
                    if (userInteractor.isTrialActive) userInteractor.get().isAdultPermitted else false
                )
            }
            LayoutType.BANNER_WITH_TITLE -> showBanner(group)
            LayoutType.LIST_LANDSCAPE -> {
                // In boost mode the landscape group drives the plan carousel and showContent. In
                // the other mode showShelves does that instead, and this case shows nothing.
                if (boostPackageEnabled) {
                    // Determine plan visibility
                    val showPlanCarousel = userInteractor.isTrialActive && plans.isNotEmpty()

                    // Display carousel and banners if applicable
                    if (showPlanCarousel) {
                        val plan = currentPlan
                        if (plan != null) {
                            view.showCarouselItem(plan)
                            view.showBanners(plans)
                        }
                    }

                    val signature = userInteractor.get()?.selectedSignature
                    view.showContent(
                        signature?.isActive ?: false,
                        signature?.isChargeStatusHigh ?: false,
                        showPlanCarousel,
                        userInteractor.isTrialActive,
                        group.items
                    )
                }
            }
            else -> {}
        }
    }

    /**
     * Each banner goes to the next position slot, and only the first one triggers showError.
     */
    private fun showBanner(group: ProgramGroup) {
        if (!bannerShown) {
            bannerShown = true
            view.showError()
        }
        view.showItemAt(group.singleItem, position)
        position += 1
    }

    /**
     * A 401 HTTP response also posts a SessionExpiredEvent; every error is logged.
     */
    private fun handleError(e: Throwable) {
        if (e is HttpException && e.response()!!.code() == 401) {
            EventBus.getDefault()
                .post(SessionExpiredEvent())
        }
        f.a.AppLog.c(
            "Store", "Presenter", e
        )
    }

    /**
     * Non-adult groups always pass. Adult groups need a session whose isAdultPermission is true.
     */
    private fun shouldShowItem(group: ProgramGroup): Boolean {
        if (group.isAdultGroup) {
            return userInteractor.get() != null && userInteractor.get().isAdultPermission
        }
        return true
    }

    /**
     * Starts one request per carousel. Only results with a landscape or portrait carousel layout
     * reach view.hideLoading.
     */
    private fun loadCarouselItems(list: List<Carousel>) {
        list.forEach {
            subscriptions.add(interactor.loadPage(it)
                .filter(Func1<Carousel, Boolean> { carousel -> carousel.isCarouselLayout })
                .compose(SchedulerProvider.applySchedulers<Carousel>())
                .subscribe({
                    view.hideLoading()
                }, ::handleError))
        }
    }

    /**
     * Observable.from over an in-memory list runs synchronously, so toBlocking returns on the
     * calling thread. Null programs are dropped and only isMediaTypeTwo programs are kept.
     * Example: groups [[p1(two), p2], [p3(two)]] give [p1, p3].
     */
    private fun flattenPayperviews(): List<Program> = Observable.from(shelfItems!!)
        .map { it.items }
        .flatMapIterable(Func1<List<Program>, Iterable<Program>> { it })
        .filter(Func1<Program, Boolean> { it != null })
        .filter(Func1<Program, Boolean> { it.isMediaTypeTwo })
        .toList()
        .toBlocking()
        .firstOrDefault(ArrayList<Program>())

    override fun filterPackages(payperviews: List<Program>): List<Program> {
        return interactor.filterOffers(payperviews)
    }

    /**
     * CINESKY and COMBAT show recommendations. UPGRADE opens the purchase flow only in boost mode,
     * with the last argument true when the lower-cased title equals "ponto adicional". OPTIONAL
     * opens the pay-per-view. BBB, SEASON and ADULT prefer a non-empty internal link and otherwise
     * track the external link. Other types do nothing.
     */
    override fun confirmUpgrade(payperview: Program, list: List<Program>?) {
        when (payperview.type) {

            PayPerViewType.CINESKY -> view.showRecommendations(payperview, list)


            PayPerViewType.COMBAT -> view.showRecommendations(payperview, list)

            PayPerViewType.UPGRADE -> {
                if (boostPackageEnabled)
                    view.openPurchaseFlow(
                        payperview.title, payperview.description, remoteConfig, remoteConfigSky, payperview.chat,
                        payperview.title.toLowerCase() == "ponto adicional"
                    )
            }

            PayPerViewType.OPTIONAL -> view.openPayperview(
                payperview,
                remoteConfigSky,
                remoteConfig
            )

            PayPerViewType.BBB -> {
                if (!StringUtils.isEmpty(payperview.internalLink))
                    view.showCategory(payperview.internalLink, payperview.type)
                else view.trackCategory(payperview.externalLink, payperview.type)
            }

            PayPerViewType.SEASON -> {
                if (!StringUtils.isEmpty(payperview.internalLink))
                    view.showCategory(payperview.internalLink, payperview.type)
                else view.trackCategory(payperview.externalLink, payperview.type)
            }

            PayPerViewType.ADULT -> {
                if (!StringUtils.isEmpty(payperview.internalLink))
                    view.showCategory(payperview.internalLink, payperview.type)
                else
                    view.trackCategory(payperview.externalLink, payperview.type)
            }

            else -> {}
        }
    }

    override fun getOffer(): PackageOffer = currentPlan!!

}

/**
 * A carousel has content when it has a non-empty urlItems value or at least one item.
 */
private fun Carousel.hasContent(): Boolean = !StringUtils.isEmpty(urlItems) || items.isNotEmpty()

private val Carousel.isCarouselLayout: Boolean
    get() =
        type == Carousel.CarouselType.CARROUSSEL_LANDSCAPE || type == Carousel.CarouselType.CARROUSSEL_PORTRAIT
