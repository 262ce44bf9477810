/*
 * Contract for the bank and card selection presenter: loading banks, restoring saved state,
 * choosing a bank, listening to bank changes, binding text input and submitting card data. The
 * get*Option methods each return a Validation from the field validation chain for the given
 * payment method name.
 */
package br.com.prisavex.selfcare.features.changePaymentMethod.presenter

import android.os.Bundle
import br.com.prisavex.selfcare.features.changePaymentMethod.model.Bank
import br.com.prisavex.selfcare.features.changePaymentMethod.model.BankList
import br.com.prisavex.selfcare.features.changePaymentMethod.presenter.validation.FieldValidationChain.Validation
import rx.Observable

interface BankSelectionPresenter {
	fun loadBanks()
	fun restoreState(savedInstanceState: Bundle?)
	fun getCardOption(selectedMop: String): Validation
	fun submitCard(brand: String, number: String, holder: String, expiredDate: String, selectedBank: String, submitCard: Boolean)
	fun selectBank(selectedBank: Bank, fromDialog: Boolean)
	fun setBankListener(bankListener: BankList?)
	fun bindInput(textChanged: Observable<CharSequence>)
	fun getBrandOption(selectedMop: String): Validation
	fun getNumberOption(selectedMop: String): Validation
	fun getHolderOption(selectedMop: String): Validation
	fun getExpiryOption(selectedMop: String): Validation
}
