package br.com.prisavex.selfcare.features.upgrade.v2.resume.scheduling.calendar

import br.com.prisavex.design.error.ErrorComponent

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

import x.TimeWindow

internal class UpgradePackageSchedulingCalendarActivityShowErrorLambda3(private val activity: UpgradePackageSchedulingCalendarActivity, private val type: ErrorComponent.ErrorType) : Lambda<TimeWindow>(0), Function0<TimeWindow> {
    override fun invoke(): TimeWindow {
        handleError()
        return TimeWindow.RequestMethod
    }

    fun handleError() {
        // This passes the type to getPercentDownloaded, not ComponentDiscovery$1, and always
        // returns TimeWindow.RequestMethod.
        activity.RequestMethod().getPercentDownloaded(type)
    }
}
