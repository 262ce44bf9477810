/*
 * Shows the store screen for UpgradePresenter. Once onViewCreated has injected dependencies, the
 * presenter calls the show* methods, and most of these inflate a section and append it to
 * container_boxes, so sections stack in the order they are called. The two fixed highlight areas
 * are filled by showSuggestions and showRelatedItems and made visible through setLoading. Item
 * taps send select_content analytics, then reach presenter.confirmUpgrade or start another
 * activity. Purchase actions log in through LoginManager and let the selected signature choose an
 * onboarding, debt, chat or upgrade path. showBanners reads the package that showCarouselItem
 * stored, and onResume re-filters the list that showSections stored.
 */
package br.com.prisavex.selfcare.features.upgrade.store

import android.annotation.SuppressLint
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.media.MediaPlayer
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView

import br.com.prisavex.selfcare.App
import br.com.prisavex.selfcare.R
import br.com.prisavex.selfcare.analytics.EventTracker
import br.com.prisavex.selfcare.components.DefaultDialog
import br.com.prisavex.selfcare.deprecated.helper.MarginItemDecoration
import br.com.prisavex.selfcare.features.chat.ChatWebActivity
import br.com.prisavex.selfcare.features.login.LoginManager
import br.com.prisavex.selfcare.features.main.tab.TabActivity
import br.com.prisavex.selfcare.features.onboarding.OnboardingDialogFragment
import br.com.prisavex.selfcare.features.skyPlay.component.PlaybackListener
import br.com.prisavex.selfcare.features.skyPlay.home.HomeAdapter
import br.com.prisavex.selfcare.features.skyPlay.programSheet.ProgramSheetActivity
import br.com.prisavex.selfcare.features.upgrade.packageDetail.channel.PackageDetailChannelActivity
import br.com.prisavex.selfcare.features.upgrade.packageFinalize.PackageFinalizeActivity
import br.com.prisavex.selfcare.features.upgrade.adapter.UpgradeCarouselAdapter
import br.com.prisavex.selfcare.features.upgrade.decoration.SpacingItemDecoration
import br.com.prisavex.selfcare.features.upgrade.view.adapter.PayperviewAdapter
import br.com.prisavex.selfcare.features.upgrade.analytics.PageAnalytics
import br.com.prisavex.selfcare.features.upgrade.callback.PageLoadListener
import br.com.prisavex.selfcare.features.upgrade.listener.UpgradeComponentImpl
import br.com.prisavex.selfcare.features.upgrade.presenter.UpgradePresenterFactory
import br.com.prisavex.selfcare.features.upgrade.presenter2.UpgradePresenter
import br.com.prisavex.selfcare.firebase.RemoteConfigManager
import br.com.prisavex.selfcare.model.Carousel
import br.com.prisavex.selfcare.model.LayoutType
import br.com.prisavex.selfcare.model.PackageOffer
import br.com.prisavex.selfcare.model.PayPerViewType
import br.com.prisavex.selfcare.model.Program as Payperview
import br.com.prisavex.selfcare.model.Tile
import br.com.prisavex.selfcare.model.UserSession
import br.com.prisavex.selfcare.remoteconfigsky.RemoteConfigRepository
import br.com.prisavex.selfcare.ui.ActionContextImpl
import br.com.prisavex.selfcare.ui.action.OptionalAction
import br.com.prisavex.selfcare.ui.activity.InternalWebActivity
import br.com.prisavex.selfcare.ui.activity.InvoiceDetailActivity
import br.com.prisavex.selfcare.ui.activity.PayperviewDetailActivity
import br.com.prisavex.selfcare.ui.activity.PayperviewListActivtity
import br.com.prisavex.selfcare.ui.adapter.PayperviewListLandscapeAdapter
import br.com.prisavex.selfcare.ui.util.ActionFactory
import br.com.prisavex.selfcare.util.ChatUrls
import br.com.prisavex.selfcare.util.StringUtils
import br.com.prisavex.selfcare.util.SupportTypes
import br.com.prisavex.selfcare.util.UiUtils
import log.core.Logger

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions

import kotlinx.android.synthetic.main.fragment_store.*
import kotlinx.android.synthetic.main.view_store_highlighted.view.*
import kotlinx.android.synthetic.main.view_store_highlighted_skyplay.view.*
import kotlinx.android.synthetic.main.view_store_landscape.view.*
import kotlinx.android.synthetic.main.view_store_landscape_elegible.view.*
import kotlinx.android.synthetic.main.view_store_optional_banner.view.*
import kotlinx.android.synthetic.main.view_store_package_eligible.view.*
import kotlinx.android.synthetic.main.view_store_package_header.view.*
import kotlinx.android.synthetic.main.view_store_portrait.view.*
import kotlinx.android.synthetic.main.view_store_skyplay_portrait.view.*

import java.io.Serializable
import java.util.Collections
import javax.inject.Inject

class StoreFragment : Fragment(), PlaybackListener, PageLoadListener, UpgradeView {

  companion object Factory {
    /**
     * Builds a bare instance with no arguments, so everything the screen shows comes from
     * injection and from presenter callbacks.
     */
    fun create(): StoreFragment {
      return StoreFragment()
    }
  }

  /**
   * Must be set before onViewCreated calls refresh. onDestroy checks isInitialized because the
   * fragment can be destroyed before onViewCreated has run.
   */
  @Inject
  lateinit var presenter: UpgradePresenter

  @Inject
  lateinit var analytics: EventTracker

  @Inject
  lateinit var actionsHelper: ActionFactory


