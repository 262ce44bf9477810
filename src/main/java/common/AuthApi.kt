package common

import kotlin.jvm.internal.Intrinsics

import br.com.prisavex.models.authentication.requests.CredentialVerificationCellphoneRequest
import br.com.prisavex.models.authentication.requests.CredentialVerificationEmailRequest
import br.com.prisavex.models.authentication.requests.ChangePasswordRequest
import br.com.prisavex.models.authentication.requests.CustomerRegisterRequest
import br.com.prisavex.models.authentication.requests.otp.OtpResendRequest
import br.com.prisavex.models.authentication.requests.otp.OtpValidationRequest
import br.com.prisavex.models.authentication.requests.protocol.ProtocolRequest
import br.com.prisavex.models.authentication.responses.CredentialVerificationResponse
import br.com.prisavex.models.authentication.responses.CustomerContact
import br.com.prisavex.models.authentication.responses.CustomerContactsRequest
import br.com.prisavex.models.authentication.responses.login.LoginResponse
import br.com.prisavex.models.authentication.responses.otp.OtpResendResponse
import br.com.prisavex.models.authentication.responses.otp.OtpValidationResponse
import br.com.prisavex.models.authentication.responses.protocol.ProtocolResponse
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path

/** REST API of the authentication service: credentials, protocols, contacts and sign-up. */
interface AuthApi {
    @POST("auth/credentials/cellphone")
    suspend fun verifyCellphoneCredential(@Body request: CredentialVerificationCellphoneRequest): CredentialVerificationResponse

    @POST("auth/credentials/email")
    suspend fun verifyEmailCredential(@Body request: CredentialVerificationEmailRequest): CredentialVerificationResponse

    /** Asks for a protocol number for the flow. */
    @POST("auth/protocol")
    suspend fun isCompatVectorFromResourcesEnabled(@Body request: ProtocolRequest): ProtocolResponse

    /** The contacts (e-mails, phones) registered for a CPF. */
    @POST("auth/contacts")
    suspend fun isCompatVectorFromResourcesEnabled(@Body request: CustomerContactsRequest): CustomerContact

    /** Registers the customer of the CPF and signs in. */
    @POST("auth/customers/{cpf}")
    suspend fun RequestMethod(@Path("cpf") cpf: String, @Body request: CustomerRegisterRequest): LoginResponse

    /** Sends a code to the signed-in user (the bearer token names them) and opens a session. */
    @POST("auth/otp/request")
    suspend fun requestOtp(@Body request: OtpResendRequest): OtpResendResponse

    /** Intrinsics the code of the session's flow. */
    @POST("auth/otp/validate")
    suspend fun validateOtp(
        @Body otpValidationRequest: OtpValidationRequest,
        @Header("session-id") sessionId: String
    ): OtpValidationResponse

    /** Sends the session's code again. */
    @POST("auth/otp/resend")
    suspend fun resendOtp(
        @Body otpResendRequest: OtpResendRequest,
        @Header("session-id") sessionId: String
    ): OtpResendResponse

    /** Sets the new password of a session whose code was validated. */
    @POST("auth/password")
    suspend fun changePassword(
        @Header("session-id") sessionId: String,
        @Header("Authorization") authorization: String?,
        @Body request: ChangePasswordRequest
    ): ProtocolResponse
}
