package br.com.prisavex.interactor.authentication.change.password

import br.com.prisavex.models.authentication.requests.ChangePasswordRequest
import br.com.prisavex.models.authentication.responses.protocol.ProtocolResponse
import common.AuthApi
import x.Authenticator

/**
 * Sets a new password in a change-password (or forgotten-password) session whose code was
 * validated; signs the current session with its access token when there is one.
 */
class ChangePasswordInteractor(
    private val api: AuthApi,
    private val authenticator: Authenticator,
) {
    suspend fun changePassword(password: String, confirmPassword: String, sessionId: String): ProtocolResponse =
        api.changePassword(
            sessionId,
            authenticator.session?.accessToken?.let { "Bearer $it" },
            ChangePasswordRequest(password, confirmPassword)
        )
}
