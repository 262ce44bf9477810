/*
 * These are the callbacks the presenter uses to draw the event list, the empty state, or one
 * event's details.
 */
package br.com.prisavex.selfcare.features.optional.optionalEvents

import br.com.prisavex.selfcare.features.optional.model.EventModel

interface OptionalEventsView {
    fun showEvents(events: List<EventModel>)
    fun showNoEvents(eventType: String)
    fun showEventInfo(channelNumber: String, eventTitle: String, eventDate: String, eventHour: String, description: String)

}
