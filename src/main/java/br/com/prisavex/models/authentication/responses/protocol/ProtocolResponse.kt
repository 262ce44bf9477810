/*
 * Holds a protocol reply whose three fields are all nullable.
 */
package br.com.prisavex.models.authentication.responses.protocol

data class ProtocolResponse(
    val asyncProtocol: Boolean?,
    val protocol: String?,
    val isMainSignature: Boolean?,
)
