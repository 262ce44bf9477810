/*
 * Wraps a list of Signature values in one data class.
 */
package br.com.prisavex.models.authentication

import br.com.prisavex.core.data.model.Signature

data class Signatures(
    val signatures: List<Signature>
)
