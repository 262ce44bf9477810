/*
 * Declares injection of the finalize-screen dependencies into a PackageFinalizeActivity.
 */
package br.com.prisavex.selfcare.features.upgrade.packageFinalize.di.component

import br.com.prisavex.selfcare.features.upgrade.packageFinalize.PackageFinalizeActivity

interface PackageFinalizeComponent {

    fun injectInto(fragment: PackageFinalizeActivity)
}
