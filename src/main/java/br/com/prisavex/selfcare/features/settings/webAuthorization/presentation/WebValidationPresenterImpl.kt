/*
 * Drives the token screen. start binds the view's pin listener and shows the title for the type,
 * with an expiration time taken from remote config. validateToken sends the current customer's id
 * and the token to the auth service, shows loading while the request runs and maps the returned
 * step to either an invalid token or success. release cancels every request added to the shared
 * list.
 */
package br.com.prisavex.selfcare.features.settings.webAuthorization.presentation

import br.com.prisavex.selfcare.R
import br.com.prisavex.selfcare.features.login.authenticator.core.AuthService
import br.com.prisavex.selfcare.features.login.authenticator.stepper.AuthenticatorStepAlt
import br.com.prisavex.selfcare.features.login.authenticator.stepper.AuthenticatorStepBasic
import br.com.prisavex.selfcare.features.settings.webAuthorization.WebAuthorizationActivity.AuthType
import br.com.prisavex.selfcare.interactor.SessionSettings
import br.com.prisavex.selfcare.remoteconfigsky.RemoteConfigRepository
import br.com.prisavex.selfcare.util.SchedulerProvider
import rx.internal.util.SubscriptionList

class WebValidationPresenterImpl(
    val view: WebValidationView,
    private val authInteractor: AuthService,
    private val interactor: SessionSettings,
    private val remoteConfigSky: RemoteConfigRepository
) : WebValidationPresenter {

    private val subscriptions = SubscriptionList()

    override fun start(authType: AuthType?) {
        view.bindTokenListener()
        val titleRes = when (authType) {
            AuthType.TYPE_PARTNER_WEB -> R.string.web_partner_insert_token_title
            AuthType.TYPE_PARTNER_APP -> R.string.app_partner_insert_token_title
            else -> R.string.web_insert_token_title
        }
        // Falls back to "5" when remote config has no value.
        view.showExpirationTime(titleRes, remoteConfigSky.configs.webPartnerExpirationTime ?: "5")
    }

    override fun release() {
        // The guard skips unsubscribing when nothing was added or when it has already run.
        if (subscriptions.hasSubscriptions() && !subscriptions.isUnsubscribed) subscriptions.unsubscribe()
    }

    override fun validateToken(token: String) {
        // Without a current profile or customer no request starts, and the view gets no callback
        // at all.
        interactor.getCurrentProfile()?.customer?.let {
            subscriptions.add(
                authInteractor.webValidation(it.id, token)
                    .compose(SchedulerProvider.mainScheduler())
                    .doOnSubscribe { view.showLoading() }
                    .doOnTerminate { view.hideLoading() }
                    .subscribe({ response ->
                        when (response) {
                            is AuthenticatorStepBasic -> {
                                // A basic step marks the token invalid and an alternate step opens
                                // the success screen. Any other response is ignored, though
                                // doOnTerminate still hides loading.
                                view.showInvalidToken()
                            }
                            is AuthenticatorStepAlt -> {
                                view.openAuthorization()
                            }
                            else -> {}
                        }
                    }, { throwable ->
                        f.a.AppLog.c("WebValidationPresenter", "on validateWeb", throwable)
                        view.showError(throwable)
                    })
            )
        }
    }

}
