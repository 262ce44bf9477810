package br.com.prisavex.selfcare.features.upgrade.packages

import br.com.prisavex.selfcare.features.upgrade.model.UpgradePackage
import br.com.prisavex.selfcare.firebase.RemoteConfigManager
import br.com.prisavex.selfcare.model.Program
import br.com.prisavex.selfcare.remoteconfigsky.RemoteConfigRepository

/**
 * The capex upgrade home as its presenter (features.upgrade.presenter.impl.UpgradePresenterImpl)
 * drives it.
 */
interface UpgradePackageView {
    fun setupViews()
    fun showLoading()
    fun hideLoading()
    fun showNotEligible()
    fun showCurrentPackage(currentPackage: UpgradePackage)
    fun setOfferList(packages: List<UpgradePackage>?)
    fun showOffers(packages: List<UpgradePackage>)
    fun showEmptyOffers()
    fun showNewClientMessage()
    fun showOrderInProgress()
    fun showUnavailableUpgrade()
    fun onPayPerViewsLoaded()
    fun showBannerSection()
    fun showBanner(payperview: Program)
    fun showOptionalPayPerView(payperview: Program, remoteConfig: RemoteConfigManager, remoteConfigSky: RemoteConfigRepository)
    fun showError(throwable: Throwable)
    fun onRequestFinished()
}
