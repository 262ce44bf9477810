/*
 * Screen listing the channels included in a recharge product, driven by a presenter through the
 * RechargeChannelsView methods it implements. onCreate builds the Dagger graph, passes the title,
 * subtitle and id extras to the presenter and then asks it to load channels. The presenter answers
 * with a loading indicator, a total count and channel groups grouped by category. Category taps
 * come back from the list adapter through RechargeActionListener and go to the presenter, which
 * calls the tracking methods here. onDestroy releases the presenter's subscriptions.
 */
package br.com.prisavex.selfcare.features.recharge.channels

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import br.com.prisavex.selfcare.App
import br.com.prisavex.selfcare.R
import br.com.prisavex.selfcare.analytics.EventTracker
import br.com.prisavex.selfcare.features.optional.OptionalArgs
import br.com.prisavex.selfcare.features.recharge.RechargeActionListener
import br.com.prisavex.selfcare.features.recharge.channels.di.DaggerRechargeChannelsComponent
import br.com.prisavex.selfcare.features.recharge.channels.module.RechargeChannelsModule
import br.com.prisavex.selfcare.ui.adapter.PrePaidPlanChannelExpandableListAdapter
import br.com.prisavex.selfcare.ui.component.OrientedDividerDecoration
import javax.inject.Inject
import kotlinx.android.synthetic.main.activity_basic_recharge_channels.*

class RechargeChannelsActivity : AppCompatActivity(), RechargeActionListener, RechargeChannelsView {

    // Filled by injectDependencies; reading it earlier throws
    // UninitializedPropertyAccessException.
    @Inject
    lateinit var presenter: RechargeChannelsPresenter

    @Inject
    lateinit var analytics: EventTracker

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_basic_recharge_channels)

        // Must run before any use of presenter or analytics below.
        injectDependencies()

        // With RechargeChannelsPresenterImpl, if either extra is missing the product id stays null
        // and loadChannels returns without loading anything.
        if (intent.hasExtra(OptionalArgs.rechargeTitle)
                && intent.hasExtra(OptionalArgs.rechargeId)) {
            presenter.initialize(
                    intent.getSerializableExtra(OptionalArgs.rechargeTitle),
                    intent.getSerializableExtra(OptionalArgs.rechargeSubtitle),
                    intent.getSerializableExtra(OptionalArgs.rechargeId))
        }

        presenter.loadChannels()
    }

    private fun injectDependencies() {
        // The module is given this activity so the presenter can call back into it as its view.
        DaggerRechargeChannelsComponent.builder()
                .appComponent(App.getAppComponent(this))
                .rechargeChannelsModule(RechargeChannelsModule(this))
                .build()
                .inject(this)
    }

    override fun setToolbarTitle(title: String) {
        // The title is inserted into the channels format string; the navigation icon simply closes
        // the screen.
        toolbar.title = getString(R.string.channels, title)
        toolbar.setNavigationOnClickListener{finish()}
    }

    // Builds a fresh adapter that receives this activity as its listener, so category taps return
    // through selectCategory.
    override fun showChannels(listDataChild: List<PrePaidPlanChannelExpandableListAdapter.ChannelGroup>) {
        val itemDecoration = OrientedDividerDecoration(this, LinearLayoutManager.VERTICAL, R.drawable.new_line_vertical_divider)
        // A divider is drawn under the final row as well.
        itemDecoration.setDrawLastDivider(true)
        val adapterChannel = PrePaidPlanChannelExpandableListAdapter(this, ContextCompat.getColor(this, R.color.greyish_brown), listDataChild, true, this)
        rvChannels.adapter = adapterChannel
        rvChannels.addItemDecoration(itemDecoration)
        rvChannels.layoutManager = LinearLayoutManager(this)
    }

    override fun showTotalChannels(totalChannels: String) {
        tvTotalChannels.text = getString(R.string.recharge_channels_quantity, totalChannels)
    }

    override fun showLoading() {
        progressBar.visibility = View.VISIBLE
    }

    override fun hideLoading() {
        progressBar.visibility = View.GONE
    }

    override fun onDestroy() {
        super.onDestroy()

        // Guards the case where onCreate ended before injection set the presenter.
        if (::presenter.isInitialized) {
            presenter.unsubscribe()
        }
    }

    // Page-view event carrying the product and sub-product names.
    override fun trackChannelListPage(productName: String, subProducName: String) {
        analytics
                .setHashFromResource(R.string.gtm_recharge_channel_list_page)
                .putStringParam(R.string.gtm_param_product_name, productName)
                .putStringParam(R.string.gtm_param_sub_product_name, subProducName)
                .send()
    }

    // Same names as the page event, plus the tapped category sent under the genre parameter.
    override fun trackChannelListDetail(productName: String, subProducName: String, category: String) {
        analytics
                .setHashFromResource(R.string.gtm_recharge_channel_list_detail)
                .putStringParam(R.string.gtm_param_product_name, productName)
                .putStringParam(R.string.gtm_param_sub_product_name, subProducName)
                .putStringParam(R.string.gtm_param_genre, category)
                .send()
    }

    // The presenter only records this for analytics; the list itself handles the expansion.
    override fun selectCategory(category: String) {
        presenter.selectCategory(category)
    }
}
