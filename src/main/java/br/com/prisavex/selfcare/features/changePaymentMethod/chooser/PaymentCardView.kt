/*
 * View side of the payment card screen, receiving resource ids and a contract.
 */
package br.com.prisavex.selfcare.features.changePaymentMethod.chooser

interface PaymentCardView {
    fun setTexts(titleRes: Int, primaryLabelRes: Int, secondaryLabelRes: Int)
    fun bindContract(contract: MopContract)
    fun trackStep(step: Int)
    fun setToolbar(titleRes: Int, iconRes: Int)
}
