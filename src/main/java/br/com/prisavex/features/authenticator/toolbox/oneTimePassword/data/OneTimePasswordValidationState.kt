/*
 * Models the stages of validating a one-time password. Success carries the resulting signatures,
 * Error the thrown cause and Warning an OtpErrorFlow type. isLoading is true only for the Loading
 * object.
 */
package br.com.prisavex.features.authenticator.toolbox.oneTimePassword.data

import br.com.prisavex.core.data.model.Signature
import br.com.prisavex.models.authentication.responses.otp.OtpErrorFlow

internal sealed interface OneTimePasswordValidationState {

    object Idle : OneTimePasswordValidationState

    val isLoading : Boolean
        get() = this is Loading

    object Loading : OneTimePasswordValidationState

    data class Success(
        val signatures: List<Signature>
    ) : OneTimePasswordValidationState

    data class Error(
        val error: Throwable
    ) : OneTimePasswordValidationState

    data class Warning(
        val type: OtpErrorFlow,
    ) : OneTimePasswordValidationState

}
