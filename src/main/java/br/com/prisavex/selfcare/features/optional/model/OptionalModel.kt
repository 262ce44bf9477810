/*
 * Serializable, mutable model of one optional, built entirely from constructor arguments with
 * defaults, so it can be created empty and filled field by field. Texts default to empty strings,
 * the three flags default to false, and both lists default to null.
 */
package br.com.prisavex.selfcare.features.optional.model

import java.io.Serializable

class OptionalModel(id: String = "",
                    title: String = "",
                    shortDescription: String = "",
                    longDescription: String = "",
                    backgroundImage: String = "",
                    optionalCover: String = "",
                    optionals: List<OfferDetail>? = null,
                    eventType: String = "",
                    events: List<EventModel>? = null,
                    isHd: Boolean = false,
                    hasOffer: Boolean = false,
                    isPurchasePrePaid: Boolean = false,
                    flow: String = ""): Serializable {
    var id: String = id
    var title: String = title
    var shortDescription: String = shortDescription
    var longDescription: String = longDescription
    var backgroundImage: String = backgroundImage
    var optionalCover: String = optionalCover
    /**
     * Entries are OfferDetail objects, not the OptionalItem response type, and this is null rather
     * than empty when none were supplied.
     */
    var optionals: List<OfferDetail>? = optionals
    var eventType: String = eventType
    /**
     * Also null by default, so an optional without events differs from one given an empty list.
     */
    var events: List<EventModel>? = events
    var isHd: Boolean = isHd
    var hasOffer: Boolean = hasOffer
    var isPurchasePrePaid: Boolean = isPurchasePrePaid
    var flow: String = flow
}
