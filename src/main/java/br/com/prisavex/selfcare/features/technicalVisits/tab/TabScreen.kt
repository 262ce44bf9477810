/*
 * Declares what the tab presenter can ask of its screen: render the order list or an empty state,
 * open technical solutions, show the chat or in-debit dialog, and send an analytics event
 * identified by a string resource.
 */
package br.com.prisavex.selfcare.features.technicalVisits.tab

import androidx.annotation.StringRes
import br.com.prisavex.selfcare.model.ServiceOrder as Order
import br.com.prisavex.selfcare.model.ServiceOrder.OrderAction
import br.com.prisavex.selfcare.util.SupportTypes
import java.util.ArrayList

interface TabScreen {
    fun showOrders(
        orders: ArrayList<Order>?,
        inProgress: Boolean,
        action: String,
        shouldShowRating: Boolean
    )

    fun showEmptyState(inProgress: Boolean)
    fun openTechnicalSolutions(order: Order, visitAction: SupportTypes.VisitAction?)
    fun showChatDialog(order: Order)
    fun trackEvent(@StringRes labelId: Int)
    fun showInDebitDialog(action: OrderAction)
}
