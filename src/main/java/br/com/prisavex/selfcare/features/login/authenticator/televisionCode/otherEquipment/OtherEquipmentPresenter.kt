/*
 * Contract that the other-equipment fragment calls once its view is created.
 */
package br.com.prisavex.selfcare.features.login.authenticator.televisionCode.otherEquipment

interface OtherEquipmentPresenter {
    fun onViewReady()
}
