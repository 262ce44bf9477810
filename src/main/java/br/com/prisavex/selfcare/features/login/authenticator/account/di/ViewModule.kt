/*
 * Holds an EmailView. Each provideSubcomponent call returns a new EmailPresenterImpl bound to that
 * view, so the module never reuses a presenter.
 */
package br.com.prisavex.selfcare.features.login.authenticator.account.di

import br.com.prisavex.selfcare.features.login.authenticator.account.EmailPresenter
import br.com.prisavex.selfcare.features.login.authenticator.account.EmailPresenterImpl
import br.com.prisavex.selfcare.features.login.authenticator.account.EmailView

class ViewModule(private val view: EmailView) {

    fun provideSubcomponent(): EmailPresenter {
        return EmailPresenterImpl(view)
    }
}
