package br.com.prisavex.selfcare.features.menuMySky

import br.com.prisavex.selfcare.model.ServiceOptions

/**
 * Presenter contract of the My Sky menu, called by MenuMySkyFragment.
 */
interface MenuMySkyPresenter {
    fun onResume()
    fun onDestroy()
    fun loadMenuItems()
    fun onSignatureSelected(selectedIndex: Int)
    fun onShowSignatures()
    fun onMenuActionClicked(menuAction: ServiceOptions)
    fun consumeRechargeNowFlag(): Boolean
    fun onUserChanged()
    fun fetchRemoteConfigSky()
    fun checkOnboardingDigitalInvoice()
}
