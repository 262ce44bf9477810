package br.com.prisavex.selfcare.features.upgrade.v2.resume.scheduling.calendar

import br.com.prisavex.design.error.ErrorComponent

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda


internal class UpgradePackageSchedulingCalendarActivityShowErrorLambda1(private val activity: UpgradePackageSchedulingCalendarActivity, private val type: ErrorComponent.ErrorType) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke(): Unit {
        // The error is handled as a side effect. The result is always Unit, so
        // it carries no information about the error.
        handleError()
        return Unit
    }

    fun handleError() {
        // The captured type is passed unchanged.
        activity.RequestMethod().`ComponentDiscovery$1`(type)
    }
}
