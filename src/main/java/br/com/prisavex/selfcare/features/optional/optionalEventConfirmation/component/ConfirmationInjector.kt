/*
 * Contract for a component that supplies dependencies to an OptionalEventConfirmationActivity
 * instance.
 */
package br.com.prisavex.selfcare.features.optional.optionalEventConfirmation.component

import br.com.prisavex.selfcare.features.optional.optionalEventConfirmation.OptionalEventConfirmationActivity

interface ConfirmationInjector {
    fun inject(activity: OptionalEventConfirmationActivity)
}
