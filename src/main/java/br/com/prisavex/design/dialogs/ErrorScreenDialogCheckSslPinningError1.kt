/*
 * Turns numeric callback values into restart countdown text on the ErrorScreenDialog action
 * button; the argument is cast to Number, so any other type throws.
 */
package br.com.prisavex.design.dialogs

import br.com.prisavex.design.buttons.SkyButton

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

import br.com.prisavex.design.R

internal class ErrorScreenDialogCheckSslPinningError1(private val dialog: ErrorScreenDialog) : Lambda<Any?>(1), Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any {
        isCompatVectorFromResourcesEnabled(
                it = (p1 as Number).toInt()
        )

        return Unit
    }

    /**
     * Integer division truncates, so 2999 shows as 2; the !! throws if the dialog has no bt_action
     * view.
     */
    fun isCompatVectorFromResourcesEnabled(it: Int) {
        // The value is in milliseconds; the button text shows seconds
        dialog.findViewById<SkyButton>(R.id.bt_action)!!
                .setText(dialog.context.getString(R.string.restarting_on, (it / 1000)))
    }
}
