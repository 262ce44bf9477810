/*
 * When the error message is dismissed, notifies the dialog's listener, if one is set, with the
 * flow value, true and the step value.
 */
package br.com.prisavex.selfcare.features.parentalControl

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

internal class ParentalControlPinShowErrorLambda(private val pin: ParentalControlPin) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke(): Unit {
        onDismissed()
        return Unit
    }

    fun onDismissed() {
        pin.listener?.onResultClosed(pin.flow.value, true, pin.step.value)
    }
}
