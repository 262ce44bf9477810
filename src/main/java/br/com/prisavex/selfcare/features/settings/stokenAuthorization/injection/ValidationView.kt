/*
 * Callbacks a presenter uses to show loading, results, failures and tracking on the token
 * validation screen.
 */
package br.com.prisavex.selfcare.features.settings.stokenAuthorization.injection

interface ValidationView {
    fun showInvalidToken(message: String)
    fun showPinInput()
    fun showStokenValidated(deviceChildName: String, stoken: String)
    fun showExpirationTime(expirationTime: String)
    fun hideLoading()
    fun trackExpiredToken(message: String)
    fun trackInvalidToken(message: String)
    fun showError(throwable: Throwable)
    fun showLoading()
}
