/*
 * Presenter contract; the activity calls start once injection completes.
 */
package br.com.prisavex.selfcare.features.login.authenticator.televisionCode

interface TelevisionCodePresenter {

    fun start()
}
