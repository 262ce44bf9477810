/*
 * Answers the view-ready signal by telling the view to show its close button.
 */
package br.com.prisavex.selfcare.features.login.authenticator.televisionCode.otherEquipment

class OtherEquipmentPresenterImpl(private val view: OtherEquipmentView) : OtherEquipmentPresenter {

    override fun onViewReady() {
        view.showCloseButton()
    }
}
