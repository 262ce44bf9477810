/*
 * Shows the package upgrade screen, with the customer's current package, a carousel of upgrade
 * offers and optional pay-per-view items, and acts as the view the upgrade presenter drives.
 * onViewCreated injects the presenter and tracker and then starts the presenter, which calls back
 * into the UpgradePackageView methods. Most of those methods inflate one section and append it to
 * the container_boxes layout, so sections appear in the order the calls arrive. showCurrentPackage
 * and setOfferList store state that the carousel click handlers read later when they launch the
 * detail, summary or checkout screens. Loading, content and error states are switched only by
 * toggling the visibility of the toolbar, scroll view, progress container and error layout.
 */
package br.com.prisavex.selfcare.features.upgrade.packages

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.AdapterView
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView
import br.com.prisavex.selfcare.App
import br.com.prisavex.selfcare.AppResources.ViewIds
import br.com.prisavex.selfcare.R
import br.com.prisavex.selfcare.analytics.EventTracker
import br.com.prisavex.selfcare.components.DefaultDialog
import br.com.prisavex.selfcare.deprecated.helper.ChatUrl
import br.com.prisavex.selfcare.features.chat.ChatWebActivity
import br.com.prisavex.selfcare.features.login.LoginManager
import br.com.prisavex.selfcare.features.main.tab.TabActivity
import br.com.prisavex.selfcare.features.upgrade.adapter.UpgradeAdapter
import br.com.prisavex.selfcare.features.upgrade.decoration.SpacingItemDecoration
import br.com.prisavex.selfcare.features.upgrade.exceptionalSituation.customView.UpgradeErrorView
import br.com.prisavex.selfcare.features.upgrade.exceptionalSituation.customView.UpgradeErrorView.ErrorAction
import br.com.prisavex.selfcare.features.upgrade.packageDetail.channel.PackageDetailChannelActivity
import br.com.prisavex.selfcare.features.upgrade.packageFinalizeCapex.PackageFinalizeCapexActivity
import br.com.prisavex.selfcare.features.upgrade.factory.UpgradePresenterFactory
import br.com.prisavex.selfcare.features.upgrade.model.UpgradePackage
import br.com.prisavex.selfcare.features.upgrade.presenter3.UpgradePresenter
import br.com.prisavex.selfcare.features.upgrade.upgradePackage.UpgradePackageActivity
import br.com.prisavex.selfcare.features.upgrade.upgradePackage.view.UpgradeComponentImpl
import br.com.prisavex.selfcare.features.upgrade.upgradeSummary.UpgradeSummaryActivity
import br.com.prisavex.selfcare.firebase.RemoteConfigManager
import br.com.prisavex.selfcare.model.LayoutType
import br.com.prisavex.selfcare.model.Program as Payperview
import br.com.prisavex.selfcare.model.UserSession
import br.com.prisavex.selfcare.remoteconfigsky.RemoteConfigRepository
import br.com.prisavex.selfcare.ui.ActionContextImpl
import br.com.prisavex.selfcare.ui.action.OptionalAction
import br.com.prisavex.selfcare.ui.activity.InvoiceDetailActivity
import br.com.prisavex.selfcare.ui.util.ActionFactory
import br.com.prisavex.selfcare.util.SupportTypes
import br.com.prisavex.selfcare.util.applyTheme
import br.com.prisavex.selfcare.util.formatCurrency
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.d.a.FragmentController
import java.io.Serializable
import javax.inject.Inject

/**
 * The fragment is its own scroll listener so the toolbar background can follow the scroll offset
 * of sv_upgrade_package.
 */
class UpgradePackageFragment : Fragment(), ViewTreeObserver.OnScrollChangedListener, UpgradePackageView {

    /**
     * Holds the last list given to setOfferList, which may be null. The "want it" handler indexes
     * into this list with the adapter position, so it must be in the same order as the list later
     * passed to showOffers.
     */
    private var packages: List<UpgradePackage>? = emptyList()
    /**
     * Set by showCurrentPackage and attached to every detail, summary or checkout intent. It stays
     * null until that call, and a null is put into the intent as it is.
     */
    private var currentPackage: UpgradePackage? = null

