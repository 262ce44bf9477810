/*
 * Zero-argument function object that, when invoked, builds a new getPageTransformer from the
 * stored activity; the activity must implement getPageTransformer._1, or the cast throws
 * ClassCastException.
 */
package br.com.prisavex.selfcare.features.upgrade.v2.resume.equipments.addEquipment

import x.getPageTransformer
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

internal class UpgradePackageAddEquipmentsActivityEquipmentsAdapterLambda(private val activity: UpgradePackageAddEquipmentsActivity) : Lambda<getPageTransformer>(
    0), Function0<getPageTransformer> {
    override fun invoke(): getPageTransformer = createAdapter()

    // The activity acts as the adapter's listener
    fun createAdapter(): getPageTransformer = getPageTransformer(activity as getPageTransformer._1)
}
