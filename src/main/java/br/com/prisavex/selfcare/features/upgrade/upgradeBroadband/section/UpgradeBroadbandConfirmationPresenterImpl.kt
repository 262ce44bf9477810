/*
 * Keeps the current and chosen packages and drives the confirmation view. Loading shows the chosen
 * plan and tracks the page. Confirming requests the plan by the chosen catalog id, showing the
 * success sheet with the order id on success and the error screen otherwise. The setters must run
 * before the other calls, because both read the stored packages.
 */
package br.com.prisavex.selfcare.features.upgrade.upgradeBroadband.section

import br.com.prisavex.selfcare.R
import br.com.prisavex.selfcare.data.model.UpgradePackage
import br.com.prisavex.selfcare.interactor.AccountInteractor
import br.com.prisavex.selfcare.util.SchedulerProvider
import rx.Subscription
import f.a.AppLog
import retrofit2.adapter.rxjava.HttpException
import java.io.Serializable

class UpgradeBroadbandConfirmationPresenterImpl(private val view: UpgradeBroadbandConfirmationView,
                                                private val signatureInteractor: AccountInteractor)
    : UpgradeBroadbandConfirmationPresenter {

    /**
     * Only the latest confirm request is held, and dispose acts on it.
     */
    private var subscription: Subscription? = null

    private var upgradePackageChosen: UpgradePackage? = null
    private var upgradePackageCurrent: UpgradePackage? = null

    override fun loadConfirmation() {
        view.showPlanDetails(upgradePackageChosen)
        view.trackPage(R.string.gtm_upgrade_broadband_confirmation_page,
            upgradePackageChosen?.title,
            upgradePackageCurrent?.title)
    }

    override fun setChosenPackage(chosen: Serializable?) {
        // Null or any other type is ignored, leaving the previous value, which starts as null.
        if (chosen is UpgradePackage) {
            upgradePackageChosen = chosen
        }
    }

    override fun setCurrentPackage(current: Serializable?) {
        if (current is UpgradePackage) {
            upgradePackageCurrent = current
        }
    }

    override fun confirmUpgrade() {
        view.trackPage(R.string.gtm_upgrade_broadband_confirmation_confirm_click,
            upgradePackageChosen?.title,
            upgradePackageCurrent?.title)
        // Loading is shown and hidden around the request through the two actions below
        subscription = signatureInteractor.getPlanByCode(upgradePackageChosen?.catalogId)
            .compose(SchedulerProvider.applySchedulers())
            .doOnSubscribe { view.showProgress() }
            .doOnTerminate { view.dismissProgress() }
            .subscribe({
                if (it.success) view.showSheet(it.orderId, upgradePackageChosen)
                else view.showError(Throwable(), upgradePackageChosen?.title, 0)
            }, { throwable ->
                AppLog.a(throwable, "Error call upgradeBroadBand")
                // An HTTP failure passes its status code, so a 404 gives errorCode 404. Any other
                // error passes 0.
                if (throwable is HttpException) view.showError(throwable,
                    upgradePackageChosen?.title,
                    throwable.code())
                else view.showError(throwable, upgradePackageChosen?.title, 0)
            })
    }

    override fun dispose() {
        // Only a live subscription is unsubscribed, and nothing happens when no request was made.
        if (subscription == null || !subscription!!.isUnsubscribed)
            subscription?.unsubscribe()
    }
}
