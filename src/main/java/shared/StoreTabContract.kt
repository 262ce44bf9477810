package shared

import br.com.prisavex.design.error.ErrorComponent.ErrorType
import br.com.prisavex.models.store.prePaid.home.models.presenter.ComponentContentDetail
import br.com.prisavex.models.store.prePaid.home.models.presenter.StoreHomeComponent

/** What the prepaid store tab's presenter asks of its screen (StoreTabFragment). */
interface StoreTabContract {
    fun showProgress()
    fun hideProgress()
    fun showComponents()
    fun hideComponents()
    fun hideError()
    fun showError(type: ErrorType)
    fun onComponentsLoaded(component: StoreHomeComponent, map: HashMap<String, ComponentContentDetail>?)
}
