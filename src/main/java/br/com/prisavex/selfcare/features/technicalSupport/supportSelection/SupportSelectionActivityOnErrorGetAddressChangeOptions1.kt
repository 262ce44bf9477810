/*
 * Zero-argument callback whose only step is calling isCompatVectorFromResourcesEnabled() on the
 * activity's reportAppBackgrounded() result; it ignores the returned value and does not finish the
 * activity.
 */
package br.com.prisavex.selfcare.features.technicalSupport.supportSelection

import kotlin.jvm.internal.Lambda

internal class SupportSelectionActivityOnErrorGetAddressChangeOptions1(
    private val activity: SupportSelectionActivity
): Lambda<Unit>(0), Function0<Unit> {

    override fun invoke() {
        activity.reportAppBackgrounded().isCompatVectorFromResourcesEnabled()
    }

}
