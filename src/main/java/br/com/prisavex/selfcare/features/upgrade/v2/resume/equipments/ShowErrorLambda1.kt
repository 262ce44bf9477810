package br.com.prisavex.selfcare.features.upgrade.v2.resume.equipments

import br.com.prisavex.design.error.ErrorComponent

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

/**
 * Forwards the error's primary action, with its type, to the presenter.
 */
internal class ShowErrorLambda1(
    private val activity: UpgradePackageEquipmentsActivity,
    private val type: ErrorComponent.ErrorType
) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        // The type is fixed when this is built, so the presenter receives the type of the shown
        // error.
        activity.presenter.onErrorPrimaryAction(type)
    }
}
