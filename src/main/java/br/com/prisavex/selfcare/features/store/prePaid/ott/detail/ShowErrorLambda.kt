/*
 * Callback bound to one error type that either closes the activity or retries, depending on that
 * type.
 */
package br.com.prisavex.selfcare.features.store.prePaid.ott.detail

import br.com.prisavex.design.error.ErrorComponent
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

internal class ShowErrorLambda(private val errorType: ErrorComponent.ErrorType, private val activity: OttDetailActivity) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        // Only an illegal-argument error finishes the activity; every other type refreshes the OTT
        // content and hides the retry button.
        when (errorType == ErrorComponent.ErrorType.ERROR_ILLEGAL_ARGUMENT) {
            true -> activity.finish()
            false -> {
                activity.refreshOtt()
                activity.trackSelector.hideErrorButtonRetry()
            }
        }
    }
}
