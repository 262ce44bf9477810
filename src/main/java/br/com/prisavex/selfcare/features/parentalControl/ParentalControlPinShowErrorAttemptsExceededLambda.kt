package br.com.prisavex.selfcare.features.parentalControl

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda
import x.TimeWindow

internal object ParentalControlPinShowErrorAttemptsExceededLambda : Lambda<TimeWindow>(0), Function0<TimeWindow> {
    override fun invoke(): TimeWindow {
        onDismissed()
        return TimeWindow.INSTANCE
    }

    fun onDismissed() {
        // Intentionally empty: closing this message triggers no further action.
    }
}
