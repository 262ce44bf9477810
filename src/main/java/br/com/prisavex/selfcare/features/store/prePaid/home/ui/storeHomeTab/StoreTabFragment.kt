/*
 * Hosts one tab of the prepaid store home. It inflates a themed layout, injects its dependencies,
 * and gives the presenter the tab name, the component and any saved child state; the presenter
 * then drives the view through the contract's show and hide callbacks. Rendered views arrive
 * through onComponentsLoaded and are added to the container. When a touch on the scroll view ends,
 * the deepest scroll percentage reached so far is reported. Across recreation, the presenter's
 * component and child state are saved and read back before setup.
 */
package br.com.prisavex.selfcare.features.store.prePaid.home.ui.storeHomeTab

import android.os.Bundle
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.ScrollView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import br.com.prisavex.core.analytics.Analytics
import br.com.prisavex.core.analytics.AnalyticsBuilder
import br.com.prisavex.design.error.ErrorComponent
import br.com.prisavex.design.error.ErrorComponent.ErrorType
import br.com.prisavex.features.authenticator.toolbox.R as ToolboxR
import br.com.prisavex.models.store.prePaid.home.models.presenter.ComponentContentDetail
import br.com.prisavex.models.store.prePaid.home.models.presenter.StoreHomeComponent
import br.com.prisavex.selfcare.App
import shared.ComponentRenderer
import shared.NavigationEvent
import br.com.prisavex.features.authenticator.toolbox.R
import shared.RedirectInfo
import shared.StoreTabModule
import shared.StorePresenter
import shared.StoreTabContract
import shared.StoreTabInjector
import shared.StoreTracker
import shared.TabInfo
import javax.inject.Inject

