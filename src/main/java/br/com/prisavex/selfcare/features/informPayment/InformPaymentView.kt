/*
 * Screens the presenter can ask the host to show, each tagged with a flow, plus a toolbar title
 * given as a string resource.
 */
package br.com.prisavex.selfcare.features.informPayment

import androidx.annotation.StringRes
import br.com.prisavex.selfcare.features.informPayment.InformPaymentActivity.Flow

interface InformPaymentView {
    fun showInformPayment(flow: Flow)
    fun showInformPaymentAt(flow: Flow, days: Int)
    fun showCustomerWord(flow: Flow)
    fun showPaidConfirmation(flow: Flow)
    fun setTitle(@StringRes titleId: Int)
}
