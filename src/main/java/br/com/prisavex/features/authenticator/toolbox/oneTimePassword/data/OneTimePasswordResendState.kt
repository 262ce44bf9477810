/*
 * Models the stages of resending a one-time password as a sealed set, so an exhaustive when must
 * handle all seven cases. isLoading is true only for Loading.
 */
package br.com.prisavex.features.authenticator.toolbox.oneTimePassword.data

import br.com.prisavex.models.authentication.responses.otp.OtpErrorFlow

internal sealed interface OneTimePasswordResendState {

    object Idle : OneTimePasswordResendState

    val isLoading : Boolean
        get() = this is Loading

    object Loading : OneTimePasswordResendState

    data class Success(
        val isFirstResent: Boolean
    ) : OneTimePasswordResendState

    data class Error(
        val error: Throwable
    ) : OneTimePasswordResendState

    data class Warning(
        val type: OtpErrorFlow,
    ) : OneTimePasswordResendState

    object Resend : OneTimePasswordResendState

    /**
     * With no argument, time defaults to the text "04:59".
     */
    data class Waiting(
        val time : String = "04:59",
    ) : OneTimePasswordResendState

}
