/*
 * Builds a ChangeMopPresenterImpl from the view captured at construction plus the
 * AccountInteractor and SessionSettings passed to each create call, and returns it as
 * ChangeMopPresenter. Both the class and create are open, so either can be overridden.
 */
package br.com.prisavex.selfcare.features.changePaymentMethod.chooser.di

import br.com.prisavex.selfcare.features.changePaymentMethod.chooser.ChangeMopPresenter
import br.com.prisavex.selfcare.features.changePaymentMethod.chooser.ChangeMopPresenterImpl
import br.com.prisavex.selfcare.features.changePaymentMethod.chooser.ChangeMopView
import br.com.prisavex.selfcare.interactor.AccountInteractor
import br.com.prisavex.selfcare.interactor.SessionSettings

open class ChooserPresenterFactory(private val view: ChangeMopView) {
    open fun create(signatureInteractor: AccountInteractor, userInteractor: SessionSettings): ChangeMopPresenter =
            ChangeMopPresenterImpl(view, signatureInteractor, userInteractor)
}
