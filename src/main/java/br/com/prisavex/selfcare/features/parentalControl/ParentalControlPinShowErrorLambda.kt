package br.com.prisavex.selfcare.features.parentalControl

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda
import x.TimeWindow

internal class ParentalControlPinShowErrorLambda(private val pin: ParentalControlPin) : Lambda<TimeWindow>(0), Function0<TimeWindow> {
    override fun invoke(): TimeWindow {
        onDismissed()
        return TimeWindow.INSTANCE
    }

    fun onDismissed() {
        pin.listener?.onResultClosed(pin.flow.value, true, pin.step.value)
    }
}
