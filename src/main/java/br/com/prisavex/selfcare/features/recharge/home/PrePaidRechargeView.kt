/*
 * Screen contract for the prepaid recharge home: loading state, title and error display.
 */
package br.com.prisavex.selfcare.features.recharge.home

interface PrePaidRechargeView {

    fun showLoading()

    fun hideLoading()

    fun getScreenTitle(): String?

    fun showError()
}
