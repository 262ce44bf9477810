/*
 * Serializable, mutable event record: every text field defaults to an empty string, while
 * relevance and the teams list default to null. Each constructor argument is copied into a var of
 * the same name.
 */
package br.com.prisavex.selfcare.features.optional.model

import java.io.Serializable

class EventModel(
    transactionTitle: String = "",
    title: String = "",
    backgroundImage: String = "",
    exhibitionDate: String = "",
    description: String = "",
    channelNumber: String = "",
    price: String = "",
    relevance: Int? = null,
    teams: List<TeamModel>? = null
) : Serializable {
    var transactionTitle: String = transactionTitle
    var title: String = title
    var backgroundImage: String = backgroundImage
    var exhibitionDate: String = exhibitionDate
    var description: String = description
    var channelNumber: String = channelNumber
    var price: String = price
    var relevance: Int? = relevance
    /**
     * This is null, not an empty list, when no teams are given, so readers must handle both cases.
     */
    var teams: List<TeamModel>? = teams
}
