/*
 * Supplies the PIX screen's view-model parameters lazily, reading the signature and product ids
 * from the launch intent on each call.
 */
package br.com.prisavex.paymentmethods.feature.pix

import kotlin.jvm.functions.Function0

import x.ViewModelParameters
import x.ViewModelParametersFactory

internal class PixArgsProducer(
    private val activity: PixActivity
) : Function0<ViewModelParameters> {

    override fun invoke(): ViewModelParameters {
        return buildArgs()
    }

    /**
     * A missing intent or missing extra becomes an empty string, never null.
     */
    fun buildArgs(): ViewModelParameters = ViewModelParametersFactory.create(
        activity.intent?.getStringExtra("extraSignatureId") ?: "",
        activity.intent?.getStringExtra("extraProductId") ?: ""
    )
}
