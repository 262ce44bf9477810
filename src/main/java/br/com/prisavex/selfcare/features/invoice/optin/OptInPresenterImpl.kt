/*
 * Implements the opt-in presenter. It sends an account-action value through AccountInteractor,
 * writes the onboarding preference, and releases the pending request on dispose.
 */
package br.com.prisavex.selfcare.features.invoice.optin

import br.com.prisavex.selfcare.data.model2.AccountAction
import br.com.prisavex.selfcare.data.preferences.AppPreferences
import br.com.prisavex.selfcare.interactor.AccountInteractor
import br.com.prisavex.selfcare.util.SchedulerProvider
import f.a.AppLog
import rx.Subscription

class OptInPresenterImpl(
    private val view: OptInView,
    private val signatureInteractor: AccountInteractor,
    private val preferences: AppPreferences) : OptInPresenter {

    /**
     * Holds only the latest request; each sendContactRecord call overwrites it, so dispose
     * unsubscribes only that one.
     */
    private var subscription: Subscription? = null

    override fun sendContactRecord(contactRecord: AccountAction) {
        // The response is ignored; failures are only logged.
        subscription = signatureInteractor.resendCode(contactRecord.value)
            .observeOn(SchedulerProvider.mainThread())
            .subscribe({}, { AppLog.a(it, "OptInActivity", contactRecord.value) })
    }

    override fun disableOnboarding() {
        // Writes false under SHOW_ONBOARDING_DIGITAL_INVOICE, so that flag reads as off
        // afterwards.
        preferences.putBoolean("SHOW_ONBOARDING_DIGITAL_INVOICE", false)
    }

    override fun dispose() {
        subscription?.unsubscribe()
    }
}
