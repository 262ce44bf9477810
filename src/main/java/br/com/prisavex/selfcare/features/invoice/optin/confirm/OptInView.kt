/*
 * Callbacks the confirm presenter drives: email, progress, success and error.
 */
package br.com.prisavex.selfcare.features.invoice.optin.confirm

interface OptInView {

    fun showEmail(email: String)

    fun showError(throwable: Throwable)

    fun showProgress()

    fun showSuccess()

    fun dismissProgress()

}
