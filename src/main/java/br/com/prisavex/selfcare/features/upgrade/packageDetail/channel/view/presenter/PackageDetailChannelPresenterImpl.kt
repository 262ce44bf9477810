/*
 * Drives the channel-detail screen, choosing how to fill the view from the runtime type of the
 * stored source object. A PackageOffer triggers a channel comparison request, and a ChannelBatch
 * is grouped locally as lost channels. An UpgradePackage, together with a set current package,
 * triggers a gains request, and an ArrayList is shown as categories. Network results are grouped
 * or filtered before they reach the view, and each request subscription goes into one list so
 * destroy cancels them all. The setters must run before start, because start reads their fields.
 */
package br.com.prisavex.selfcare.features.upgrade.packageDetail.channel.view.presenter

import br.com.prisavex.selfcare.features.upgrade.model.Category
import br.com.prisavex.selfcare.features.upgrade.model.UpgradePackage
import br.com.prisavex.selfcare.features.upgrade.packageDetail.channel.ChannelView
import br.com.prisavex.selfcare.features.upgrade.packageDetail.channel.repository.PackageDetailRepository
import br.com.prisavex.selfcare.features.upgrade.packageDetail.channel.view.PackageDetailChannelPresenter
import br.com.prisavex.selfcare.interactor.SessionSettings
import br.com.prisavex.selfcare.model.ChannelBatch
import br.com.prisavex.selfcare.model.ChannelEntry
import br.com.prisavex.selfcare.model.PackageOffer
import br.com.prisavex.selfcare.util.SchedulerProvider
import rx.functions.Action0
import rx.internal.util.SubscriptionList
import java.io.Serializable

class PackageDetailChannelPresenterImpl(
        val view: ChannelView,
        private val packageInteractor: PackageDetailRepository,
        private val userInteractor: SessionSettings) : PackageDetailChannelPresenter {

    /**
     * Set by setObjectFrom, its runtime type decides which branch start takes; when it is null,
     * start only sets up navigation and the title.
     */
    private var objectFrom: Serializable? = null
    private var currentPackage: UpgradePackage? = null
    /**
     * Holds every request subscription so destroy can cancel them together; once unsubscribed,
     * RxJava's SubscriptionList immediately unsubscribes anything added later.
     */
    private val subscriptions = SubscriptionList()
    private var toolbarTitle = ""

    override fun start() {
        view.setupNavigation()
        view.setToolbarTitle(toolbarTitle)
        // The branches are checked in order. An UpgradePackage reaches loadPackageChange only when
        // currentPackage is also set; otherwise it falls to the list check and nothing is shown.
        objectFrom?.let {
            when (it) {
                is PackageOffer -> loadUpgradeChannels(it)
                is ChannelBatch -> showChannelsLost(it)
                else -> {
                    // Copied to a local val so the smart cast to non-null holds, which it cannot
                    // do for the mutable property.
                    val currentPackage = this.currentPackage
                    if (currentPackage != null && it is UpgradePackage) {
                        loadPackageChange(currentPackage, it)
                    } else {
                        if (it is ArrayList<*>) {
                            view.showChannelGroups(it as ArrayList<Category>)
                        }
                    }
                }
            }
        }
    }

    override fun setToolbarTitle(toolbarTitle: String) {
        this.toolbarTitle = toolbarTitle
    }

    override fun setObjectFrom(objectFrom: Serializable) {
        this.objectFrom = objectFrom
    }

    override fun setCurrentPackage(currentPackage: UpgradePackage?) {
        this.currentPackage = currentPackage
    }

    fun loadUpgradeChannels(upgradePackage: PackageOffer) {
        // Tracking happens before the request is made, so the page is recorded even if the request
        // later fails.
        view.trackFinalizePage(upgradePackage)

        val packageId: Double = upgradePackage.id
        // Signature and token are read from the current profile on each call rather than cached.
        val signatureId = userInteractor.getCurrentProfile().selectedSignature.id
        val accessToken = userInteractor.getCurrentProfile().accessToken

        // showLoading runs on subscribe and hideLoading on both completion and error, so the
        // indicator clears either way; errors go to handleError.
        subscriptions.add(packageInteractor.getComparePackageChannel(packageId, signatureId, accessToken)
                .compose(SchedulerProvider.applySchedulers())
                .doOnSubscribe(Action0 { view.showLoading() })
                .doOnTerminate(Action0 { view.hideLoading() })
                .subscribe({
                    // Get groups and push to view
                    val channels = it.channelsAdded.channels
                    // For example, channels A(News), B(Sports), C(News) yield News→[A, C] then
                    // Sports→[B], and each group is added as selectable in that first-seen order.
                    val groups = groupChannelsByCategory(channels)
                    for (entry in groups.entries) {
                        view.addSelectableChannelGroup(entry.key, entry.value)
                    }
                }, { handleError(it) })
        )
    }

    fun loadPackageChange(currentPackage: UpgradePackage, upgradePackage: UpgradePackage) {
        val signatureId = userInteractor.getCurrentProfile().selectedSignature.id

        subscriptions.add(
                packageInteractor.getPackageLosesWins(signatureId, currentPackage.catalogId, upgradePackage.catalogId)
                        .compose(SchedulerProvider.applySchedulers())
                        .doOnSubscribe(Action0 { view.showLoading() })
                        .doOnTerminate(Action0 { view.hideLoading() })
                        .subscribe({
                            // Only the gained groups are shown.
                            val wins = it.win
                            // A null win list shows nothing, while an empty one shows an empty
                            // group list.
                            wins?.let {
                                val filteredGroup = arrayListOf<Category>()
                                for (g in wins) {
                                    // Names are lowercased before comparison, so any casing of
                                    // "adulto" is dropped; a null name compares unequal and is
                                    // kept.
                                    if (g.name?.toLowerCase() != "adulto") {
                                        filteredGroup.add(g)
                                    }
                                }
                                view.showChannelGroups(filteredGroup)
                            }
                        }, { handleError(it) })
        )
    }

    fun showChannelsLost(channelsLost: ChannelBatch) {
        // No request is needed here: the batch is tracked, then its channels are grouped and added
        // synchronously through addChannelGroup rather than the selectable variant.
        view.trackLostChannels(channelsLost)
        val channels = channelsLost.channels
        val groupedChannels = groupChannelsByCategory(channels)
        for (entry in groupedChannels.entries) {
            view.addChannelGroup(entry.key, entry.value)
        }
    }

    override fun destroy() {
        subscriptions.unsubscribe()
    }

    private fun groupChannelsByCategory(channels: List<ChannelEntry>): Map<String, MutableList<ChannelEntry>> {
        // LinkedHashMap keeps categories in the order their first channel appears, which sets the
        // order in which groups reach the view.
        val groups = LinkedHashMap<String, MutableList<ChannelEntry>>()
        for (channel in channels) {
            // A category's list is created on its first channel and each channel is then appended,
            // so every list in the result is non-empty.
            if (groups[channel.categoryDescription] == null) {
                groups.put(channel.categoryDescription, arrayListOf())
            }
            groups[channel.categoryDescription]?.add(channel)
        }
        return groups
    }

    private fun handleError(e: Throwable?) {
        // A null error is only logged and never shown to the user.
        if (e != null) {
            view.showError(e)
        }
        f.a.AppLog.c("PackageDetailChannel", "Presenter", e)
    }
}
