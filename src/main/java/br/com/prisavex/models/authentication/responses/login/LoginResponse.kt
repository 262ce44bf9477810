/*
 * Carries a successful login's access token, flow, customer and signatures, where protocol and
 * userId may be absent.
 */
package br.com.prisavex.models.authentication.responses.login

import br.com.prisavex.core.data.model.Signature

data class LoginResponse(
    val accessToken: String,
    val flow: String,
    val protocol: String?,
    val customer: Customer,
    val userId: String?,
    val signatures: List<Signature>
)
