/*
 * Builds a prepaid recharge store screen whose sections are inflated on demand and appended, in
 * call order, to the containerBoxes layout. onViewCreated injects the presenter and tracker
 * through Dagger, sets up the toolbar, logs a page view and asks the presenter to show loading.
 * The RechargeHomeView callbacks then fill in the images, plan carousel, portrait list and cards.
 * showItemPrice reads adapters that exist only after showLandscapeCarrousel or showPortraitList
 * has run. When the host is PrePaidRechargeStoreActivity, scrolling the nested scroll view drives
 * the toolbar, a parallax shift and a fade of the header background.
 */
package br.com.prisavex.selfcare.features.recharge.home

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.AdapterView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager

import br.com.prisavex.selfcare.App
import br.com.prisavex.selfcare.R
import br.com.prisavex.selfcare.analytics.EventTracker
import br.com.prisavex.selfcare.components.DefaultDialog
import br.com.prisavex.selfcare.data.model.ContentItem
import br.com.prisavex.selfcare.data.model.Section
import br.com.prisavex.selfcare.features.chat.ChatWebActivity
import br.com.prisavex.selfcare.features.login.LoginManager
import br.com.prisavex.selfcare.features.main.tab.TabActivity
import br.com.prisavex.selfcare.features.recharge.model.RechargeOption
import br.com.prisavex.selfcare.features.recharge.home.di.DaggerRechargeHomeComponent
import br.com.prisavex.selfcare.features.recharge.home.module.RechargeHomeModule
import br.com.prisavex.selfcare.features.skyPlay.error.SkyPlayErroView
import br.com.prisavex.selfcare.model.UserSession
import br.com.prisavex.selfcare.ui.ActionContextImpl
import br.com.prisavex.selfcare.ui.action.OptionalAction
import br.com.prisavex.selfcare.ui.activity.InternalRechargeWebActivity
import br.com.prisavex.selfcare.ui.util.ActionFactory
import br.com.prisavex.selfcare.ui.component.LinePageIndicator
import br.com.prisavex.selfcare.ui.component.searchbar.SearchBarV2 as SearchBar
import br.com.prisavex.selfcare.util.ChatUrls
import br.com.prisavex.selfcare.util.TranslucidToolbarHelper
import br.com.prisavex.selfcare.util.ViewUtils

import com.bumptech.glide.Glide
import com.google.android.material.appbar.AppBarLayout

import javax.inject.Inject

class RechargeHomeFragment : Fragment(), ViewTreeObserver.OnScrollChangedListener, RechargeHomeView {

