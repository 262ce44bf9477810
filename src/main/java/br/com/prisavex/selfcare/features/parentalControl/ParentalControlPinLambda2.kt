/*
 * Handles a code entered in the PIN dialog. It first runs the continue button's default click
 * action, then routes the code by the dialog's current step to validation, information-code
 * submission or confirmation.
 */
package br.com.prisavex.selfcare.features.parentalControl

import android.view.View
import br.com.prisavex.design.buttons.SkyButton
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda
import x.R
import x.defaultOnClick

internal class ParentalControlPinLambda2(private val pin: ParentalControlPin) : Lambda<Unit>(1), Function1<String, Unit> {
    override fun invoke(p1: String): Unit {
        onCodeEntered(p1)
        return Unit
    }

    fun onCodeEntered(p1: String) {
        val btnPinContinue = pin.findViewById<View>(R.id.pinBtContinue) as SkyButton
        // This button action runs for every step, including steps for which the when block below
        // does nothing.
        btnPinContinue.defaultOnClick()
        when (pin.step) {
            ParentalControlPin.Step.VALIDATE_CODE -> pin.validateCode(p1)
            ParentalControlPin.Step.INFORMATION_CODE -> pin.submitInformationCode(p1)
            ParentalControlPin.Step.CONFIRMATION_CODE -> pin.confirmCode(p1)
            else -> Unit
        }
    }
}
