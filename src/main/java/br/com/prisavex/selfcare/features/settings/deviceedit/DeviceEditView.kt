/*
 * Lists the callbacks the presenter uses to set up the device edit screen, send analytics, show
 * the name, navigate, report errors and open the authenticator.
 */
package br.com.prisavex.selfcare.features.settings.deviceedit

interface DeviceEditView {

    fun setDeviceName(textName: String)
    fun showLoading(isSuccess: Boolean)
    fun showError(localizedMessage: String)
    fun goBack()
    fun openAuthenticator(cpf: String)
    fun setupListeners()
    fun trackScreen()
    fun trackChangeName()
    fun trackNotNow()
    fun showUserError()
}
