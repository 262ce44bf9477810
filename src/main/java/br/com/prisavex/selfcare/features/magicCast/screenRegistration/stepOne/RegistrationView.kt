/*
 * Callbacks the presenter drives: listener setup, progress, errors and navigation.
 */
package br.com.prisavex.selfcare.features.magicCast.screenRegistration.stepOne

interface RegistrationView {
    fun setupListeners()
    fun openScreen(screenId: String)
    fun showProgress()
    fun dismissProgress()
    fun showError()
}
