/*
 * Lists the screen callbacks the presenter makes: title, listener binding, loading state, invalid
 * token, success and error.
 */
package br.com.prisavex.selfcare.features.settings.webAuthorization.presentation

interface WebValidationView {
    fun showExpirationTime(msg: Int, arg: String)
    fun openAuthorization()
    fun bindTokenListener()
    fun showLoading()
    fun hideLoading()
    fun showInvalidToken()
    fun showError(throwable: Throwable)
}
