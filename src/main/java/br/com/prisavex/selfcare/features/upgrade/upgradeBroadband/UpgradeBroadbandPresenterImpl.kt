/*
 * Loads the user's upgrade information on each start call and pushes it to the view on the UI
 * scheduler, with a progress dialog wrapped around the request.
 */
package br.com.prisavex.selfcare.features.upgrade.upgradeBroadband

import br.com.prisavex.selfcare.interactor.AccountInteractor
import br.com.prisavex.selfcare.util.SchedulerProvider
import f.a.AppLog
import rx.Subscription

class UpgradeBroadbandPresenterImpl(private val view: UpgradeBroadbandView, private val signatureInteractor: AccountInteractor) : UpgradeBroadbandPresenter {

    private var subscription: Subscription? = null

    override fun start() {
        // doOnSubscribe runs on the calling thread, and doOnTerminate fires on both success and
        // error, before an error reaches the handler below.
        subscription = signatureInteractor.getLocation().observeOn(SchedulerProvider.ui())
                .doOnSubscribe { view.showProgress() }
                .doOnTerminate { view.dismissProgress() }
                .subscribe(
                        {
                            val upgradeInfo = it
                            val plans = upgradeInfo.upgradePackages ?: listOf()

                            view.showCurrentPlan(upgradeInfo.currentPackage)

                            view.showUpgradePlans(upgradeInfo.currentPackage, upgradeInfo.upgradePackages)

                            // The check uses the defaulted list, so null packages count as none,
                            // and it takes priority over pendingUpgrade: no packages plus a
                            // pending upgrade shows only the max-plan dialog.
                            if (plans.isEmpty()) {
                                view.showMaxPlanDialog(upgradeInfo.currentPackage)
                            } else if (upgradeInfo.pendingUpgrade) {
                                view.showPendingUpgradeDialog()
                            }

                        }, {
                    val throwable = it
                    AppLog.a(throwable, "Error call updateBroadBandEligibility")
                    view.showError(throwable)
                }
                )
    }

    override fun stop() {
        if (!subscription?.isUnsubscribed!!)
            subscription?.unsubscribe()
    }
}
