package br.com.prisavex.selfcare.features.optional.model

import java.io.Serializable

/**
 * Serializable team entry holding a short name and an image, both defaulting to empty.
 */
class TeamModel(shortName: String = "",
                image: String = "") : Serializable {
    var shortName: String = shortName
    var image: String = image
}
