/*
 * Drives the package-finalize screen. It reads the selected signature and access token from
 * session settings and calls the upgrade repository on the io scheduler. Results come back on the
 * Android main thread before they reach the view. Each request it starts is added to one shared
 * subscription list.
 */
package br.com.prisavex.selfcare.features.upgrade.packageFinalize.presenter.impl

import br.com.prisavex.selfcare.data.model.PackageSelection
import br.com.prisavex.selfcare.features.upgrade.packageFinalize.PackageFinalizeView
import br.com.prisavex.selfcare.features.upgrade.packageFinalize.repository.UpgradeRepository
import br.com.prisavex.selfcare.features.upgrade.packageFinalize.presenter.PackageFinalizePresenter
import br.com.prisavex.selfcare.interactor.SessionSettings
import br.com.prisavex.selfcare.model.PackageOffer
import rx.android.schedulers.AndroidSchedulers
import rx.internal.util.SubscriptionList
import rx.schedulers.Schedulers

class PackageFinalizePresenterImpl(val view: PackageFinalizeView,
                                   private val interactor: UpgradeRepository,
                                   private val userInteractor: SessionSettings) : PackageFinalizePresenter {

    private val subscriptions = SubscriptionList()

    override fun confirm() {
        view.showLoading()
        // Session settings are read twice, once for the id and once for the line. No network call
        // is made, so loading is shown and hidden within this one call.
        val signatureId = userInteractor.get().selectedSignature.id
        // A missing public line becomes an empty string, so showConfirmation never receives null.
        val linePublic = userInteractor.get()
                .selectedSignature.billing.linePublic.orEmpty()

        view.showConfirmation(signatureId, linePublic)
        view.hideLoading()
    }

    override fun checkPackage(upgradePackage: PackageOffer) {
        // A marketable offer leaves the view unchanged. Only a non-marketable one triggers a
        // message.
        if (!upgradePackage.isMarketable) {
            view.showNotMarketable()
        }
    }

    override fun submitUpgrade(upgradePackage: PackageOffer) {
        val packageId: Double = upgradePackage.id
        val signatureId = userInteractor.get().selectedSignature.id
        val accessToken = userInteractor.get().accessToken

        val subscription = interactor.fetchComparePackage(packageId = packageId,
                signatureId = signatureId,
                accessToken = accessToken)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe {
                    // This is placed after subscribeOn, so it runs on the calling thread as soon
                    // as subscribe is called and the spinner shows while the request is in flight.
                    view.showSubmitLoading()
                }
                .doOnTerminate {
                    // Runs on both completion and error, so the spinner is hidden on either path.
                    view.hideSubmitLoading()
                }
                .subscribe({
                    // A non-empty list of lost channels opens the change view. For example, two
                    // lost channels are shown, while zero leads to the no-loss message.
                    if (it.channelsLost.channels.size > 0) {
                        view.showChannelChanges(channelsChanges = it)
                    } else {
                        view.showNoChannelsLost()
                    }

                }, { throwable ->
                    view.showError(throwable)
                })

        subscriptions.add(subscription)
    }

    override fun scheduleUpgrade(upgradePackage: PackageOffer, currentPackage: PackageOffer) {
        // The spinner is shown directly here rather than in doOnSubscribe, so it is already up
        // while the PackageSelection is built.
        view.showSubmitLoading()

        val packageSelection = PackageSelection().apply {
            // Ids are Doubles, so toString keeps the decimal part: an id of 12.0 is sent as
            // "12.0".
            setCurrentPackageId(currentPackage.id.toString())
            setCurrentPackageName(currentPackage.title)
            setCurrentPackageValue(currentPackage.price)
            setCurrentPackageTotalValue(currentPackage.finalPrice.toString())

            setPackageId(upgradePackage.id.toString())
            setSelectedPackageName(upgradePackage.title)
            setSelectedPackageValue(upgradePackage.price)
            setSelectedPackageTotalValue(upgradePackage.finalPrice.toString())
        }

        val signatureId = userInteractor.get().selectedSignature.id

        val subscription = interactor.signUpgrade(signatureId = signatureId, apiSignUpgradeRequest = packageSelection)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnTerminate {
                    view.hideSubmitLoading()
                }
                .subscribe({
                    view.showUpgradeResult(upgradeResult = it)
                }, { throwable ->
                    view.showError(throwable)
                })

        subscriptions.add(subscription)
    }
}
