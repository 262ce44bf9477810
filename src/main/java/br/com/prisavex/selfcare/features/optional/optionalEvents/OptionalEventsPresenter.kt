/*
 * The presenter takes the serialized optional first, then renders the events the view selects.
 */
package br.com.prisavex.selfcare.features.optional.optionalEvents

import br.com.prisavex.selfcare.features.optional.model.EventModel
import java.io.Serializable

interface OptionalEventsPresenter {
    fun setOptional(serializable: Serializable)
    fun showEvent(optionalEvent: EventModel)

}
