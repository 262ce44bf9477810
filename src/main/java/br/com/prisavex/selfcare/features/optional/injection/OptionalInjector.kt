/*
 * Contract with one method that takes an OptionalActivity for dependency injection.
 */
package br.com.prisavex.selfcare.features.optional.injection

import br.com.prisavex.selfcare.features.optional.OptionalActivity

interface OptionalInjector {
    fun inject(optionalActivity: OptionalActivity)
}
