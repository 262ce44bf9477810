/*
 * Callback contract that receives a RatingSuccessFragment when a rating is submitted.
 */
package br.com.prisavex.selfcare.features.technicalVisits.rating.component.impl

import br.com.prisavex.selfcare.features.technicalVisits.rating.component.RatingSuccessFragment

interface RatingListener {
    fun submitRating(submitRating: RatingSuccessFragment)
}
