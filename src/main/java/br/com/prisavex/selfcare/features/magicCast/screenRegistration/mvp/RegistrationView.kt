/*
 * Actions the registration presenter asks its view to perform.
 */
package br.com.prisavex.selfcare.features.magicCast.screenRegistration.mvp

interface RegistrationView {
    fun initViews()
    fun showAlreadyRegisteredError()
    fun showRegistrationError()
    fun goBack()
}
