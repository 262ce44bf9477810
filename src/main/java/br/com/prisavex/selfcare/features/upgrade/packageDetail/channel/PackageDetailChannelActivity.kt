/*
 * Lists a package's channels as stacked groups, each a titled header over a three-column grid.
 * onCreate inflates the layout, injects the presenter and tracker, then loadArguments hands the
 * intent extras to the presenter and starts it. The ChannelView methods below fill container_view
 * and switch between content, progress bar and error view. Tapping an entry in a selectable group
 * opens a ChannelDetailDialog and, when the origin extra is a PackageOffer, logs a click event.
 * The error view's buttons rerun loadArguments or open a shopping chat.
 */
package br.com.prisavex.selfcare.features.upgrade.packageDetail.channel

import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import br.com.prisavex.selfcare.App
import br.com.prisavex.selfcare.R
import br.com.prisavex.selfcare.analytics.EventTracker
import br.com.prisavex.selfcare.deprecated.helper.ChatUrl
import br.com.prisavex.selfcare.features.chat.ChatWebActivity
import br.com.prisavex.selfcare.features.upgrade.model.Category
import br.com.prisavex.selfcare.features.upgrade.model.UpgradePackage
import br.com.prisavex.selfcare.features.upgrade.exceptionalSituation.customView.UpgradeErrorView
import br.com.prisavex.selfcare.features.upgrade.packageDetail.channel.injection.PackageDetailChannelComponent
import br.com.prisavex.selfcare.features.upgrade.packageDetail.channel.factory.PackageDetailChannelModule
import br.com.prisavex.selfcare.features.upgrade.packageDetail.channel.view.PackageDetailChannelPresenter
import br.com.prisavex.selfcare.features.upgrade.packageDetail.view.adapter.ChannelInfoAdapter
import br.com.prisavex.selfcare.features.upgrade.packageDetail.view.adapter.ChannelInfoAdapterAlt
import br.com.prisavex.selfcare.features.upgrade.packageDetail.view.adapter.ChannelInfoListAdapter
import br.com.prisavex.selfcare.model.ChannelBatch
import br.com.prisavex.selfcare.model.ChannelEntry
import br.com.prisavex.selfcare.model.PackageOffer
import javax.inject.Inject
import kotlinx.android.synthetic.main.activity_package_detail_channel.*

class PackageDetailChannelActivity : AppCompatActivity(), ChannelView {

    private var productName : String = ""

    companion object

    // Filled by injectDependencies; reading it earlier throws
    // UninitializedPropertyAccessException.
    @Inject
    lateinit var presenter: PackageDetailChannelPresenter

