/*
 * Drives the denied screen's view: setupToolbar first wires the buttons, then asks the view to
 * show the debit confirmation title and close icon.
 */
package br.com.prisavex.selfcare.features.changePaymentMethod.confirm

import br.com.prisavex.selfcare.R

class DebitMopPresenterImpl(private val view: DebitMopView) : DebitMopPresenter {

    override fun setupToolbar() {
        view.setupButtons()
        view.navigateToChooser(
                R.string.change_payment_mop_debit_confirmation_toolbar,
                R.drawable.close_android
        )
    }
}
