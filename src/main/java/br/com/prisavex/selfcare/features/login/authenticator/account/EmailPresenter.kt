/*
 * Presenter contract for the email step: argument, load, submit.
 */
package br.com.prisavex.selfcare.features.login.authenticator.account

interface EmailPresenter {
    fun loadData()
    fun submitEmail(email: String)
    fun setArgument(argument: Any?)
}
