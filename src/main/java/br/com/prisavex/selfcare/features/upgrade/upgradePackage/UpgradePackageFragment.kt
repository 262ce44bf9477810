/*
 * Builds the package upgrade screen. Each UpgradePackageComponent callback inflates one section
 * and appends it to container_boxes, so sections appear in the order the callbacks run. Injection
 * in onViewCreated must come before presenter.start(). showCurrentOffer must come before a
 * non-empty showOffers, because the carousel adapter reads the stored current offer. Carousel,
 * banner and add-on clicks send analytics events and then open the detail, finalize, chat or
 * optional flows. Loading, content and error states are switched only by changing visibility, and
 * finishHost closes either the standalone activity or goes through the tab navigator.
 */
package br.com.prisavex.selfcare.features.upgrade.upgradePackage

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.AdapterView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView

import br.com.prisavex.selfcare.App
import br.com.prisavex.selfcare.R
import br.com.prisavex.selfcare.analytics.EventTracker
import br.com.prisavex.selfcare.components.DefaultDialog
import br.com.prisavex.selfcare.deprecated.helper.ChatUrl
import br.com.prisavex.selfcare.features.chat.ChatWebActivity
import br.com.prisavex.selfcare.features.login.LoginManager
import br.com.prisavex.selfcare.features.main.tab.TabActivity
import br.com.prisavex.selfcare.features.upgrade.adapter.UpgradeCarouselAdapter
import br.com.prisavex.selfcare.features.upgrade.decoration.SpacingItemDecoration
import br.com.prisavex.selfcare.features.upgrade.exceptionalSituation.customView.UpgradeErrorView
import br.com.prisavex.selfcare.features.upgrade.packageDetail.channel.PackageDetailChannelActivity
import br.com.prisavex.selfcare.features.upgrade.packageFinalize.PackageFinalizeActivity
import br.com.prisavex.selfcare.features.upgrade.upgradePackage.view.UpgradePackageComponentImpl
import br.com.prisavex.selfcare.features.upgrade.upgradePackage.di.module.UpgradePackageModule
import br.com.prisavex.selfcare.features.upgrade.upgradePackage.presenter2.UpgradePresenter
import br.com.prisavex.selfcare.firebase.RemoteConfigManager
import br.com.prisavex.selfcare.model.LayoutType
import br.com.prisavex.selfcare.model.PackageOffer
import br.com.prisavex.selfcare.model.Program as Payperview
import br.com.prisavex.selfcare.model.UserSession
import br.com.prisavex.selfcare.remoteconfigsky.RemoteConfigRepository
import br.com.prisavex.selfcare.ui.ActionContext
import br.com.prisavex.selfcare.ui.ActionContextImpl
import br.com.prisavex.selfcare.ui.action.OptionalAction
import br.com.prisavex.selfcare.ui.activity.InvoiceDetailActivity
import br.com.prisavex.selfcare.ui.util.ActionFactory
import br.com.prisavex.selfcare.util.SupportTypes
import br.com.prisavex.selfcare.util.ViewUtils

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions

import kotlinx.android.synthetic.main.fragment_upgrade_package.*

import java.io.Serializable
import javax.inject.Inject

/**
 * Also listens to scroll changes of the content scroll view, so the toolbar background can follow
 * the scroll position.
 */
