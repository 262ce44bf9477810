/*
 * Builds a SuccessPresenterImpl for the SuccessView fixed at construction, so callers supply only
 * the AppPreferences when asking for a presenter.
 */
package br.com.prisavex.selfcare.features.technicalVisits.rating.component.impl

import br.com.prisavex.selfcare.data.preferences.AppPreferences
import br.com.prisavex.selfcare.features.technicalVisits.rating.component.SuccessPresenter
import br.com.prisavex.selfcare.features.technicalVisits.rating.component.SuccessPresenterImpl
import br.com.prisavex.selfcare.features.technicalVisits.rating.component.SuccessView

class RatingPresenterFactory(private val view: SuccessView) {
    /**
     * Each call creates a new presenter; none is cached or reused.
     */
    fun createPresenter(preferences: AppPreferences): SuccessPresenter {
        return SuccessPresenterImpl(view, preferences)
    }
}
