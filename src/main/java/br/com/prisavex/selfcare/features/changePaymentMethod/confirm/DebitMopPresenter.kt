/*
 * Presenter contract for the denied debit screen, with a single toolbar-setup entry point.
 */
package br.com.prisavex.selfcare.features.changePaymentMethod.confirm

interface DebitMopPresenter {
    fun setupToolbar()
}
