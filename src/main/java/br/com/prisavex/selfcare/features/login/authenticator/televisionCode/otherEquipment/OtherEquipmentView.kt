/*
 * Callback the presenter uses to have the fragment wire up its close button.
 */
package br.com.prisavex.selfcare.features.login.authenticator.televisionCode.otherEquipment

interface OtherEquipmentView {

    fun showCloseButton()
}
