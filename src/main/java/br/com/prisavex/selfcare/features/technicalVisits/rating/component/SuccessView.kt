/*
 * Callbacks the success presenter drives: showSuccess picks texts from the type, and setupButtons
 * wires clicks for the order.
 */
package br.com.prisavex.selfcare.features.technicalVisits.rating.component

import br.com.prisavex.selfcare.features.technicalVisits.rating.component.RatingSuccessFragment.Companion.SuccessType
import br.com.prisavex.selfcare.model.ServiceOrder

interface SuccessView {
    fun showSuccess(action: ServiceOrder.OrderAction?, reopenOrReschedule: SuccessType?)
    fun setupButtons(order: ServiceOrder?)
}
