/*
 * Result of validating an OTP: the flow name decides success or failure, while the token,
 * customer, signatures and protocol carry the reply's data. getOtpStatus turns flowType into an
 * OtpResponseStatus for callers.
 */
package br.com.prisavex.models.authentication.responses.otp

import br.com.prisavex.core.data.model.Signature
import br.com.prisavex.models.authentication.responses.login.Customer
import com.google.gson.annotations.SerializedName

/**
 * Gson reads the flow name from either a "flow" or a "FLOW" key into flowType.
 */
data class OtpValidationResponse(
    @SerializedName(value = "flow", alternate = ["FLOW"])
    val flowType: String,
    val tokenJwt: String,
    val customer: Customer?,
    val signatures: List<Signature>?,
    val protocol: String?,
) : OtpResponse() {

    /**
     * The success of each request flow (REGISTER_SUCCESS, CHANGE_PASSWORD_SUCCESS,
     * LOGIN_WITHOUT_PASSWORD_SUCCESS) succeeds; other values are looked up by name in OtpErrorFlow.
     */
    override fun getOtpStatus(): OtpResponseStatus = when (flowType) {
        // Matching is exact and case-sensitive, so "register_success" falls to the else branch and
        // goes to valueOf.
        REGISTER_SUCCESS, CHANGE_PASSWORD_SUCCESS, LOGIN_WITHOUT_PASSWORD_SUCCESS -> OtpResponseStatus.Success
        else -> OtpResponseStatus.Error(OtpErrorFlow.valueOf(flowType))
    }

    companion object {
        private const val REGISTER_SUCCESS = "REGISTER_SUCCESS"
        private const val CHANGE_PASSWORD_SUCCESS = "CHANGE_PASSWORD_SUCCESS"
        private const val LOGIN_WITHOUT_PASSWORD_SUCCESS = "LOGIN_WITHOUT_PASSWORD_SUCCESS"
    }
}
