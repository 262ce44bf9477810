/*
 * Lists the callbacks the presenter uses to update the device-naming screen.
 */
package br.com.prisavex.selfcare.features.settings.stokenAuthorization.posAuthorization

interface PosAuthorizationView {

    fun showDetails()
    fun showProgress()
    fun hideProgress()
    fun showError()
    fun onAuthorized(deviceChildName: String)
}
