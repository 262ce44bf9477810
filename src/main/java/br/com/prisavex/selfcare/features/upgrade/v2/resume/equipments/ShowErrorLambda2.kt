/*
 * A close action for the equipments error component: it hides the component's view, then tells the
 * activity's presenter that the error was closed.
 */
package br.com.prisavex.selfcare.features.upgrade.v2.resume.equipments

import android.view.View

import br.com.prisavex.design.error.ErrorComponent

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

import common.ViewExtensions

/**
 * Hides the error component and then notifies the presenter.
 */
internal class ShowErrorLambda2(
    private val component: ErrorComponent,
    private val activity: UpgradePackageEquipmentsActivity
) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        val view = component as View
        ViewExtensions.hide(view)
        // Runs after the hide call, so the presenter is notified only once the error view has been
        // hidden.
        activity.presenter.onErrorClosed()
    }
}
