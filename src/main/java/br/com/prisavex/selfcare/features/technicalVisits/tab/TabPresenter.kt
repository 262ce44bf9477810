/*
 * Drives one tab of a technical-visits list. It reads the tab's orders and its in-progress flag
 * from a Bundle, then tells the screen to show either an empty state or the orders, together with
 * values from remote config. When an item's action is tapped, the action only goes ahead if it
 * appears in a semicolon-separated remote-config list; the screen is then asked to open technical
 * solutions, a chat dialog or an in-debit dialog. Choices made in that in-debit dialog come back
 * here and are mapped to analytics events. loadArguments must run before loadOrders, because
 * loadOrders reads the state that loadArguments fills.
 */
package br.com.prisavex.selfcare.features.technicalVisits.tab

import android.os.Bundle
import androidx.annotation.StringRes
import br.com.prisavex.selfcare.R
import br.com.prisavex.selfcare.firebase.RemoteConfigManager
import br.com.prisavex.selfcare.model.ServiceOrder as Order
import br.com.prisavex.selfcare.model.ServiceOrder.OrderAction
import br.com.prisavex.selfcare.remoteconfigsky.RemoteConfigRepository
import br.com.prisavex.selfcare.util.SupportTypes
import java.util.ArrayList

class TabPresenter(
    private val view: TabScreen,
    private val remoteConfig: RemoteConfigManager,
    private val remoteConfigSky: RemoteConfigRepository
) : TabPresenterContract {
    /**
     * Stays null until loadArguments finds the orders key.
     */
    private var orders: ArrayList<Order>? = null
    /**
     * Defaults to false, so a bundle without the flag makes the tab behave as the finished tab.
     */
    private var inProgress = false

    override fun loadArguments(bundle: Bundle?) {
        bundle?.let {
            if(it.containsKey("PARAM_ORDERS")) {
                orders = it.getSerializable("PARAM_ORDERS") as ArrayList<Order>
            }
            if(bundle.containsKey("PARAM_TAB_IN_PROGRESS")){
                inProgress = bundle.getBoolean("PARAM_TAB_IN_PROGRESS")
            }
        }
    }

    override fun loadOrders() {
        // Only a non-null, empty list shows the empty state; a null list falls through to
        // showOrders with null.
        if (orders != null && orders?.isEmpty()!!) {
            view.showEmptyState(inProgress)
        } else {
            // The whole raw action string is handed to the screen unsplit, unlike in
            // onActionClick.
            val action = remoteConfig.getString("my_visits_actions")
            val canRate = remoteConfigSky.flags.isTechnicalVisitRatingActive
            view.showOrders(orders, inProgress, action, canRate)
        }
    }

    /**
     * Only the three dialog labels are mapped, and any other label id sends nothing. SCOB_REOPEN
     * picks the reopen events; every other action, SCOB_RESCHEDULE included, picks the reschedule
     * ones.
     */
    override fun trackDialogOption(action: OrderAction, @StringRes labelId: Int) {
        if (OrderAction.SCOB_REOPEN == action) {
                when (labelId) {
                    R.string.negotiate_invoice -> view.trackEvent(R.string.gtm_myVisits_reopen_inDebit_negotiateInvoice)
                    R.string.title_inform_payment -> view.trackEvent(R.string.gtm_myVisits_reopen_inDebit_informPayment)
                    R.string.not_now -> view.trackEvent(R.string.gtm_myVisits_reopen_inDebit_notNow)
                }
        } else {
            when (labelId) {
                R.string.negotiate_invoice -> view.trackEvent(R.string.gtm_myVisits_reschedule_inDebit_negotiateInvoice)
                R.string.title_inform_payment -> view.trackEvent(R.string.gtm_myVisits_reschedule_inDebit_informPayment)
                R.string.not_now -> view.trackEvent(R.string.gtm_myVisits_reschedule_inDebit_notNow)
            }
        }
    }

    override fun onActionClick(order: Order) {
        val serviceActionsString = remoteConfig.getString("my_visits_actions")
        // split does not trim, so a config of "reschedule; reopen" yields "reschedule" and "
        // reopen", and the second entry never equals "reopen".
        val serviceActionsList = serviceActionsString.split(";")

        // Each branch acts only if the action's lowercased toString() is an exact entry of the
        // list; actions not handled below do nothing.
        when (order.action) {
            OrderAction.CHAT_REOPEN -> {
                val REOPEN_VISIT_ACTION = OrderAction.CHAT_REOPEN.toString().toLowerCase()
                if (serviceActionsList.contains(REOPEN_VISIT_ACTION)) {
                    view.openTechnicalSolutions(order, SupportTypes.VisitAction.REOPEN)
                }
            }
            OrderAction.CHAT_RESCHEDULE -> {
                val REOPEN_VISIT_ACTION = OrderAction.CHAT_RESCHEDULE.toString().toLowerCase()
                if (serviceActionsList.contains(REOPEN_VISIT_ACTION)) {
                    (if (!order.isExpired) {
                        view.showChatDialog(order)
                    } else {
                        view.openTechnicalSolutions(order, SupportTypes.VisitAction.RESCHEDULE)
                    })
                }
            }
            OrderAction.RESCHEDULE -> {
                val SCHEDULE_VISIT_ACTION = OrderAction.RESCHEDULE.toString().toLowerCase()
                if (serviceActionsList.contains(SCHEDULE_VISIT_ACTION)) {
                    view.openTechnicalSolutions(order, SupportTypes.VisitAction.RESCHEDULE)
                }
            }
            OrderAction.REOPEN -> {
                val REOPEN_VISIT_ACTION = OrderAction.REOPEN.toString().toLowerCase()
                if (serviceActionsList.contains(REOPEN_VISIT_ACTION)) {
                    view.openTechnicalSolutions(order, SupportTypes.VisitAction.REOPEN)
                }
            }
            // Both in-debit actions open the same dialog, and the action is passed on so the
            // dialog and trackDialogOption can tell reopen from reschedule.
            OrderAction.SCOB_REOPEN, OrderAction.SCOB_RESCHEDULE -> {
                val inDebitAction = order.action.toString().toLowerCase()
                if (serviceActionsList.contains(inDebitAction)) {
                    view.showInDebitDialog(order.action)
                }
            }
            else -> {}
        }
    }
}