class UpgradePackageFragment : Fragment(), ViewTreeObserver.OnScrollChangedListener,
        UpgradePackageComponent {

    companion object {

        @JvmStatic
        fun newInstance() = UpgradePackageFragment()
    }

    /**
     * Created only in showOffers when the list is non-empty; reading it earlier throws, as with
     * any lateinit.
     */
    private lateinit var adapter: UpgradeCarouselAdapter

    @Inject
    lateinit var presenter: UpgradePresenter

    /**
     * One-based counter stamped on each banner by addBanner and sent as the analytics index: the
     * first banner gets 1, the next 2.
     */
    private var bannerPosition = 1

    @Inject
    lateinit var analytics: EventTracker

    @Inject
    lateinit var remoteConfig: RemoteConfigManager

    @Inject
    lateinit var remoteConfigSky: RemoteConfigRepository

    /**
     * Set by showCurrentOffer and handed to the carousel adapter; it must be set before showOffers
     * receives a non-empty list.
     */
    private lateinit var selectedPackage: PackageOffer

    /**
     * Offers shown in the carousel. Both click listeners look up the tapped item here by adapter
     * position, so it must match the list given to the adapter.
     */
    private var packages: List<PackageOffer> = emptyList()

    public override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?) = inflater.inflate(R.layout.fragment_upgrade_package,
            container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Builds the component for this fragment and fills presenter, analytics and both remote
        // config fields; everything below uses them.
        UpgradePackageComponentImpl.builder()
                .appComponent(App.getAppComponent(context))
                .upgradePackageModule(UpgradePackageModule(this))
                .build()
                .inject(this)

        (activity as AppCompatActivity).setSupportActionBar(toolbar)

        // Every scroll of the content view calls onScrollChanged, which swaps the toolbar
        // background.
        sv_upgrade_package.viewTreeObserver.addOnScrollChangedListener(this)

        ViewUtils.applyTopInset(toolbar, context)
        ViewUtils.applyTopInset(toolbarError, context)
        ViewUtils.applyTopInset(sv_upgrade_package, context)

        // The page-view event is sent once per view creation.
        analytics.setHashFromResource(R.string.gtm_upgrade_package_page).send()

        // Started last, after injection, the toolbar and the scroll listener are in place.
        presenter.start()
    }

    /**
     * Both toolbars close the screen through finishHost, so back navigation is the same in the
     * content and error states.
     */
    override fun setupView() {
        toolbar.setNavigationOnClickListener { finishHost() }
        toolbarError.setNavigationOnClickListener { finishHost() }
    }

    override fun showCurrentOffer(upgradePackage: PackageOffer) {
        // Stored for the carousel adapter built in showOffers, which receives it as the current
        // selection.
        selectedPackage = upgradePackage
        val view = requireActivity().layoutInflater.inflate(R.layout.view_upgrade_package_header,
                container_boxes, false)

        // The price string is shown as received, only prefixed with the currency symbol: "99,90"
        // becomes "R$ 99,90".
        view.findViewById<TextView>(R.id.tv_upgrade_value).text = "R$ " + upgradePackage.price
        view.findViewById<TextView>(R.id.tv_upgrade_normal_channels).text =
                upgradePackage.sdChannelsCount.toString()
        view.findViewById<TextView>(R.id.tv_upgrade_hd_channels).text =
                upgradePackage.hdChannelsCount.toString()
        view.findViewById<TextView>(R.id.tv_upgrade_equipments).text =
                upgradePackage.totalEquipments.toString()

        // Appended, not replaced: each call adds another header to container_boxes.
        container_boxes.addView(view)
    }

    override fun showOffers(upgradePackageList: List<PackageOffer>) {
        packages = upgradePackageList

        // An empty list means no upgrade is available. An ineligible card replaces the carousel,
        // and the method returns before selectedPackage or the adapter is touched.
        if (packages.isEmpty()) {
            val view = requireActivity().layoutInflater
                    .inflate(R.layout.view_upgrade_package_ineligible, container_boxes, false)

            val titleChoose = context
                    .resources
                    .getString(R.string.store_payperview_upgrade_type_package_choose_title_ineligible)
            // The title is colored black_54 over its full length, and the chat prompt is then
            // appended in coral_two, so one TextView shows two colors.
            val spannableChooseTitle = SpannableString(titleChoose)
            val colorChoose = ContextCompat.getColor(context, R.color.black_54)
            spannableChooseTitle
                    .setSpan(ForegroundColorSpan(colorChoose), 0, spannableChooseTitle.length,
                            SPAN_EXCLUSIVE_EXCLUSIVE)

            view.findViewById<TextView>(R.id.tv_upgrade_choose_title).text = spannableChooseTitle

            val subtitleChoose = context
                    .resources
                    .getString(R.string.store_payperview_upgrade_type_package_choose_title_ineligible_open_chat)

            val spannableChooseSubtitleTitle = SpannableString(subtitleChoose)
            val colorSubtitleChoose = ContextCompat.getColor(context, R.color.coral_two)
            spannableChooseSubtitleTitle
                    .setSpan(ForegroundColorSpan(colorSubtitleChoose), 0, spannableChooseSubtitleTitle.length,
                            SPAN_EXCLUSIVE_EXCLUSIVE)

            view.findViewById<TextView>(R.id.tv_upgrade_choose_title).append(spannableChooseSubtitleTitle)

            // Tapping anywhere on the ineligible row opens the upgrade chat.
            view.findViewById<LinearLayout>(R.id.ll_ineligible).setOnClickListener { openUpgradeChat() }

            container_boxes.addView(view)
            return
        }

        val view = requireActivity()
                .layoutInflater
                .inflate(R.layout.view_upgrade_package_eligible, container_boxes, false)
        // Reads selectedPackage, so showCurrentOffer must have run first; otherwise the lateinit
        // access throws UninitializedPropertyAccessException.
        adapter = UpgradeCarouselAdapter(
                packages,
                selectedPackage)

        adapter.setSubtitleClickListener(AdapterView.OnItemClickListener { _, _, position, _ ->
            var subtitle = ""

            val upgradePackage = packages[position]

            // The subtitle depends on the channel deltas. If both are positive it names both
            // counts; SD positive with HD negative names only SD; the reverse names only HD. Any
            // other mix, such as deltaSd 10 with deltaHd 0, leaves the title empty.
            if (upgradePackage.deltaSdChannels > 0 && upgradePackage.deltaHdChannels > 0) {
                subtitle = context.getString(R.string.store_payperview_upgrade_carrousel_subtitle,
                        upgradePackage.deltaSdChannels.toString(), upgradePackage.deltaHdChannels.toString())
            } else if (upgradePackage.deltaSdChannels > 0 && upgradePackage.deltaHdChannels < 0) {
                subtitle = context.getString(R.string.store_payperview_upgrade_carrousel_subtitle_sd,
                        upgradePackage.deltaSdChannels.toString())
            } else if (upgradePackage.deltaHdChannels > 0 && upgradePackage.deltaSdChannels < 0) {
                subtitle = context.getString(R.string.store_payperview_upgrade_carrousel_subtitle_hd,
                        upgradePackage.deltaHdChannels.toString())
            }

            val intent = Intent(context, PackageDetailChannelActivity::class.java).apply {
                putExtra("TITLE", subtitle)
                // The cast throws ClassCastException unless PackageOffer implements Serializable.
                putExtra("OBJECT_FROM", upgradePackage as Serializable)
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }

            context.startActivity(intent)
        })

        adapter.setActionClickListener(AdapterView.OnItemClickListener { _, _, position, _ ->
            val upgradePackage = packages[position]
            // Subscription takes priority over price. A subscribed package is "comprado" even if
            // it costs something, and an unsubscribed one with finalPrice 0 is "aberto".
            val label = when {
                upgradePackage.isSubscribed -> "comprado"
                upgradePackage.finalPrice > 0 -> "pago"
                else -> "aberto"
            }

            val itemDetail = Bundle().apply {
                putString("item_id", upgradePackage.id.toString())
                putString("item_name", upgradePackage.title)
                putString("item_category", "minha-sky/$label/upgrade")
                // The display price is parsed after its decimal comma becomes a dot, so " 49,90 "
                // gives 49.9. Text that still isn't a number throws NumberFormatException here.
                putDouble("price",
                        upgradePackage.price.replace(",",".").trim().toDouble()
                )
                putString("currency", "brl")
                // Adapter positions are zero-based, while analytics gets a one-based index, so the
                // first card is "1".
                putString("index", (position + 1).toString())
            }

            analytics
                    .setHashFromResource(R.string.gtm_upgrade_package_i_want_click)
                    .setCustomEvent("select_content")
                    .putBundle("items", itemDetail)
                    .putLowercaseString("item_list", "minha-sky")
                    .putStringParam(R.string.gtm_param_product_name, upgradePackage.title)
                    .send()

            val intent = Intent(context, PackageFinalizeActivity::class.java).apply {
                putExtra("UPGRADE_PACKAGE", packages[position] as Serializable)
                // The current offer comes from the presenter, not from selectedPackage; the
                // nullable cast lets it pass as null.
                putExtra("CURRENT_PACKAGE", presenter.getSelectedOffer() as Serializable?)
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }

            context.startActivity(intent)
        })

        // Horizontal carousel; the snap helper settles on the nearest card after a fling.
        view.findViewById<RecyclerView>(R.id.rv_landscape_packages)
                .layoutManager = LinearLayoutManager(requireActivity(), LinearLayoutManager.HORIZONTAL, false)

        view.findViewById<RecyclerView>(R.id.rv_landscape_packages)
                .adapter = adapter

        LinearSnapHelper().attachToRecyclerView(
                view.findViewById(R.id.rv_landscape_packages)
        )

        view.findViewById<RecyclerView>(R.id.rv_landscape_packages)
                .addItemDecoration(SpacingItemDecoration(context.resources
                        .getDimensionPixelSize(R.dimen.android_space_2), false))
        // A second spacing decoration, with the flag set to true, is inserted at index 0 ahead of
        // the first; both use the android_space_2 spacing.
        view.findViewById<RecyclerView>(R.id.rv_landscape_packages)
                .addItemDecoration(SpacingItemDecoration(context.resources
                        .getDimensionPixelSize(R.dimen.android_space_2), true), 0)

        container_boxes.addView(view)
    }

    override fun onPayPerViewsLoaded() {
        val view = requireActivity().layoutInflater
                .inflate(R.layout.view_upgrade_package_landscape, container_boxes, false)

        // Additional equipment card: it logs the click, then asks for confirmation before the
        // login check runs.
        view.findViewById<CardView>(R.id.cv_additional_equip).setOnClickListener {
            analytics.setHashFromResource(R.string.gtm_upgrade_package_additional_point_click).send()

            AlertDialog.Builder(requireActivity()).apply {
                setTitle(R.string.title_just_one_more_step)
                setMessage(R.string.payperview_optional_chat_message)
                setPositiveButton(R.string.button_confirm) { _, _ -> checkLoginPermission() }
                // Cancelling dismisses the dialog and calls refreshContent, which shows the
                // toolbar and content and hides the progress view.
                setNegativeButton(R.string.cancel) { dialog, _ ->
                    dialog.dismiss()
                    refreshContent()
                }
            }.create().show()
        }

        container_boxes.addView(view)
    }

    override fun showBannerSection() {
        // Inflated without a parent, unlike the other sections, then appended as a plain header.
        val view = View.inflate(context, R.layout.view_store_optional_header, null)

        container_boxes.addView(view)
    }

    override fun addBanner(payperview: Payperview) {
        val view = requireActivity().layoutInflater.inflate(
                R.layout.view_upgrade_package_optional_banner,
                container_boxes, false)

        val image = payperview.backgroundUrl

        // An offer's cover banner replaces the default background image
        val bannerUrl = if (payperview.offer != null) {
            payperview.offer.coverBanner
        } else {
            image
        }

        Glide.with(this)
                .load(bannerUrl)
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(view.findViewById<ImageView>(R.id.iv_banner))

        // Title and description are filled only for BANNER_WITH_TITLE; other layout types keep
        // whatever the layout defines.
        if (payperview.layoutType == LayoutType.BANNER_WITH_TITLE) {
            view.findViewById<TextView>(R.id.tv_banner_description).text = payperview.description
            view.findViewById<TextView>(R.id.tv_banner_title).text = payperview.title
        }

        // Numbering changes the Payperview itself. The tag lets onPayperviewClicked get it back
        // from the clicked view, and banner clicks pass no list.
        payperview.position = bannerPosition++
        view.tag = payperview
        view.setOnClickListener { onPayperviewClicked(it, null) }

        container_boxes.addView(view)
    }

    // Always resolves to the host activity
    override fun getContext(): Context = activity!!

    override fun openOptionalPayPerView(payperview: Payperview) {
        val type = payperview.optionalType
        // Wraps the host activity, the injected analytics and the remote config objects in an
        // action context with two null slots, then passes the payperview's optional type to
        // OptionalAction.
        val context: ActionContext = ActionContextImpl(requireActivity(), fragmentManager, null, null, analytics, remoteConfig,
                ActionFactory(remoteConfigSky), remoteConfigSky)

        OptionalAction(type, context).startOptional(payperview)
    }

    /**
     * Null-checked because the synthetic views are null once the view is destroyed; error_layout
     * is left unchanged.
     */
    override fun refreshContent() {
        toolbar?.visibility = View.VISIBLE
        sv_upgrade_package?.visibility = View.VISIBLE
        progressContainer?.visibility = View.GONE
    }

    /**
     * Hides only the content; showError makes the error layout visible separately.
     */
    override fun onErrorHandled() {
        sv_upgrade_package?.visibility = View.GONE
    }

    /**
     * Loading hides the toolbar, error and content, leaving only the progress container visible.
     */
    override fun showLoading() {
        toolbar?.visibility = View.GONE
        error_layout?.visibility = View.GONE
        sv_upgrade_package?.visibility = View.GONE
        progressContainer?.visibility = View.VISIBLE
    }

    fun onPayperviewClicked(view: View, list: List<Payperview>?) {
        // The tag set in addBanner must be a Payperview, or this cast throws ClassCastException.
        val payperview = view.tag as Payperview
        val label = when {
            // "com oferta" only when an offer exists and its final price text differs from
            // priceLabel; an offer with identical text counts as "sem oferta".
            payperview.offer != null && payperview.offer.finalPrice != payperview.priceLabel -> "com oferta"
            else -> "sem oferta"
        }
        val action = when {
            payperview.isPurchased -> "comprado"
            // Elvis binds tighter than >, so the comparison uses the defaulted value. "R$ 12,90"
            // becomes "12.90", i.e. 12.9 > 0, giving "pago". A missing offer or unparsable text
            // becomes 0f and falls through to the priceLabel check.
            payperview.offer?.finalPrice?.replace(",", ".")?.replace("R$ ", "")?.trim()
                    ?.toFloatOrNull() ?: 0f > 0 -> "pago"
            payperview.priceLabel.isNotEmpty() -> "pago"
            else -> "aberto"
        }

        val itemDetail = Bundle().apply {
            putString("item_id", payperview.id.toString())
            putString("item_name", payperview.title)
            putString("item_category", "minha-sky/$action/canal")
            putDouble("price",
                payperview.priceLabel.replace(",",".").replace("R$ ", "").trim().toDoubleOrNull() ?: 0.0)
            putString("item_variant", label)
            putString("currency", "brl")
            // The one-based banner number stamped by addBanner.
            putString("index", payperview.position.toString())
        }

        analytics
                .setHashFromResource(R.string.gtm_upgrade_package_optionals_click)
                .setCustomEvent("select_content")
                .putBundle("items", itemDetail)
                .putLowercaseString("item_list", "minha-sky")
                .putStringParam(R.string.gtm_param_channel_name, payperview.title.toLowerCase())
                .send()

        // Tracking is sent before the presenter handles the selection.
        presenter.onPayPerViewSelected(payperview, list)
    }

    override fun onScrollChanged() {
        sv_upgrade_package?.let {
            // Any scroll away from the top (scrollY of 1 or more) gives the toolbar the opaque
            // menu background; returning to 0 restores the transparent one.
            if (it.scrollY >= 1) {
                toolbar.background = ContextCompat.getDrawable(context,
                        R.drawable.background_sky_menu)
            } else {
                toolbar.background = ContextCompat.getDrawable(context,
                        R.drawable.background_sky_toolbar_upgrade_transparent)
            }
        }
    }

    override fun showError(throwable: Throwable) {
        error_view?.showError(throwable)

        // The first button reacts only to TRY_AGAIN, which reruns presenter.start(); any other
        // action does nothing.
        error_view?.setOnActionFirstButtonClick(object : UpgradeErrorView.ActionListener {
            override fun onAction(action: UpgradeErrorView.ErrorAction?) {
                when (action) {
                    UpgradeErrorView.ErrorAction.TRY_AGAIN -> presenter.start()
                    else -> {}
                }
            }
        })

        // The second button finishes the host for every action; OPEN_CHAT opens the upgrade chat
        // first.
        error_view?.setOnActionSecondButtonClick(object : UpgradeErrorView.ActionListener {
            override fun onAction(action: UpgradeErrorView.ErrorAction?) {
                when (action) {
                    UpgradeErrorView.ErrorAction.OPEN_CHAT -> {
                        openUpgradeChat()
                        finishHost()
                    }
                    else -> finishHost()
                }
            }
        })

        // The error layout becomes visible only after both listeners are attached.
        error_layout?.visibility = View.VISIBLE
    }

    override fun showUpgradeBlocked() {
        // Every button dismisses the dialog and then finishes the host. Before finishing, the
        // first opens the negotiator chat and the second the invoice detail screen.
        DefaultDialog.Builder(context)
                .setTitleRes(R.string.title_ops)
                .setMessageRes(R.string.in_debit_dialog_message)
                .addButton(R.string.negotiate_invoice,
                        object : DefaultDialog.Builder.ButtonListener {
                            override fun onClick(defaultDialog: DefaultDialog) {
                                defaultDialog.dismiss()
                                ChatWebActivity.launcher.startWithType(context,
                                        SupportTypes.ChatType.NEGOTIATOR)
                                finishHost()
                            }
                        }, true)
                .addButton(R.string.title_inform_payment,
                        object : DefaultDialog.Builder.ButtonListener {
                            override fun onClick(defaultDialog: DefaultDialog) {
                                defaultDialog.dismiss()
                                val intent = Intent(context, InvoiceDetailActivity::class.java)
                                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                                context.startActivity(intent)
                                finishHost()
                            }
                        })
                .addButton(R.string.not_now,
                        object : DefaultDialog.Builder.ButtonListener {
                            override fun onClick(defaultDialog: DefaultDialog) {
                                defaultDialog.dismiss()
                                finishHost()
                            }
                        })
                .build()
                .show()
    }

    override fun showSignatureNotEligible() {
        // A single button that dismisses, opens the upgrade chat, then finishes the host.
        DefaultDialog.Builder(context).apply {
            setTitleRes(R.string.title_ops)
            setMessageRes(R.string.pre_paid_large_band_user_dialog_message)
            addButton(R.string.negotiate_invoice, object : DefaultDialog.Builder.ButtonListener {
                override fun onClick(defaultDialog: DefaultDialog) {
                    defaultDialog.dismiss()
                    openUpgradeChat()
                    finishHost()
                }
            }, true)
            build().show()
        }
    }

    /**
     * A standalone UpgradePackageActivity is finished directly; under TabActivity the navigator is
     * used. With any other host, or with no activity, nothing happens.
     */
    private fun finishHost() {
        if (activity is UpgradePackageActivity) {
            activity?.finish()
        } else {
            getTabNavigator()?.a()
        }
    }

    /**
     * Null for any host other than TabActivity, so callers must handle a missing navigator.
     */
    private fun getTabNavigator(): com.d.a.FragmentController? {
        return if (activity is TabActivity) {
            (activity as TabActivity).navigator
        } else {
            null
        }
    }

    override fun onDestroyView() {
        // The view is already off the window here, so its own observer is a new one.
        activity?.window?.decorView?.viewTreeObserver?.removeOnScrollChangedListener(this)
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Injection happens in onViewCreated, so if the view was never created the presenter is
        // unset; this check avoids UninitializedPropertyAccessException.
        if (::presenter.isInitialized) {
            presenter.stop()
        }
    }

    private fun checkLoginPermission() {
        LoginManager.instance
                .login(context, object : LoginManager.LoginCallback {
                    override fun onLoginFinished(appContext: Context, user: UserSession) {
                        // Two independent checks. A verified selected signature starts the tab
                        // screen, and purchase permission separately chooses between the add-on
                        // chat and an alert. A verified user with permission therefore gets both
                        // activities started.
                        if (user.isSelectedSignatureVerified) {
                            context.startActivity(App.getTabIntent(context))
                        }

                        if (user.isPurchasePermission) {
                            ChatWebActivity.launcher
                                    .startWithUrl(context, "app-ponto-adicional",
                                            ChatUrl.onlineShopping(context))
                        } else {
                            showAlert("Ops!",
                                    "Seu usuário não tem permissão para efetuar compras")
                        }
                    }
                })
    }

    /**
     * Opens the online shopping chat under the "turbinar pacote" label; the ineligible card, the
     * error view and the not-eligible dialog all call it.
     */
    private fun openUpgradeChat() {
        ChatWebActivity.launcher
                .startWithUrl(context, "turbinar pacote",
                        ChatUrl.onlineShopping(context))
    }

    private fun showAlert(title: String, message: String) {
        val activity = activity
        // No dialog is shown without a live activity: a null or finishing host skips the alert.
        if (activity == null || activity.isFinishing) {
            return
        }
        val alertDialog = AlertDialog.Builder(activity).apply {
            setTitle(title)
            setMessage(message)
            // OK uses the shared DismissClickListener, which only dismisses.
            setPositiveButton(getString(android.R.string.ok), DismissClickListener.instance)
        }

        alertDialog.create().show()
    }
}
