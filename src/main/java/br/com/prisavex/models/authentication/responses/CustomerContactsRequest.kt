/*
 * Carries a single required document number as a request payload.
 */
package br.com.prisavex.models.authentication.responses

data class CustomerContactsRequest(
    val documentNumber: String
)
