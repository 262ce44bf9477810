/*
 * Receives the bank name the confirmation screen was opened with, which may be null.
 */
package br.com.prisavex.selfcare.features.changePaymentMethod.debit

interface DebitConfirmationPresenter {

    fun onBankNameReceived(bankName: String?)
}
