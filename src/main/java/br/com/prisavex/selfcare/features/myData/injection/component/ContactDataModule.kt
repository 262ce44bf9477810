/*
 * Builds the contact-data presenter around the view held since construction, adding the account
 * and session interactors passed in on each call.
 */
package br.com.prisavex.selfcare.features.myData.injection.component

import br.com.prisavex.selfcare.features.myData.injection.ContactDataPresenter
import br.com.prisavex.selfcare.features.myData.injection.ContactDataPresenter2
import br.com.prisavex.selfcare.features.myData.injection.ContactDataView
import br.com.prisavex.selfcare.interactor.AccountInteractor
import br.com.prisavex.selfcare.interactor.SessionSettings

class ContactDataModule(private val view: ContactDataView) {
    fun createPresenter(signatureInteractor: AccountInteractor, userInteractor: SessionSettings): ContactDataPresenter {
        // Each call creates a fresh presenter bound to the same view.
        return ContactDataPresenter2(view,signatureInteractor,userInteractor)
    }
}
