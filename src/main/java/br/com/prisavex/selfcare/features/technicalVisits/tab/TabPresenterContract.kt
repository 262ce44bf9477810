/*
 * Declares what the tab fragment calls on its presenter: load bundle arguments, then orders, react
 * to action taps and track in-debit dialog choices.
 */
package br.com.prisavex.selfcare.features.technicalVisits.tab

import android.os.Bundle
import androidx.annotation.StringRes
import br.com.prisavex.selfcare.model.ServiceOrder as Order
import br.com.prisavex.selfcare.model.ServiceOrder.OrderAction

interface TabPresenterContract {
    fun loadArguments(bundle: Bundle?)
    fun loadOrders()
    fun trackDialogOption(action: OrderAction, @StringRes labelId: Int)
    fun onActionClick(order: Order)
}
