/*
 * Zero-argument callback that only calls getMaxElevation() on the activity's
 * reportAppBackgrounded() result, ignores the returned value and does not finish the activity.
 */
package br.com.prisavex.selfcare.features.technicalSupport.supportSelection

import kotlin.jvm.internal.Lambda

internal class SupportSelectionActivityOnErrorStartAddressChange1(
    private val activity: SupportSelectionActivity
): Lambda<Unit>(0), Function0<Unit> {

    override fun invoke() {
        activity.reportAppBackgrounded().getMaxElevation()
    }

}
