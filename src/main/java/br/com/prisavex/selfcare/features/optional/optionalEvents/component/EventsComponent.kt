/*
 * Declares the injection target that supplies dependencies to OptionalEventsFragment.
 */
package br.com.prisavex.selfcare.features.optional.optionalEvents.component

import br.com.prisavex.selfcare.features.optional.optionalEvents.OptionalEventsFragment

interface EventsComponent {
    fun inject(fragment: OptionalEventsFragment)
}
