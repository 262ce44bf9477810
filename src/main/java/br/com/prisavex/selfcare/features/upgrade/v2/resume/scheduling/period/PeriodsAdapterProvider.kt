/*
 * Supplies a setJavaGenericServices built from the scheduling period activity whenever this
 * function object is invoked.
 */
package br.com.prisavex.selfcare.features.upgrade.v2.resume.scheduling.period

import x.setJavaGenericServices

internal class PeriodsAdapterProvider(private val activity: UpgradePackageSchedulingPeriodActivity) : () -> Any {
    override fun invoke() = createPeriodsAdapter()

    /**
     * Each call builds a new instance, and the activity must implement
     * setJavaGenericServices.isCompatVectorFromResourcesEnabled or the cast throws
     * ClassCastException.
     */
    fun createPeriodsAdapter(): setJavaGenericServices =
        setJavaGenericServices(activity as setJavaGenericServices.isCompatVectorFromResourcesEnabled)
}
