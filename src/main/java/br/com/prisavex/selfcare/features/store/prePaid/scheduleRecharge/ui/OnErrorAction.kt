/*
 * Error callback that passes the error component to ViewHelpers.`ComponentDiscovery$1` and then
 * calls the activity's matchResolver.checkMatch with no arguments.
 */
package br.com.prisavex.selfcare.features.store.prePaid.scheduleRecharge.ui

import android.view.View
import br.com.prisavex.design.error.ErrorComponent
import x.ViewHelpers

internal class OnErrorAction(private val component: ErrorComponent,
                             private val activity: ScheduleRechargeWebActivity) : () -> Unit {

    override fun invoke(): Unit {
        showError()
        return Unit
    }

    fun showError() {
        // The cast throws ClassCastException unless the component is a View.
        ViewHelpers.`ComponentDiscovery$1`(component as View)
        activity.matchResolver.checkMatch()
    }
}
