/*
 * Text styling kinds, each paired with a lowercase, hyphenated string in value.
 */
package br.com.prisavex.selfcare.features.programSheet.model

import java.io.Serializable

enum class TextType(val value: String): Serializable {
    LIGHT_SUBTITLE("light-subtitle"),
    SUBTITLE("subtitle"),
    DESCRIPTION("description"),
    CAST("cast")
}
