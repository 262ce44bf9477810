package br.com.prisavex.selfcare.features.rating

/**
 * Rating state and actions driven by the rating dialog; flow must be set before load.
 */
interface RatingPresenterContract {

    var flow: String
    var flowUrl: String
    fun getRating(): Int

    fun load()

    fun setRating(rating: Int)

    fun submitRating()

    fun markStoreOpened()

}
