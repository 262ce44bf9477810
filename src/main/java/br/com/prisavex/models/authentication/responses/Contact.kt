/*
 * Pairs a contact's identifier with its value, both non-null strings.
 */
package br.com.prisavex.models.authentication.responses

data class Contact(
    val id: String,
    val value: String
)
