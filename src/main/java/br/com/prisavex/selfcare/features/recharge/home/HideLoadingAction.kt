/*
 * Kotlin function object that asks the view to hide its loading indicator.
 */
package br.com.prisavex.selfcare.features.recharge.home

internal class HideLoadingAction(private val view: RechargeHomeView) : () -> Unit {
    override fun invoke() {
        view.hideLoading()
    }

}
