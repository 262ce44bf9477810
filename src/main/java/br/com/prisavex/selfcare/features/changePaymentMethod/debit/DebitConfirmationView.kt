/*
 * Callbacks the confirmation presenter uses to show the bank and retitle the toolbar.
 */
package br.com.prisavex.selfcare.features.changePaymentMethod.debit

interface DebitConfirmationView {

    fun showBankName(bankName: String)

    fun updateToolbar(title: Int, icon: Int)
}
