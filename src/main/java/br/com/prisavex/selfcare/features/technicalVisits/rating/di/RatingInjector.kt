/*
 * Dagger subcomponent that fills the injected fields of TechnicalVisitRatingFragment.
 */
package br.com.prisavex.selfcare.features.technicalVisits.rating.di

import br.com.prisavex.selfcare.features.technicalVisits.rating.TechnicalVisitRatingFragment
import dagger.Subcomponent

@Subcomponent
interface RatingInjector {
  fun inject(fragment: TechnicalVisitRatingFragment)
}
