/*
 * Holds one RatingView2 and, on each call, builds a new RatingPresenter2 from it and the given
 * interactor, returned as a RatingPresenter.
 */
package br.com.prisavex.selfcare.features.technicalVisits.rating.di

import br.com.prisavex.selfcare.features.technicalVisits.rating.RatingPresenter
import br.com.prisavex.selfcare.features.technicalVisits.rating.RatingPresenter2
import br.com.prisavex.selfcare.features.technicalVisits.rating.RatingView2
import br.com.prisavex.selfcare.interactor.AccountInteractor

class RatingPresenterFactory(private val view: RatingView2) {
  fun createPresenter(signatureInteractor: AccountInteractor): RatingPresenter {
    return RatingPresenter2(view, signatureInteractor)
  }
}
