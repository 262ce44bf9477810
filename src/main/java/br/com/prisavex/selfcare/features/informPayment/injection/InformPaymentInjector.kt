/*
 * Declares one injection entry point, for CalendarFragment.
 */
package br.com.prisavex.selfcare.features.informPayment.injection

import br.com.prisavex.selfcare.features.informPayment.calendar.CalendarFragment

interface InformPaymentInjector {
    fun inject(view: CalendarFragment)
}
