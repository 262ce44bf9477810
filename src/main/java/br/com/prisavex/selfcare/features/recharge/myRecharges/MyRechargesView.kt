/*
 * Lists the calls a presenter makes to draw the recharge screen: messages and button styles by
 * resource id, recharge details, the optionals list, analytics events, errors and loading state.
 */
package br.com.prisavex.selfcare.features.recharge.myRecharges

import br.com.prisavex.selfcare.data.model.RechargeHistory

interface MyRechargesView {
    fun showMessage(messageRes: Int)
    fun setButtonStyle(textButton: Int, buttonColor: Int)
    fun showRechargeInfo(intervalRecharge: Int, title: String, rechargeDate: String, quantityDays: Int, daysRemaining: Int, isScheduledRecharge: Boolean, color: String)
    fun trackEvent(label: String, action: String, value: Int)
    fun trackEventWithOptionals(label: String, action: String, optionals: String, value: Int)
    fun showError(it: Throwable)
    fun showOptionalsList(optionals: List<RechargeHistory>)
    fun clearView()
    fun showLoading()
    fun hideLoading()
}
