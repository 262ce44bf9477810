/*
 * Mutable, serializable data holder for one offer's display text, images, pricing and attached
 * channels, features and scheduled recharges.
 */
package br.com.prisavex.selfcare.features.optional.model

import java.io.Serializable
import java.util.ArrayList

/**
 * Every property has a default, so an instance can be built with no arguments and filled in later;
 * prices, duration and colour are kept as strings, not numbers; serializing an instance also
 * serializes any objects in the three nullable lists.
 */
class OfferDetail(
    var id: String = "",
    var transactionId: String = "",
    var backgroundImage: String = "",
    var coverImage: String = "",
    var filterColor: String = "",
    var durationInDays: String = "",
    var title: String = "",
    var description: String = "",
    var oldPrice: String = "",
    var price: String = "",
    var relevance: Int? = null,
    var channelName: String = "",
    var offerTitle: String = "",
    var offerDescription: String = "",
    var offerValidity: String = "",
    var confirmationMsg: String = "",
    var isOffer: Boolean = false,
    var sectionChannelTitle: String = "",
    var channels: List<ChannelModel>? = null,
    var features: List<FeatureModel>? = null,
    var scheduleRecharges: ArrayList<ScheduleRecharge>? = null
) : Serializable
