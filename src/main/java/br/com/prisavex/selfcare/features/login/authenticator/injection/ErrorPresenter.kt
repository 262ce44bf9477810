/*
 * Presenter contract: feed arguments through setArgument, then call start.
 */
package br.com.prisavex.selfcare.features.login.authenticator.injection

interface ErrorPresenter {
    fun start()
    fun setArgument(arg: Any?)
}