  /**
   * Created only by showFilters and null until then, which is why hideLoading checks it before
   * notifying.
   */
  private var skyPlayAdapter: HomeAdapter? = null
  /**
   * Assigned in showSections right after payperviewList is stored, so when this is non-null the
   * lateinit list is already set for onResume to read.
   */
  private var payperviewAdapter: PayperviewAdapter? = null
  private lateinit var payperviewList: List<Payperview>
  private var upgradePackageAdapter: UpgradeCarouselAdapter? = null
  /**
   * Stored by showCarouselItem. showBanners unwraps it with !! to build the carousel adapter, so
   * showCarouselItem has to be called first.
   */
  private var upgradePackage: PackageOffer? = null
  /**
   * The list given to the carousel adapter. Both carousel click listeners index it with the
   * adapter position, so it must stay the same list the adapter holds.
   */
  private var upgradePackageList: List<PackageOffer> = Collections.emptyList()


  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                            savedInstanceState: Bundle?): View? {
    return inflater.inflate(R.layout.fragment_store, container, false)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    // The presenter is used on the next line, so injection has to come first; otherwise the
    // lateinit access throws.
    injectDependencies()
    presenter.refresh()
    presenter.hideLoading()
  }

  override fun onResume() {
    super.onResume()
    // Sends the store page hit on every resume, including each return from the detail and purchase
    // screens started here.
    analytics.setHashFromResource(R.string.gtm_mySky_store_page_hash).send()

    // Once showSections has run, every resume passes the stored list through
    // presenter.filterPackages again and redraws all rows.
    if (payperviewAdapter != null) {
      payperviewAdapter?.setPayperviewList(presenter.filterPackages(payperviewList))
      payperviewAdapter?.notifyDataSetChanged()
    }
  }

  override fun showEmpty() {
    // Only reveals the search bar; nothing is added to container_boxes here.
    appbar_searchBar.visibility = View.VISIBLE
    search_bar.screenName = "compras"
  }

  override fun showRelatedItems(payperview: Payperview, payperviewsLinear: List<Payperview>) {
    // The single highlighted item is reported as position 0 (index 1) of the highlight-compras
    // list, and only while its hasAnalyticsBeenFired flag is unset.
    if (!payperview.hasAnalyticsBeenFired) {
      trackPayperviewImpressions(arrayListOf(payperview), 0, 0, "highlight-compras")
    }
      include_highlighted_skyplay.tv_ppv_title_skyplay.text = context.resources.getString(R.string.shopping_highlight_title)
      include_highlighted_skyplay.txt_highlight_see_more_skyplay.tag = payperview
      include_highlighted_skyplay.txt_highlight_see_more_skyplay.setOnClickListener(object : View.OnClickListener {
          override fun onClick(view: View?) {
              // With CLEAR_TOP, an existing TabActivity in the task is brought forward and the
              // activities above it are closed, instead of a new one being stacked.
              val intent = Intent(context, TabActivity::class.java)
              intent.putExtra("actionValue", "play")
              intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
              startActivity(intent)
          }
      })

      // A mini trailer, when present, replaces the still image. Without one, backgroundUrl is
      // loaded into the highlight image.
      if (payperview.miniTrailerUrl == null) {
          loadSkyPlayHighlight(payperview.backgroundUrl)
      } else {
          loadSkyPlayTrailer(payperview.miniTrailerUrl)
      }
  }

  override fun showSuggestions(payperview: Payperview, payperviewsLinear: List<Payperview>) {
      include_highlighted.tv_ppv_title.text = payperview.title
      include_highlighted.tv_destaque.text = payperview.subtitle
      include_highlighted.txt_highlight_see_more.tag = payperview
      include_highlighted.txt_highlight_see_more.setOnClickListener(object : View.OnClickListener {
          override fun onClick(view: View?) {
              // The item counts as "com oferta" whenever it carries any offer object, whatever
              // that offer holds.
              val offer = if (payperview.offer != null) "com oferta" else "sem oferta"

              val itemsBundle = Bundle()
              itemsBundle.putString("item_id", payperview.id)
              itemsBundle.putString("item_name", payperview.title)
              itemsBundle.putString("item_category", buildTrackingPath(payperview.priceLabel))
              itemsBundle.putString("item_variant", offer)
              itemsBundle.putString("item_brand", payperview.genre)
              // Strips the currency text and turns the decimal comma into a point: "R$ 12,90"
              // becomes 12.9. An empty or non-numeric label falls back to 0.0.
              itemsBundle.putDouble("price", payperview.priceLabel.replace(",", ".").replace("R$", "").trim().toDoubleOrNull() ?: 0.0)
              // Stored as the string "1" because this is the only item in the highlight list.
              itemsBundle.putString("index", "1")
              itemsBundle.putString("currency", "brl")
              analytics.setHashFromResource(R.string.gtm_mySky_store_details_video_click)
                      .setCustomEvent("select_content")
                      .putBundle("items", itemsBundle)
                      .putLowercaseString("item_list", "highlight-compras")
                      .putStringParam(R.string.gtm_param_name_content, payperview.title)
                      .send()

              // Runs only after the analytics event has been sent, and hands the item and its
              // linear list to the presenter.
              onPayperviewSelected(payperview, payperviewsLinear)
          }
      })

      if (payperview.miniTrailerUrl == null) {
          loadHighlightedImage(payperview.backgroundUrl)
      } else {
          loadHighlightedTrailer(payperview.miniTrailerUrl)
      }
      // When the rating is null, the rating view is left untouched and keeps whatever it showed
      // before.
      if (payperview.rating != null) include_highlighted.rating.setRating(payperview.rating)
  }

  @SuppressLint("SetTextI18n")
  override fun showCarouselItem(upgradePackage: PackageOffer) {
    val self = this@StoreFragment
    // Kept for showBanners, which passes it to the carousel adapter as the current package.
    self.upgradePackage = upgradePackage
    val inflater = activity!!.layoutInflater
    val banner = inflater.inflate(R.layout.view_store_package_header, container_boxes, false)
    // The price string is shown as-is after a "R$ " prefix, so "99,90" is displayed as "R$ 99,90".
    banner.tv_upgrade_value.text = "R$ " + upgradePackage.price
    banner.tv_upgrade_normal_channels.text = upgradePackage.sdChannelsCount.toString()
    banner.tv_upgrade_hd_channels.text = upgradePackage.hdChannelsCount.toString()
    banner.tv_upgrade_equipments.text = upgradePackage.totalEquipments.toString()
    container_boxes.addView(banner)
  }

  override fun showBanners(upgradePackageList: List<PackageOffer>) {
    this.upgradePackageList = upgradePackageList
    val banner = activity!!.layoutInflater.inflate(R.layout.view_store_package_eligible, container_boxes, false)
    // Needs upgradePackage from an earlier showCarouselItem call. The adapter receives the stored
    // list so positions match this.upgradePackageList.
    upgradePackageAdapter = UpgradeCarouselAdapter(this.upgradePackageList, this.upgradePackage!!)

    upgradePackageAdapter!!.setSubtitleClickListener(AdapterView.OnItemClickListener { parent, view, position, id ->
      var subtitleText = ""
      val selectedPackage = this.upgradePackageList[position]

      // Chooses the subtitle from the channel deltas. For sd 5 and hd 3 both counts are shown; for
      // sd 5 and hd -1 only SD; for hd 3 and sd -1 only HD. If either delta is 0, no branch
      // matches and the title stays empty.
      if (selectedPackage.deltaSdChannels!! > 0 && selectedPackage.deltaHdChannels!! > 0) {
        subtitleText = context.getString(R.string.store_payperview_upgrade_carrousel_subtitle, selectedPackage.deltaSdChannels.toString(), selectedPackage.deltaHdChannels.toString())
      } else if (selectedPackage.deltaSdChannels!! > 0 && selectedPackage.deltaHdChannels!! < 0) {
        subtitleText = context.getString(R.string.store_payperview_upgrade_carrousel_subtitle_sd, selectedPackage.deltaSdChannels.toString())
      } else if (selectedPackage.deltaHdChannels!! > 0 && selectedPackage.deltaSdChannels!! < 0) {
        subtitleText = context.getString(R.string.store_payperview_upgrade_carrousel_subtitle_hd, selectedPackage.deltaHdChannels.toString())
      }

      val packageDetailChannelActivity = Intent(context, PackageDetailChannelActivity::class.java)

      packageDetailChannelActivity.putExtra("TITLE", subtitleText)
      packageDetailChannelActivity.putExtra("OBJECT_FROM", selectedPackage)
      packageDetailChannelActivity.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

      // Starts the package detail screen with the computed subtitle and the whole selected package
      // as extras.
      context.startActivity(packageDetailChannelActivity)
    })

    upgradePackageAdapter!!.setActionClickListener(AdapterView.OnItemClickListener { parent, view, position, id ->
      val selectedPackage = this.upgradePackageList[position]
      // An offer is reported when the price string differs from finalPrice formatted to two
      // decimals with the default locale. For example, price "79.90" with finalPrice 79.9 formats
      // to "79.90" in a locale that uses a point, so this gives "sem oferta".
      val offer = if (selectedPackage.price != java.lang.String.format("%.2f", selectedPackage.finalPrice))
        "com oferta"
      else
        "sem oferta"
      val self = this@StoreFragment
      val itemsBundle = Bundle()
      itemsBundle.putString("item_id", selectedPackage.id.toString())
      itemsBundle.putString("item_name", selectedPackage.title)
      itemsBundle.putString("item_category", buildTrackingPath(selectedPackage.price))
      itemsBundle.putString("item_variant", offer)
      itemsBundle.putDouble("price", selectedPackage.price.replace(",", ".").replace("R$", "").trim().toDouble())
      itemsBundle.putString("currency", "brl")
      // Positions are zero-based, so the first card is reported as index "1".
      itemsBundle.putString("index", (position + 1).toString())
      analytics.setHashFromResource(R.string.gtm_store_upgradePackage_btn)
              .setCustomEvent("select_content")
              .putBundle("items", itemsBundle)
              .putLowercaseString("item_list", "upgrade")
              .putStringParam(R.string.gtm_param_product_name, selectedPackage.title)
              .send()

      val upgradePackageIntent = Intent(self.context, PackageFinalizeActivity::class.java)
      upgradePackageIntent.putExtra("UPGRADE_PACKAGE", self.upgradePackageList[position])
      // The finalize screen receives both the chosen package and the presenter's current offer.
      upgradePackageIntent.putExtra("CURRENT_PACKAGE", self.presenter.getOffer())
      upgradePackageIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
      self.context.startActivity(upgradePackageIntent)
    })

    val layoutManager = LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
    banner.rv_landscape_packages.layoutManager = layoutManager
    banner.rv_landscape_packages.adapter = upgradePackageAdapter
    // LinearSnapHelper makes the horizontal carousel come to rest with the item nearest the centre
    // snapped into place after a scroll or fling.
    val mSnapHelper = LinearSnapHelper()
    mSnapHelper.attachToRecyclerView(banner.rv_landscape_packages)
    val horizontalSpaceWidth = context.resources.getDimensionPixelSize(R.dimen.android_space_2)
    banner.rv_landscape_packages.addItemDecoration(SpacingItemDecoration(horizontalSpaceWidth, false))
    val verticalSpaceHeight = context.resources.getDimensionPixelSize(R.dimen.android_space_2)
    // Index 0 places this decoration ahead of the one added just above; both use the
    // android_space_2 dimension.
    banner.rv_landscape_packages.addItemDecoration(SpacingItemDecoration(verticalSpaceHeight, true), 0)
    container_boxes.addView(banner)
  }

  // Analytics category: free ("aberto") or paid ("pago") content, channel or movie
  private fun buildTrackingPath(priceTag: String, isOptional: Boolean = false): String {
    // For example, an empty label gives "compras/aberto/filme", while "R$ 9,90" with isOptional
    // gives "compras/pago/canal".
    return "compras/".plus(if (priceTag.isEmpty()) "aberto/" else "pago/").plus(if (isOptional) "canal" else "filme")
  }

  override fun showSections(payperviewList: List<Payperview>, payperviewsLinear: List<Payperview>, hideAdults: Boolean) {
    val self = this@StoreFragment
    // Stored for onResume re-filtering and, through the adapter-null check there, read only after
    // this assignment.
    self.payperviewList = payperviewList
    val inflater = activity!!.layoutInflater
    val banner = inflater.inflate(R.layout.view_store_portrait, container_boxes, false)
    payperviewAdapter = PayperviewAdapter(context, payperviewList, true, hideAdults)

    if (payperviewAdapter != null) {
      payperviewAdapter?.setOnItemClickListener(object : AdapterView.OnItemClickListener {
        override fun onItemClick(parent: AdapterView<*>?, view: View, position: Int, id: Long) {
          // Relies on the adapter setting each row view's tag to its Payperview; the position is
          // used only for the reported index.
          val payperview = view.tag as Payperview
          val offer = if (payperview.offer != null) "com oferta" else "sem oferta"
          val category = payperview.priceLabel
          val itemsBundle = Bundle()
          itemsBundle.putString("item_id", payperview.id)
          itemsBundle.putString("item_name", payperview.title)
          itemsBundle.putString("item_category", buildTrackingPath(category))
          itemsBundle.putString("item_variant", offer)
          // Only this list capitalizes the genre before reporting it; the other events send the
          // raw genre.
          itemsBundle.putString("item_brand", org.apache.commons.lang3.StringUtils.capitalize(payperview.genre))
          itemsBundle.putDouble("price", category.replace(",", ".").replace("R$", "").trim().toDoubleOrNull() ?: 0.0)
          itemsBundle.putString("currency", "brl")
          itemsBundle.putString("index", (position + 1).toString())
          analytics.setHashFromResource(R.string.gtm_mySky_store_skyplay_carrousel_detail)
                  .setCustomEvent("select_content")
                  .putBundle("items", itemsBundle)
                  .putLowercaseString("item_list", "em-cartaz")
                  .putStringParam(R.string.gtm_param_name_content, payperview.title)
                  .send()

          onPayperviewSelected(payperview, payperviewsLinear)
        }
      })
    }
    val layoutManager = LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
    banner.rv_portrait_movies.layoutManager = layoutManager
    banner.rv_portrait_movies.adapter = payperviewAdapter
    // Before the first layout pass, findLastVisibleItemPosition returns NO_POSITION (-1). The
    // range 0..-1 is then empty, so no impressions are sent here until items are laid out.
    trackPayperviewImpressions(payperviewList, 0, (layoutManager.findLastVisibleItemPosition()), "em-cartaz")
    payperviewAdapter?.prefetchRange(0, layoutManager.findLastVisibleItemPosition())
    // Each time scrolling stops, tracking runs again from 0 to the last visible item. Items
    // already flagged are skipped inside trackPayperviewImpressions.
    banner.rv_portrait_movies.addOnScrollListener(object : RecyclerView.OnScrollListener() {
      override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
          trackPayperviewImpressions(payperviewList, 0, (layoutManager.findLastVisibleItemPosition()), "em-cartaz")
          payperviewAdapter?.prefetchRange(0, layoutManager.findLastVisibleItemPosition())
        }
      }
    })
    val horizontalSpaceWidth = context.resources.getDimensionPixelSize(R.dimen.android_space_2)
    banner.rv_portrait_movies.addItemDecoration(MarginItemDecoration(horizontalSpaceWidth))
    banner.rl_portrait_header_container.setOnClickListener(object : View.OnClickListener {
      override fun onClick(view: View?) {
        analytics.setHashFromResource(R.string.gtm_mySky_store_header_in_theaters_click).send()
        val payperviewListIntent = Intent(activity, PayperviewListActivtity::class.java)
        // The cast requires the runtime list to implement Serializable, because the whole list
        // travels in the intent.
        payperviewListIntent.putExtra("PAYPERVIEW_LIST_ARG", payperviewList as Serializable)
        startActivity(payperviewListIntent)
      }

    })
    container_boxes.addView(banner)
  }

  /**
   * Builds one bundle per unflagged item in firstVisible..lastVisible and sends them as a single
   * view_item_list event.
   */
  private fun trackPayperviewImpressions(payperviewList: List<Payperview>, firstVisible: Int, lastVisible: Int, listTracking: String) {
    val list = ArrayList<Bundle>()
    // The range is inclusive at both ends, so 0..2 covers three items, reported with indexes 1, 2
    // and 3.
    for (i in firstVisible..lastVisible) {
      val payperview = payperviewList[i]

      // Items whose hasAnalyticsBeenFired flag is set add no bundle, so repeat passes over the
      // same range send only the unflagged items.
      if (!payperview.hasAnalyticsBeenFired) {
        val itemsBundle = Bundle()
        itemsBundle.putString("item_id", payperview.id)
        itemsBundle.putString("item_name", payperview.title)
        itemsBundle.putString("item_category", buildTrackingPath(payperview.priceLabel))
        itemsBundle.putString("item_variant", if (payperview.offer == null) "sem oferta" else "com oferta")
        itemsBundle.putString("item_brand", payperview.genre)
        itemsBundle.putDouble("price", payperview.priceLabel.replace(",", ".").replace("R$", "").trim().toDoubleOrNull() ?: 0.0)
        itemsBundle.putString("currency", "brl")
        // The index is stored as an int here, whereas the click events store it as a string.
        itemsBundle.putInt("index", i + 1)
        list.add(itemsBundle)
      }
    }
    // When every item in range was already flagged, or the range is empty, no event is sent at
    // all.
    if (list.isNotEmpty()) {
      // v_qtd_lista reports the size of the whole list, not the number of visible items.
      analytics.setHashFromResource(R.string.gtm_store_home_in_theaters_scroll_visible)
              .putParcelableList("items", list)
              .putLowercaseString("v_qtd_lista", payperviewList.size.toString())
              .putLowercaseString("item_list", listTracking)
              .setCustomEvent("view_item_list")
              .send()
    }
  }

  /**
   * Appends a vertical list of carousels backed by HomeAdapter; tile clicks and page loads come
   * back through onAction and onPageLoaded.
   */
  override fun showFilters(components: List<Carousel>) {
    val self = this@StoreFragment
    val inflater = activity!!.layoutInflater
    val banner = inflater.inflate(R.layout.view_store_skyplay_portrait, container_boxes, false)
    val layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
    banner.rv_portrait_skyplay.layoutManager = layoutManager
    // The fragment is passed for both listener parameters because it implements both
    // PlaybackListener and PageLoadListener.
    skyPlayAdapter = HomeAdapter(self, self, components)
    banner.rv_portrait_skyplay.setHasFixedSize(true)
    banner.rv_portrait_skyplay.adapter = skyPlayAdapter
    container_boxes.addView(banner)
  }

  override fun hideLoading() {
    // Does nothing until showFilters has created the adapter.
    if (skyPlayAdapter != null) {
      skyPlayAdapter?.notifyDataSetChanged()
    }
  }

  override fun showContent(isWinback: Boolean, isAdditionalPoint: Boolean, isEligible: Boolean, hasChannels: Boolean, payperviewList: List<Payperview>) {
    val banner: View
    val inflater = activity!!.layoutInflater
    // A user who is not eligible but has channels gets a two-column channel grid. Everyone else
    // gets the eligible card, whose click path depends on the winback and additional-point flags.
    if (!isEligible && hasChannels) {
      banner = inflater.inflate(R.layout.view_store_landscape, container_boxes, false)
      val adapter = PayperviewListLandscapeAdapter(activity, payperviewList, true)

      adapter.setOnItemClickListener(object : AdapterView.OnItemClickListener {
        override fun onItemClick(parent: AdapterView<*>?, view: View, position: Int, id: Long) {
          val optional = view.tag as Payperview
          // Channels are confirmed without a linear list.
          onPayperviewSelected(optional, null)
        }

      })
      banner.rv_landscape_channels.layoutManager = GridLayoutManager(activity, 2)
      banner.rv_landscape_channels.adapter = adapter
      val horizontalSpaceHeight = context.resources.getDimensionPixelSize(R.dimen.android_space_3)
      banner.rv_landscape_channels.addItemDecoration(MarginItemDecoration(horizontalSpaceHeight))
    } else {
      banner = inflater.inflate(R.layout.view_store_landscape_elegible, container_boxes, false)
      banner.cv_additional_equip.setOnClickListener(object : View.OnClickListener {
        override fun onClick(view: View?) {
          // The checks run in order, so winback wins over additional point, and the chat dialog is
          // shown only when both flags are false.
          if (isWinback) {
            val fragmentManager = fragmentManager
            // With no fragment manager, for example after detaching, the click shows nothing.
            if (fragmentManager != null) {
              val fragment = OnboardingDialogFragment.newInstance(OnboardingDialogFragment.OnboardingType.WINBACK)
              fragment.show(fragmentManager, "onboardingWinbackFragment")
            }
          } else if (isAdditionalPoint) {
            // Opens the debt dialog with the additional_point string, which also switches on that
            // dialog's analytics.
            showDebtOptions(getString(R.string.additional_point))
          } else {
            val activity = activity
            // When the fragment is detached from its activity, the click does nothing.
            if (activity != null) {
              analytics.setHashFromResource(R.string.gtm_store_just_one_more_step_page).send()

              val dialog = AlertDialog.Builder(activity)

              with(dialog) {
                setTitle(R.string.title_just_one_more_step)
                setMessage(R.string.payperview_optional_chat_message)
                setPositiveButton(R.string.button_confirm, object : DialogInterface.OnClickListener {
                  override fun onClick(dialog: DialogInterface?, which: Int) {
                    analytics.setHashFromResource(R.string.gtm_store_just_one_more_step_chat_click).send()
                    // Uses a fixed chat subject and marks the flow as additional, so openChat may
                    // swap in its sales subject.
                    openChat("app-ponto-adicional", true)
                  }

                })
                setNegativeButton(R.string.cancel, NegativeDismissListener)
              }
              dialog.create().show()
            }
          }
        }
      })
    }
    container_boxes.addView(banner)
  }

  override fun openPurchaseFlow(title: String, action: String, remoteConfig: RemoteConfigManager, remoteConfigSky: RemoteConfigRepository, chatSubject: String, isAdditionalFlow: Boolean) {
    val self = this@StoreFragment
    // The analytics event is chosen by comparing the action text to a string resource, so a
    // translated or edited resource changes which event fires.
    if (action == context.getString(R.string.store_payperview_aditional_resource_title)) {
      analytics.setHashFromResource(R.string.gtm_store_additionalPoint_btn).send()
    } else {
      analytics.setHashFromResource(R.string.gtm_store_upgradePackage_btn)
              .setCustomEvent("select_content")
              .putStringParam(R.string.gtm_param_product_name, analytics.getPlanType(title))
              .send()
    }
    // All further steps run in the login callback, using the selected signature of the returned
    // session.
    LoginManager.instance.login(self.context, object : LoginManager.LoginCallback {
      override fun onLoginFinished(appContext: Context, user: UserSession) {
        val signature = user.selectedSignature
        // A session without a selected signature ends the flow silently.
        if (signature != null) {
          // The order of checks matters: an active signature shows the winback onboarding, a high
          // charge status shows the debt options, and only the remaining cases reach handleAction.
          if (signature.isActive) {
            val fragmentManager = fragmentManager
            if (fragmentManager != null) {
              val fragment = OnboardingDialogFragment.newInstance(OnboardingDialogFragment.OnboardingType.WINBACK)
              fragment.show(fragmentManager, "onboardingWinbackFragment")
            }
          } else if (signature.isChargeStatusHigh) {
            showDebtOptions(getString(R.string.additional_point))
          } else {
            // chatSubject is passed as handleAction's action, so it decides which branch runs.
            handleAction(remoteConfig, remoteConfigSky, chatSubject, isAdditionalFlow)
          }
        }

      }
    })
  }

  /**
   * Dispatches on the action text. Only the two listed values do anything; any other value is a
   * no-op returning Unit.
   */
  private fun handleAction(remoteConfig: RemoteConfigManager, remoteConfigSky: RemoteConfigRepository, action: String, isAdditionalFlow: Boolean) = when (action) {
    "app-ponto-adicional" -> {
      analytics.setHashFromResource(R.string.gtm_store_just_one_more_step_page).send()
      // Two-button dialog: "not now" only dismisses, while the chat button tracks the click,
      // dismisses, then opens chat.
      DefaultDialog.Builder(context)
              .setTitleRes(R.string.title_lets_go)
              .setMessageRes(R.string.prepaid_or_broadband_dialog_message)
              .addButton(R.string.not_now, DismissDialogClickListener())
              .addButton(R.string.open_chat, object : DefaultDialog.Builder.ButtonListener {
                override fun onClick(defaultDialog: DefaultDialog) {
                  analytics.setHashFromResource(R.string.gtm_store_just_one_more_step_chat_click).send()
                  defaultDialog.dismiss()
                  openChat(action, isAdditionalFlow)
                }
              }, true)
              .build()
              .show()
    }
    "app-mais-canais" -> {
      // This local action shadows the parameter. It builds the "Upgrade" action with a fresh
      // ActionContextImpl and runs it at once.
      val action = actionsHelper.createAction("Upgrade", "", "", analytics,
              ActionContextImpl(activity!!,
                      fragmentManager,
                      null,
                      null,
                      analytics,
                      remoteConfig,
                      ActionFactory(remoteConfigSky),
                      remoteConfigSky))
      action.execute()
    }
    else -> {
    }
  }

  override fun showError() {
    // Inflated with a null parent, so the root layout params from the XML are dropped when the
    // view is added to container_boxes.
    val banner = View.inflate(context, R.layout.view_store_optional_header, null)
    container_boxes.addView(banner)
  }


  override fun showItemAt(payperview: Payperview, position: Int) {
    val banner = activity!!.layoutInflater.inflate(R.layout.view_store_optional_banner, container_boxes, false)

    // When an offer is present its cover banner replaces the background image.
    val bannerUrl: String = if (payperview.offer != null) payperview.offer!!.coverBanner else payperview.backgroundUrl

    Glide.with(this)
            .load(bannerUrl)
            .transition(DrawableTransitionOptions.withCrossFade())
            .into(banner.iv_banner)

    // Only the BANNER_WITH_TITLE layout fills the title and description; other layouts show the
    // image alone.
    if (payperview.layoutType == LayoutType.BANNER_WITH_TITLE) {
      banner.tv_banner_description.text = payperview.description
      banner.tv_banner_title.text = payperview.title
    }
    banner.tag = payperview
    // The tag carries the item for onOptionalChannelClicked, and the view id is set to the item's
    // relevance value.
    banner.id = payperview.relevance
    banner.setOnClickListener(object : View.OnClickListener {
      override fun onClick(view: View) {
        // Reports the position the presenter passed in, not a position inside container_boxes.
        onOptionalChannelClicked(view, null, position)
      }
    })
    container_boxes.addView(banner)
  }

  override fun showCategory(url: String, type: PayPerViewType) {
    try {
      // Opens the URL inside the app's own web activity.
      val intent = Intent(activity, InternalWebActivity::class.java)
      intent.putExtra("INTERNAL_URL", url)
      startActivity(intent)
    } catch (exception: ActivityNotFoundException) {
      UiUtils.showBrowserErrorDialog(activity)
    }
  }

  override fun trackCategory(url: String, type: PayPerViewType) {
    try {
      // Hands the URL to whichever app handles ACTION_VIEW; when none exists the browser error
      // dialog is shown.
      startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    } catch (exception: ActivityNotFoundException) {
      UiUtils.showBrowserErrorDialog(activity)
    }
  }

  /**
   * Overridden to return a non-null Context so the rest of the class can use context directly. It
   * throws when the fragment has no activity.
   */
  override fun getContext(): Context {
    return activity!!
  }

  override fun showRecommendations(payperview: Payperview, list: List<Payperview>?) {
    val payperviewListIntent = Intent(activity, PayperviewDetailActivity::class.java)
    payperviewListIntent.putExtra("PAYPERVIEW_ARG", payperview as Serializable)
    // The linear list is copied into an ArrayList so it can be sent as a Serializable extra.
    payperviewListIntent.putExtra("PAYPERVIEW_LINEAR_LIST_ARG", ArrayList(list) as Serializable)
    // Request code 12; no onActivityResult override handles it in this class.
    startActivityForResult(payperviewListIntent, 12)
  }

  override fun openPayperview(payperview: Payperview, remoteConfigSky: RemoteConfigRepository, remoteConfig: RemoteConfigManager) {
    // The payperview's optionalType decides which OptionalAction flow starts.
    val optional = payperview.optionalType
    val actionContext = ActionContextImpl(activity!!, fragmentManager, null, null, analytics,
            remoteConfig,
            ActionFactory(remoteConfigSky),
            remoteConfigSky)

    OptionalAction(optional, actionContext).startOptional(payperview)
  }

  override fun setLoading(isSkyPlay: Boolean) {
    // Reveals one of the two highlight areas; hideError is what hides them again.
    if (isSkyPlay) {
        include_highlighted_skyplay.visibility = View.VISIBLE
    } else if (!isSkyPlay){
        include_highlighted.visibility = View.VISIBLE

    }
  }

  override fun showRetry() {
    // Shows the scroll content and hides the progress container.
    sv_payperview.visibility = View.VISIBLE
    progressContainer.visibility = View.GONE
  }

  override fun hideError() {
    // Hides the content and both highlights and shows the progress container, the reverse of
    // showRetry.
    sv_payperview.visibility = View.GONE
    include_highlighted_skyplay.visibility = View.GONE
    include_highlighted.visibility = View.GONE
    progressContainer.visibility = View.VISIBLE
  }

  fun onPayperviewSelected(payperview: Payperview, list: List<Payperview>?) {
    // Every item selection in this class ends in the presenter's confirmUpgrade, which decides
    // what opens next.
    presenter.confirmUpgrade(payperview, list)
  }

  fun onOptionalChannelClicked(view: View, list: List<Payperview>?, position: Int) {
    val optional = view.tag as Payperview
    val offer = if (optional.offer != null) "com oferta" else "sem oferta"

    val itemsBundle = Bundle()
    itemsBundle.putString("item_id", optional.id)
    itemsBundle.putString("item_name", optional.title)
    // isOptional set to true makes the category end in "canal", e.g. "compras/pago/canal".
    itemsBundle.putString("item_category", buildTrackingPath(optional.priceLabel, true))
    itemsBundle.putString("item_variant", offer)
    itemsBundle.putDouble("price", optional.priceLabel.replace(",", ".").replace("R$", "").trim().toDoubleOrNull() ?: 0.0)
    itemsBundle.putString("currency", "brl")
    // A one-based int index, taken from the position given to showItemAt.
    itemsBundle.putInt("index", position + 1)
    analytics.setHashFromResource(R.string.gtm_mySky_store_optionals_click)
            .setCustomEvent("select_content")
            .putBundle("items", itemsBundle)
            .putLowercaseString("item_list", "canais-opcionais")
            .putStringParam(R.string.gtm_param_channel_name, optional.title)
            .send()

    presenter.confirmUpgrade(optional, list)
  }

  override fun onDestroy() {
    super.onDestroy()
    // The guard matters because injection happens in onViewCreated, which may never have run.
    if (::presenter.isInitialized) presenter.showLoading()
  }

  override fun onDestroyView() {
    super.onDestroyView()
  }

  private fun injectDependencies() {
    val appComponent = App.getAppComponent(context)
    // The presenter factory is given this fragment as the view the presenter will call.
    val presenterFactory = UpgradePresenterFactory(this)

    UpgradeComponentImpl.builder()
            .appComponent(appComponent)
            .presenterFactory(presenterFactory)
            .build()
            .setCallback(this)
  }

    private fun loadSkyPlayTrailer(payperviewTrailerUrl: String) {
        // The video view and its container are faded in before the source is set, so the area
        // appears even if loading fails and the error is only logged.
        UiUtils.fadeIn(include_highlighted_skyplay.vv_payperview_trailer_skyplay, 0)
        UiUtils.fadeIn(include_highlighted_skyplay.payperview_trailer_container_skyplay, 0)

        try {
            val trailerUri = Uri.parse(payperviewTrailerUrl)

            include_highlighted_skyplay?.vv_payperview_trailer_skyplay?.setDataSource(context, trailerUri)
            include_highlighted_skyplay?.vv_payperview_trailer_skyplay?.setLooping(true)
            // prepare runs asynchronously; playback starts only in the prepared callback, and the
            // trailer loops.
            include_highlighted_skyplay?.vv_payperview_trailer_skyplay?.prepare(MediaPlayer.OnPreparedListener {
                include_highlighted_skyplay.vv_payperview_trailer_skyplay.start()
            })
        } catch (e: Exception) {
            Logger.logError("Shopping", "Fragment", e)
        }

    }

    // The on-screen highlight view is used as the target for the image
    private fun loadSkyPlayHighlight(payperviewTrailerUrl: String) {
        // The on-screen highlight view is the Glide target; it is called with the item's
        // background URL.
        val banner = include_highlighted_skyplay

        UiUtils.fadeIn(banner.iv_payperview_highlited_skyplay, 0)
        UiUtils.fadeIn(banner.payperview_highlited_container_skyplay, 0)

        Glide.with(this)
                .load(payperviewTrailerUrl)
                .apply(RequestOptions.centerCropTransform())
                .into(banner.iv_payperview_highlited_skyplay)
    }

    private fun loadHighlightedTrailer(payperviewTrailerUrl: String) {
        UiUtils.fadeIn(include_highlighted.vv_payperview_trailer, 0)
        UiUtils.fadeIn(include_highlighted.payperview_trailer_container, 0)

        try {
            val trailerUri = Uri.parse(payperviewTrailerUrl)

            include_highlighted?.vv_payperview_trailer?.setDataSource(context, trailerUri)
            include_highlighted?.vv_payperview_trailer?.setLooping(true)
            include_highlighted?.vv_payperview_trailer?.prepare(MediaPlayer.OnPreparedListener {
                // Errors from starting playback inside the callback are swallowed, so a failed
                // start leaves the view silent with no log.
                try {
                    val scalableVideoView = include_highlighted?.vv_payperview_trailer
                    scalableVideoView?.start()
                } catch (e: Exception) {
                }

            })
        } catch (e: Exception) {
            Logger.logError("Shopping", "Fragment", e)
        }

    }

    // The on-screen highlight view is used as the target for the image
    private fun loadHighlightedImage(payperviewBackgroundUrl: String) {
        val banner = include_highlighted

        UiUtils.fadeIn(banner.iv_payperview_highlited, 0)
        UiUtils.fadeIn(banner.payperview_highlited_container, 0)

        Glide.with(this)
                .load(payperviewBackgroundUrl)
                .apply(RequestOptions.centerCropTransform())
                .into(banner.iv_payperview_highlited)
    }

    private fun openChat(chatSubject: String, isAdditionalFlow: Boolean) {
        LoginManager.instance.login(context, object : LoginManager.LoginCallback {
            override fun onLoginFinished(appContext: Context, user: UserSession) {
                if (user.isPurchasePermission) {
                    // A verified or active signature in the additional flow switches to the sales
                    // chat subject; otherwise the caller's subject is used.
                    if ((user.isSelectedSignatureVerified || user.isSelectedSignatureActive) && isAdditionalFlow) {
                        ChatWebActivity.launcher.startChatWithUrl(this@StoreFragment.context, "APP_novaVENDA", ChatUrls.chatUrl())
                    } else {
                        ChatWebActivity.launcher.startChatWithUrl(this@StoreFragment.context, chatSubject, ChatUrls.chatUrl())
                    }
                } else {
                    // Users without purchase permission get only an alert, and no chat opens.
                    showAlert("Ops!", "Seu usuário não tem permissão para efetuar compras")
                }
            }
        })
    }

    private fun showAlert(title: String, message: String) {
        // Skips the alert when the activity is gone or finishing, so no dialog is attached to a
        // dead window.
        if (activity != null && !activity!!.isFinishing) {
            val dialog = AlertDialog.Builder(requireActivity())

            with(dialog) {
                setTitle(title)
                setMessage(message)
                setPositiveButton(getString(android.R.string.ok), PositiveDismissListener)
            }
            dialog.create().show()
        }
    }

    private fun showDebtOptions(action: String) {
        // Analytics fire only when the action equals the additional_point string. Both callers in
        // this class pass that string.
        if (action == getString(R.string.additional_point)) analytics.setHashFromResource(R.string.gtm_store_additional_point_page).send()
        DefaultDialog.Builder(context)
                .setTitleRes(R.string.title_ops)
                .setMessageRes(R.string.in_debit_dialog_message)
                .addButton(R.string.negotiate_invoice, object : DefaultDialog.Builder.ButtonListener {
                    override fun onClick(defaultDialog: DefaultDialog) {
                        if (action == getString(R.string.additional_point)) analytics.setHashFromResource(R.string.gtm_store_additional_point_negotiate_click).send()
                        defaultDialog.dismiss()
                        ChatWebActivity.launcher.startChatWithType(context, SupportTypes.ChatType.NEGOTIATOR)
                    }
                }, true)
                .addButton(R.string.title_inform_payment, object : DefaultDialog.Builder.ButtonListener {
                    override fun onClick(defaultDialog: DefaultDialog) {
                        if (action == getString(R.string.additional_point)) analytics.setHashFromResource(R.string.gtm_store_additional_point_inform_payment_click).send()
                        defaultDialog.dismiss()
                        // The invoice screen opens only while the fragment is still attached to an
                        // activity.
                        activity?.run {
                            val intent = Intent(requireActivity(), InvoiceDetailActivity::class.java)
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            startActivity(intent)
                        }
                    }
                })
                .addButton(R.string.not_now, object : DefaultDialog.Builder.ButtonListener {
                    override fun onClick(defaultDialog: DefaultDialog) {
                        if (action == getString(R.string.additional_point)) analytics.setHashFromResource(R.string.gtm_store_additional_point_not_now_click).send()
                        defaultDialog.dismiss()
                    }
                })
                .build()
                .show()
    }

    override fun onAction(action: Int, isSelected: Boolean, carousel: Carousel?, tile: Tile?) {
        // Carousel and tile are unwrapped with !!, so both have to be non-null; the action and
        // isSelected arguments are ignored.
        PageAnalytics.trackItemSelected(context, carousel!!, tile!!, analytics)
        // Opens the program sheet from the tile's hash key, program type and title.
        ProgramSheetActivity.start(activity, tile.hashKey, tile.programType, tile.title)
    }

    override fun onPageLoaded(isFirst: Boolean, pageComponent: Carousel?, position: Int) {
        // Reports each loaded page of carousels; a null component throws at the !!.
        PageAnalytics.trackItemList(context, isFirst, position, pageComponent!!, analytics)
    }

    /**
     * The remaining playback callbacks are intentionally empty.
     */
    override fun onProgress(carousel: Carousel?, progress: Int, max: Int) {}

    override fun onSelected(tile: Tile?) {}

    override fun onSelectionChanged(tile: Tile?, isSelected: Boolean) {}

}
