/*
 * Drives the package end-up screen. showUpgradePackage stores the package and the bank-slip flag
 * and pushes the title and protocol to the view, and later calls read those stored values.
 * checkPaymentMethod fetches the payment method on the IO scheduler and handles the result on the
 * main thread. It keeps the subscription in a list that onDestroy cancels. Failures are only
 * logged.
 */
package br.com.prisavex.selfcare.features.upgrade.packageEndUp.presenter.impl

import br.com.prisavex.selfcare.features.upgrade.packageEndUp.PackageEndUpView
import br.com.prisavex.selfcare.features.upgrade.packageEndUp.model.UpgradePackageDetails
import br.com.prisavex.selfcare.features.upgrade.packageEndUp.presenter.PackageEndUpPresenter
import br.com.prisavex.selfcare.features.upgrade.packageEndUp.repository.PaymentMethodRepository
import br.com.prisavex.selfcare.interactor.SessionSettings
import f.a.AppLog
import rx.android.schedulers.AndroidSchedulers
import rx.internal.util.SubscriptionList
import rx.schedulers.Schedulers

internal class PackageEndUpPresenterImpl(val view: PackageEndUpView,
                                         private val interactor: PaymentMethodRepository,
                                         private val userInteractor: SessionSettings): PackageEndUpPresenter {

    private var boletoSelected: Boolean = false
    private val subscriptions: SubscriptionList = SubscriptionList()
    /**
     * Starts as an all-empty UpgradePackageDetails, so a result that arrives before
     * showUpgradePackage would show an empty title.
     */
    private var upgradePackage = UpgradePackageDetails()

    override fun showUpgradePackage(upgradePackage: UpgradePackageDetails, boletoSelected: Boolean) {
        this.upgradePackage = upgradePackage
        this.boletoSelected = boletoSelected
        view.setupActions(upgradePackage.title, upgradePackage.protocol)
        view.showProtocol(upgradePackage.protocol)
        view.showConfirmation(upgradePackage.title)
    }

    override fun onContinue() {
        // The flag stored by showUpgradePackage picks the tracking call: true tracks a scheduled
        // visit, and false tracks the purchase with the stored package.
        if (boletoSelected) {
            view.trackVisitScheduled()
        } else {
            view.trackPurchase(upgradePackage)
        }
    }

    override fun loadUserInfo() {
        val userSession = userInteractor.get()
        // The email is shown only when both the session and its email are non-null; otherwise
        // nothing happens.
        userSession?.customerEmail?.let { view.showKeepDetails(it) }
    }

    override fun checkPaymentMethod() {
        val signatureId = userInteractor.get().selectedSignature.id
        val accessToken = userInteractor.get().accessToken
        // The title and flag are read when the result arrives, so they reflect the latest
        // showUpgradePackage call. The string match is exact, so any difference in case or accents
        // skips showPaymentDetails.
        subscriptions.add(interactor.getPaymentMethod(signatureId, accessToken)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // Payment details are only shown when the payment method is bank slip
                    if (it == "Boleto Banc\u00e1rio") {
                        view.showPaymentDetails(upgradePackage.title, boletoSelected)
                    }
                },
                        { logError(it) }))
    }

    override fun onDestroy() {
        // Cancels any pending payment-method request, so its callback no longer reaches the view.
        subscriptions.unsubscribe()
    }

    private fun logError(e: Throwable) {
        AppLog.c("PackageEndUp", "Presenter", e)
    }
}
