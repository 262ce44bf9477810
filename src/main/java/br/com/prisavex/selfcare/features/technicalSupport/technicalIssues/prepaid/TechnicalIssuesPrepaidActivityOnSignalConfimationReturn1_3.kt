/*
 * A zero-argument callback that calls setIconSize on the activity it holds when run; invoke and
 * updateIconSize do the same thing.
 */
package br.com.prisavex.selfcare.features.technicalSupport.technicalIssues.prepaid

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

internal class TechnicalIssuesPrepaidActivityOnSignalConfimationReturn1_3(
    private val owner: TechnicalIssuesPrepaidActivity
) : Lambda<Unit>(0), Function0<Unit> {

    override fun invoke() {
        updateIconSize()
    }

    fun updateIconSize() {
        owner.setIconSize()
    }
}
