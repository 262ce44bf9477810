/*
 * Creates a rating presenter bound to the view given at construction; each create call builds a
 * new RatingPresenter with the supplied preferences.
 */
package br.com.prisavex.selfcare.features.pagepresenter

import br.com.prisavex.selfcare.data.preferences.AppPreferences
import br.com.prisavex.selfcare.features.rating.RatingPresenter
import br.com.prisavex.selfcare.features.rating.RatingPresenterContract
import br.com.prisavex.selfcare.features.rating.RatingView2

class PagePresenterFactory(private var view: RatingView2) {

    fun create(preferences: AppPreferences): RatingPresenterContract {
        return RatingPresenter(view = view, preferences = preferences)
    }
}
