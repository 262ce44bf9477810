package br.com.prisavex.selfcare.features.optional.response

import com.google.gson.annotations.SerializedName

/**
 * Gson response object for one optional, holding its texts and flags plus nested lists of items
 * and events. Each property is filled from the JSON key in its annotation and has a private
 * setter.
 */
class OptionalData {
    @SerializedName("id")
    var id: String? = null
        private set

    @SerializedName("title")
    var title: String? = null
        private set

    @SerializedName("shortDescription")
    var shortDescription: String? = null
        private set

    @SerializedName("longDescription")
    var longDescription: String? = null
        private set

    @SerializedName("backgroundImage")
    var backgroundImage: String? = null
        private set

    @SerializedName("logoOptional")
    var logoOptional: String? = null
        private set

    @SerializedName("eventType")
    var eventType: String? = null
        private set

    /**
     * The Kotlin name isHd differs in case from the JSON key isHD, so only the annotation makes
     * Gson match them. As a primitive Boolean it stays false when the key is missing.
     */
    @SerializedName("isHD")
    var isHd: Boolean = false
        private set

    @SerializedName("hasOffer")
    var hasOffer: Boolean = false
        private set

    @SerializedName("isPurchasePrePaid")
    var isPurchasePrePaid: Boolean = false
        private set

    @SerializedName("flow")
    var flow: String? = null
        private set

    /**
     * Both lists start empty: a missing key keeps the empty list, while an explicit JSON null
     * replaces it with null.
     */
    @SerializedName("optionals")
    var optionals: List<OptionalItem>? = ArrayList()
        private set

    /**
     * The property is named event, singular, to match its JSON key, even though it holds a list of
     * EventInfo.
     */
    @SerializedName("event")
    var event: List<EventInfo>? = ArrayList()
        private set
}
