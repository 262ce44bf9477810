/*
 * Builds an OptInPresenter from the view given when the module is made, plus the account
 * interactor and preferences passed to createPresenter. Each call returns a new presenter
 * instance.
 */
package br.com.prisavex.selfcare.features.invoice.optin.injection.factory

import br.com.prisavex.selfcare.data.preferences.AppPreferences
import br.com.prisavex.selfcare.features.invoice.optin.OptInPresenter
import br.com.prisavex.selfcare.features.invoice.optin.OptInPresenterImpl
import br.com.prisavex.selfcare.features.invoice.optin.OptInView
import br.com.prisavex.selfcare.interactor.AccountInteractor

class OptInViewModule(private val view: OptInView) {

    fun createPresenter(
        signatureInteractor: AccountInteractor,
        preferences: AppPreferences
    ): OptInPresenter {
        return OptInPresenterImpl(view, signatureInteractor, preferences)
    }

}
