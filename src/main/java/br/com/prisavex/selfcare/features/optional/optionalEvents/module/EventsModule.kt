/*
 * Keeps the events view and builds the events presenter around a view, so the fragment's view and
 * presenter are created in one place.
 */
package br.com.prisavex.selfcare.features.optional.optionalEvents.module

import br.com.prisavex.selfcare.features.optional.optionalEvents.OptionalEventsPresenter
import br.com.prisavex.selfcare.features.optional.optionalEvents.OptionalEventsPresenterImpl
import br.com.prisavex.selfcare.features.optional.optionalEvents.OptionalEventsView

class EventsModule(private val view: OptionalEventsView) {
    fun getView(): OptionalEventsView {
        return view
    }

    /**
     * Uses the view argument, not the stored field; passing getView() keeps the presenter bound to
     * the same view.
     */
    fun providePresenter(view: OptionalEventsView): OptionalEventsPresenter {
        return OptionalEventsPresenterImpl(view)
    }
}
