/*
 * Dagger module built with the calendar view; its one provider hands out CalendarPresenterImpl
 * wherever a CalendarPresenter is requested.
 */
package br.com.prisavex.selfcare.features.informPayment.injection

import br.com.prisavex.selfcare.features.informPayment.calendar.CalendarPresenter
import br.com.prisavex.selfcare.features.informPayment.calendar.CalendarPresenterImpl
import br.com.prisavex.selfcare.features.informPayment.calendar.CalendarView

import dagger.Module
import dagger.Provides

@Module
class InformPaymentModule(val view: CalendarView) {

    @Provides
    fun asPresenter(presenter: CalendarPresenterImpl): CalendarPresenter = presenter


}
