package br.com.prisavex.selfcare.features.changePaymentMethod.presenter

import android.os.Bundle
import br.com.prisavex.selfcare.features.changePaymentMethod.model.Bank
import br.com.prisavex.selfcare.features.changePaymentMethod.model.BankList
import br.com.prisavex.selfcare.features.changePaymentMethod.presenter.input.CardInput
import e.e_2

interface BankSelectionPresenter {
	fun loadBanks()
	/**
	 * Takes a non-null Bundle, so callers check savedInstanceState before calling.
	 */
	fun restoreState(savedInstanceState: Bundle)
	fun getCardOption(selectedMop: String): CardInput.Option
	fun submitCard(brand: String, number: String, holder: String, expiredDate: String, selectedBank: String, submitCard: Boolean)
	fun selectBank(selectedBank: Bank, fromDialog: Boolean)
	fun setBankListener(bankListener: BankList)
	fun bindInput(textChanged: e_2<CharSequence>)
	/**
	 * Each option getter is keyed by the selected payment method string.
	 */
	fun getBrandOption(selectedMop: String): CardInput.Option
	fun getNumberOption(selectedMop: String): CardInput.Option
	fun getHolderOption(selectedMop: String): CardInput.Option
	fun getExpiryOption(selectedMop: String): CardInput.Option
}
