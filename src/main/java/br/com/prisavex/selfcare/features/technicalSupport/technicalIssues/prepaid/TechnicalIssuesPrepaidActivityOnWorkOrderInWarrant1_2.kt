/*
 * A zero-argument callback that captures only the activity; running it calls
 * generateBridgeSecret() on the activity and then generateBridgeSecret() again on the returned
 * object.
 */
package br.com.prisavex.selfcare.features.technicalSupport.technicalIssues.prepaid

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

internal class TechnicalIssuesPrepaidActivityOnWorkOrderInWarrant1_2(
    private val owner: TechnicalIssuesPrepaidActivity
) : Lambda<Unit>(0), Function0<Unit> {

    override fun invoke() {
        notifyPresenter()
    }

    fun notifyPresenter() {
        with(owner) { generateBridgeSecret().generateBridgeSecret() }
    }
}