    /**
     * Like analytics below, this is only filled by the component built in onViewCreated, so it is
     * unset before that point; onDestroy checks for this.
     */
    @Inject
    lateinit var presenter: UpgradePresenter

    @Inject
    lateinit var analytics: EventTracker

    /**
     * Rebuilt on each showOffers call; until then it is null and every call on it is skipped.
     */
    private var packagesAdapter: UpgradeAdapter? = null

    companion object {
        @JvmStatic
        fun create() = UpgradePackageFragment()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_upgrade_package, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Must run before anything below. It injects presenter and analytics, and the factory
        // receives this fragment as the view the presenter will call back.
        UpgradeComponentImpl
                .builder()
                .appComponent(App.getAppComponent(context))
                .upgradePresenterFactory(UpgradePresenterFactory(this))
                .build()
                .onView(this)

        (activity as AppCompatActivity)
                .setSupportActionBar(view.findViewById(ViewIds.toolbar))

        val scrollView = view.findViewById<ScrollView>(ViewIds.sv_upgrade_package)
        // Registers on the scroll view's tree observer, so onScrollChanged fires for any scroll in
        // that view tree.
        scrollView.viewTreeObserver.addOnScrollChangedListener(this)

        view.findViewById<Toolbar>(ViewIds.toolbar).applyTheme(context)
        view.findViewById<Toolbar>(ViewIds.toolbarError).applyTheme(context)
        view.findViewById<ScrollView>(ViewIds.sv_upgrade_package).applyTheme(context)

        // The page-view event is sent once per view creation, before the presenter starts loading.
        analytics.setHashFromResource(R.string.gtm_upgrade_package_page).send()
        // Starts the presenter only after the view exists, because its callbacks use requireView
        // and would throw without a view.
        presenter.start()
    }

    override fun setupViews() {
        // Both toolbars close the flow, because the error state shows its own toolbar in place of
        // the normal one.
        requireView().findViewById<Toolbar>(ViewIds.toolbar).setNavigationOnClickListener { closeFlow() }
        requireView().findViewById<Toolbar>(ViewIds.toolbarError).setNavigationOnClickListener { closeFlow() }
    }

    override fun showCurrentPackage(currentPackage: UpgradePackage) {
        this.currentPackage = currentPackage
        // The header is inflated against container_boxes with attach set to false, so it gets
        // LinearLayout layout params and is added at the end of the container below.
        val header = requireActivity().layoutInflater.inflate(R.layout.view_upgrade_package_capex_header,
                requireView().findViewById(ViewIds.container_boxes),
                false)

        header.findViewById<TextView>(ViewIds.tv_upgrade_value).text = getString(R.string.new_optionals_price,
                formatCurrency(currentPackage.price))
        header.findViewById<TextView>(ViewIds.tv_upgrade_normal_channels).text = currentPackage.totalChannelsPayTv.toString()
        header.findViewById<TextView>(ViewIds.tv_upgrade_hd_channels).text = currentPackage.totalChannelsHd.toString()
        header.findViewById<TextView>(ViewIds.tv_upgrade_equipments).text = currentPackage.totalEquipments.toString()
        // The numeric count goes to tv_upgrade_equipments, and only the plural word comes from
        // here. For example, 1 picks the singular form and 3 the plural form of
        // R.plurals.equipments.
        header.findViewById<TextView>(ViewIds.tv_upgrade_equipments_value).text = resources.getQuantityString(
                R.plurals.equipments, currentPackage.totalEquipments)
        requireView().findViewById<LinearLayout>(ViewIds.container_boxes).addView(header)
    }

    override fun setOfferList(packages: List<UpgradePackage>?) {
        this.packages = packages
    }

