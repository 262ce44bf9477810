/*
 * Drives the phone step of login. setArgument stores the step object, start shows the phone and
 * header, and submitPhone sends the digits-only phone with the stored identifiers to the auth
 * service. The type of step returned picks which view hooks run and which error dialog appears.
 * For the four known step types, navigation waits inside the dialog listener; any other type
 * navigates at once. release cancels any pending call.
 */
package br.com.prisavex.selfcare.features.login.authenticator.account

import br.com.prisavex.selfcare.R
import br.com.prisavex.selfcare.deprecated.helper.MaskUtil
import br.com.prisavex.selfcare.features.login.authenticator.core.AuthService
import br.com.prisavex.selfcare.features.login.authenticator.stepper.AuthenticatorDTO
import br.com.prisavex.selfcare.features.login.authenticator.stepper.StoneAgeBlockedStep
import br.com.prisavex.selfcare.features.login.authenticator.stepper.StoneAgeInvalidStep
import br.com.prisavex.selfcare.features.login.authenticator.stepper.StoneAgeRetryStep
import br.com.prisavex.selfcare.features.login.authenticator.stepper.StoneAgeValidStep
import br.com.prisavex.selfcare.util.SchedulerProvider
import rx.internal.util.SubscriptionList

class LoginAuthenticatorPresenter(private val view: AuthenticatorView,
                                  private val interactor: AuthService) : PhonePresenter {

    /**
     * Shared by all methods. It stays null until setArgument receives an AuthenticatorDTO, and
     * while null, start passes null session ids and submitPhone does nothing.
     */
    private var step: AuthenticatorDTO? = null
    /**
     * After release unsubscribes this composite, RxJava 1 unsubscribes anything added to it later
     * at once. A submit made after release therefore never delivers a result.
     */
    private val subscriptions = rx.subscriptions.CompositeSubscription()

    /**
     * Arguments of any other type are ignored, so an earlier step is kept.
     */
    override fun setArgument(argument: Any?) {
        if (argument is AuthenticatorDTO) {
            step = argument
        }
    }

    override fun start() {
        view.showPhone(step?.gtmSessionId)
        view.showHeader(step?.gtmSessionId)
    }

    override fun release() {
        if (!subscriptions.isUnsubscribed) {
            subscriptions.unsubscribe()
        }
    }

    /**
     * The phone is written into the stored step itself, so the object later passed to navigateTo
     * carries it.
     */
    override fun submitPhone(phone: CharSequence) {
        step?.let {
            it.phone = MaskUtil.digitsOnly(phone.toString())

            // Loading is shown on subscribe and hidden on terminate, so it clears on both success
            // and error. An error goes to showLoginError with the phone as typed, not the
            // digits-only one.
            subscriptions.add(interactor.verifyAuth(it.cpf, it.cnpj, it.phone!!, it.email)
                    .compose(SchedulerProvider.applySchedulers())
                    .doOnSubscribe(view::showLoading)
                    .doOnTerminate(view::hideLoading)
                    .subscribe({ flow ->
                        when (flow) {
                            is StoneAgeValidStep -> {
                                view.showTitle(step?.gtmSessionId)
                                view.showIdentity(step?.gtmSessionId, flow.stoneAgeValidationResult)

                                // The valid and retry cases show the same title and dialog. Inside
                                // the lambda, it is still the stored step and not the dialog.
                                view.showErrorDialog(R.string.title_login_error_idpos, R.string.message_login_error_idpos, {
                                    view.navigateTo(it, flow)
                                })
                            }

                            is StoneAgeInvalidStep -> {
                                view.showDescription(step?.gtmSessionId)
                                view.showIdentity(step?.gtmSessionId, flow.stoneAgeValidationResult)

                                // Unlike the valid case, it shows the description and reports the
                                // no-match identity before navigating.
                                view.showErrorDialog(R.string.title_login_no_match_idpos, R.string.message_login_no_match_idpos, {
                                    view.showNoMatchIdentity(step?.gtmSessionId)
                                    view.navigateTo(it, flow)
                                })
                            }

                            is StoneAgeRetryStep -> {
                                view.showTitle(step?.gtmSessionId)
                                view.showIdentity(step?.gtmSessionId, flow.stoneAgeValidationResult)

                                view.showErrorDialog(R.string.title_login_error_idpos, R.string.message_login_error_idpos, {
                                    view.navigateTo(it, flow)
                                })
                            }

                            is StoneAgeBlockedStep -> {
                                // The blocked case shows the error message instead of a title, and
                                // its dialog uses the no-match-options text.
                                view.showErrorMessage(step?.gtmSessionId)
                                view.showIdentity(step?.gtmSessionId, flow.stoneAgeValidationResult)

                                view.showErrorDialog(R.string.title_login_no_match_idpos, R.string.message_login_no_match_options, {
                                    view.showNoMatchOptions(step?.gtmSessionId)
                                    view.navigateTo(it, flow)
                                })
                            }

                            else -> view.navigateTo(it, flow)
                        }
                    }, { error ->
                        view.showLoginError(error, phone)
                    })
            )
        }
    }
}
