/*
 * Zero-argument callback that, when invoked, passes its stored error type to isValidPerfMetric on
 * the object returned by the activity's own isValidPerfMetric.
 */
package br.com.prisavex.selfcare.features.store.postpaid.optionalDetail.activity

import br.com.prisavex.design.error.ErrorComponent
import kotlin.jvm.internal.Lambda

internal class ShowErrorAction(private val activity: OptionalDetailActivity, private val errorType: ErrorComponent.ErrorType) : Lambda<Unit>(0), () -> Unit {
    override fun invoke(): Unit {
        activity.isValidPerfMetric().isValidPerfMetric(errorType)
        return Unit
    }
}