    override fun showEmptyOffers() {
        val ineligibleView = activity?.layoutInflater?.inflate(R.layout.view_upgrade_package_ineligible,
                requireView().findViewById(ViewIds.container_boxes),
                false)

        val resources = requireContext().resources
        // The title is coloured over its whole length; SPAN_EXCLUSIVE_EXCLUSIVE keeps text
        // appended later from taking on this colour.
        val title = SpannableString(resources.getString(R.string
                .store_payperview_upgrade_type_package_choose_title_ineligible))
        val color = ContextCompat.getColor(requireContext(), R.color.black_54)
        title.setSpan(ForegroundColorSpan(color), 0, title.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        ineligibleView?.findViewById<TextView>(ViewIds.tv_upgrade_choose_title)?.text = title

        val subtitleStart = SpannableString(resources.getString(R.string
                .store_payperview_upgrade_type_package_choose_title_ineligible_open_chat))
        val subtitleColor = ContextCompat.getColor(requireContext(), R.color.coral_two)
        subtitleStart.setSpan(ForegroundColorSpan(subtitleColor), 0, subtitleStart.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        // Appending keeps both spans, so the TextView shows the grey title followed directly by
        // the coral open-chat text.
        ineligibleView?.findViewById<TextView>(ViewIds.tv_upgrade_choose_title)?.append(subtitleStart)

        // The whole ll_ineligible block opens the chat, not only the coral text.
        ineligibleView?.findViewById<LinearLayout>(ViewIds.ll_ineligible)?.setOnClickListener { openChat() }
        requireView().findViewById<LinearLayout>(ViewIds.container_boxes).addView(ineligibleView)
    }

    override fun showOffers(packages: List<UpgradePackage>) {
        val eligibleView = activity?.layoutInflater?.inflate(R.layout.view_upgrade_package_eligible,
                requireView().findViewById(ViewIds.container_boxes),
                false)
        // The adapter and both click handlers below capture the same packages argument, so
        // positions reported by the adapter index into it directly.
        packagesAdapter = UpgradeAdapter(packages)
        packagesAdapter?.setItemClickListener(AdapterView.OnItemClickListener { parent, view, position, id ->
            val upgradePackage = packages[position]
            analytics.setHashFromResource(R.string.gtm_upgrade_package_detail_click)
                    .putStringParam(R.string.gtm_param_product_name, upgradePackage.title)
                    .send()

            // The title depends on the channel deltas. With 12 and 5 it is the combined subtitle
            // filled with "12" and "5". With 12 and 0 it is the SD form, and with 0 and 3 the HD
            // form. With 0 and 0, or negative deltas, no branch matches and the extra is an empty
            // string.
            var title = ""
            when {
                (upgradePackage.deltaChannels > 0 && upgradePackage.deltaChannelHd > 0) ->
                    title = requireContext().getString(R.string.store_payperview_upgrade_carrousel_subtitle,
                            upgradePackage.deltaChannels.toString(),
                            upgradePackage.deltaChannelHd.toString())

                upgradePackage.deltaChannels > 0 -> title = requireContext().getString(R.string.store_payperview_upgrade_carrousel_subtitle_sd,
                        upgradePackage.deltaChannels.toString())

                upgradePackage.deltaChannelHd > 0 -> title = requireContext().getString(R.string.store_payperview_upgrade_carrousel_subtitle_hd,
                        upgradePackage.deltaChannelHd.toString())
            }

            // Both packages go into the intent as Serializable; the casts throw at runtime if
            // UpgradePackage does not implement it. A null current package is passed through as
            // null.
            val intent = Intent(context, PackageDetailChannelActivity::class.java)
            intent.putExtra("TITLE", title)
            intent.putExtra("OBJECT_FROM", upgradePackage as Serializable)
            intent.putExtra("CURRENT_PACKAGE", currentPackage as Serializable?)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context?.startActivity(intent)
        })
        packagesAdapter?.setWantItListener(AdapterView.OnItemClickListener { parent, view, position, id ->
            val upgradePackage = packages[position]

            // Builds the item bundle for the select_content event. The index is one-based, so
            // position 0 is sent as "1".
            val bundle = Bundle()
            bundle.putString("item_id", upgradePackage.catalogId)
            bundle.putString("item_name", upgradePackage.title)
            bundle.putString("item_category", getString(R.string.gtm_upgrade_package_category_format, "pago"))
            bundle.putDouble("price", upgradePackage.price)
            bundle.putString("currency", "brl")
            bundle.putString("index", (position + 1).toString())

            analytics.setHashFromResource(R.string.gtm_upgrade_package_i_want_click)
                    .setCustomEvent("select_content")
                    .putBundle("items", bundle)
                    .putLowercaseString("item_list", "minha-sky")
                    .putStringParam(R.string.gtm_param_product_name, upgradePackage.title)
                    .send()

            // The presenter's feature check picks the flow: with the feature on, the summary
            // screen opens; otherwise the older finalize screen opens with the same two packages.
            if (presenter.isFeatureEnabled()) {
                // This takes the package from the list stored by setOfferList, not from the
                // adapter's list used above. If that list is null, a null package is passed on.
                val intent = UpgradeSummaryActivity.newIntent(requireContext(), this.packages?.get(position), currentPackage)
                context?.startActivity(intent)
            } else {
                val intent = Intent(context, PackageFinalizeCapexActivity::class.java)
                intent.putExtra("UPGRADE_PACKAGE", this.packages?.get(position) as Serializable?)
                intent.putExtra("CURRENT_PACKAGE", currentPackage as Serializable?)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                context?.startActivity(intent)
            }
        })

        // Uses a horizontal list with a LinearSnapHelper, so a fling settles with one card snapped
        // into place rather than stopping between cards.
        eligibleView?.findViewById<RecyclerView>(ViewIds.rv_landscape_packages)?.layoutManager =
                LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false)
        eligibleView?.findViewById<RecyclerView>(ViewIds.rv_landscape_packages)?.adapter = packagesAdapter
        LinearSnapHelper().attachToRecyclerView(eligibleView?.findViewById(ViewIds.rv_landscape_packages))

        // Two spacing decorations share the same width; the one built with true is inserted at
        // index 0, so it is applied before the other.
        val spaceWidth = resources.getDimensionPixelSize(R.dimen.android_space_2)
        eligibleView?.findViewById<RecyclerView>(ViewIds.rv_landscape_packages)?.addItemDecoration(SpacingItemDecoration(spaceWidth, false))
        eligibleView?.findViewById<RecyclerView>(ViewIds.rv_landscape_packages)?.addItemDecoration(SpacingItemDecoration(spaceWidth, true), 0)

        requireView().findViewById<LinearLayout>(ViewIds.container_boxes).addView(eligibleView)
    }

    /**
     * Reuses the error-message layout to show an order-in-progress notice. Its action button
     * starts the same login and purchase path as the additional-equipment dialog.
     */
    override fun showOrderInProgress() {
        val errorMessageView = LayoutInflater
                .from(requireContext())
                .inflate(R.layout.view_store_upgrade_package_error_message,
                        requireView().findViewById(ViewIds.container_boxes),
                        false)

        with(errorMessageView) {
            findViewById<TextView>(ViewIds.upgrade_package_error_title_text).text = getString(R.string.ongoing_upgrade_package)
            findViewById<TextView>(ViewIds.subtitle_text).text = getString(R.string.ongoing_upgrade_package_subtitle)

            val button = findViewById<Button>(ViewIds.upgrade_package_error_action_button)
            button.setOnClickListener { startPurchase() }
        }

        requireView().findViewById<LinearLayout>(ViewIds.container_boxes).addView(errorMessageView)
    }

    /**
     * Same layout as the in-progress notice, but it shows only the invoice subtitle and hides the
     * action button, so nothing on it can be tapped.
     */
    override fun showNewClientMessage() {
        val errorMessageView = LayoutInflater
                .from(requireContext())
                .inflate(R.layout.view_store_upgrade_package_error_message,
                        requireView().findViewById(ViewIds.container_boxes),
                        false)

        with(errorMessageView) {
            findViewById<TextView>(ViewIds.subtitle_text).text = getString(R.string.upgrade_invoice_error_message_subtitle)

            val button = findViewById<Button>(ViewIds.upgrade_package_error_action_button)
            button.visibility = View.GONE
        }

        requireView().findViewById<LinearLayout>(ViewIds.container_boxes).addView(errorMessageView)
    }

    /**
     * Appends the landscape section. Tapping its additional-equipment card logs a click and asks
     * for confirmation before the purchase path starts.
     */
    override fun onPayPerViewsLoaded() {
        val landscapeView = requireActivity().layoutInflater.inflate(
                R.layout.view_upgrade_package_landscape,
                requireView().findViewById(ViewIds.container_boxes),
                false)

        val additionalEquip = landscapeView.findViewById<CardView>(ViewIds.cv_additional_equip)
        additionalEquip.setOnClickListener {
            analytics.setHashFromResource(R.string.gtm_upgrade_package_additional_point_click).send()
            val builder = AlertDialog.Builder(requireActivity())
            builder.setTitle(R.string.title_just_one_more_step)
                    .setMessage(R.string.payperview_optional_chat_message)
                    .setPositiveButton(R.string.button_confirm) { dialog, which -> startPurchase() }
                    .setNegativeButton(R.string.cancel) { dialog, which ->
                        dialog.dismiss()
                        // Cancelling also calls hideLoading, which shows the toolbar and scroll
                        // view and hides the progress container.
                        hideLoading()
                    }.create().show()
        }

        requireView().findViewById<LinearLayout>(ViewIds.container_boxes).addView(landscapeView)
    }

    override fun showBannerSection() {
        // The header is inflated without a parent, so the root layout attributes in its file are
        // not applied; addView then supplies default LinearLayout params.
        val headerView = View.inflate(requireContext(), R.layout.view_store_optional_header, null)
        requireView().findViewById<LinearLayout>(ViewIds.container_boxes).addView(headerView)
    }

    override fun showBanner(payperview: Payperview) {
        val bannerView =
                requireActivity()
                        .layoutInflater
                        .inflate(R.layout.view_upgrade_package_optional_banner,
                                requireView().findViewById(ViewIds.container_boxes),
                                false)

        // The URL starts as the background URL and is replaced whenever an offer exists, even when
        // that offer's coverBanner is null. For example, with an offer present, its coverBanner is
        // loaded, not backgroundUrl.
        var bannerUrl: String? = payperview.backgroundUrl
        payperview.offer?.let {
            bannerUrl = it.coverBanner
        }

        Glide
                .with(this)
                .load(bannerUrl)
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(bannerView.findViewById<ImageView>(ViewIds.iv_banner))

        // Only BANNER_WITH_TITLE layouts fill the title and description; any other layout type
        // shows the image alone.
        if (payperview.layoutType == LayoutType.BANNER_WITH_TITLE) {
            with(bannerView) {
                findViewById<TextView>(ViewIds.tv_banner_description).text = payperview.description
                findViewById<TextView>(ViewIds.tv_banner_title).text = payperview.title
            }
        }

        // The program is stored in the view's tag so onBannerClicked can recover it from the
        // clicked view alone.
        bannerView.tag = payperview
        bannerView.setOnClickListener { view -> onBannerClicked(view) }

        requireView().findViewById<LinearLayout>(ViewIds.container_boxes).addView(bannerView)
    }

    fun onBannerClicked(view: View) {
        // The cast assumes the tag was set by showBanner; a view with any other tag throws
        // ClassCastException here.
        presenter.handlePayPerView(view.tag as Payperview)
    }

    override fun showOptionalPayPerView(payperview: Payperview, remoteConfig: RemoteConfigManager, remoteConfigSky: RemoteConfigRepository) {
        // Hands the program to OptionalAction, which works out what to do from its optionalType,
        // with an action context built from this fragment's activity, tracker and both
        // remote-config sources.
        val optionalType = payperview.optionalType

        OptionalAction(
                optionalType,
                ActionContextImpl(requireActivity(),
                        fragmentManager,
                        null,
                        null,
                        analytics,
                        remoteConfig,
                        ActionFactory(remoteConfigSky),
                        remoteConfigSky)
        )
                .startOptional(payperview)
    }

    override fun hideLoading() {
        // It reads the view through view?, so it does nothing once the view is gone, for example
        // when it is reached from a dialog button after onDestroyView.
        view?.findViewById<Toolbar>(ViewIds.toolbar)?.visibility = View.VISIBLE
        view?.findViewById<ScrollView>(ViewIds.sv_upgrade_package)?.visibility = View.VISIBLE
        view?.findViewById<RelativeLayout>(ViewIds.progressContainer)?.visibility = View.GONE
    }

    override fun onRequestFinished() {
        // Hides only the content; the toolbar, progress container and error layout keep whatever
        // visibility they had.
        requireView().findViewById<ScrollView>(ViewIds.sv_upgrade_package).visibility = View.GONE
    }

    override fun showLoading() {
        // Also hides the error layout, so a retry from the error screen shows only the progress
        // container until the presenter answers.
        requireView().findViewById<Toolbar>(ViewIds.toolbar).visibility = View.GONE
        requireView().findViewById<LinearLayout>(ViewIds.error_layout).visibility = View.GONE
        requireView().findViewById<ScrollView>(ViewIds.sv_upgrade_package).visibility = View.GONE
        requireView().findViewById<RelativeLayout>(ViewIds.progressContainer).visibility = View.VISIBLE
    }

    override fun showError(throwable: Throwable) {
        // The listeners are replaced on every call, so repeated errors never stack handlers on the
        // error view.
        val view = requireView().findViewById<UpgradeErrorView>(ViewIds.error_view)
        view.showError(throwable)

        view.setOnActionFirstButtonClick(object : UpgradeErrorView.ActionListener {
            override fun onAction(action: ErrorAction?) {
                action?.let {
                    when (action) {
                        // Retry simply restarts the presenter. Sections added earlier to
                        // container_boxes are not removed here.
                        ErrorAction.TRY_AGAIN -> presenter.start()
                        else -> {
                            // Nothing to do
                        }
                    }
                }
            }
        })

        view.setOnActionSecondButtonClick(object : UpgradeErrorView.ActionListener {
            override fun onAction(action: ErrorAction?) {
                action?.let {
                    when (action) {
                        // Opens the chat and then closes the flow. Both happen for OPEN_CHAT,
                        // while OK only closes it; a null or other action does nothing.
                        ErrorAction.OPEN_CHAT -> {
                            openChat()
                            closeFlow()
                        }
                        ErrorAction.OK -> closeFlow()

                        else -> {
                            // Nothing to do
                        }
                    }
                }
            }
        })

        // The error layout is shown only after its handlers are set, so the buttons are live as
        // soon as they are visible.
        requireView().findViewById<LinearLayout>(ViewIds.error_layout).visibility = View.VISIBLE
    }

    override fun showUnavailableUpgrade() {
        // The debt dialog has three buttons; each one dismisses the dialog and then closes the
        // flow, after opening the negotiation chat or the invoice screen where needed.
        DefaultDialog.Builder(requireContext())
                .setTitleRes(R.string.title_ops)
                .setMessageRes(R.string.in_debit_dialog_message)
                .addButton(R.string.negotiate_invoice, object : DefaultDialog.Builder.ButtonListener {
                    override fun onClick(defaultDialog: DefaultDialog) {
                        defaultDialog.dismiss()
                        ChatWebActivity.startWithType(requireContext(), SupportTypes.ChatType.NEGOTIATOR)
                        closeFlow()
                    }
                }, true)
                .addButton(R.string.title_inform_payment, object : DefaultDialog.Builder.ButtonListener {
                    override fun onClick(defaultDialog: DefaultDialog) {
                        defaultDialog.dismiss()
                        // The invoice screen is started from the fragment's context with
                        // FLAG_ACTIVITY_NEW_TASK; if the context is already null, nothing opens
                        // but the flow still closes.
                        val intent = Intent(context, InvoiceDetailActivity::class.java)
                        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        context?.startActivity(intent)
                        closeFlow()
                    }
                })
                .addButton(R.string.not_now, object : DefaultDialog.Builder.ButtonListener {
                    override fun onClick(defaultDialog: DefaultDialog) {
                        defaultDialog.dismiss()
                        closeFlow()
                    }
                })
                .build()
                .show()
    }

    override fun showNotEligible() {
        // Shows a single-button dialog for customers who are not eligible; the button opens the
        // chat and then closes the flow.
        DefaultDialog.Builder(requireContext())
                .setTitleRes(R.string.title_ops)
                .setMessageRes(R.string.pre_paid_large_band_user_dialog_message)
                .addButton(R.string.negotiate_invoice, object : DefaultDialog.Builder.ButtonListener {
                    override fun onClick(defaultDialog: DefaultDialog) {
                        defaultDialog.dismiss()
                        openChat()
                        closeFlow()
                    }
                }, true)
                .build()
                .show()
    }

    // Finishes the hosting activity when opened on its own, otherwise pops the tab navigation stack.
    private fun closeFlow() {
        // If the host is neither UpgradePackageActivity nor TabActivity, findTabRouter returns
        // null and nothing happens.
        if (activity is UpgradePackageActivity) {
            activity?.finish()
        } else {
            findTabRouter()?.a()
        }
    }

    override fun onScrollChanged() {
        // The view is read nullably because the observer can still fire while the view is being
        // torn down. Any offset of at least 1 pixel, for example scrollY 40, gives the opaque menu
        // background; only scrollY 0 gives the transparent one.
        val scrollView: ScrollView? = view?.findViewById(ViewIds.sv_upgrade_package)
        if (scrollView != null) {
            if (scrollView.scrollY >= 1) {
                requireView().findViewById<Toolbar>(ViewIds.toolbar).background = ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.background_sky_menu)
            } else {
                requireView().findViewById<Toolbar>(ViewIds.toolbar).background = ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.background_sky_toolbar_upgrade_transparent)
            }
        }
    }

    override fun onDestroyView() {
        // The view is already off the window here, so its own observer is a new one.
        activity?.window?.decorView?.viewTreeObserver?.removeOnScrollChangedListener(this)
        super.onDestroyView()
    }

    override fun onDestroy() {
        // Injection happens in onViewCreated, so if the view was never created the presenter is
        // unset, and accessing it without this check would throw.
        if (::presenter.isInitialized) {
            presenter.stop()
        }
        super.onDestroy()
    }

    private fun startPurchase() {
        // Login comes first; the callback then decides what to open from the returned session.
        LoginManager.instance
                .login(requireContext(), object : LoginManager.LoginCallback {
                    override fun onLoginFinished(appContext: Context, user: UserSession) {
                        // The two checks are independent. A verified user with purchase permission
                        // gets both the tab screen and the chat started, one after the other.
                        if (user.isSelectedSignatureVerified) {
                            val intent = App.getTabIntent(context)
                            context?.startActivity(intent)
                        }

                        if (user.isPurchasePermission) {
                            ChatWebActivity.startWithUrl(requireContext(),
                                    "app-ponto-adicional",
                                    ChatUrl.onlineShopping(context))
                        } else {
                            // Users without purchase permission get a fixed Portuguese alert and
                            // no chat.
                            showAlertFor("Ops!", "Seu usuário não tem permissão para efetuar compras")
                        }
                    }
                })
    }

    private fun openChat() {
        // Logs the chat click before opening the online-shopping chat.
        analytics.setHashFromResource(R.string.gtm_upgrade_package_open_chat_click).send()
        ChatWebActivity.startWithUrl(requireContext(),
                "turbinar pacote",
                ChatUrl.onlineShopping(context))
    }

    private fun showAlertFor(title: String, message: String) {
        val activity = this.activity

        // Shows nothing when the fragment is detached or the activity is finishing, because a
        // dialog cannot be shown on a window that is going away.
        if (activity != null && !activity.isFinishing) {
            val builder = AlertDialog.Builder(activity)
            builder.setTitle(title).setMessage(message).setPositiveButton(activity.getString(android.R.string.ok)) { dialog, _ -> dialog.dismiss() }
            val alertDialog = builder.create()
            alertDialog.show()
        }
    }

    private fun findTabRouter(): FragmentController? {
        // Returns the navigator only when the fragment is hosted in a TabActivity; any other host
        // gives null.
        if (activity is TabActivity) {
            return (activity as TabActivity).getNavigator()
        }
        return null
    }

}
