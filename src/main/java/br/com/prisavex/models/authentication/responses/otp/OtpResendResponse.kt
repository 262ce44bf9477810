/*
 * Turns a resend reply's flow string into an OtpResponseStatus.
 */
package br.com.prisavex.models.authentication.responses.otp

import com.google.gson.annotations.SerializedName

data class OtpResendResponse(
    @SerializedName("flow")
    val flow: String,
    val sessionId: String? = null
) : OtpResponse() {

    /**
     * Only the exact flow OTP_SUCCESS counts as success; every other value goes to
     * OtpErrorFlow.valueOf to build the Error.
     */
    override fun getOtpStatus(): OtpResponseStatus = when (flow) {
        OTP_SUCCESS -> OtpResponseStatus.Success
        else -> OtpResponseStatus.Error(OtpErrorFlow.valueOf(flow))
    }

    companion object {
        private const val OTP_SUCCESS = "OTP_SUCCESS"
    }
}
