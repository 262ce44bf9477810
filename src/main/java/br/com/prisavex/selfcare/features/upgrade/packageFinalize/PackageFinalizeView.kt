package br.com.prisavex.selfcare.features.upgrade.packageFinalize

import br.com.prisavex.selfcare.model.ChannelChanges
import br.com.prisavex.selfcare.model.PackageOffer

/**
 * The package finalize screen as PackageFinalizePresenterImpl drives it.
 */
interface PackageFinalizeView {
    fun showLoading()
    fun hideLoading()
    fun showConfirmation(signatureId: String, linePublic: String)
    fun showNotMarketable()
    fun showSubmitLoading()
    fun hideSubmitLoading()
    fun showChannelChanges(channelsChanges: ChannelChanges)
    fun showNoChannelsLost()
    fun showError(throwable: Throwable)
    fun showUpgradeResult(upgradeResult: PackageOffer)
}
