/*
 * Drives one-time-password work against two remote APIs: asking for, resending and validating
 * codes, and a passwordless login. Most public methods return a MutableStateFlow that starts at
 * Idle. They then launch a coroutine on a new CoroutineScope from DispatcherProvider, which sets
 * Loading and then a success or error state. The flow is returned before that work ends, so
 * callers must collect it to see the outcome. HttpException bodies are parsed with Gson into typed
 * errors, and other failures are wrapped as they are. sendOtpChangePassword is the exception: it
 * suspends and returns its result directly.
 */
package br.com.prisavex.interactor.authentication.oneTimePassword

import android.util.Base64
import br.com.prisavex.models.authentication.requests.login.LoginGrantType
import br.com.prisavex.models.authentication.requests.login.LoginRequest
import br.com.prisavex.models.authentication.requests.otp.OtpRequestFlow
import br.com.prisavex.models.authentication.requests.otp.OtpResendRequest
import br.com.prisavex.models.authentication.requests.otp.OtpResendType
import br.com.prisavex.models.authentication.requests.otp.OtpSendRequest
import br.com.prisavex.models.authentication.requests.otp.OtpValidationRequest
import br.com.prisavex.models.authentication.requests.refresh.RefreshTokenRequest
import br.com.prisavex.models.authentication.responses.login.LoginErrorResponse
import br.com.prisavex.models.authentication.responses.login.LoginResponse
import br.com.prisavex.models.authentication.responses.login.LoginStateResponse
import br.com.prisavex.models.authentication.responses.otp.OtpErrorFlow
import br.com.prisavex.models.authentication.responses.otp.OtpException
import br.com.prisavex.models.authentication.responses.otp.OtpResendResponse
import br.com.prisavex.models.authentication.responses.otp.OtpResponse
import br.com.prisavex.models.authentication.responses.otp.OtpResponseStatus
import br.com.prisavex.models.authentication.responses.otp.OtpValidationResponse
import com.google.gson.Gson
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import org.json.JSONObject
import retrofit2.HttpException
import common.ToolboxApi as AuthToolbox
import x.DispatcherProvider
import common.AuthApi as OtpApi
import x.RequestState as OtpResult
import x.Authenticator as SessionAuthenticator
import javax.inject.Inject

/**
 * Holds only the injected APIs and authenticator, with no mutable state of its own, so each call
 * builds and owns its own result flow.
 */
