/*
 * Turns a payment type into a MopContract and pushes it to the view in a fixed order: texts, then
 * button actions, then the analytics step named by the contract's screenNameRes. start only sets
 * the toolbar.
 */
package br.com.prisavex.selfcare.features.changePaymentMethod.chooser

import br.com.prisavex.selfcare.R

class PaymentCardPresenterImpl(private val view: PaymentCardView) : PaymentCardPresenter {

    override fun loadPaymentType(paymentType: MopPaymentType) {
        val contract = this.createContract(paymentType)

        this.view.setTexts(contract.titleRes, contract.primaryLabelRes, contract.secondaryLabelRes)
        this.view.bindContract(contract)
        this.view.trackStep(contract.screenNameRes)
    }

    /**
     * Criar um objeto respectivo a um tipo de MOP
     */
    private fun createContract(paymentType: MopPaymentType): MopContract {
        // Only DEBIT and CREDIT are supported. BILLET or UNDEFINED throw IllegalArgumentException,
        // which reaches the caller of loadPaymentType.
        return when (paymentType) {
            MopPaymentType.DEBIT -> CardDebitOptions()
            MopPaymentType.CREDIT -> BilletCreditOptions()
            else -> throw IllegalArgumentException("Not Supporting other type than Debit and Credit card in Mop")
        }
    }

    override fun start() {
        this.view.setToolbar(R.string.change_payment_method_title, R.drawable.close_android)
    }
}
