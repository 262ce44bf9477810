/*
 * Computes the selectable date window and fetches usage data for a chosen date, then routes the
 * view to one of two sheets depending on the days to wait. setFlow must be called before a
 * successful response arrives, because both result branches read flow. Results are delivered on
 * the UI scheduler.
 */
package br.com.prisavex.selfcare.features.informPayment.calendar

import br.com.prisavex.selfcare.features.informPayment.InformPaymentActivity.Flow
import br.com.prisavex.selfcare.interactor.AccountInteractor
import br.com.prisavex.selfcare.util.SchedulerProvider
import rx.Subscription
import java.util.Calendar
import java.util.Date

class CalendarPresenterImpl(val view: CalendarView,
                            private val signatureInteractor: AccountInteractor
) : CalendarPresenter {

    /**
     * Holds the latest request. It stays uninitialized until the first loadDueAmount, which is why
     * both users check isInitialized.
     */
    private lateinit var subscription: Subscription
    private var flow: Flow? = null

    override fun loadDateRange() {
        val maxDate = Calendar.getInstance()
        val minDate = Calendar.getInstance()
        // Both dates keep the current time of day, so the window runs from exactly 30 days back up
        // to this moment.
        minDate.add(Calendar.DAY_OF_MONTH, -30)

        view.showDateRange(maxDate.time, minDate.time)
    }

    override fun setFlow(flow: Flow) {
        this.flow = flow
    }

    override fun loadDueAmount(currentDate: Date) {
        // Each call cancels and replaces the stored subscription, so dispose cancels the only pending request.
        if (this::subscription.isInitialized) {
            subscription.unsubscribe()
        }
        subscription = signatureInteractor.getUsageByDate(currentDate)
                .observeOn(SchedulerProvider.ui())
                .subscribe({
                    // A positive value, e.g. 2, opens the sheet that shows the 2 days; zero or a
                    // negative value opens the plain sheet.
                    if (it.daysToWaitPaymentProcess > 0) {
                        view.showFlowSheetWithValue(flow!!, it.daysToWaitPaymentProcess)
                    } else {
                        view.showFlowSheet(flow!!)
                    }
                }, {
                    view.showError(it)
                })
    }

    override fun dispose() {
        // Requests that have already finished or been cancelled are skipped.
        if (this::subscription.isInitialized && !subscription.isUnsubscribed) {
            subscription.unsubscribe()
        }
    }

}
