/*
 * Models an authenticator reply that Gson fills from JSON; every field is nullable, so a reply may
 * carry any subset, and the caller decides which ones apply to the current flow.
 */
package br.com.prisavex.selfcare.features.login.authenticator.core

import br.com.prisavex.selfcare.data.model.SignatureRecord
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The timers and signatures arrive as strings and are not parsed here; questions nests a further
 * object whose own questions key holds the list, and params maps to a class with no fields, so
 * Gson reads past whatever that object contains.
 */
data class ApiAuthenticatorResponse (
    @SerializedName("flow")
    var flow: String? = null,

    @SerializedName("phoneNumber")
    var phoneNumber: String? = null,

    @SerializedName("smsTimer")
    val smsTimer: String? = null,

    @SerializedName("tdaTimer")
    val tdaTimer: String? = null,

    @SerializedName("customer")
    var customer: SignatureRecord? = null,

    @SerializedName("questions")
    var questions: ApiAuthenticatorAttendanceResponse? = null,

    @SerializedName("params")
    var params: EmptyHolder? = null,

    @SerializedName("chatUrl")
    var chatUrl: String? = null,

    @SerializedName("session")
    var session: String? = null,

    @SerializedName("message")
    var message: String? = null,

    @SerializedName("tokens")
    var tokens: List<ApiAuthenticatorToken>? = null,

    @SerializedName("email")
    var email: String? = null,

    @SerializedName("deviceName")
    var deviceChildName: String? = null,

    @SerializedName("signatures")
    var signatures: String? = null,

    @SerializedName("gtmSessionId")
    var gtmSessionId: String? = null,

    @SerializedName("privateAccess")
    var privateAccess: String? = null,

    @SerializedName("stoneAgeValidationResult")
    var stoneAgeValidationResult: String? = null
) : Serializable
