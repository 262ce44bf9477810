/*
 * Declares the injection entry point that supplies an OptionalFinalizeActivity's dependencies.
 */
package br.com.prisavex.selfcare.features.optional.optionalFinalize.di.component

import br.com.prisavex.selfcare.features.optional.optionalFinalize.OptionalFinalizeActivity

interface OptionalFinalizeInjector {
    fun inject(activity: OptionalFinalizeActivity)
}
