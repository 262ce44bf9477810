/*
 * Calls the calendar screen makes: set the flow, load the selectable range, load data for a date
 * and release pending work.
 */
package br.com.prisavex.selfcare.features.informPayment.calendar

import br.com.prisavex.selfcare.features.informPayment.InformPaymentActivity.Flow
import java.util.Date

interface CalendarPresenter {

    fun loadDateRange()
    fun loadDueAmount(currentDate: Date)
    fun setFlow(flow: Flow)
    fun dispose()

}
