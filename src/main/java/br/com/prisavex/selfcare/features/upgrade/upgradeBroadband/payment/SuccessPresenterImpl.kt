/*
 * Holds the order id and upgrade package passed in by the fragment. On start it shows them, saves
 * a fixed token in the session store and tracks the page view.
 */
package br.com.prisavex.selfcare.features.upgrade.upgradeBroadband.payment

import br.com.prisavex.selfcare.R
import br.com.prisavex.selfcare.data.model.UpgradePackage
import br.com.prisavex.selfcare.interactor.SessionStore
import java.io.Serializable

class SuccessPresenterImpl(
    private val view: SuccessView,
    private val ratingSettingInteractor: SessionStore
) : SuccessPresenter {

    private var orderId: String? = null
    private var upgradePackage: UpgradePackage? = null

    override fun setUpgradePackage(upgradePackage: Serializable?) {
        // Anything that is not an UpgradePackage, null included, is ignored and the previous value
        // is kept.
        if (upgradePackage is UpgradePackage) {
            this.upgradePackage = upgradePackage
        }
    }

    override fun setOrderId(orderId: String?) {
        this.orderId = orderId
    }

    override fun start() {

        view.showSuccess(
            protocolNumber = orderId,
            productName = upgradePackage?.title
        )

        ratingSettingInteractor.saveToken("upgrade-pacote")
        view.trackAction(R.string.gtm_upgrade_broadband_success_page, upgradePackage?.title)
    }
}
