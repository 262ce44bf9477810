/*
 * Presenter for the options screen. It keeps the AuthenticatorDTO restored from the fragment's
 * arguments, sends the fixed option list to the view on start and opens the chosen flow with that
 * DTO. When called with the stoken flag set, it runs the auth service's reset under its own
 * subscriptions.
 */
package br.com.prisavex.selfcare.features.login.authenticator.stoken.options

import br.com.prisavex.selfcare.features.login.authenticator.core.AuthService
import br.com.prisavex.selfcare.features.login.authenticator.stepper.AuthenticatorDTO
import br.com.prisavex.selfcare.features.login.authenticator.stepper.AuthenticatorStep
import br.com.prisavex.selfcare.features.login.authenticator.stepper.DoneStep
import br.com.prisavex.selfcare.features.login.authenticator.stepper.DtoDisplayFlow
import br.com.prisavex.selfcare.util.SchedulerProvider
import rx.internal.util.SubscriptionList

class StokenOptionsPresenterImpl(
    val view: StokenOptionsView,
    private val authInteractor: AuthService
) : StokenOptionsPresenter {

    private val subscriptions = rx.subscriptions.CompositeSubscription()

    private var authenticatorDto: AuthenticatorDTO? = null

    /**
     * Any value that is not a DTO, null included, is ignored and leaves the previous DTO in place.
     */
    override fun restoreAuthenticator(data: Any?) {
        if (data is AuthenticatorDTO)
            authenticatorDto = data
    }

    override fun start() {
        view.trackScreen(authenticatorDto?.gtmSessionId)
        view.showFlowOptions(flowOptions, authenticatorDto?.gtmSessionId)
    }

    override fun fetchStoken(stokenSelected: Boolean) {
        // Needs a restored DTO with a non-null cpf; otherwise the !! throws before any request
        // starts.
        if (stokenSelected) {
            // loading is shown while the reset runs; its result is ignored, only errors reach the view
            subscriptions.add(
                    authInteractor.reset(authenticatorDto?.cpf!!, authenticatorDto?.cnpj, optionsKey)
                        .compose(SchedulerProvider.applySchedulers())
                        .doOnSubscribe { view.showLoading() }
                        .doOnTerminate { view.hideLoading() }
                        .subscribe({ }, { view.showError(it) })
            )
        }
    }

    override fun unsubscribe() {
        // clear unsubscribes the current requests but keeps the composite usable for later adds.
        subscriptions.clear()
    }

    override fun selectFlow(flow: AuthenticatorStep) {
        // Without a restored DTO the selection is ignored.
        authenticatorDto?.let {
            view.openFlow(flow, it)
        }
    }

    companion object OptionsPresenterCompanion {
        @JvmField
        val flowOptions: List<AuthenticatorStep> = listOf(DtoDisplayFlow(), DoneStep())
        private var optionsKey = "AUTH_OPTIONS"
    }

}
