package br.com.prisavex.selfcare.features.parentalControl

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

internal object ParentalControlPinShowErrorAttemptsExceededLambda : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke(): Unit {
        onDismissed()
        return Unit
    }

    fun onDismissed() {
        // Intentionally empty: closing this message triggers no further action.
    }
}
