/*
 * Screen contract the presenter drives: recharge summary, the four section renderings and item
 * prices, loading state, errors, and navigation to search, prepaid recharge or the purchase flow.
 */
package br.com.prisavex.selfcare.features.recharge.home

import br.com.prisavex.selfcare.data.model.Section
import br.com.prisavex.selfcare.model.UserSession

interface RechargeHomeView {
    fun showRechargeSummary(background: String, logoImage: String)
    fun showLoading()
    fun hideLoading()
    /**
     * type is the section's type string, the same value that routeItem and the carousel filter
     * compare.
     */
    fun showItemPrice(section: Section, type: String)
    fun showLandscapeCarrousel(description: String, section: Section)
    fun showFloatItem(background: String)
    fun showPortraitList(title: String, description: String, section: Section)
    fun showBottomItem(title: String, description: String)
    fun openSearchScreen()
    fun openPrepaidRecharge()
    fun showError(error: Throwable)
    fun openPurchaseFlow(userSession: UserSession, productKey: String, lineId: String)
}
