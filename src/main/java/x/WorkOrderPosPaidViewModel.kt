package x

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import br.com.prisavex.core.analytics.AnalyticsBuilder

/** The postpaid technical visit's state: the error code and the reason that the flow chose, loading and errors. */
class WorkOrderPosPaidViewModel(val analyticsBuilder: AnalyticsBuilder) : ViewModel() {

    /** A failure to show, once. */
    class ErrorEvent(val throwable: Throwable)

    val code = MutableLiveData<String>()
    val reason = MutableLiveData<VisitReason>()
    val loading: LiveData<Boolean> = MutableLiveData()
    val errorEvent: LiveData<ErrorEvent> = MutableLiveData()

    fun onReasonSelected(reason: VisitReason) {
        this.reason.value = reason
    }
}
