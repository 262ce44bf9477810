/*
 * Renders the detail screen of an optional offer as a stack of inflated boxes driven by an
 * injected presenter. onViewCreated injects dependencies and passes the serialized argument to
 * loadOptional, and the presenter answers through the show* callbacks. Every callback except
 * showPackages appends to container_boxes, so the order of the presenter's calls sets the
 * on-screen order. showPackages puts a snapping offer carousel in container_static, which is not
 * cleared. When the carousel settles, the boxes are cleared and rebuilt through selectOptional,
 * and the snapped index is kept in selectedPosition for channel clicks and analytics.
 */
package br.com.prisavex.selfcare.features.optional.detail

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import br.com.prisavex.selfcare.App
import br.com.prisavex.selfcare.R
import br.com.prisavex.selfcare.analytics.EventTracker
import br.com.prisavex.selfcare.components.ErrorScreenDialog
import br.com.prisavex.selfcare.features.optional.OptionalAnalytics
import br.com.prisavex.selfcare.features.optional.OptionalArgs
import br.com.prisavex.selfcare.features.optional.OptionalCarouselAdapter
import br.com.prisavex.selfcare.features.optional.OptionalChannelAdapter
import br.com.prisavex.selfcare.features.optional.OptionalDialogs
import br.com.prisavex.selfcare.features.optional.OptionalFeaturesAdapter
import br.com.prisavex.selfcare.features.optional.model.ChannelModel
import br.com.prisavex.selfcare.features.optional.model.FeatureModel
import br.com.prisavex.selfcare.features.optional.model.OfferDetail
import br.com.prisavex.selfcare.features.optional.model.OptionalModel
import br.com.prisavex.selfcare.features.optional.injection.component.OptionalComponent
import br.com.prisavex.selfcare.features.optional.injection.module2.PresenterHolder
import br.com.prisavex.selfcare.features.recharge.channels.RechargeChannelsActivity
import br.com.prisavex.selfcare.features.recharge.model.RechargeFlow
import br.com.prisavex.selfcare.features.upgrade.decoration.SpacingItemDecoration
import kotlinx.android.synthetic.main.fragment_new_optionals.*
import kotlinx.android.synthetic.main.view_optional_channel_name.view.*
import kotlinx.android.synthetic.main.view_optional_detail_channel_info.view.*
import kotlinx.android.synthetic.main.view_optional_list.view.*
import kotlinx.android.synthetic.main.view_optional_offer.view.*
import kotlinx.android.synthetic.main.view_optional_price.view.*
import kotlinx.android.synthetic.main.view_recharge_channels.view.*
import java.util.Comparator
import javax.inject.Inject

class OptionalDetailFragment : Fragment(), OptionalView {

    /**
     * Set only by createInstance and not stored in the arguments bundle, so a fragment the system
     * recreates from its arguments has it null, and the ?. call skips notification.
     */
    private var delegate: OfferSelectionListener? = null

    @Inject
    lateinit var presenter: OptionalDetailPresenter

    @Inject
    lateinit var analytics: EventTracker

    /**
     * Index of the snapped offer in the list given to showPackages. It stays 0, the first offer,
     * until the carousel has settled at least once.
     */
    private var selectedPosition: Int = 0

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_new_optionals, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must run before presenter is touched, since lateinit fields throw if read before
        // assignment.
        injectDependencies()

