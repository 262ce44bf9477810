/*
 * Reads the BILLET_SUCCESS_FILE string from the activity's intent extras and returns null when
 * there are no extras, while invoke delegates to readFile so the class acts as a no-argument
 * supplier.
 */
package br.com.prisavex.selfcare.features.store.prePaid.billetSuccess

import kotlin.jvm.internal.Lambda

internal class BilletSuccessFileProvider(private val activity: BilletSuccessActivity) :
    Lambda<String?>(0), () -> String? {
    fun readFile(): String? {
        val extras = activity.intent.extras
        return if (extras == null) {
            null
        } else {
            extras.getString("BILLET_SUCCESS_FILE")
        }
    }

    override fun invoke() = readFile()
}
