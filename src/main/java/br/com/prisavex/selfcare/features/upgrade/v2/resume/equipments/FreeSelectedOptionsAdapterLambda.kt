package br.com.prisavex.selfcare.features.upgrade.v2.resume.equipments

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

import common.SelectedOptionsAdapter

/**
 * Creates the adapter for the free selected options, with the activity as its listener.
 */
internal class FreeSelectedOptionsAdapterLambda(
    private val activity: UpgradePackageEquipmentsActivity
) : Lambda<SelectedOptionsAdapter>(0), Function0<SelectedOptionsAdapter> {
    override fun invoke(): SelectedOptionsAdapter {
        // The cast throws ClassCastException if the activity does not implement
        // SelectedOptionsAdapter.Listener; each call builds a new adapter.
        val listener = activity as SelectedOptionsAdapter.Listener
        return SelectedOptionsAdapter(listener)
    }
}
