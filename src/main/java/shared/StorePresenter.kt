package shared

import br.com.prisavex.design.error.ErrorComponent.ErrorType
import br.com.prisavex.models.store.prePaid.home.models.presenter.ComponentContentDetail
import br.com.prisavex.models.store.prePaid.home.models.presenter.StoreHomeComponent
import br.com.prisavex.selfcare.analytics.EventTracker
import java.io.Serializable

/**
 * The prepaid store tab's presenter: shows the tab's component (handed in by the store home), keeps
 * its children's state across recreation and reports the furthest scroll.
 */
class StorePresenter(private val listener: StoreTabModule, private val eventTracker: EventTracker) {

    private var view: StoreTabContract? = listener.view
    private var tabName: String = ""
    private var provider: String = ""

    var component: StoreHomeComponent? = null
        private set

    var childrenState: HashMap<String, ComponentContentDetail>? = null
        private set

    fun setup(tabName: String, component: Serializable?, componentsState: HashMap<String, ComponentContentDetail>?) {
        this.tabName = tabName
        this.component = component as? StoreHomeComponent
        this.childrenState = componentsState
    }

    fun loadProvider(provider: String) {
        this.provider = provider
    }

    fun currentProvider(): String = provider

    /** Without a component the tab shows the system error; else its views are rendered. */
    fun start() {
        val view = view ?: return
        view.hideError()
        view.hideComponents()
        val component = component
        if (component == null) {
            view.showError(ErrorType.ERROR_SYSTEM)
            return
        }
        view.showProgress()
        view.onComponentsLoaded(component, childrenState)
    }

    fun reload() = start()

    fun onViewsRendered(request: List<StoreHomeComponent>) {
        view?.hideProgress()
        view?.showComponents()
    }

    fun onError(type: ErrorType) {
        view?.hideProgress()
        view?.hideComponents()
        view?.showError(type)
    }

    fun saveComponentsState(map: HashMap<String, ComponentContentDetail>) {
        childrenState = map
    }

    fun selectTab(tab: TabInfo) = listener.callbacks.onTabSelected(tab)

    fun onScrolled(percent: Double) {
        eventTracker.setCustomEvent("scroll").putDouble(tabName, percent).send()
    }

    fun release() {
        view = null
    }
}
