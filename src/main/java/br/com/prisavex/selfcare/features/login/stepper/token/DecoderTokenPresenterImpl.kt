/*
 * Drives the token step. It stores the LoginDTO, sends an entered token to the interactor's login
 * call and resend requests to its register call. Both results go through one handler that chooses
 * a view action from the result's flow. Every Rx subscription goes into a single SubscriptionList,
 * so dispose cancels pending requests and the resend timer together. setLoginDto must run before
 * validateToken, which reads the stored DTO.
 */
package br.com.prisavex.selfcare.features.login.stepper.token

import br.com.prisavex.selfcare.features.login.stepper.LoginDTO
import br.com.prisavex.selfcare.firebase.RemoteConfigManager
import br.com.prisavex.selfcare.interactor.LoginInteractor
import br.com.prisavex.selfcare.model.LoginResult
import br.com.prisavex.selfcare.util.SchedulerProvider
import java.util.concurrent.TimeUnit

class DecoderTokenPresenterImpl(
    val view: DecoderTokenView,
    private val remoteConfig: RemoteConfigManager,
    private val interactor: LoginInteractor
) : DecoderTokenPresenter {

    private var loginDto: LoginDTO? = null
    private var subscriptions = rx.internal.util.SubscriptionList()

    override fun start() {
        view.bindClickListeners()
        view.bindTokenInput()
    }

    override fun setLoginDto(dto: Any?) {
        // Anything that is not a LoginDTO, including null, leaves loginDto null, and validateToken
        // then does nothing.
        this.loginDto = dto as? LoginDTO
    }

    override fun dispose() {
        subscriptions.unsubscribe()
    }

    override fun resendToken() {
        // Shows resend progress on subscribe. The result goes through the same handler as login,
        // so a TOKEN_RESEND flow starts the timer.
        subscriptions.add(interactor.register(loginDto)
            .observeOn(SchedulerProvider.mainThread())
            .doOnSubscribe { view.showResendProgress() }
            .subscribe(
                { registerResult ->
                    handleTokenResponse(registerResult)
                },
                {
                    // Any failure shows the view's default resend error, since the message is
                    // null.
                    view.showResendError(null)
                    f.a.AppLog.c("LoginDecoderToken", "On Resend Clicked", it)
                }
            ))
    }

    override fun validateToken(token: String) {
        // With no stored DTO, no request is sent and the view gets no feedback.
        loginDto?.let { dto ->
            dto.token = token
            // The token is written into the stored DTO, so a later proceedToLogin passes a DTO
            // that carries it.
            subscriptions.add(interactor.login(dto)
                .observeOn(SchedulerProvider.mainThread())
                .doOnSubscribe { view.showLoading() }
                .doOnTerminate { view.hideLoading() }
                .subscribe(
                    { loginResult ->
                        handleTokenResponse(loginResult)
                    },
                    {
                        view.hideLoading()
                        view.showTokenError(null)
                        f.a.AppLog.c("LoginDecoderToken", "onToken Valid", it)
                    }
                ))
        }
    }

    /**
     * A null result changes nothing on screen.
     */
    private fun handleTokenResponse(result: LoginResult?) {
        if (result != null) {
            when (result.flow) {
                // Copies the user and access token into the DTO, turning a null token into an
                // empty string, before handing the DTO to the activity.
                LoginResult.LoginFlow.AUTHORIZER_FIRST_ACCESS -> {
                    loginDto?.let { dto ->
                        dto.user = result.user
                        dto.accessToken = result.token.orEmpty()
                        view.proceedToLogin(dto)
                    }
                }
                LoginResult.LoginFlow.EXPIRED_TOKEN, LoginResult.LoginFlow.INVALID_TOKEN -> {
                    view.showTokenError(result.message)
                    view.hideLoading()
                }
                LoginResult.LoginFlow.BLACK_LIST -> {
                    // Passes the result message to the activity through proceedWithToken.
                    view.proceedWithToken(result.message)
                }
                LoginResult.LoginFlow.TOKEN_RESEND -> {
                    startResendTimer()
                    showTokenDecoderMessage(result)
                }
                else -> {
                    view.showTokenError(null)
                    view.hideLoading()
                }
            }
        }
    }

    private fun showTokenDecoderMessage(result: LoginResult) {
        // Shows result.token as a toast only when the remote flag is on and the token is not
        // blank.
        if (remoteConfig.getBoolean("show_token_decoder_screen") &&
            !result.token.isNullOrBlank()
        ) {
            view.showToast(result.token)
        }
    }

    // Shows the resend confirmation, then brings the resend button back after 10 seconds.
    private fun startResendTimer() {
        subscriptions.add(rx.Observable.timer(10, TimeUnit.SECONDS)
            .observeOn(SchedulerProvider.mainThread())
            .doOnSubscribe { view.showResendSuccess() }
            .subscribe(
                {
                    view.showResendButton()
                },
                {
                    // If the timer fails, the resend error replaces the success row.
                    view.showResendError(null)
                    f.a.AppLog.c("LoginDecoderToken", "On ResendToken Timer", it)
                }
            ))
    }
}
