package br.com.prisavex.selfcare.features.informPayment

import androidx.annotation.StringRes
import br.com.prisavex.selfcare.features.informPayment.InformPaymentActivity.FLOW

/**
 * Screens the presenter chooses between; setTitle takes a string resource id.
 */
interface InformPaymentView {
    fun showInformPayment(flow: FLOW)
    fun showInformPaymentAt(flow: FLOW, days: Int)
    fun showCustomerWord(flow: FLOW)
    fun showPaidConfirmation(flow: FLOW)
    fun setTitle(@StringRes titleId: Int)
}
