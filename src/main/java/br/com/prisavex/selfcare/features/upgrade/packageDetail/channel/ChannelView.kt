/*
 * Screen operations for listing a package's channels: toolbar title, channel groups, analytics
 * events, back navigation, and the loading and error states. PackageDetailChannelActivity
 * implements them.
 */
package br.com.prisavex.selfcare.features.upgrade.packageDetail.channel

import br.com.prisavex.selfcare.features.upgrade.model.Category
import br.com.prisavex.selfcare.model.ChannelBatch
import br.com.prisavex.selfcare.model.ChannelEntry
import br.com.prisavex.selfcare.model.PackageOffer

interface ChannelView {
    fun setToolbarTitle(toolbarTitle: String)

    /**
     * In the implementing activity, both group methods capitalize each word of the title. Only the
     * selectable variant sorts entries and opens a detail popup on tap.
     */
    fun addChannelGroup(conjuntoCanais: String, list: List<ChannelEntry>)
    fun addSelectableChannelGroup(conjuntoCanais: String, list: List<ChannelEntry>)
    fun showChannelGroups(channels: List<Category>)

    fun trackFinalizePage(upgradePackage: PackageOffer)
    fun trackLostChannels(channelsLost: ChannelBatch)

    fun setupNavigation()

    fun showLoading()
    fun hideLoading()
    fun showError(throwable: Throwable)

}
