/*
 * Exposes the activity's intent CPF extra as a no-argument function.
 */
package br.com.prisavex.selfcare.features.store.prePaid.barcode.ui

internal class CpfDataLambda(private val activity: PrepaidBarcodePaymentActivity) : () -> String? {
    override fun invoke(): String? = readCpfData()

    /**
     * Returns null when the intent or the extra is absent.
     */
    fun readCpfData(): String? = activity.intent?.getStringExtra("USER_CPF_DATA")
}
