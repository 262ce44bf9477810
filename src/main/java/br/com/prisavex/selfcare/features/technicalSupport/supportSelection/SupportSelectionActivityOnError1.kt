/*
 * Zero-argument callback: on invoke it calls isLayoutRequested() on the activity's
 * reportAppBackgrounded() result, and finishes the activity only when closeActivity was passed as
 * true.
 */
package br.com.prisavex.selfcare.features.technicalSupport.supportSelection

import kotlin.jvm.internal.Lambda

internal class SupportSelectionActivityOnError1(
    private val activity: SupportSelectionActivity,
    private val closeActivity: Boolean): Lambda<Unit>(0), Function0<Unit> {

    override fun invoke() {
        activity.reportAppBackgrounded().isLayoutRequested()
        if (closeActivity) {
            activity.finish()
        }
    }

}
