package br.com.prisavex.selfcare.features.optional.response

import com.google.gson.annotations.SerializedName

/**
 * Gson response object for one purchasable item within an optional, carrying ids, images, prices
 * and offer texts. It also holds nested lists of channels, features and scheduled recharges. Every
 * property has a private setter and reads the key in its annotation, with strings null when their
 * keys are absent.
 */
class OptionalItem {
    @SerializedName("id")
    var id: String? = null
        private set

    @SerializedName("transactionId")
    var transactionId: String? = null
        private set

    @SerializedName("backgroundImage")
    var backgroundImage: String? = null
        private set

    @SerializedName("coverImage")
    var coverImage: String? = null
        private set

    @SerializedName("filterColor")
    var filterColor: String? = null
        private set

    @SerializedName("period")
    var period: String? = null
        private set

    @SerializedName("title")
    var title: String? = null
        private set

    @SerializedName("description")
    var description: String? = null
        private set

    /**
     * Both prices are kept as strings exactly as received, and nothing here parses or compares
     * them.
     */
    @SerializedName("oldPrice")
    var oldPrice: String? = null
        private set

    @SerializedName("price")
    var price: String? = null
        private set

    /**
     * Nullable Int, so a missing relevance remains null rather than becoming 0.
     */
    @SerializedName("relevance")
    var relevance: Int? = null
        private set

    @SerializedName("channelName")
    var channelName: String? = null
        private set

    @SerializedName("offerTitle")
    var offerTitle: String? = null
        private set

    @SerializedName("offerDescription")
    var offerDescription: String? = null
        private set

    @SerializedName("offerValidity")
    var offerValidity: String? = null
        private set

    @SerializedName("confirmationMsg")
    var confirmationMsg: String? = null
        private set

    /**
     * This is a primitive Boolean, so a missing key leaves false rather than null.
     */
    @SerializedName("isOffer")
    var isOffer: Boolean = false
        private set

    @SerializedName("sectionChannelTitle")
    var sectionChannelTitle: String? = null
        private set

    /**
     * The nested lists start empty, so a missing key leaves an empty list, while an explicit JSON
     * null sets the list to null.
     */
    @SerializedName("channels")
    var channels: List<ChannelInfo>? = ArrayList()
        private set

    @SerializedName("features")
    var features: List<FeatureInfo>? = ArrayList()
        private set

    /**
     * Elements are ScheduleRecharge objects, which are Serializable, unlike this class.
     */
    @SerializedName("scheduleRecharge")
    var scheduleRecharge: List<ScheduleRecharge>? = ArrayList()
        private set
}
