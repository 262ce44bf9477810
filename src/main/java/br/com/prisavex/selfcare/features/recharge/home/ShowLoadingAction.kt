/*
 * Kotlin function object that asks the view to show its loading indicator.
 */
package br.com.prisavex.selfcare.features.recharge.home

internal class ShowLoadingAction(private val view: RechargeHomeView) : () -> Unit {
    override fun invoke() {
        view.showLoading()
    }

}
