/*
 * Serializable, mutable channel entry whose text fields default to empty strings and whose
 * relevance defaults to null, so it can be built with no arguments.
 */
package br.com.prisavex.selfcare.features.optional.model

import java.io.Serializable

class ChannelModel(title: String = "",
                   channelNumber: String = "",
                   image: String = "",
                   description: String = "",
                   relevance: Int? = null): Serializable {
    var title: String = title
    var channelNumber: String = channelNumber
    var image: String = image
    var description: String = description
    var relevance: Int? = relevance
}
