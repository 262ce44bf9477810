/*
 * Presenter contract for the confirm step: start, confirm, success acknowledgement, and stop.
 */
package br.com.prisavex.selfcare.features.invoice.optin.confirm

interface ConfirmOptInPresenter {
    fun start()
    fun confirm()
    fun onConfirmed()
    fun stop()
}
