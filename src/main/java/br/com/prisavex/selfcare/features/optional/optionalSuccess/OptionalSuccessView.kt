/*
 * Callbacks through which the presenter renders the post-purchase screen: loading state, title,
 * the result with its order id, a success or email message, API and generic errors, and sharing
 * details. The isEvent and isSubscription flags carry the presenter's choice of list.
 */
package br.com.prisavex.selfcare.features.optional.optionalSuccess

import br.com.prisavex.selfcare.features.optional.model.OptionalModel

interface OptionalSuccessView {
    fun showOptional(optional: OptionalModel, codeSelected: Int, isEvent: Boolean)

    fun showTitle(title: String)

    fun showHashedRating(title: String, buttonTitle: String, hash: String)

    fun showError(error: Throwable)

    fun showResult(isSubscription: Boolean, selected: String, orderId: String)

    fun showDetails(hasMultipleChannels: Boolean, title: String, selected: String, orderId: String, isEvent: Boolean)

    fun showSuccess()

    fun showMessage(email: String)

    fun showApiError(httpCode: String, optionalTitle: String, channelTitle: String)

    fun showLoading()

    fun hideLoading()

}
