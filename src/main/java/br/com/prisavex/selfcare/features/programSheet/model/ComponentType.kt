/*
 * Component kinds, each paired with the lowercase, hyphenated string in value, such as content-tab
 * for CONTENT_TAB.
 */
package br.com.prisavex.selfcare.features.programSheet.model

import java.io.Serializable

enum class ComponentType(val value: String): Serializable {
    HIGHLIGHT("highlight"),
    BUTTON("button"),
    TEXT("text"),
    CAROUSEL("carousel"),
    CONTENT_TAB("content-tab"),
    TAB("tab"),
    ELIGIBILITY("eligibility"),
    PROGRAM("program"),
    SEASON("season")
}