class StoreTabFragment :
    Fragment(),
    View.OnTouchListener,
    ComponentRenderer.StoreTabCallbacks,
    StoreTabContract {

    companion object {

        /**
         * Stores only the tab name and component; a fragment built this way reads its provider as
         * an empty string in onViewCreated.
         */
        fun newInstance(
            tabName: String,
            component: StoreHomeComponent,
        ): StoreTabFragment {
            val args = Bundle().apply {
                putString("TAB_NAME", tabName)
                putSerializable("COMPONENTS", component)
            }
            return StoreTabFragment().apply {
                arguments = args
            }
        }

        /**
         * Same as the two-argument overload, but also stores the provider under PROVIDER.
         */
        fun newInstance(
            tabName: String,
            component: StoreHomeComponent,
            provider: String,
        ): StoreTabFragment {
            val args = Bundle().apply {
                putString("TAB_NAME", tabName)
                putSerializable("COMPONENTS", component)
                putSerializable("PROVIDER", provider)
            }
            return StoreTabFragment().apply {
                arguments = args
            }
        }
    }

    @Inject
    lateinit var tracker: StoreTracker

    @Inject
    lateinit var analyticsBuilder: AnalyticsBuilder

    @Inject
    lateinit var analytics: Analytics

    @Inject
    lateinit var presenter: StorePresenter

    @Inject
    lateinit var renderer: ComponentRenderer

    /**
     * Built once, on first use by navigation or tracking, and shared by every NavigationEvent and
     * trackPage call afterwards.
     */
    private val uiListener by lazy { UiListenerLambda(this).buildCommands() }
    /**
     * Highest scroll percentage already reported; a new value is sent only when it is larger.
     */
    private var scrollThreshold: Double = 0.0
    private var tabViews: List<View>? = null
    private lateinit var themedContext: ContextThemeWrapper
    private var componentsState: HashMap<String, ComponentContentDetail>? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // The themed context is kept because onComponentsLoaded renders with it, so components
        // must not load before onCreateView has run.
        themedContext = ContextThemeWrapper(context, ToolboxR.style.SkyTheme_Light)
        val themedInflater = inflater.cloneInContext(themedContext)
        return themedInflater.inflate(R.layout.fragment_store_tab_item, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Injection fills the lateinit presenter, tracker and renderer, so it must come before any
        // presenter call below.
        initPresenter()

        view.findViewById<ScrollView>(R.id.fragment_scroll_view)?.setOnTouchListener(this)
        val tabName = arguments?.getString("TAB_NAME") ?: ""
        // A restored fragment takes the component the presenter had at save time rather than the
        // one it was created with.
        val component = if (savedInstanceState != null) {
            savedInstanceState.getSerializable("COMPONENTS")
        } else {
            arguments?.getSerializable("COMPONENTS")
        }
        val provider = arguments?.getString("PROVIDER") ?: ""

        // The child state is adopted only if it is absent or a HashMap; any other stored type
        // leaves componentsState null.
        val state = savedInstanceState?.getSerializable("CHILDREN_COMPONENTS_STATE")
        if (state == null || state is HashMap<*, *>) {
            componentsState =
                savedInstanceState?.getSerializable("CHILDREN_COMPONENTS_STATE") as HashMap<String, ComponentContentDetail>?
        }

        presenter.setup(
            tabName,
            component,
            componentsState
        )
        presenter.loadProvider(provider)
        // The provider must be loaded before start so that the start-up work can use it.
        presenter.start()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // These keys are the ones onViewCreated reads back on recreation.
        outState.putSerializable("COMPONENTS", presenter.component)
        outState.putSerializable("CHILDREN_COMPONENTS_STATE", presenter.childrenState)
    }

    override fun onDestroy() {
        super.onDestroy()
        // The presenter is released when the fragment is destroyed, not when its view is.
        presenter.release()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onTouch(view: View?, event: MotionEvent?): Boolean {
        when (event?.action) {
            MotionEvent.ACTION_UP -> {
                if (view != null) {
                    // This measures the fragment's own scroll view, while the offset is taken from
                    // the view that received the touch.
                    val scrollView = this.view?.findViewById<ScrollView>(R.id.fragment_scroll_view) as ScrollView
                    val height = scrollView.getChildAt(0).height
                    val scrollViewHeight = scrollView.height
                    val offset = view.scrollY
                    // Percentage of the scrollable height reached; only the furthest point is reported
                    val scroll = offset / (height - scrollViewHeight).toDouble() * 100
                    if (scroll > scrollThreshold) {
                        presenter.onScrolled(scroll.also { scrollThreshold = it })
                    }
                }
                // Calls performClick on the touched view, which accessibility services expect when
                // a touch listener handles a release.
                view?.performClick()
            }
        }
        // Returning false lets the scroll view keep handling the touch and scrolling normally.
        return false
    }

    private fun initPresenter() {
        StoreTabInjector.builder()
            .create(App.getAppComponent(context))
            .createInteractor(StoreTabModule(this, this))
            .execute()
            .bindTo(this)
    }

    private fun addTabViews() {
        // Appends each rendered view in render order; this does nothing if nothing has been
        // rendered or the view is gone.
        tabViews?.forEach { v ->
            view?.findViewById<LinearLayout>(R.id.storeTabItemContainerComponents)
                ?.addView(v)
        }
    }

    /**
     * The action runs with the new NavigationEvent as its receiver.
     */
    private fun navigate(info: RedirectInfo, action: NavigationEvent.() -> Unit) =
        NavigationEvent(info, uiListener).action()

    override fun onRefresh() {
        presenter.reload()
    }

    override fun onComponentsStateChanged(map: HashMap<String, ComponentContentDetail>) {
        presenter.saveComponentsState(map)
    }

    override fun showProgress() {
        view?.findViewById<ProgressBar>(R.id.storeTabItemLoading)?.apply {
            visibility = View.VISIBLE
        }
    }

    override fun hideProgress() {
        view?.findViewById<ProgressBar>(R.id.storeTabItemLoading)?.apply {
            visibility = View.GONE
        }
    }

    override fun showComponents() {
        view?.findViewById<LinearLayout>(R.id.storeTabItemContainerComponents)?.apply {
            visibility = View.VISIBLE
        }
    }

    override fun hideComponents() {
        view?.findViewById<LinearLayout>(R.id.storeTabItemContainerComponents)?.apply {
            visibility = View.GONE
        }
    }

    override fun hideError() {
        view?.findViewById<ErrorComponent>(R.id.storeTabItemError)?.apply {
            visibility = View.GONE
        }
    }

    /**
     * A null error type is dropped without telling the presenter.
     */
    override fun onError(type: ErrorType?) {
        if (type != null) {
            presenter.onError(type)
        }
    }

    override fun showError(type: ErrorType) {
        val errorView = view?.findViewById<ErrorComponent>(R.id.storeTabItemError)
        errorView?.setError(type)
        // The retry action is a new ShowErrorLambda bound to this fragment each time an error is
        // shown.
        errorView?.setAction(ShowErrorLambda(this)::invoke)
        errorView!!.setAnalytics(analyticsBuilder, type)
        errorView.visibility = View.VISIBLE
    }

    override fun onTabClicked(tab: TabInfo) = presenter.selectTab(tab)

    override fun onTabTracked(tab: TabInfo) {
        // Tracked tabs use a fixed category and an empty section, unlike onTabSelected, which
        // takes both from the tab.
        tracker.trackPage(
            tab.name, "", "recarga-programada", analytics, uiListener, presenter.currentProvider(), ""
        ).send()
    }

    override fun onTabSelected(tab: TabInfo) {
        tracker.trackPage(
            tab.name, tab.section, tab.category, analytics, uiListener, presenter.currentProvider(), ""
        ).send()
    }

    override fun redirectToDetail(info: RedirectInfo) = navigate(info) { RedirectToDetailLambda(this) }

    override fun redirectToDetailWithProvider(info: RedirectInfo, provider: String) =
        navigate(info) { RedirectToDetailWithProviderLambda(provider)(this) }

    override fun onComponentsLoaded(
        component: StoreHomeComponent,
        map: HashMap<String, ComponentContentDetail>?,
    ) {
        // Components are rendered and the presenter is notified only while the host is an
        // AppCompatActivity.
        if (activity is AppCompatActivity) {
            tabViews = renderer.render(
                themedContext,
                component.storeHomeComponentList,
                map
            )
            addTabViews()
            // The presenter is told only after the views have been attached, and it receives the
            // renderer's request.
            presenter.onViewsRendered(renderer.request)
        }
    }
}
