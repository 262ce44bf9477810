/*
 * Runs the invoice opt-in confirmation step. start shows the session customer's email, confirm
 * sends a request whose method is set to "6" through getContract and reports the outcome to the
 * view, and onConfirmed writes a preference flag. The pending request lives in subscriptionList
 * until stop unsubscribes it.
 */
package br.com.prisavex.selfcare.features.invoice.optin.confirm

import br.com.prisavex.selfcare.data.model.MethodRequest
import br.com.prisavex.selfcare.data.preferences.AppPreferences
import br.com.prisavex.selfcare.interactor.AccountInteractor
import br.com.prisavex.selfcare.interactor.SessionSettings
import br.com.prisavex.selfcare.util.SchedulerProvider
import f.a.AppLog
import rx.internal.util.SubscriptionList

class OptInPresenterImpl(
    private val view: OptInView,
    private val userInteractor: SessionSettings,
    private val signatureInteractor: AccountInteractor,
    private val preferences: AppPreferences,
    private val subscriptionList: SubscriptionList = SubscriptionList()
) : ConfirmOptInPresenter {

    override fun start() {
        view.showEmail(userInteractor.get().customerEmail)
    }

    override fun confirm() {
        val connectionParams = MethodRequest().also {
            it.method = "6"
        }

        // Results arrive on the main thread so the view can be touched. Progress shows on
        // subscribe and is dismissed on both success and error. A false status is passed to
        // showError as a built Throwable, the same as a failed call.
        subscriptionList.add(signatureInteractor.getContract(connectionParams)
            .observeOn(SchedulerProvider.mainThread())
            .doOnSubscribe { view.showProgress() }
            .doOnTerminate { view.dismissProgress() }
            .subscribe(
                { if (it.status!!) { view.showSuccess() } else { view.showError(Throwable("Error changing invoice submission method - return false - backend error")) } },
                {
                    view.showError(it)
                    AppLog.a(it, "Error changing invoice submission method ", "6")
                }
            ))
    }

    override fun onConfirmed() {
        preferences.putBoolean("SHOW_ONBOARDING_DIGITAL_INVOICE", false)
    }

    override fun stop() {
        // Cancels an in-flight request so no callback reaches a view that is gone.
        subscriptionList.unsubscribe()
    }
}
