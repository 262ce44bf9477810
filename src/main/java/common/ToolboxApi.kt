package common

import br.com.prisavex.models.authentication.requests.login.LoginRequest
import br.com.prisavex.models.authentication.requests.otp.OtpSendRequest
import br.com.prisavex.models.authentication.requests.refresh.RefreshTokenRequest
import br.com.prisavex.models.authentication.responses.login.LoginResponse
import br.com.prisavex.models.authentication.responses.otp.OtpSendResponse
import br.com.prisavex.models.authentication.responses.refresh.RefreshTokenResponse
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

/** REST API of the toolbox sign-in: login and token exchange. */
interface ToolboxApi {
    @POST("toolbox/login")
    suspend fun login(@Header("session-id") sessionId: String, @Body request: LoginRequest): LoginResponse

    @POST("toolbox/token")
    suspend fun refreshToken(@Body request: RefreshTokenRequest): RefreshTokenResponse

    /** Same exchange as [refreshToken]. */
    @POST("toolbox/token")
    suspend fun RequestMethod(@Body request: RefreshTokenRequest): RefreshTokenResponse

    /** Sends a sign-in code to the e-mail or phone of the body. */
    @POST("toolbox/otp")
    suspend fun sendOtp(@Header("session-id") sessionId: String, @Body body: OtpSendRequest): OtpSendResponse
}
