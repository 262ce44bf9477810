/*
 * Gson-parsed result of an authorization call: a message, a token with its expiry, the flow the
 * caller is routed into and an optional customer profile, all null when absent.
 */
package br.com.prisavex.selfcare.data.model

import br.com.prisavex.selfcare.deprecated.helper.UtcDateTypeAdapter
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.util.Date

class AuthorizationResponse : Serializable {

    @SerializedName("message")
    val message: String? = null

    @SerializedName("token")
    val token: String? = null

    /**
     * Parsed by UtcDateTypeAdapter instead of the Gson instance's default date handling.
     */
    @SerializedName("tokenExpiration")
    @JsonAdapter(UtcDateTypeAdapter::class)
    val tokenExpiration: Date? = null

    @SerializedName("flow")
    val flow: AuthorizationFlow? = null

    @SerializedName("customer")
    val customer: CustomerProfile? = null

    /**
     * Gson matches these constants by name, and a flow string that matches none of them leaves
     * flow null.
     */
    enum class AuthorizationFlow {
        CPF_NOT_FOUND,
        ID_POS,
        INVALID_TOKEN,
        BLACK_LIST,
        AUTHORIZED_FIRST_ACCESS,
        TOKEN_RESEND,
        CUSTOMER_INFO_OK,
        TOKEN_SENT_FIRST_ACCESS,
        PROFILE,
        REGISTER_DEVICE,
        EXPIRED_TOKEN
    }
}
