/*
 * Turns an optional into calls on the view. If the optional has events, setOptional shows the
 * whole list plus the details of the first event; otherwise it shows the empty message for the
 * event type. showEvent renders any single event chosen later. Each path formats exhibitionDate
 * twice through OptionalDialogs, once as a date and once as a date-time.
 */
package br.com.prisavex.selfcare.features.optional.optionalEvents

import br.com.prisavex.selfcare.features.optional.OptionalDialogs
import br.com.prisavex.selfcare.features.optional.model.EventModel
import br.com.prisavex.selfcare.features.optional.model.OptionalModel
import java.io.Serializable

class OptionalEventsPresenterImpl(private val view: OptionalEventsView) : OptionalEventsPresenter {

    private lateinit var optional: OptionalModel

    override fun setOptional(serializable: Serializable) {
        // A value that is not an OptionalModel throws ClassCastException here.
        optional = serializable as OptionalModel

        val events = optional.events
        // A null list and an empty list both end in showNoEvents.
        if (events != null && events.isNotEmpty()) {
            val eventView = events[0]

            view.showEvents(events)
            view.showEventInfo(eventView.channelNumber, eventView.title,
                OptionalDialogs.formatDate(eventView.exhibitionDate),
                OptionalDialogs.formatDateTime(eventView.exhibitionDate),
                eventView.description)

        } else {
            view.showNoEvents(optional.eventType)
        }
    }

    override fun showEvent(optionalEvent: EventModel) {
        view.showEventInfo(optionalEvent.channelNumber, optionalEvent.title,
            OptionalDialogs.formatDate(optionalEvent.exhibitionDate),
            OptionalDialogs.formatDateTime(optionalEvent.exhibitionDate),
            optionalEvent.description)
    }

}
