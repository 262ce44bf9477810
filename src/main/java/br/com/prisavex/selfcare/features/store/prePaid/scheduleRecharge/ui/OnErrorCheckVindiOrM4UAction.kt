/*
 * Error callback that makes the same ViewHelpers call as OnErrorAction, but then navigates up
 * through the activity instead of calling matchResolver.checkMatch.
 */
package br.com.prisavex.selfcare.features.store.prePaid.scheduleRecharge.ui

import android.view.View
import br.com.prisavex.design.error.ErrorComponent
import x.ViewHelpers

internal class OnErrorCheckVindiOrM4UAction(private val component: ErrorComponent,
                                             private val activity: ScheduleRechargeWebActivity) : () -> Unit {

    override fun invoke(): Unit {
        showErrorAndReturn()
        return Unit
    }

    fun showErrorAndReturn() {
        ViewHelpers.`ComponentDiscovery$1`(component as View)
        // The Boolean returned by onSupportNavigateUp is ignored.
        activity.onSupportNavigateUp()
    }
}
