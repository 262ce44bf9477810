/*
 * Screen operations the bank selection presenter drives: listing banks, showing bank name, card
 * number and expiry, progress, errors, empty and success states, and toggling the footer and
 * submit button. Input handling comes from InputView.
 */
package br.com.prisavex.selfcare.features.changePaymentMethod.presenter

import br.com.prisavex.selfcare.features.changePaymentMethod.model.Bank
import br.com.prisavex.selfcare.features.changePaymentMethod.approve.MopDebit
import br.com.prisavex.selfcare.features.changePaymentMethod.presenter.input.InputView

interface BankSelectionView : InputView {
	fun showBanks(banks: List<Bank>)
	fun showMessage(message: String)
	/**
	 * retry lets the view rerun the failed action.
	 */
	fun showError(throwable: Throwable, retry: () -> Unit)
	fun showMopDebitDetails(mopDebit: MopDebit)
	fun showPaymentFields(cardBandHint: Int, cardNumberHint: Int, cardBankHint: Int, cardExpiredDate: Int, cardCvcHint: Int)
	fun hideProgress()
	fun showBankName(title: String)
	fun showProgress()
	fun showCardNumber(cardNumber: String)
	fun hideKeyboard()
	fun showExpiry(expiryDate: String)
	fun showEmptyState()
	fun showSuccess()
	fun finishScreen()
	fun showFooter()
	fun hideFooter()
	fun enableButton()
	fun disableButton()
}
