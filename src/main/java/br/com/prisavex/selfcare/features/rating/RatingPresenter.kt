/*
 * Keeps the rating state for the rating dialog, saves each pick in AppPreferences and tells the
 * RatingView2 what to draw. flow must be set before load, and load must run before setRating,
 * getRating or submitRating, because they dereference the state that load fills.
 */
package br.com.prisavex.selfcare.features.rating

import br.com.prisavex.selfcare.R
import br.com.prisavex.selfcare.data.preferences.AppPreferences

class RatingPresenter(private val view: RatingView2, private val preferences: AppPreferences) : RatingPresenterContract {

    companion object {
        val prefName: String = "RATING_PREF"
        val openStoreKey: String = "RATING_OPEN_PLAY_STORE"

        private val RATING_THRESHOLD = 4
    }

    override lateinit var flow: String

    override lateinit var flowUrl: String

    private var titleRes: Int? = null
    private var messageRes: Int? = null

    private var ratingValue: Int? = null

    override fun load() {
        titleRes = R.string.rating_title
        messageRes = R.string.rating_message

        if (flow.equals(other = "compra-conteudo", ignoreCase = true)) {
            messageRes = R.string.rating_message_flow_ppv_message
            titleRes = R.string.rating_message_flow_ppv_title
        }

        // Only a stored 5 survives reopening: a saved 3 is above 0 but not above 4, so the dialog
        // starts at 0 with submit disabled.
        val pref = preferences.getInt(prefName, 0)
        ratingValue = if (pref > RATING_THRESHOLD) pref else 0
        view.showContent(titleRes!!, messageRes!!, getRating())
    }

    override fun setRating(rating: Int) {
        ratingValue = rating
        preferences.putInt(prefName, getRating())
        view.showContent(titleRes!!, messageRes!!, getRating())
    }

    override fun getRating(): Int = ratingValue!!

    override fun submitRating() {
        // A threshold of 4 sends a rating of 5 to the high dialog and 1 to 4 to the low one.
        if (getRating() > RATING_THRESHOLD) {
            view.showHighRatingDialog()
        } else {
            view.showLowRatingDialog(flow)
        }
    }

    override fun markStoreOpened() {
        preferences.putBoolean(openStoreKey, true)
    }
}
