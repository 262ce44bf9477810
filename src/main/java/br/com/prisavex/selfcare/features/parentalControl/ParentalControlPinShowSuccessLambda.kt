/*
 * When the success message is dismissed, notifies the listener, if set, with the flow value and
 * false, and without the step value that the error handler passes.
 */
package br.com.prisavex.selfcare.features.parentalControl

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

internal class ParentalControlPinShowSuccessLambda(private val pin: ParentalControlPin) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke(): Unit {
        onDismissed()
        return Unit
    }

    fun onDismissed() {
        pin.listener?.let { analytics -> analytics.onResultClosed(pin.flow.value, false) }
    }
}
