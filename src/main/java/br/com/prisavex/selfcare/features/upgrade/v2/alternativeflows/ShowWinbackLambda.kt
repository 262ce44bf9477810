package br.com.prisavex.selfcare.features.upgrade.v2.alternativeflows

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

/**
 * Closes the alternative flows screen when the winback flow is shown.
 */
internal class ShowWinbackLambda(
    private val activity: UpgradePackageAlternativeFlowsActivity
) : Lambda<Unit>(0), Function0<Unit> {
    /**
     * Finishing removes this screen, so going back does not return to it.
     */
    override fun invoke() {
        activity.finish()
    }
}
