/*
 * Lets a dependency graph fill the injected fields of the capex package-finalize activity.
 */
package br.com.prisavex.selfcare.features.upgrade.packageFinalizeCapex.di.component

import br.com.prisavex.selfcare.features.upgrade.packageFinalizeCapex.PackageFinalizeCapexActivity

interface PackageFinalizeCapexComponent {

    fun inject(packageFinalizeActivity: PackageFinalizeCapexActivity)
}
