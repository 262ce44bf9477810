/*
 * Zero-argument callback that calls isLayoutRequested() on the activity's reportAppBackgrounded()
 * result and then always finishes the activity.
 */
package br.com.prisavex.selfcare.features.technicalSupport.supportSelection

import kotlin.jvm.internal.Lambda

internal class SupportSelectionActivityOnError3(private val activity: SupportSelectionActivity): Lambda<Unit>(0), Function0<Unit> {

    override fun invoke() {
        activity.reportAppBackgrounded().isLayoutRequested()
        activity.finish()
    }
}
