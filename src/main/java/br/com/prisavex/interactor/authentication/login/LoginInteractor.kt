package br.com.prisavex.interactor.authentication.login

import common.AuthApi
import common.ToolboxApi
import common.firstSignature
import br.com.prisavex.interactor.authentication.performRequest
import br.com.prisavex.models.authentication.Credential
import br.com.prisavex.models.authentication.CredentialVerification
import br.com.prisavex.models.authentication.CustomerModel
import br.com.prisavex.models.authentication.requests.CredentialVerificationCellphoneRequest
import br.com.prisavex.models.authentication.requests.CredentialVerificationEmailRequest
import br.com.prisavex.models.authentication.requests.login.LoginGrantType
import br.com.prisavex.models.authentication.requests.login.LoginRequest
import br.com.prisavex.models.authentication.requests.refresh.RefreshTokenRequest
import br.com.prisavex.models.authentication.responses.CredentialVerificationResponse
import br.com.prisavex.models.authentication.responses.login.LoginDetails
import br.com.prisavex.models.authentication.responses.login.LoginErrorResponse
import br.com.prisavex.models.authentication.responses.login.LoginResponse
import br.com.prisavex.models.authentication.responses.login.LoginStateResponse
import com.google.gson.Gson
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import retrofit2.HttpException

/**
 * Login and token refresh go through toolboxApi, while credential checks go through api.
 */
class LoginInteractor(
    private val api: AuthApi,
    private val toolboxApi: ToolboxApi,
) {
    /**
     * Returns the state flow at once while the login runs in the background; collectors see
     * Loading and then one of Success, BlockedList, ApiError or Error.
     */
    suspend fun performLogin(
        type: LoginGrantType,
        model: CustomerModel,
        password: String? = null,
    ): MutableStateFlow<LoginStateResponse> {
        // Starts at Idle so a collector that subscribes before the launched coroutine runs still
        // receives a value.
        val stateFlow = MutableStateFlow<LoginStateResponse>(LoginStateResponse.Idle)

        CoroutineScope(Dispatchers.IO).launch {
            stateFlow.value = LoginStateResponse.Loading
            try {
                // For email contacts the document goes in the first positional field; for any
                // other contact the same document is sent as telephoneNumber.
                val request = if (model.isEmailContact())
                    LoginRequest(type, model.document, password = password)
                else
                    LoginRequest(type, telephoneNumber = model.document, password = password)

                val response = toolboxApi.login(model.sessionId, request)

                // Success is emitted only after this second call swaps in the refreshed token; a
                // failure here lands in the catch below, just like a login failure.
                val newResponse = response.updateToken()

                stateFlow.value = LoginStateResponse.Success(newResponse)
            } catch (e: Exception) {
                if (e is HttpException) {
                    try {
                        // Reads the HTTP error body; any exception thrown while reading or parsing
                        // it drops to the inner catch and is reported as Error with that
                        // exception.
                        val error = e.response()?.errorBody()?.string()
                        val loginError = Gson().fromJson(error, LoginErrorResponse::class.java)
                        // SKY-105 carries the block details as JSON after a " - " separator
                        if (loginError.code == "SKY-105") {
                            // A details string of the form "a - {json}" splits into ["a",
                            // "{json}"], and index 1 is parsed; without the separator, index 1 is
                            // out of range and the inner catch reports Error.
                            val blockedTime = loginError.error?.errorDetails?.split(" - ")
                            blockedTime?.let {
                                val details = Gson().fromJson(blockedTime[1], LoginDetails::class.java)
                                stateFlow.value = LoginStateResponse.BlockedList(details)
                            } ?: run {
                                // Reached when errorDetails is absent, so the original
                                // HttpException is reported instead.
                                stateFlow.value = LoginStateResponse.Error(e)
                            }
                            // Leaving here keeps the ApiError assignment below from overwriting
                            // the blocked or error state.
                            return@launch
                        }
                        stateFlow.value = LoginStateResponse.ApiError(loginError)
                    } catch (parseException: Exception) {
                        stateFlow.value = LoginStateResponse.Error(parseException)
                    }
                } else {
                    // Any other exception, from either the login or the refresh request, is passed
                    // through unchanged.
                    stateFlow.value = LoginStateResponse.Error(e)
                }
            }
        }

        return stateFlow
    }

    /**
     * Chooses the endpoint from the credential type and maps the reply, running the work through
     * the performRequest helper.
     */
    fun verifyCredential(credential: Credential) = performRequest {
        credential.fetchAndMapCredentialVerification()
    }

    /**
     * Exchanges the login access token for a new authorization token and returns
     * a copy of the response holding it.
     */
    private suspend fun LoginResponse.updateToken(): LoginResponse {
        // The signature is null when firstSignature finds none; the grant type is the
        // Authorization type.
        val userAccessToken = RefreshTokenRequest(
            grantType = RefreshTokenRequest.GrantType.Authorization.type,
            accessToken = accessToken,
            signature = signatures.firstSignature()?.id,
        )

        val token = toolboxApi.refreshToken(userAccessToken)

        // Only the access token changes; copy keeps every other field of the login response.
        return this.copy(accessToken = token.token)
    }

    /**
     * Credentials that are not email are sent as cellphone numbers; both endpoints return a
     * CredentialVerificationResponse, so one mapper serves both.
     */
    private suspend fun Credential.fetchAndMapCredentialVerification(): CredentialVerification =
        (if (!isEmail()) {
            api.verifyCellphoneCredential(
                CredentialVerificationCellphoneRequest(value)
            )
        } else {
            api.verifyEmailCredential(
                CredentialVerificationEmailRequest(value)
            )
        }).buildCredentialVerification(this)

    /**
     * Keeps the credential as sent beside the server's signatureId, and converts the raw status
     * through Status.fromValue.
     */
    private fun CredentialVerificationResponse.buildCredentialVerification(credential: Credential) =
        CredentialVerification(
            signatureId = signatureId,
            credential = credential,
            status = CredentialVerification.Status.fromValue(status),
        )
}
