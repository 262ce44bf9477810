/*
 * Receives the gateway's tokenization reply. Only the token id is public, while the creation and
 * expiry strings stay private, yet all three take part in equality, hashing and toString.
 */
package br.com.prisavex.paymentmethods.api.model

import com.google.gson.annotations.SerializedName

class PaymentToken {
    @SerializedName("id") val token: String? = null
    @SerializedName("created_at") private val createdAt: String? = null
    @SerializedName("expires_at") private val expiresAt: String? = null

    override fun equals(other: Any?): Boolean = other === this || other is PaymentToken
            && token == other.token
            && createdAt == other.createdAt
            && expiresAt == other.expiresAt

    override fun hashCode(): Int {
        // A null field contributes 0, so a token whose fields are all null hashes to 0.
        var result = token?.hashCode() ?: 0
        result = 31 * result + (createdAt?.hashCode() ?: 0)
        result = 31 * result + (expiresAt?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "PaymentToken(token=$token, createdAt=$createdAt, expiresAt=$expiresAt)"
    }
}
