package br.com.prisavex.selfcare.features.upgrade.v2.resume.equipments

import br.com.prisavex.design.error.ErrorComponent

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

/**
 * Forwards the error's secondary action, with its type, to the presenter.
 */
internal class ShowErrorLambda3(
    private val activity: UpgradePackageEquipmentsActivity,
    private val type: ErrorComponent.ErrorType
) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        // The captured type tells the presenter which error's secondary button was pressed, not
        // the current one.
        activity.presenter.onErrorSecondaryAction(type)
    }
}
