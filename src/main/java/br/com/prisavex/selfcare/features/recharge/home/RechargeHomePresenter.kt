/*
 * Drives the prepaid recharge home screen: showLoading fetches the store layouts, shows each
 * layout's summary and its sections in relevance order through the view, and starts per-section
 * item loads. Every Rx subscription goes into one SubscriptionList, and hideLoading unsubscribes
 * it, which cancels both the store load and any pending section loads. Remote config flags decide
 * whether the search screen opens and which source supplies section items. The other overrides
 * pick a purchase or recharge screen from the signature's verification state and build a
 * programmed-recharge web address from the session.
 */
package br.com.prisavex.selfcare.features.recharge.home

import br.com.prisavex.selfcare.data.model.HomeLayout
import br.com.prisavex.selfcare.data.model.ListResponse
import br.com.prisavex.selfcare.data.model.Section
import br.com.prisavex.selfcare.data.model.Section.ComponentType.CARROUSSEL_LANDSCAPE
import br.com.prisavex.selfcare.data.model.Section.ComponentType.LIST_BOTTOM_ITEM
import br.com.prisavex.selfcare.data.model.Section.ComponentType.LIST_FLOAT_ITEM
import br.com.prisavex.selfcare.data.model.Section.ComponentType.LIST_PORTRAIT
import br.com.prisavex.selfcare.interactor.SessionSettings
import br.com.prisavex.selfcare.remoteconfigsky.RemoteConfigRepository
import br.com.prisavex.selfcare.util.DateUtils
import br.com.prisavex.selfcare.util.SchedulerProvider
import rx.internal.util.SubscriptionList
import org.apache.commons.lang3.StringUtils
import java.util.Date

class RechargeHomePresenter(
    val view: RechargeHomeView,
    private val userInteractor: SessionSettings,
    private val interactor: PrePaidRechargeDataSource,
    private val remoteConfigSky: RemoteConfigRepository
) : PrePaidRechargeView {

    /**
     * Holds the store subscription and every section subscription; once unsubscribed, a
     * SubscriptionList unsubscribes anything added to it later straight away.
     */
    private val subscriptions = SubscriptionList()
    /**
     * Matched case-insensitively against the remote list of screens that use the new search.
     */
    private val searchTerm = "Compras"

    /**
     * Loads the prepaid recharge store and shows its layouts and sections.
     */
    override fun showLoading() {

        // opens the search screen when the new search is enabled for the 'Compras' screen
        if (remoteConfigSky.flags.isNewSearchActive
            && remoteConfigSky.configs.newSearchScreens.contains(searchTerm, ignoreCase = true)
        ) {
            // Opening search does not stop the store fetch below, which still runs.
            view.openSearchScreen()
        }
        // toList gathers every emitted store response into one list, so rendering starts only
        // after the source completes; loading is shown on subscribe and hidden on termination,
        // whether it succeeds or fails.
        subscriptions.add(interactor.fetchPrePaidStore()
            .compose(SchedulerProvider.applySchedulers())
            .toList()
            .doOnSubscribe(InvokeAction(ShowLoadingAction(view)))
            .doOnTerminate(InvokeAction(HideLoadingAction(view)))
            .subscribe({ airtimeStoreList ->
                airtimeStoreList.forEach { response ->
                    response.getBody().forEach { rechargeLayout ->
                        view.showRechargeSummary(rechargeLayout.background, rechargeLayout.logoImage)

                        // sortedWith returns a new sorted list and leaves the layout's own section
                        // order unchanged.
                        rechargeLayout.sections.sortedWith(
                            PositionComparator
                        )
                            .forEach {
                                // Each section is rendered before its items are requested.
                                routeItem(it)

                                // True only for a non-empty urlItems; for example, "" makes both
                                // checks true, so no load starts. Each qualifying section calls
                                // loadSection for the whole response, so two such sections fetch
                                // every index twice.
                                if ((StringUtils.isEmpty(it.urlItems) && it.urlItems.isEmpty()).not()) {
                                    loadSection(response)
                                }
                            }
                    }
                }
            }, {
                // doOnTerminate has already hidden the loading indicator before the view gets this
                // error.
                onError(it)
            })
        )
    }

    private fun onError(it: Throwable) {
        view.showError(it)
    }

    /**
     * Loads the items of every section of the response and shows those of
     * landscape carousel and portrait list sections.
     */
    private fun loadSection(
        it: ListResponse<HomeLayout>
    ) {
        // Starts one subscription for each section of the first body element, and passes index to
        // both the fetch and the filter so that the result is read at the same position.
        it.getBody()[0].sections.forEachIndexed { index, _ ->

            subscriptions.add(if (remoteConfigSky.flags.isCMSStorePrePaidActive) {
                // When the CMS store flag is on, items come from the product group source;
                // otherwise they come from the component items source.
                interactor.fetchProductGroup(it, index)
            } else {
                interactor.fetchComponentItems(it, index)
            }
                .filter(CarrousselPortraitFilter(index))
                .compose(SchedulerProvider.applySchedulers())
                .subscribe({ subscribe ->
                    view.showItemPrice(
                        subscribe.getBody()[0].sections[index],
                        subscribe.getBody()[0].sections[index].type
                    )
                }, { error ->
                    view.showError(error)
                }))
        }
    }


    /**
     * Sends a section to its view method by matching its type string; types that match none of the
     * four values show nothing.
     */
    private fun routeItem(section: Section) {
        when (section.type) {
            CARROUSSEL_LANDSCAPE.value -> {
                view.showLandscapeCarrousel(section.description, section)
            }
            LIST_FLOAT_ITEM.value -> {
                view.showFloatItem(section.background)
            }
            LIST_PORTRAIT.value -> {
                view.showPortraitList(section.title, section.description, section)
            }
            LIST_BOTTOM_ITEM.value -> {
                view.showBottomItem(section.title, section.description)
            }
        }
    }

    /**
     * A verified selected signature opens the purchase flow with a fixed product key and line id;
     * otherwise the prepaid recharge screen opens.
     */
    override fun showError() {
        if (userInteractor.get().isSelectedSignatureVerified) {
            view.openPurchaseFlow(userInteractor.get(), "comprar_pre_pago", "35")
        } else {
            view.openPrepaidRecharge()
        }
    }

    override fun getScreenTitle(): String {
        // Each part is read from a fresh userInteractor.get() call, and the values go into the
        // query string without URL encoding.
        val signatureId = userInteractor.get().selectedSignature.id
        // The next-recharge date is always today, as formatted by DateUtils.formatIsoDate.
        val nextRecharge = DateUtils.formatIsoDate(Date())
        val customerId = userInteractor.get().customer.id
        // The programmed-recharge pages are served under web/ at the base URL of the setting selfcare.api.url.
        val baseUrl = System.getProperty("selfcare.api.url", "http://127.0.0.1:8089/")
        // The base must end with a slash, because web/ is appended directly.
        return "${baseUrl}web/prd/programedrecharge/startm4uintegrator?signatureid=$signatureId&nextrecharge=$nextRecharge&customerid=$customerId"
    }

    /**
     * The store load and the section loads started by loadSection are held in subscriptions.
     */
    override fun hideLoading() {
        // hasSubscriptions is false before anything is added and after unsubscribing, so repeated
        // calls do nothing.
        if (subscriptions.hasSubscriptions()) {
            subscriptions.unsubscribe()
        }
    }
}