class OneTimePasswordInteractor @Inject constructor(
    private val api: OtpApi,
    private val apiToolbox: AuthToolbox,
    private val authenticator: SessionAuthenticator
) {
    /**
     * Both resend variants differ only in the flow type sent; document or signature may be null.
     */
    suspend fun resendOtpSignup(
        sessionId: String,
        document: String?,
        signature: String?,
        resendType: OtpResendType
    ): MutableStateFlow<OtpResult<OtpResendResponse>> {
        return resendOtp(
            sessionId = sessionId,
            body = OtpResendRequest(
                flow = OtpRequestFlow.REGISTER, document = document,
                signature = signature, type = resendType
            )
        )

    }

    suspend fun resendOtpChangePassword(
        sessionId: String,
        document: String?,
        signature: String?,
        resendType: OtpResendType
    ): MutableStateFlow<OtpResult<OtpResendResponse>> {
        return resendOtp(
            sessionId = sessionId,
            body = OtpResendRequest(
                flow = OtpRequestFlow.CHANGE_PASSWORD, document = document,
                signature = signature, type = resendType
            )
        )

    }

    /**
     * Asks for a change-password code for the signed-in user and returns (sessionId, channel name,
     * recipient). The recipient is read from the access token payload and is not sent: the request
     * carries only the flow and the type. A token with a telephoneNumber gives ("…", "sms", number
     * without "+55"); a token without one gives ("…", "email", mail).
     */
    suspend fun sendOtpChangePassword(): Triple<String, String, String> {
        // With no session the token is "". decodeJWT then gets a single part, and reading parts[1]
        // throws.
        val token = authenticator.getSession()?.accessToken.orEmpty()
        val jwt = decodeJWT(token)
        // optString returns "" for a missing key, so a token without a phone falls through to the
        // email branch.
        val phone = jwt.optString("telephoneNumber")
        val mail = jwt.optString("mail")

        // Prefer the phone number (without the country code) when the token has one
        val (recipient, channel) = if (phone.isNotEmpty()) {
            // replace removes every "+55" in the string, not only a leading one.
            Pair(phone.replace("+55", ""), OtpResendType.sms)
        } else {
            Pair(mail, OtpResendType.email)
        }
        val response = api.requestOtp(
            OtpResendRequest(
                flow = OtpRequestFlow.CHANGE_PASSWORD,
                type = channel
            )
        )

        // A null sessionId becomes "", so the first element is never null. channel.name is the
        // enum constant's name, "sms" or "email".
        return Triple(response.sessionId.orEmpty(), channel.name, recipient)
    }

    /**
     * Base64url-decodes the second dot-separated segment and parses it as JSON. The signature
     * segment is ignored. It throws if there are fewer than two segments, or if the payload is not
     * valid Base64 or JSON.
     */
    private fun decodeJWT(jwt: String): JSONObject {
        val parts = jwt.split(".")
        val payload = String(Base64.decode(parts[1], Base64.URL_SAFE))
        return JSONObject(payload)
    }

    /**
     * The code is sent as activationCode with the passwordless grant. State handling is in
     * performLogin.
     */
    suspend fun validateOtpAndPerformLoginByEmail(
        sessionId: String,
        otb: String,
        email: String
    ): MutableStateFlow<LoginStateResponse> {
        return performLogin(
            sessionId = sessionId,
            body = LoginRequest(
                grantType = LoginGrantType.passwordless,
                email = email,
                activationCode = otb
            )
        )
    }

    suspend fun validateOtpAndPerformLoginByCellphone(
        sessionId: String,
        otb: String,
        cellphone: String
    ): MutableStateFlow<LoginStateResponse> {
        return performLogin(
            sessionId = sessionId,
            body = LoginRequest(
                grantType = LoginGrantType.passwordless,
                telephoneNumber = cellphone,
                activationCode = otb
            )
        )
    }

    /**
     * The states move Idle → Loading → Success, ApiError or Error. Success needs both login and
     * the token refresh in updateToken. If the refresh throws, the call reports Error even though
     * login itself succeeded.
     */
    private suspend fun performLogin(
        sessionId: String,
        body: LoginRequest
    ): MutableStateFlow<LoginStateResponse> {
        val response = MutableStateFlow<LoginStateResponse>(LoginStateResponse.Idle)

        CoroutineScope(DispatcherProvider.defaultContext()).launch {
            response.value = LoginStateResponse.Loading
            try {
                // updateToken runs only after login returns, because the refresh needs the new
                // accessToken and signatures.
                val result = apiToolbox.login(sessionId, body).let { it.updateToken() }

                response.value = LoginStateResponse.Success(result)
            } catch (e: Exception) {
                if (e is HttpException) {
                    try {
                        // If reading or parsing the error body throws, the parsing exception is
                        // reported, not the HTTP one. This differs from the OTP methods, which
                        // keep the original exception.
                        val errorBody = e.response()?.errorBody()?.string()
                        val errorResponse = Gson().fromJson(errorBody, LoginErrorResponse::class.java)
                        response.value = LoginStateResponse.ApiError(errorResponse)
                    } catch (ex: Exception) {
                        response.value = LoginStateResponse.Error(ex)
                    }
                } else
                    response.value = LoginStateResponse.Error(e)
            }
        }

        return response
    }

    /**
     * Trades the login's access token, with the first signature id or null when there is none, for
     * a refreshed token. It returns a copy in which only accessToken is replaced.
     */
    private suspend fun LoginResponse.updateToken(): LoginResponse {
        val newToken = apiToolbox.refreshToken(
            RefreshTokenRequest(
                grantType = RefreshTokenRequest.GrantType.Authorization.type,
                accessToken = this.accessToken,
                signature = this.signatures.firstOrNull()?.id
            )
        ).token

        return this.copy(accessToken = newToken)
    }

    /**
     * Validates a code for the given flow. Results and errors come through the returned flow, with
     * errors mapped by handleOtpException.
     */
    suspend fun validateOtp(
        otb: String,
        sessionId: String,
        customerId: String,
        signatureHardwareId: String,
        otpRequestFlow: OtpRequestFlow
    ): MutableStateFlow<OtpResult<OtpValidationResponse>> {
        val response = MutableStateFlow<OtpResult<OtpValidationResponse>>(OtpResult.Idle)

        CoroutineScope(DispatcherProvider.defaultContext()).launch {
            response.value = OtpResult.Loading
            try {
                // An empty customerId means the request carries no document.
                val customer =
                    if (customerId.isEmpty()) null else customerId
                // The signature is also gated on customerId, not on signatureHardwareId. Empty
                // customerId with a hardware id of "abc" still sends signature = null.
                val signature =
                    if (customerId.isEmpty()) null else signatureHardwareId
                val result = api.validateOtp(
                    otpValidationRequest = OtpValidationRequest(
                        flow = otpRequestFlow,
                        code = otb,
                        document = customer,
                        signature = signature
                    ),
                    sessionId = sessionId
                )
                response.value = OtpResult.Success(result)
            } catch (e: Exception) {
                response.value = handleOtpException(e)
            }
        }

        return response
    }

    /**
     * Shared by both resend variants, which differ only in the request body.
     */
    private suspend fun resendOtp(sessionId: String, body: OtpResendRequest): MutableStateFlow<OtpResult<OtpResendResponse>> {
        val response = MutableStateFlow<OtpResult<OtpResendResponse>>(OtpResult.Idle)

        CoroutineScope(DispatcherProvider.defaultContext()).launch {
            response.value = OtpResult.Loading
            try {
                val result = api.resendOtp(
                    otpResendRequest = body,
                    sessionId = sessionId
                )
                response.value = OtpResult.Success(result)
            } catch (e: Exception) {
                response.value = if (e is HttpException) {
                    try {
                        // The body is parsed as OtpResendResponse, then cast to OtpResponse with
                        // an otpStatus of OtpResponseStatus.Error, and its type becomes the
                        // OtpException. A null body falls to the Elvis branch. A failed parse or
                        // either cast lands in the catch. Both cases report the original
                        // HttpException.
                        e.response()?.errorBody()
                            ?.string()
                            ?.let {
                                Gson().fromJson(it, OtpResendResponse::class.java)
                            }?.let {
                                OtpResult.Error(
                                    OtpException(
                                        ((it as OtpResponse).otpStatus as OtpResponseStatus.Error).type
                                    )
                                )
                            } ?: OtpResult.Error(e)
                    } catch (ex: Exception) {
                        OtpResult.Error(e)
                    }
                } else
                    OtpResult.Error(e)
            }
        }

        return response
    }

    /**
     * Sends a code through the toolbox API. Both contacts default to null, so callers pass
     * whichever applies and it is forwarded as it is.
     */
    suspend fun sendOtpToolbox(
        sessionId: String,
        email: String? = null,
        cellphone: String? = null
    ): MutableStateFlow<OtpResult<OtpResendResponse>> {
        val response = MutableStateFlow<OtpResult<OtpResendResponse>>(OtpResult.Idle)

        CoroutineScope(DispatcherProvider.defaultContext()).launch {
            response.value = OtpResult.Loading
            try {
                apiToolbox.sendOtp(
                    sessionId = sessionId,
                    body = OtpSendRequest(
                        email = email,
                        telephoneNumber = cellphone
                    )
                )
                // The toolbox response is not read. Success is reported with a fixed
                // OtpResendResponse("OTP_SUCCESS") so that callers get the same type as a resend.
                response.value = OtpResult.Success(
                    OtpResendResponse(
                        "OTP_SUCCESS"
                    )
                )
            } catch (e: Exception) {
                // Error mapping is the same as in resendOtp: a typed OtpException when the body
                // parses and its status is an Error, otherwise the original exception.
                response.value = if (e is HttpException) {
                    try {
                        e.response()?.errorBody()
                            ?.string()
                            ?.let {
                                Gson().fromJson(it, OtpResendResponse::class.java)
                            }?.let {
                                OtpResult.Error(
                                    OtpException(
                                        ((it as OtpResponse).otpStatus as OtpResponseStatus.Error).type
                                    )
                                )
                            } ?: OtpResult.Error(e)
                    } catch (ex: Exception) {
                        OtpResult.Error(e)
                    }
                } else
                    OtpResult.Error(e)
            }
        }

        return response
    }

    /**
     * Turns a validation failure into OtpResult.Error. HTTP error bodies are parsed as
     * OtpValidationResponse, and flowType is mapped to OtpErrorFlow by constant name. Any other
     * exception is wrapped as it is.
     */
    private fun handleOtpException(e: Exception): OtpResult.Error {
        return if (e is HttpException) {
            try {
                e.response()?.errorBody()
                    ?.string()
                    ?.let {
                        Gson().fromJson(it, OtpValidationResponse::class.java)
                    }?.let {
                        // valueOf throws for a flowType that matches no constant, or for a null
                        // one. The catch then reports the original HttpException instead.
                        OtpResult.Error(OtpException(OtpErrorFlow.valueOf(it.flowType)))
                    } ?: OtpResult.Error(e)
            } catch (ex: Exception) {
                OtpResult.Error(e)
            }
        } else
            OtpResult.Error(e)
    }
}
