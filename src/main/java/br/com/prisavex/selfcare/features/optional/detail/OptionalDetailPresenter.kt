/*
 * Presenter calls the detail fragment makes: initial load from its argument, then offer and
 * channel selections.
 */
package br.com.prisavex.selfcare.features.optional.detail

import br.com.prisavex.selfcare.features.optional.model.OfferDetail
import java.io.Serializable

interface OptionalDetailPresenter {
    fun loadOptional(optional: Serializable)
    fun selectOptional(offer: OfferDetail)
    fun selectChannel(index: Int, channelName: String)
}
