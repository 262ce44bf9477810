/*
 * Presenter for the equipment screen, which keeps the view handed in by EquipmentModule.
 */
package br.com.prisavex.selfcare.features.login.authenticator.televisionCode.injector

class TelevisionCodeEquipmentPresenterImpl(private val view: TelevisionCodeEquipmentView) : TelevisionCodeEquipmentPresenter {

    override fun loadCode() {

    }
}
