package br.com.prisavex.selfcare.features.rating

import androidx.annotation.StringRes

/**
 * Callbacks through which the rating presenter redraws the dialog and opens follow-up dialogs.
 */
interface RatingView2 {

    fun showContent(@StringRes titleRes: Int, @StringRes messageRes: Int, rating: Int)

    fun showLowRatingDialog(ratingName: String)

    fun showHighRatingDialog()
}
