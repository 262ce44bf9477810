/*
 * Turns a received bank name into view updates: it shows the name and sets the confirmation
 * toolbar with a close icon.
 */
package br.com.prisavex.selfcare.features.changePaymentMethod.debit

import br.com.prisavex.selfcare.R

class DebitConfirmationPresenterImpl(private val view: DebitConfirmationView) : DebitConfirmationPresenter {

    override fun onBankNameReceived(bankName: String?) {

        // A null name leaves the view untouched, including the toolbar.
        if (bankName != null) {
            view.showBankName(bankName)
            view.updateToolbar(R.string.change_payment_mop_debit_confirmation_toolbar, R.drawable.close_android)

        }
    }
}
