/*
 * Zero-argument callback bound to an error type and an OptionalDetailActivity: an illegal-argument
 * error finishes the activity, and any other type calls two activity-side routines instead.
 */
package br.com.prisavex.selfcare.features.store.postpaid.optionalDetail.activity

import br.com.prisavex.design.error.ErrorComponent
import kotlin.jvm.internal.Lambda

internal class ErrorDismissAction(private val errorType: ErrorComponent.ErrorType, private val activity: OptionalDetailActivity) : Lambda<Unit>(0), () -> Unit {

    override fun invoke(): Unit {
        when (errorType == ErrorComponent.ErrorType.ERROR_ILLEGAL_ARGUMENT) {
            true -> activity.finish()
            else -> {
                // The order is fixed: this runs before the chained call on the object that
                // isValidPerfMetric returns.
                activity.reportAppBackgrounded()
                activity.isValidPerfMetric().isCompatVectorFromResourcesEnabled()
            }
        }
        return Unit
    }
}
