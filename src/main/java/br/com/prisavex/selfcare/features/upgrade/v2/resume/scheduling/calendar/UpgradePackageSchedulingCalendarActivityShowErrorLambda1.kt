package br.com.prisavex.selfcare.features.upgrade.v2.resume.scheduling.calendar

import br.com.prisavex.design.error.ErrorComponent

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

import x.TimeWindow

internal class UpgradePackageSchedulingCalendarActivityShowErrorLambda1(private val activity: UpgradePackageSchedulingCalendarActivity, private val type: ErrorComponent.ErrorType) : Lambda<TimeWindow>(0), Function0<TimeWindow> {
    override fun invoke(): TimeWindow {
        // The error is handled as a side effect. The result is always TimeWindow.RequestMethod, so
        // it carries no information about the error.
        handleError()
        return TimeWindow.RequestMethod
    }

    fun handleError() {
        // The captured type is passed unchanged.
        activity.RequestMethod().`ComponentDiscovery$1`(type)
    }
}
