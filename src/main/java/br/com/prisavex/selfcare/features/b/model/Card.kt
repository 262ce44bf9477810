/*
 * Declares the nullable fields common to FastCard, Highlight and TextCard, so code can treat them
 * alike.
 */
package br.com.prisavex.selfcare.features.b.model

interface Card {
    val id: String?
    val type: String?
    val image: String?
    val header: Header?
    val analytics: Analytics?
    val action: Action?
    val engagement: Engagement?
}
