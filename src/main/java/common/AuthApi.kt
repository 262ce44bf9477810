package common

import br.com.prisavex.models.authentication.requests.CredentialVerificationCellphoneRequest
import br.com.prisavex.models.authentication.requests.CredentialVerificationEmailRequest
import br.com.prisavex.models.authentication.requests.CustomerRegisterRequest
import br.com.prisavex.models.authentication.requests.protocol.ProtocolRequest
import br.com.prisavex.models.authentication.responses.CredentialVerificationResponse
import br.com.prisavex.models.authentication.responses.CustomerContact
import br.com.prisavex.models.authentication.responses.CustomerContactsRequest
import br.com.prisavex.models.authentication.responses.login.LoginResponse
import br.com.prisavex.models.authentication.responses.protocol.ProtocolResponse
import retrofit2.http.Body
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
}