    @Inject
    lateinit var analytics: EventTracker

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_package_detail_channel)
        setSupportActionBar(toolbar)
        // Injection must come before loadArguments, which calls the presenter.
        injectDependencies()
        loadArguments()
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.destroy()
    }

    override fun addChannelGroup(title: String, list: List<ChannelEntry>) {
        // With attachToRoot false the header is set up first, then addView appends it below
        // earlier groups. Entries keep the given order.
        val channelView = layoutInflater.inflate(R.layout.view_package_detail_channel_info_header, container_view, false)

        val channelTitle = channelView.findViewById<TextView>(R.id.tv_title)
        channelTitle.text = capitalizeWords(title)

        val adapter = ChannelInfoAdapterAlt(list)
        val channelsRv = channelView.findViewById<RecyclerView>(R.id.rv_channels_horizontal)
        // Three columns: for example, 7 channels fill rows of 3, 3 and 1.
        channelsRv.layoutManager = GridLayoutManager(this,3)
        channelView.findViewById<RecyclerView>(R.id.rv_channels_horizontal).adapter = adapter

        container_view.addView(channelView)
    }

    override fun addSelectableChannelGroup(title: String, list: List<ChannelEntry>) {
        val channelView =
            layoutInflater.inflate(R.layout.view_package_detail_channel_info_header, container_view, false)

        val channelTitle = channelView.findViewById<TextView>(R.id.tv_title)
        channelTitle.text = capitalizeWords(title)

        // The click handler indexes this same sorted list that the adapter shows, so a position
        // always maps to the tapped entry. Lower relevance values come first.
        val sortedList = list.sortedWith(RelevanceComparator)

        val adapter = ChannelInfoAdapter(sortedList)

        /**
         * Click Custom Dialog on channel item
         */
        adapter.setOnItemClickListener(AdapterView.OnItemClickListener { _, _, position, _ ->
            val channel = sortedList[position]
            // let also runs when the extra is missing; the is-check skips tracking for null or any
            // other origin type.
            intent.getSerializableExtra("OBJECT_FROM").let { from ->
                if (from is PackageOffer){
                    analytics.setHashFromResource(R.string.gtm_upgrade_package_channel_click)
                        .putStringParam(R.string.gtm_param_channel_name, channel.title)
                        .putStringParam(R.string.gtm_param_product_name, from.title)
                        .send()
                }
            }
            // A new popup is built on every tap. Its close listener dismisses it, the only way to
            // close it since it is not cancelable.
            val dialog = ChannelDetailDialog
                .create(this@PackageDetailChannelActivity)
            // For example, number 12 and title News give "12 News".
            dialog.setChannelTitle("${channel.channelNumber} ${channel.title}")
            dialog.setChannelImage(channel.channelImage)
            dialog.setChannelDescription(channel.featuredText)
            dialog.setCloseButtonText(this@PackageDetailChannelActivity.getString(R.string.upgrade_channel_dialog_button_close))
            dialog.setCloseListener(View.OnClickListener { dialog.dismiss() })
            dialog.show()
        })

        val channelsRv = channelView.findViewById<RecyclerView>(R.id.rv_channels_horizontal)
        channelsRv.layoutManager = GridLayoutManager(this,3)
        channelView.findViewById<RecyclerView>(R.id.rv_channels_horizontal).adapter = adapter


        container_view.addView(channelView)
    }

    // Category names are used as given, without capitalization. A category whose channels are null
    // gets an empty grid instead of failing.
    override fun showChannelGroups(channels: List<Category>) {
        channels.forEach { category ->
            val channelGroupView =
                layoutInflater.inflate(R.layout.view_package_detail_channel_info_header, container_view, false)
            val adapter = ChannelInfoListAdapter(category.channels.orEmpty())
            channelGroupView.findViewById<TextView>(R.id.tv_title).text = category.name

            val channelsRv = channelGroupView.findViewById<RecyclerView>(R.id.rv_channels_horizontal)
            channelsRv.layoutManager = GridLayoutManager(this,3)
            channelGroupView.findViewById<RecyclerView>(R.id.rv_channels_horizontal).adapter = adapter

            container_view.addView(channelGroupView)
        }
    }

    override fun setupNavigation() {
        toolbar.setNavigationOnClickListener { finish() }
    }

    override fun showLoading() {
        // Hides the content and any earlier error while the progress bar shows.
        sv_package_detail_sign.visibility = View.GONE
        progress_bar.visibility = View.VISIBLE
        error_view.visibility = View.GONE
    }

    override fun hideLoading() {
        // Leaves error_view untouched; showError makes it visible separately.
        sv_package_detail_sign.visibility = View.VISIBLE
        progress_bar.visibility = View.GONE
    }

    override fun showError(throwable: Throwable) {

        error_view.showError(throwable)
        // Only TRY_AGAIN on the first button and OPEN_CHAT on the second act; every other action
        // is ignored.
        error_view.setOnActionFirstButtonClick(UpgradeErrorView.ActionListener {
            when (it) {
                // Forwards the extras again and calls presenter.start a second time.
                UpgradeErrorView.ErrorAction.TRY_AGAIN -> loadArguments()
                else -> {
                }
            }
        })
        error_view.setOnActionSecondButtonClick(UpgradeErrorView.ActionListener {
            when (it) {
                UpgradeErrorView.ErrorAction.OPEN_CHAT -> openShoppingChat()
                else -> {
                }
            }
        })
        error_view.visibility = View.VISIBLE
    }

    private fun injectDependencies() {
        // Builds the component from the app-wide component and a module given this activity, then
        // fills the @Inject fields.
        PackageDetailChannelComponent.builder()
                .setAppComponent(App.getAppComponent(this))
                .setModule(PackageDetailChannelModule(this))
                .build().inject(this)
    }

    // Each extra is forwarded only if present. presenter.start runs either way, even with no
    // extras at all.
    private fun loadArguments() {
        if (intent.extras != null) {
            if (intent.hasExtra("TITLE")) {
                val title = (intent.getStringExtra("TITLE"))
                presenter.setToolbarTitle(title)
            }
            if (intent.hasExtra("OBJECT_FROM")) {
                val from = (intent.getSerializableExtra("OBJECT_FROM"))
                presenter.setObjectFrom(from)
            }
            if (intent.hasExtra("CURRENT_PACKAGE")) {
                // The nullable cast lets a stored null through. Any other Serializable type throws
                // ClassCastException.
                val currentPackage = intent.getSerializableExtra("CURRENT_PACKAGE") as UpgradePackage?
                presenter.setCurrentPackage(currentPackage)
            }
        }
        presenter.start()
    }

    override fun setToolbarTitle(toolbarTitle: String) {
        toolbar.title = toolbarTitle
    }

    override fun trackFinalizePage(upgradePackage: PackageOffer) {

        analytics.setHashFromResource(R.string.gtm_upgrade_package_finalize_channels_page)
            .putStringParam(R.string.gtm_param_product_name, productName)
            .putStringParam(R.string.gtm_param_sub_product_name, upgradePackage.title)
            .send()

    }

    override fun trackLostChannels(channelsLost: ChannelBatch) {

        // Null if the extra is absent. A quantity that is null or not numeric is sent as null
        // through toIntOrNull.
        val upgradePackageTitle = intent.getStringExtra("UPGRADE_PACKAGE_TITLE")

        analytics.setHashFromResource(R.string.gtm_upgrade_package_finalize_lost_channels_page)
            .putStringParam(R.string.gtm_param_product_name, upgradePackageTitle)
            .putStringParam(R.string.gtm_param_sub_product_name, upgradePackageTitle)
            .putIntParam(R.string.gtm_param_qtd_lost_channels, channelsLost.quantity?.toIntOrNull())
            .send()

    }

    private fun openShoppingChat() {
        val chatUrl = ChatUrl.onlineShopping(this)
        ChatWebActivity.launcher.startWithUrl(this, "turbinar pacote", chatUrl)
    }

    // Orders by ascending relevance: relevance 1 comes before 5, since 1 - 5 is negative.
    private object RelevanceComparator : Comparator<ChannelEntry> {
        override fun compare(o1: ChannelEntry, o2: ChannelEntry) = compareByRelevance(o1, o2)

        private fun compareByRelevance(r1: ChannelEntry, r2: ChannelEntry): Int =
            r1.relevance - r2.relevance
    }

    private fun capitalizeWords(str: String): String {
        // Lowercases, then splits on single spaces and drops trailing empty pieces. For example,
        // "CANAIS DE FILMES" becomes "Canais De Filmes " with a space after every word, including
        // the last.
        val words = str.toLowerCase().split(" ".toRegex())
            .dropLastWhile { it.isEmpty() }
            .toTypedArray()
        var capitalizeWord = ""
        for (w in words) {
            // Words of zero or one character are kept as they are
            val capitalized: String = if (w.length <= 1) w else w.substring(0, 1).toUpperCase() + w.substring(1)
            capitalizeWord += capitalized + " "
        }
        return capitalizeWord
    }

}
