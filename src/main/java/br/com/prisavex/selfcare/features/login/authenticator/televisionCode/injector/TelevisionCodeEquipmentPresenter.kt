/*
 * Contract for the equipment screen's presenter: a single call that loads the code.
 */
package br.com.prisavex.selfcare.features.login.authenticator.televisionCode.injector

interface TelevisionCodeEquipmentPresenter {
    fun loadCode()
}
