/*
 * Pairs a Credential with a selection flag and an id that defaults to a fresh random UUID string.
 */
package br.com.prisavex.features.authenticator.toolbox.signatureSelection.data

import br.com.prisavex.models.authentication.Credential
import java.util.UUID

data class CredentialItem(
	val id: String = UUID.randomUUID().toString(),
	val isSelected: Boolean = false,
	val credential: Credential,
)
