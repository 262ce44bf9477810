/*
 * Serializable feature card with an image, title and description, each defaulting to an empty
 * string.
 */
package br.com.prisavex.selfcare.features.optional.model

import java.io.Serializable

class FeatureModel(image: String = "",
                   title: String = "",
                   description: String = "") : Serializable {
    var image: String = image
    var title: String = title
    var description: String = description
}
