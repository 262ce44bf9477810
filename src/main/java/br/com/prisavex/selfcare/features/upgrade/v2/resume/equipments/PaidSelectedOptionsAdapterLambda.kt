package br.com.prisavex.selfcare.features.upgrade.v2.resume.equipments

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

import common.SelectedOptionsAdapter

/**
 * Creates the adapter for the paid selected options, with the activity as its listener.
 */
internal class PaidSelectedOptionsAdapterLambda(
    private val activity: UpgradePackageEquipmentsActivity
) : Lambda<SelectedOptionsAdapter>(0), Function0<SelectedOptionsAdapter> {
    override fun invoke(): SelectedOptionsAdapter {
        // Throws ClassCastException unless the activity implements
        // SelectedOptionsAdapter.Listener; a fresh adapter is returned on every call, not a shared
        // one.
        val listener = activity as SelectedOptionsAdapter.Listener
        return SelectedOptionsAdapter(listener)
    }
}
