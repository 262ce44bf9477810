/*
 * Presenter for the chooser screen, started on view creation and refreshed on resume.
 */
package br.com.prisavex.selfcare.features.changePaymentMethod.chooser

interface MopPresenter {
    fun start()
    fun onDebitSelected()
    fun onCreditSelected()
    fun refresh()
}
