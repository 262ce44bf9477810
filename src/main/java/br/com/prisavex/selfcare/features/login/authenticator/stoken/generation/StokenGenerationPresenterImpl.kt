/*
 * Requests a token using the stored DTO's cpf, cnpj and the device model. Progress is shown while
 * the request runs, then either the token with a remote-config expiration or an error is
 * displayed. setAuthenticator must be called before start, otherwise generateToken does nothing.
 * Every request is kept in one CompositeSubscription, so unsubscribe cancels whatever is in
 * flight.
 */
package br.com.prisavex.selfcare.features.login.authenticator.stoken.generation

import android.os.Build
import br.com.prisavex.selfcare.features.login.authenticator.core.AuthService
import br.com.prisavex.selfcare.features.login.authenticator.stepper.AuthenticatorDTO
import br.com.prisavex.selfcare.features.login.authenticator.stoken.StokenDto
import br.com.prisavex.selfcare.features.upgrade.exceptionalSituation.exception.UpgradeRuntimeException
import br.com.prisavex.selfcare.remoteconfigsky.RemoteConfigRepository
import br.com.prisavex.selfcare.util.SchedulerProvider
import rx.internal.util.SubscriptionList
import f.a.AppLog

class StokenGenerationPresenterImpl(
    private val view: StokenGenerationView,
    private val interactor: AuthService,
    private val remoteConfigSky: RemoteConfigRepository
) : StokenGenerationPresenter {

    /**
     * In RxJava 1, once this composite is unsubscribed, any subscription added to it is
     * unsubscribed immediately, so this instance can make no further requests.
     */
    private val subscriptions = rx.subscriptions.CompositeSubscription()
    private var authenticatorData: AuthenticatorDTO? = null

    override fun setAuthenticator(authenticator: Any?) {
        // Null or any other type is ignored, and the previously stored DTO is kept.
        if (authenticator is AuthenticatorDTO) this.authenticatorData = authenticator
    }

    override fun unsubscribe() {
        if (!subscriptions.isUnsubscribed) {
            subscriptions.unsubscribe()
        }
    }

    override fun start() {
        // Without a DTO, both calls receive a null session id.
        view.trackScreen(authenticatorData?.gtmSessionId)
        view.showOnboarding(authenticatorData?.gtmSessionId)
        generateToken()
    }

    override fun generateToken() {
        // With no DTO, no request is made and the progress view is never shown.
        authenticatorData?.let {
            // Progress shows when the request is subscribed. On completion or error, doOnTerminate
            // restores the form whether or not a token arrived.
            subscriptions.add(interactor.generateStoken(it.cpf, it.cnpj, Build.MODEL)
                .compose(SchedulerProvider.applySchedulers())
                .doOnSubscribe { view.showProgress() }
                .doOnTerminate { view.showForm() }
                .subscribe({ stoken: StokenDto -> handleStoken(stoken) }, { error: Throwable -> handleError(error) })
            )
        }
    }

    private fun handleStoken(dto: StokenDto) {
        // a missing stoken throws instead of showing the upgrade error
        if (dto.stoken?.isNotEmpty()!!) {
            // The configured expiration time is converted to text and placed in the subtitle by
            // the view.
            view.showToken(
                dto.stoken!!,
                remoteConfigSky.getConfigs().stokenExpirationTime.toString(), dto.deviceNameGreen!!
            )
        } else {
            // An empty token is reported as UpgradeRuntimeException, and the error dialog offers a
            // retry.
            view.showError(UpgradeRuntimeException())
        }
    }

    private fun handleError(throwable: Throwable) {
        view.showError(throwable)
        AppLog.c("AuthenticatorSTokenGenerationPresenterImpl", "on generateSToken", throwable)
    }


}
