/*
 * Builds the confirm-step presenter. The view is fixed when the module is made, while the session
 * settings, account interactor and preferences are passed on each createPresenter call. Each call
 * creates a new OptInPresenterImpl with its own default SubscriptionList.
 */
package br.com.prisavex.selfcare.features.invoice.optin.injection.provider

import br.com.prisavex.selfcare.data.preferences.AppPreferences
import br.com.prisavex.selfcare.features.invoice.optin.confirm.ConfirmOptInPresenter
import br.com.prisavex.selfcare.features.invoice.optin.confirm.OptInPresenterImpl
import br.com.prisavex.selfcare.features.invoice.optin.confirm.OptInView
import br.com.prisavex.selfcare.interactor.AccountInteractor
import br.com.prisavex.selfcare.interactor.SessionSettings

class OptInPresenterModule(private val view: OptInView) {

    fun createPresenter(
        userInteractor: SessionSettings,
        signatureInteractor: AccountInteractor,
        preferences: AppPreferences
    ): ConfirmOptInPresenter {
        return OptInPresenterImpl(view, userInteractor, signatureInteractor, preferences)
    }

}
