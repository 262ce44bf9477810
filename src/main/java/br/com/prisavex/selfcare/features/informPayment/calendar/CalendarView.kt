/*
 * Callbacks the calendar presenter drives: setting the date window, showing errors and opening one
 * of two follow-up sheets, with or without a day count.
 */
package br.com.prisavex.selfcare.features.informPayment.calendar

import br.com.prisavex.selfcare.features.informPayment.InformPaymentActivity.Flow
import java.util.Date

interface CalendarView {

    fun showError(throwable: Throwable)
    fun showDateRange(maxDate: Date, minDate: Date)
    fun showFlowSheetWithValue(flow: Flow, delayedDays: Int)
    fun showFlowSheet(flow: Flow)

}
