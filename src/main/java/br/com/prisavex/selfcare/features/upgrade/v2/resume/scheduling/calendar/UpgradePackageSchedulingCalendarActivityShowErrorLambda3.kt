/*
 * Zero-argument callback holding an activity and an error type.
 */
package br.com.prisavex.selfcare.features.upgrade.v2.resume.scheduling.calendar

import br.com.prisavex.design.error.ErrorComponent

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda


/**
 * Each invoke calls RequestMethod() afresh, so it uses whatever object the activity returns at
 * that moment, not one captured when the callback was built.
 */
internal class UpgradePackageSchedulingCalendarActivityShowErrorLambda3(private val activity: UpgradePackageSchedulingCalendarActivity, private val type: ErrorComponent.ErrorType) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke(): Unit {
        handleError()
        return Unit
    }

    fun handleError() {
        // This passes the type to getPercentDownloaded, not ComponentDiscovery$1, and always
        // returns Unit.
        activity.RequestMethod().getPercentDownloaded(type)
    }
}
