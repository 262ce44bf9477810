/*
 * Zero-argument callback: invoking it passes the stored ErrorComponent to ViewHelpers as a View,
 * then calls isCompatVectorFromResourcesEnabled on the activity's RequestMethod() result, always
 * returning Unit.
 */
package br.com.prisavex.selfcare.features.upgrade.v2.resume.scheduling.calendar

import android.view.View

import br.com.prisavex.design.error.ErrorComponent

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

import kotlin.jvm.internal.Intrinsics
import x.ViewHelpers

internal class UpgradePackageSchedulingCalendarActivityShowErrorLambda2(private val component: ErrorComponent, private val activity: UpgradePackageSchedulingCalendarActivity) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke(): Unit {
        handleError()
        return Unit
    }

    fun handleError() {
        Intrinsics.areEqual(component, "")
        // The cast throws ClassCastException if the component is not a View, and the activity call
        // below is then never reached.
        ViewHelpers.`ComponentDiscovery$1`(component as View)
        activity.RequestMethod().isCompatVectorFromResourcesEnabled()
    }
}
