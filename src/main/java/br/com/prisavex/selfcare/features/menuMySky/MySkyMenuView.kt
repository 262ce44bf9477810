package br.com.prisavex.selfcare.features.menuMySky

import br.com.prisavex.selfcare.interactor.SessionSettings
import br.com.prisavex.selfcare.model.ServiceOptions
import br.com.prisavex.selfcare.model.UserProfile
import br.com.prisavex.selfcare.model.UserSession

/**
 * Screen contract of the My Sky menu, driven by MySkyMenuPresenter.
 */
interface MySkyMenuView {
    fun setupAppBar()
    fun showMenuActions(menuActions: List<ServiceOptions>)
    fun showNotLoggedHeader()
    fun showLoggedHeader(profile: UserProfile, user: UserSession)
    fun updateProfile(profile: UserProfile)
    fun updateUser(user: UserSession)
    fun setTabBarVisible(visible: Boolean)
    fun openMenuAction(menuAction: ServiceOptions, userInteractor: SessionSettings)
    fun showLogoutDialog()
    fun showOnboardingDialog()
    fun showLoadingDialog()
    fun hideLoadingDialog()
}
