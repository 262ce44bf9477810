/*
 * Zero-argument callback that passes the error type fixed at construction to the object the
 * activity returns from isValidPerfMetric().
 */
package br.com.prisavex.selfcare.features.mySubscription.activity

import br.com.prisavex.design.error.ErrorComponent
import kotlin.jvm.internal.Lambda

internal class ShowErrorFirst(
    private val activity: MySubscriptionActivity,
    private val errorType: ErrorComponent.ErrorType
) : Lambda<Any>(0), Function0<Any> {

    override fun invoke(): Any {
        showErrorComponent()
        // Always Unit, so callers get no result back.
        return Unit
    }

    fun showErrorComponent() {
        val presenter = activity.isValidPerfMetric()
        presenter.`ComponentDiscovery$1`(errorType)
    }
}
