/*
 * Supplies the bank selection presenter, built from the view held by the module plus
 * SessionSettings and AccountInteractor, which Dagger resolves at each call.
 */
package br.com.prisavex.selfcare.features.changePaymentMethod.review.component

import br.com.prisavex.selfcare.features.changePaymentMethod.presenter.BankSelectionPresenter
import br.com.prisavex.selfcare.features.changePaymentMethod.presenter.BankSelectionPresenterImpl
import br.com.prisavex.selfcare.features.changePaymentMethod.presenter.BankSelectionView
import br.com.prisavex.selfcare.interactor.AccountInteractor
import br.com.prisavex.selfcare.interactor.SessionSettings
import dagger.Module
import dagger.Provides

@Module
class BankSelectionModule(private val view: BankSelectionView) {

	/**
	 * A new presenter per request; SessionSettings is passed as the user interactor and
	 * AccountInteractor as the signature interactor.
	 */
	@Provides
	fun createPresenter(userInteractor: SessionSettings, signatureInteractor: AccountInteractor): BankSelectionPresenter = BankSelectionPresenterImpl(view, userInteractor, signatureInteractor)
}
