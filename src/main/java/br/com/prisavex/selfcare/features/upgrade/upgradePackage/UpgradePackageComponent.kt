package br.com.prisavex.selfcare.features.upgrade.upgradePackage

import android.content.Context
import br.com.prisavex.selfcare.model.PackageOffer
import br.com.prisavex.selfcare.model.Program

/**
 * The package upgrade screen as its presenter (upgradePackage.presenter.impl.UpgradePresenterImpl)
 * drives it.
 */
interface UpgradePackageComponent {
    fun getContext(): Context
    fun setupView()
    fun showLoading()
    fun showSignatureNotEligible()
    fun showUpgradeBlocked()
    fun showCurrentOffer(offer: PackageOffer)
    fun showOffers(offers: List<PackageOffer>)
    fun onPayPerViewsLoaded()
    fun showBannerSection()
    fun addBanner(payperview: Program)
    fun openOptionalPayPerView(payperview: Program)
    fun refreshContent()
    fun showError(throwable: Throwable)
    fun onErrorHandled()
}
