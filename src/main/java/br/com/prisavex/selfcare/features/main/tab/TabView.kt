/*
 * Declares the display operations a tab presenter drives, covering tab and menu setup, navigation
 * to screens, and progress, error and message feedback.
 */
package br.com.prisavex.selfcare.features.main.tab

import br.com.prisavex.selfcare.firebase.RemoteConfigManager
import br.com.prisavex.selfcare.model.Banner
import br.com.prisavex.selfcare.remoteconfigsky.RemoteConfigRepository
import br.com.prisavex.selfcare.ui.ActionContext
import br.com.prisavex.selfcare.ui.action.BaseAction
import br.com.prisavex.selfcare.ui.util.ActionFactory

/**
 * Views doesn't have dependency from presenter
 */
interface TabView {

    /**
     * Builds the tab content from both remote-config sources and the action factory, and returns
     * it as an ActionContext.
     */
    fun createFragment(remoteConfig: RemoteConfigManager,
                       actionFactory: ActionFactory,
                       remoteConfigSky: RemoteConfigRepository): ActionContext

    fun showTabItem(banner: Banner, disabledTabs: Boolean)

    fun showAction(action: BaseAction)

    fun showTitle(title: String)

    /**
     * Takes five independent flags, one for each optional menu entry.
     */
    fun setMenuItems(menuNegociador: Boolean, deviceNegociador: Boolean, menuExchange: Boolean, menuPlans: Boolean, menuRecharge: Boolean)

    /**
     * Takes a tab position as an index.
     */
    fun selectTab(tabIndex: Int)

    fun showSnackbar(message: String)

    fun hideLoading()

    fun showErrorMessage(message: String)

    fun showProgress()

    fun showWarning(message: String)

    fun showHome()

    fun showMenu()

    fun hideMenu()

    fun showOnboarding()

    fun showRating()

    fun showSplash()

    fun showSignatures()

    fun showLogout()

}
