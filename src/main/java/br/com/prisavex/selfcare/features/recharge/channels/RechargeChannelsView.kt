/*
 * Screen operations the channels presenter drives: loading indicator, channel groups, total count,
 * toolbar title and two analytics events, one for the page and one for a category.
 */
package br.com.prisavex.selfcare.features.recharge.channels

import br.com.prisavex.selfcare.ui.adapter.PrePaidPlanChannelExpandableListAdapter

interface RechargeChannelsView {
    fun showLoading()
    fun hideLoading()
    fun showChannels(listDataChild: List<PrePaidPlanChannelExpandableListAdapter.ChannelGroup>)
    fun trackChannelListPage(productName: String, subProducName: String)
    fun trackChannelListDetail(productName: String, subProducName: String, category: String)
    fun setToolbarTitle(title: String)
    fun showTotalChannels(totalChannels: String)
}