    /**
     * Set by injectDependencies in onViewCreated, so any use before the view exists throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var presenter: PrePaidRechargeView

    @Inject
    lateinit var analytics: EventTracker

    /**
     * Assigned only in showLandscapeCarrousel; showItemPrice's landscape branch throws if it runs
     * first.
     */
    private lateinit var basicPlanAdapter: PrePaidPlansPagerAdapter
    /**
     * Assigned only in showPortraitList; showItemPrice's portrait branch depends on it in the same
     * way.
     */
    private lateinit var prePaidOptionalAdapter: PrePaidBannerAdapter
    /**
     * Holds the inflated carousel so that showItemPrice can later reach its pager and page
     * indicator.
     */
    private lateinit var viewPlans: View
    /**
     * Initialized only when the host is PrePaidRechargeStoreActivity. The scroll listener is
     * registered only in that case too, so onScrollChanged never sees it unset.
     */
    private lateinit var toolbarHelper: TranslucidToolbarHelper
    /**
     * Stays 0.0 outside PrePaidRechargeStoreActivity. Otherwise it is 55% of screen height, e.g.
     * 2000 px gives 1100.0.
     */
    private var collapseThreshold: Double = 0.0

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_prepaid_store, container, false)
    }

    @SuppressLint("RestrictedApi")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Must come first because trackPageView and presenter.showLoading both use the injected
        // lateinit fields.
        injectDependencies()
        setupToolbar()
        trackPageView()
        presenter.showLoading()

        setupNavigation()
    }

    companion object {
        fun newInstance() = RechargeHomeFragment()
    }

    override fun openSearchScreen() {
        // The search bar is revealed only inside TabActivity; in any other host this call does
        // nothing.
        if (activity is TabActivity) {
            requireView().findViewById<AppBarLayout>(R.id.appbar_searchBar).visibility = View.VISIBLE
            requireView().findViewById<SearchBar>(R.id.search_bar)
                .screenName = "compras"
        }
    }

    private fun trackPageView() {
        analytics.setHashFromResource(R.string.gtm_home_prepaid_page).send()
    }

    private fun setupToolbar() {
        val baseActivity = activity
        // In any other host the toolbar helper, the scroll threshold and the scroll listener are
        // all left unset.
        if (baseActivity is PrePaidRechargeStoreActivity) {
            toolbarHelper = TranslucidToolbarHelper(
                requireView().findViewById(R.id.toolbar_container),
                baseActivity
            )
            toolbarHelper.setStartTranslucent(true)

            baseActivity.setToolbar(requireView().findViewById(R.id.toolbar))
            ViewUtils.setupToolbarContainer(requireView().findViewById(R.id.toolbar_container), context)

            // The action bar starts with an empty title; updateOnScroll receives the title
            // resource on every scroll event.
            if (baseActivity.supportActionBar != null) {
                baseActivity.supportActionBar?.setDisplayShowTitleEnabled(true)
                baseActivity.supportActionBar?.title = ""
            }

            // Scroll distance over which the header background fades out
            collapseThreshold = resources.displayMetrics.heightPixels * 0.55

            // The listener goes on the scroll view's observer; onDestroyView removes it through
            // the decor view's observer.
            requireView().findViewById<NestedScrollView>(R.id.nestedScrollView).viewTreeObserver.addOnScrollChangedListener(this)
        }
    }

    private fun setupNavigation() {
        // The navigation button finishes the whole host activity rather than popping this
        // fragment.
        requireView().findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener {
            activity?.finish()
        }

    }

    private fun injectDependencies() {
        DaggerRechargeHomeComponent.builder()
            .appComponent(App.getAppComponent(context))
            .rechargeHomeModule(RechargeHomeModule(this))
            .build()
            .inject(this)
    }

    /**
     * The scroll view is looked up again on each event, and the view may already be null, so every
     * value stays nullable.
     */
    override fun onScrollChanged() {
        toolbarHelper.updateOnScroll(view?.findViewById<NestedScrollView>(R.id.nestedScrollView), R.string.title_pre_paid_recharge)
        moveBackground(view?.findViewById<NestedScrollView>(R.id.nestedScrollView)?.scrollY)
        fadeBackground(view?.findViewById<NestedScrollView>(R.id.nestedScrollView)?.scrollY)
    }

    private fun moveBackground(scrollY: Int?) {
        if (view?.findViewById<RelativeLayout>(R.id.ivBackgroundRl) != null && scrollY != null) {
            // Moves the background up at half the scroll speed: scrollY 300 gives -150. Integer
            // division truncates, so scrollY 301 also gives -150.
            requireView().findViewById<RelativeLayout>(R.id.ivBackgroundRl).translationY = (-scrollY / 2).toFloat()
        }
    }

    private fun fadeBackground(scrollY: Int?) {
        if (scrollY != null && scrollY < collapseThreshold) {
            // Works in whole percent through integer division: with a threshold of 1100, scrollY
            // 550 gives 55000 / 1100 = 50, so the factor is 0.5 and alpha is 0.5. At or past the
            // threshold the alpha is not updated and keeps its last value.
            val alphaFactor: Float = ((scrollY * 100 / collapseThreshold.toInt()) / 100f)

            if (view?.findViewById<RelativeLayout>(R.id.ivBackgroundRl) != null) {
                requireView().findViewById<RelativeLayout>(R.id.ivBackgroundRl).alpha = (1 - alphaFactor)
            }
        }
    }

    /**
     * Loads into the fragment-level ivCover and ivBackground views. This ivBackground is separate
     * from the one inside the float item's own layout.
     */
    override fun showRechargeSummary(backgroundImage: String, coverImage: String) {
        Glide.with(this)
            .load(coverImage)
            .into(requireView().findViewById<ImageView>(R.id.ivCover))


        Glide.with(this).load(backgroundImage).into(requireView().findViewById<ImageView>(R.id.ivBackground))
    }

    override fun showLandscapeCarrousel(description: String, plans: Section) {
        // The container is passed only for layout params; the view is attached explicitly at the
        // end of the method.
        viewPlans = layoutInflater.inflate(R.layout.view_prepaid_recharge_plans, requireView().findViewById(R.id.containerBoxes), false)

        viewPlans.findViewById<TextView>(R.id.tvLabelPlan).text = description

        // The adapter starts with this section's items; showItemPrice later replaces them through
        // updatePlans.
        basicPlanAdapter = PrePaidPlansPagerAdapter(plans.itens)
        basicPlanAdapter.listener = (object : PrePaidPlansPagerAdapter.OnPlanClickListener {
            override fun onPlanClick(item: ContentItem) {
                analytics.setHashFromResource(R.string.gtm_basic_recharge_param_interaction)
                    .putStringParam(R.string.gtm_param_product_name, item.title)
                    .send()

                // Positional order is title, price, hashkey, flow, and no type is set, unlike the
                // portrait list's option.
                val option = RechargeOption(item.title, item.price, item.hashkey, item.flow)
                OptionalAction(
                    item.title,
                    ActionContextImpl(activity!!, null, null, null, analytics, null, ActionFactory(null), null)
                )
                    .startPayperviewOptional(option)
            }
        })

        viewPlans.findViewById<ViewPager>(R.id.view_pager).adapter = basicPlanAdapter
        requireView().findViewById<LinearLayout>(R.id.containerBoxes).addView(viewPlans)
    }

    override fun showFloatItem(backgroundImage: String) {
        val view =
                layoutInflater.inflate(R.layout.view_schedule_recharge, requireView().findViewById(R.id.containerBoxes), false)

        Glide.with(this)
            .load(backgroundImage)
            .into(view.findViewById<ImageView>(R.id.ivBackground))

        // A tap first goes through login. Only after login finishes is the event tracked and
        // InternalRechargeWebActivity opened, with presenter.getScreenTitle() as the INTERNAL_URL
        // extra.
        view.findViewById<ImageView>(R.id.ivBackground).setOnClickListener {
            LoginManager.instance.login(activity!!, object : LoginManager.LoginCallback {
                    override fun onLoginFinished(appContext: Context, user: UserSession) {
                        analytics.setHashFromResource(R.string.gtm_schedule_recharge_param_interaction).send()

                        val intent = Intent(activity, InternalRechargeWebActivity::class.java)
                        intent.putExtra("INTERNAL_URL", presenter.getScreenTitle())
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

                        activity?.startActivity(intent)
                    }
                })
        }

        requireView().findViewById<LinearLayout>(R.id.containerBoxes).addView(view)
    }

    override fun showBottomItem(title: String, description: String) {
        // The interaction is tracked before login. Once login finishes, the presenter's showError
        // is called.
        val onClick: () -> Unit = {
            analytics.setHashFromResource(R.string.gtm_new_equipament_param_interaction).send()

            LoginManager.instance
                .login(activity!!, object : LoginManager.LoginCallback {
                    override fun onLoginFinished(appContext: Context, user: UserSession) {
                        presenter.showError()
                    }
                })
        }

        addLandscapeCard(title, description, onClick = onClick)
    }

    /**
     * Shared builder for landscape cards; the icon defaults to the additional-resource drawable,
     * and the whole card view receives the click.
     */
    private fun addLandscapeCard(
        title: String,
        description: String,
        icon: Int = R.drawable.ic_aditional_resource,
        onClick: () -> Unit
    ) {
        val view = layoutInflater.inflate(
            R.layout.view_store_landscape_elegible,
            requireView().findViewById<LinearLayout>(R.id.containerBoxes),
            false
        )

        view.findViewById<TextView>(R.id.tv_landscape_title).text = title
        view.findViewById<TextView>(R.id.tvType).text = description

        // The icon is set only while a context is attached; otherwise the layout's default image
        // remains.
        context?.let {
            view.findViewById<ImageView>(R.id.iv_cover).setImageDrawable(ContextCompat.getDrawable(it, icon))
        }

        view.findViewById<CardView>(R.id.cv_additional_equip).setOnClickListener {
            onClick()
        }
        requireView().findViewById<LinearLayout>(R.id.containerBoxes).addView(view)
    }

    override fun showPortraitList(title: String, description: String, plans: Section) {
        val view = layoutInflater.inflate(
            R.layout.view_recharge_optional_plans,
            requireView().findViewById(R.id.containerBoxes),
            false
        )

        view.findViewById<TextView>(R.id.tvTitle).text = title
        view.findViewById<TextView>(R.id.tvDescription).text = description

        // The adapter gets the whole Section. The click handler below indexes plans.itens by
        // adapter position, so the two orderings must match.
        prePaidOptionalAdapter = PrePaidBannerAdapter(plans)

        view.findViewById<RecyclerView>(R.id.optionalRecycler)
            .layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)

        view.findViewById<RecyclerView>(R.id.optionalRecycler).apply {
            adapter = this@RechargeHomeFragment.prePaidOptionalAdapter

        }

        prePaidOptionalAdapter.setOnItemClickListener(object : AdapterView.OnItemClickListener {
            override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // An out-of-range position would throw IndexOutOfBoundsException here.
                val selectedItem = plans.itens[position]

                analytics.setHashFromResource(R.string.gtm_optional_recharge_param_interaction)
                    .putStringParam(R.string.gtm_param_optional_name, selectedItem.title)
                    .send()

                // Named arguments map hashkey to id and also carry type, which the carousel's
                // option leaves out.
                val option = RechargeOption(
                    title = selectedItem.title,
                    price = selectedItem.price,
                    type = selectedItem.type,
                    flow = selectedItem.flow,
                    id = selectedItem.hashkey
                )
                OptionalAction(
                    selectedItem.title,
                    ActionContextImpl(activity!!, null, null, null, analytics, null, ActionFactory(null), null)
                ).startPayperviewOptional(option)
            }
        })

        requireView().findViewById<LinearLayout>(R.id.containerBoxes).addView(view)
    }

    /**
     * Offers a dismiss button and an open-chat button. Open chat launches the chat screen for the
     * idd's URL, and any null customer field is passed as an empty string.
     */
    override fun openPurchaseFlow(user: UserSession, subject: String, idd: String) {
        DefaultDialog.Builder(activity!!)
            .setTitleRes(R.string.title_just_one_more_step)
            .setMessageRes(R.string.payperview_optional_chat_message)
            .addButton(
                R.string.not_now,
                object : DefaultDialog.Builder.ButtonListener {
                    override fun onClick(defaultDialog: DefaultDialog) {
                        defaultDialog.dismiss()

                    }
                })
            .addButton(
                R.string.open_chat,
                object : DefaultDialog.Builder.ButtonListener {
                    override fun onClick(defaultDialog: DefaultDialog) {
                        ChatWebActivity.startWithCustomer(
                            context!!,
                            ChatUrls.urlForIdd(idd),
                            user.customer.cpf ?: "",
                            user.customer.email ?: "",
                            user.customer.id ?: "",
                            user.customer.name ?: "",
                            subject
                        )

                        defaultDialog.dismiss()
                    }

                }, true)
            .build()
            .show()
    }

    /**
     * The confirm button sends the user to TabActivity with actionValue "payperview"; CLEAR_TOP
     * reuses an existing TabActivity in the task.
     */
    override fun openPrepaidRecharge() {
        DefaultDialog.Builder(activity!!)
            .setTitleRes(R.string.title_opa)
            .setMessageRes(R.string.pos_paid_recharge_msg)
            .addButton(
                R.string.not_now,
                object : DefaultDialog.Builder.ButtonListener {
                    override fun onClick(defaultDialog: DefaultDialog) {
                        defaultDialog.dismiss()
                    }
                })
            .addButton(
                R.string.pos_paid_recharge_btn,
                object : DefaultDialog.Builder.ButtonListener {
                    override fun onClick(defaultDialog: DefaultDialog) {
                        val intent = Intent(activity, TabActivity::class.java)
                        intent.putExtra("actionValue", "payperview")
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                        activity?.startActivity(intent)
                    }
                }, true)
            .build()
            .show()
    }

    /**
     * type is compared against Section.ComponentType values; any other value is ignored.
     */
    override fun showItemPrice(plans: Section, type: String) {
        when (type) {
            Section.ComponentType.CARROUSSEL_LANDSCAPE.value -> {
                // Connects the indicator to the carousel's pager before its plans are swapped in.
                viewPlans.findViewById<LinePageIndicator>(R.id.page_indicator)
                    .setViewPager(viewPlans.findViewById(R.id.view_pager))
                basicPlanAdapter.updatePlans(plans.itens)
            }

            Section.ComponentType.LIST_PORTRAIT.value -> {
                // Only asks the list to redraw, using the Section the adapter received in
                // showPortraitList.
                prePaidOptionalAdapter.notifyDataSetChanged()
            }
        }
    }

    /**
     * Every lookup uses the nullable view, so nothing happens if the view is already gone.
     */
    override fun showError(throwable: Throwable) {
        view?.findViewById<SkyPlayErroView>(R.id.erro_view)?.visibility = View.VISIBLE
        view?.findViewById<SkyPlayErroView>(R.id.erro_view)?.setShowButtonBackToHome(false)
        view?.findViewById<SkyPlayErroView>(R.id.erro_view)?.showError(throwable)
        view?.findViewById<SkyPlayErroView>(R.id.erro_view)?.setOnActionButtonClick(object :
            SkyPlayErroView.ActionListener {
            override fun onActionButtonClicked(actionType: SkyPlayErroView.ActionType?) {
                // GO_HOME closes the activity. Any other action, including null, hides the error
                // and calls presenter.showLoading again as a retry.
                when (actionType) {
                    SkyPlayErroView.ActionType.GO_HOME -> {
                        activity?.finish()
                    }

                    else -> {
                        requireView().findViewById<SkyPlayErroView>(R.id.erro_view).visibility = View.GONE
                        presenter.showLoading()
                    }
                }
            }
        })
    }

    override fun showLoading() {
        // requireView throws if this is called after the view has been destroyed.
        requireView().findViewById<RelativeLayout>(R.id.progressBar).visibility = View.VISIBLE
    }

    override fun hideLoading() {
        requireView().findViewById<RelativeLayout>(R.id.progressBar).visibility = View.GONE
    }

    override fun onDestroy() {
        super.onDestroy()
        // The guard covers a fragment destroyed before onViewCreated ever ran injection.
        if (this::presenter.isInitialized) {
            presenter.hideLoading()
        }

    }

    override fun onDestroyView() {
        // The listener was merged into the window's observer when the view was attached, and the
        // view is already detached here: remove it from the window's.
        activity?.window?.decorView?.viewTreeObserver?.removeOnScrollChangedListener(this)
        super.onDestroyView()
    }
}
