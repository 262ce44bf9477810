/*
 * Wraps the activity's back action as a no-argument callback, so invoking it acts like pressing
 * back.
 */
package br.com.prisavex.selfcare.features.store.prePaid.barcode.ui

internal class InitToolbarLambda(private val activity: PrepaidBarcodePaymentActivity) : () -> Unit {
    override fun invoke() = navigateBack()

    fun navigateBack() {
        activity.onBackPressed()
    }
}
