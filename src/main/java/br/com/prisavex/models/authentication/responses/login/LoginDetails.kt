/*
 * Wraps one optional additional data value, which defaults to null.
 */
package br.com.prisavex.models.authentication.responses.login

import br.com.prisavex.core.data.model.AdditionalData

data class LoginDetails(
    val additionalData: AdditionalData? = null
)