        // With no arguments nothing loads. Otherwise a non-null value under optionalArg is
        // required, because the !! throws on null.
        arguments?.let { bundle ->
            val optional = bundle.getSerializable(OptionalArgs.optionalArg)
            presenter.loadOptional(optional!!)
        }
    }

    private fun injectDependencies() {
        OptionalComponent.builder()
            .appComponent(App.getAppComponent(context))
            .featureModule(PresenterHolder(this))
            .build().onPresenterReady(this)
    }

    override fun showPackages(optionalsList: List<OfferDetail>, flow: String) {
        // container_boxes is passed only so the layout gets parent params; attachToRoot is false
        // and the view is added to container_static at the end.
        val itemView = layoutInflater.inflate(R.layout.view_optional_list,
            container_boxes,
            false)
        val adapter = OptionalCarouselAdapter(optionalsList, flow)

        // The snap helper makes each fling settle on a single offer; it is queried again in the
        // scroll listener to learn which one.
        val snapHelper = PagerSnapHelper()
        val layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        itemView.rv_list.layoutManager = layoutManager
        itemView.rv_list.adapter = adapter

        snapHelper.attachToRecyclerView(itemView.rv_list)
        itemView.rv_list.addItemDecoration(SpacingItemDecoration(resources.getDimensionPixelSize(R.dimen.android_space_2), false))
        // This second decoration is inserted at index 0, ahead of the one added above, and the two
        // differ only in their boolean flag.
        itemView.rv_list.addItemDecoration(SpacingItemDecoration(resources.getDimensionPixelSize(R.dimen.android_space_2), true), 0)
        // Nested scrolling is disabled so this horizontal list does not take part in nested
        // scrolling with its parent.
        itemView.rv_list.isNestedScrollingEnabled = false
        itemView.rv_list.addOnScrollListener(object: RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Once the carousel settles, rebuild the detail boxes for the snapped offer
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // findSnapView returns null when the layout manager has no child views, and
                    // the !! would then throw.
                    val snapView = snapHelper.findSnapView(layoutManager)!!
                    selectedPosition = layoutManager.getPosition(snapView)
                    // Clearing first keeps the boxes the presenter adds for the new offer from
                    // stacking under the old ones.
                    container_boxes.removeAllViews()
                    delegate?.onItemSelected(selectedPosition)
                    presenter.selectOptional(optionalsList[selectedPosition])
                }
            }
        })

        container_static.addView(itemView)
    }

    override fun showOptionalBanner(
        price: String,
        oldPrice: String,
        showOldPrice: Boolean,
        period: String,
        flow: String
    ) {
        val itemView = layoutInflater.inflate(
            R.layout.view_optional_price,
            container_boxes,
            false
        )
        // With a discount, the old price is shown formatted through new_optionals_price and the
        // current price turns orange_yellow.
        if (showOldPrice) {
            itemView.tv_old_price.text = getString(R.string.new_optionals_price, oldPrice)
            itemView.ll_old_price.visibility = View.VISIBLE

            itemView.tv_price.setTextColor(ContextCompat.getColor(context,
                R.color.orange_yellow))
        }

        // The recharge flow shows the price string as given plus a period line; any other flow
        // wraps the price in new_optionals_price and leaves the duration view as the layout
        // defines it.
        if (flow == RechargeFlow.RECHARGE.value) {
            itemView.tv_price.text = price
            itemView.tv_duration.visibility = View.VISIBLE
            itemView.tv_duration.text = getString(R.string.recharge_optionals_period_price, period)
        } else {
            itemView.tv_price.text = getString(R.string.new_optionals_price, price)
        }

        container_boxes.addView(itemView)
    }

    override fun showHeader(channel: String, description: String) {
        val itemView = layoutInflater.inflate(
            R.layout.view_optional_channel_name,
            container_boxes,
            false
        )

        // toUpperCase uses the device's default locale.
        itemView.tv_channel.text = channel.toUpperCase()
        // A blank or whitespace-only description hides the line entirely with GONE, so it takes no
        // space.
        if (description.isNotBlank()) {
            itemView.tv_channel_description.visibility = View.VISIBLE
            itemView.tv_channel_description.text = description
        } else {
            itemView.tv_channel_description.visibility = View.GONE
        }

        container_boxes.addView(itemView)
    }

    override fun showChannelList(sectionTitle: String, channelList: List<ChannelModel>) {
        val itemView = layoutInflater.inflate(
            R.layout.view_optional_detail_channel_info,
            container_boxes,
            false
        )
        // Sorted by ascending relevance via PositionComparator. The sorted list is what the
        // adapter shows and what the click listener indexes, so positions match.
        val channels = channelList.sortedWith(PositionComparator)

        val adapter = OptionalChannelAdapter(channels)
        adapter.setOnItemClickListener(object : AdapterView.OnItemClickListener {
            override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                val channel = channels[position]
                // The channel is reported together with the index of the currently snapped offer.
                presenter.selectChannel(selectedPosition, channel.title)
                OptionalDialogs.showChannelDialog(
                    context,
                    channel.image,
                    channel.channelNumber,
                    channel.description
                )
            }
        })

        // Channels are laid out in a three-column grid.
        itemView.rv_channels_horizontal.layoutManager = GridLayoutManager(context, 3)
        itemView.rv_channels_horizontal.adapter = adapter

        container_boxes.addView(itemView)
    }

    override fun showEvents(features: List<FeatureModel>) {
        val itemView = layoutInflater.inflate(R.layout.view_optional_list,
                                                container_boxes,
                                                false)

        val adapter = OptionalFeaturesAdapter(features)
        itemView.rv_list.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        itemView.rv_list.adapter = adapter

        container_boxes.addView(itemView)
    }

    override fun showPackageInfo(offerTitle: String, offerDescription: String, offerValidity: String) {
        val itemView = layoutInflater.inflate(R.layout.view_optional_offer,
                                                container_boxes,
                                                false)

        itemView.tv_title_offer.text = offerTitle
        itemView.tv_description_offer.text = offerDescription
        itemView.tv_validity_offer.text = offerValidity

        container_boxes.addView(itemView)
    }

    override fun showChannelInfo(title: String, subtitle: String, rechargeId: String, showDivider: Boolean) {
        val itemView = layoutInflater.inflate(R.layout.view_recharge_channels,
            container_boxes,
            false)

        // A tap tracks the screen with the title as both product and subproduct and an empty
        // channel, then opens the recharge channel list with title, subtitle and id as extras.
        itemView.tvRechargeChannels.setOnClickListener {
            OptionalAnalytics.trackScreen(
                    title,
                    title,
                    "",
                    getString(R.string.gtm_recharge_channel_list_link),
                    analytics
            )
            val intent = Intent(activity, RechargeChannelsActivity::class.java)
            intent.putExtra(OptionalArgs.rechargeTitle, title)
            intent.putExtra(OptionalArgs.rechargeSubtitle, subtitle)
            intent.putExtra(OptionalArgs.rechargeId, rechargeId)

            startActivity(intent)
        }

        // Only ever made visible here. When showDivider is false, the divider keeps whatever
        // visibility the layout gives it.
        if (showDivider) {
            itemView.divider.visibility = View.VISIBLE
        }

        container_boxes.addView(itemView)
    }

    /**
     * Narrows the framework's nullable context to the host activity. The !! throws when the
     * fragment is detached, and every context use in this class goes through here.
     */
    override fun getContext(): Context {
        return activity!!
    }

    override fun showOptional(optional: OptionalModel) {
        // The view_item event carries selectedPosition, the offer currently snapped in the
        // carousel.
        OptionalAnalytics.trackOptionalEvent(activity!!, "view_item", optional, selectedPosition, analytics)
    }

    override fun showPackageDetails(flow: String, productName: String, subProductName: String, selectedChannel: String) {
        // Picks the screen tag by flow: one for RECHARGE, one for BASIC_RECHARGE, and the generic
        // optional tag for everything else.
        when (RechargeFlow.getFlow(flow)) {
            RechargeFlow.RECHARGE.value -> OptionalAnalytics.trackScreen(productName, subProductName, selectedChannel, getString(R.string.gtm_optional_recharge_channel_hash), analytics)
            RechargeFlow.BASIC_RECHARGE.value -> OptionalAnalytics.trackScreen(productName, subProductName, selectedChannel, getString(R.string.gtm_recharge_channel_section_detail), analytics)
            else -> OptionalAnalytics.trackScreen(productName, subProductName, selectedChannel, getString(R.string.gtm_optional_channel_hash), analytics)
        }
    }

    override fun showError(error: Throwable) {
        ErrorScreenDialog.create(context, "")
                .setErrorFromThrowable(error)
                .setRetryListener(object : ErrorScreenDialog.OnRetryListener {
                    override fun onRetryClicked(dialog: ErrorScreenDialog?) {
                        // Retry repeats the onViewCreated load with the same argument, so it
                        // carries the same non-null requirement.
                        arguments?.let {
                            val loadData = it.getSerializable(OptionalArgs.optionalArg)
                            presenter.loadOptional(loadData!!)
                        }
                    }

                })
                .show()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        /**
         * The offer goes into the arguments bundle as a Serializable; onViewCreated and the retry
         * path read it back from there.
         */
        fun createInstance(optional: OptionalModel?,
                           optionalDelegate: OfferSelectionListener): OptionalDetailFragment {
            val bundle = Bundle().apply {
                putSerializable(OptionalArgs.optionalArg, optional)
            }

            val fragment = OptionalDetailFragment().apply {
                arguments = bundle
            }

            fragment.delegate = optionalDelegate
            return fragment
        }
    }

    private object PositionComparator : Comparator<ChannelModel> {
        /**
         * Subtraction gives ascending relevance; for example, 3 against 1 yields 2, so the channel
         * with relevance 1 sorts first. Every compared channel needs a non-null relevance or the
         * !! throws.
         */
        override fun compare(first: ChannelModel, second: ChannelModel) = first.relevance!!.minus(second.relevance!!)
    }
}
