/*
 * Loads a product's recharge channels, groups them by category name and passes the groups to the
 * view, tracking analytics with the stored title and subtitle. initialize must run before
 * loadChannels, because loading is skipped while productId is null. A remote-config flag chooses
 * the channel source. Results are observed on the UI scheduler, and the subscription is kept in a
 * list that unsubscribe releases.
 */
package br.com.prisavex.selfcare.features.recharge.channels

import br.com.prisavex.selfcare.features.optional.OptionalRepository
import br.com.prisavex.selfcare.interactor.SessionSettings
import br.com.prisavex.selfcare.model.RankedChannel
import br.com.prisavex.selfcare.remoteconfigsky.RemoteConfigRepository
import br.com.prisavex.selfcare.ui.adapter.PrePaidPlanChannelExpandableListAdapter
import br.com.prisavex.selfcare.util.SchedulerProvider
import rx.internal.util.SubscriptionList
import f.a.AppLog
import java.io.Serializable

class RechargeChannelsPresenterImpl constructor(val view: RechargeChannelsView,
										private val userInteractor: SessionSettings,
										private val interactor: OptionalRepository,
										private val remoteConfigSky: RemoteConfigRepository) : RechargeChannelsPresenter {
	private var title: String? = null
	private var subtitle: String? = null
	private var productId: String? = null
	private val subscriptions = SubscriptionList()
	/**
	 * A LinkedHashMap keeps categories in first-seen order, so the groups appear in the order
	 * their first channel arrived.
	 */
	private var channelsByCategory: HashMap<String, ArrayList<RankedChannel>> = LinkedHashMap()

	override fun loadChannels() {
		productId?.let {
			val flags = remoteConfigSky.getFlags()

			val prepaid =
					if (flags.isCMSStorePrePaidActive()) interactor.getPrePaidBasicRechargeChannels(it)
					else interactor.getBasicRechargeChannels(it)

			subscriptions.add(prepaid
					.observeOn(SchedulerProvider.ui())
					.doOnSubscribe { view.showLoading() }
					.doOnTerminate { view.hideLoading() }
					.subscribe({ markets ->
						view.showTotalChannels(markets.size.toString())

						// Channels A(News), B(Sports), C(News) produce News=[A, C] and Sports=[B].
						markets.forEach { market ->
							if (channelsByCategory.containsKey(market.getCategoryName())) {
								channelsByCategory[market.getCategoryName()]?.add(market)
							} else {
								val categories = ArrayList<RankedChannel>()
								categories.add(market)
								channelsByCategory.put(market.getCategoryName(), categories)
							}
						}

						showGroupedChannels(channelsByCategory)
					}, { throwable -> AppLog.c("showAdvertisement", throwable) }))
		}
	}

	private fun showGroupedChannels(markets: HashMap<String, ArrayList<RankedChannel>>) {
		val listDataChild = markets.entries.map {
			PrePaidPlanChannelExpandableListAdapter.ChannelGroup(it.key, markets[it.key])
		}

		view.trackChannelListPage(title.orEmpty(), subtitle.orEmpty())
		view.showChannels(listDataChild)
	}

	override fun initialize(rechargeTitle: Serializable, rechargeSubtitle: Serializable, rechargeId: Serializable) {
		// Each cast throws ClassCastException if the extra is not a String.
		title = rechargeTitle as String
		subtitle = rechargeSubtitle as String
		productId = rechargeId as String

		title?.let { view.setToolbarTitle(it) }
	}

	override fun selectCategory(category: String) {
		view.trackChannelListDetail(title.orEmpty(), subtitle.orEmpty(), category)
	}

	override fun unsubscribe() {
		// Releases every subscription added by loadChannels.
		if (subscriptions.hasSubscriptions()) subscriptions.unsubscribe()
	}
}
