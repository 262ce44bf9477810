/*
 * Drives the upgrade-package view through a chain of Rx loads. start shows loading, then checks
 * the trial. With an active trial and an eligible signature, it fetches the current package; that
 * completion loads upgrade offers, and their completion renders them and loads pay-per-view
 * groups. Without a trial, only pay-per-views are loaded. Results pass through the shared fields
 * offers, selectedOffer and bannerShown, and every chain is kept in one list that stop cancels. An
 * error at any stage reaches handleError, which may resume by rendering offers and loading
 * pay-per-views.
 */
package br.com.prisavex.selfcare.features.upgrade.upgradePackage.presenter.impl

import br.com.prisavex.selfcare.model.LayoutType
import br.com.prisavex.selfcare.model.PackageOffer
import br.com.prisavex.selfcare.model.PayPerViewType
import br.com.prisavex.selfcare.model.Program
import br.com.prisavex.selfcare.model.ProgramGroup
import br.com.prisavex.selfcare.deprecated.helper.GsonProvider
import br.com.prisavex.selfcare.deprecated.model2.ServiceErrorResponse
import br.com.prisavex.selfcare.features.upgrade.exceptionalSituation.exception.UpgradeException
import br.com.prisavex.selfcare.features.upgrade.exceptionalSituation.exception.UpgradeRuntimeException
import br.com.prisavex.selfcare.features.upgrade.upgradePackage.UpgradePackageComponent
import br.com.prisavex.selfcare.features.upgrade.upgradePackage.presenter2.UpgradePresenter
import br.com.prisavex.selfcare.features.upgrade.upgradePackage.interactor.UpgradeInteractor
import br.com.prisavex.selfcare.interactor.SessionSettings
import br.com.prisavex.selfcare.util.SchedulerProvider

import rx.android.schedulers.AndroidSchedulers
import rx.functions.Action0
import rx.functions.Action1
import rx.functions.Func1
import rx.internal.util.SubscriptionList
import rx.schedulers.Schedulers

import f.a.AppLog

import retrofit2.adapter.rxjava.HttpException

class UpgradePresenterImpl(
        private val view: UpgradePackageComponent,
        private val interactor: UpgradeInteractor,
        private val userInteractor: SessionSettings) : UpgradePresenter {

    private var models: List<ProgramGroup>? = null
    /**
     * Filled by filterOffers, which appends and never clears; it starts empty so renderOffers
     * always has a list to pass.
     */
    private var offers: List<PackageOffer> = listOf()
    private var selectedOffer: PackageOffer? = null
    /**
     * Lets ensureBannerShown reveal the banner section once per presenter, however many banner
     * groups arrive.
     */
    private var bannerShown = false
    /**
     * Every chain is added here so stop can cancel all pending loads at once.
     */
    private val subscriptions = SubscriptionList()

    override fun start() {
        view.setupView()
        checkSignature()
    }

    override fun stop() {
        if (subscriptions.hasSubscriptions()) {
            subscriptions.unsubscribe()
        }
    }

    override fun onPayPerViewSelected(payperview: Program, models: List<Program>?) {
        when (payperview.type) {
            PayPerViewType.OPTIONAL -> view.openOptionalPayPerView(payperview)
            else -> {
            }
        }

    }

    /**
     * Only valid after loadSelectedOffer has received the current package; before that, or on the
     * non-trial path, the !! throws.
     */
    override fun getSelectedOffer(): PackageOffer {
        return selectedOffer!!
    }

    private fun checkSignature() {
        view.showLoading()


        val trialActive = userInteractor.isTrialActive
        if (trialActive) {
            // Broadband and prepaid signatures cannot be upgraded
            if (userInteractor.get().selectedSignature.type != "Banda Larga" && userInteractor.get().selectedSignature.type != "Pré-Pago") {
                loadSelectedOffer()
            } else {
                view.showSignatureNotEligible()
            }
        } else if (!trialActive) {
            loadModels()
        }
    }

    private fun loadSelectedOffer() {
        subscriptions.add(
                interactor.getCurrentPackages(userInteractor.get().selectedSignature.id, userInteractor.get().accessToken)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnCompleted(Action0 { loadOffers() })
                        .subscribe(Action1<List<PackageOffer>> { listOfOneOffer -> selectedOffer = listOfOneOffer[0] }, Action1<Throwable> { error -> handleError(error) })
        )
    }

    private fun loadOffers() {
        subscriptions.add(
                interactor.getUpgradePackages()
                        .filter(Func1<List<PackageOffer>, Boolean> { userInteractor.isTrialActive })
                        .doOnCompleted(Action0 { renderOffers(); loadModels() })
                        .subscribe(Action1<List<PackageOffer>> { listOfOffers -> filterOffers(listOfOffers) }, Action1<Throwable> { error -> handleError(error) })
        )
    }

    private fun loadModels() {
        subscriptions.add(
                interactor.getPayperviews()
                        .compose(SchedulerProvider.applySchedulers())
                        .doOnNext(Action1<List<ProgramGroup>> { models -> this.models = models; if (models.isEmpty()) throw UpgradeRuntimeException() })
                        .doOnTerminate(Action0 { view.onPayPerViewsLoaded() })
                        .flatMapIterable(ListIdentity)
                        .filter(Func1<ProgramGroup, Boolean> { model -> isAvailable(model) })
                        .subscribe(Action1<ProgramGroup> { model -> showBanner(model) }, Action1<Throwable> { error -> handleError(error) })
        )
    }

    // The first legacy offer is left out of the list
    private fun filterOffers(offerList: List<PackageOffer>) {
        // For [legacy A, legacy B, plain C], the flag is set on A, so offers gains B and C.
        var ignoreFirstLayoutTwo = false
        offerList.forEach {
            if (it.isLegacy && !ignoreFirstLayoutTwo) {
                ignoreFirstLayoutTwo = true
            } else {
                offers += it
            }
        }
    }

    private fun showBanner(model: ProgramGroup) {
        when (model.productType) {
            LayoutType.BANNER -> {
                ensureBannerShown()

                view.addBanner(model.singleItem)
            }
            LayoutType.BANNER_WITH_TITLE -> {
                ensureBannerShown()
                view.addBanner(model.singleItem)
            }
            else -> {
            }
        }
        // Called for every group, including groups of other layout types that add nothing.
        view.refreshContent()
    }

    private fun renderOffers() {
        selectedOffer?.let { view.showCurrentOffer(it) }
        view.showOffers(offers)
    }

    private fun ensureBannerShown() {
        if (!bannerShown) {
            bannerShown = true
            view.showBannerSection()
        }
    }

    private fun handleError(error: Throwable) {
        if (error is HttpException) {
            try {
                // A missing response or body makes !! throw, and the catch below shows that
                // exception to the user.
                val body = error.response()!!.errorBody()!!.string()
                val response = GsonProvider.create().fromJson(body, ServiceErrorResponse::class.java)

                // Branches are tried in order, so 830 hits the first branch even though it lies in
                // 823..832, while 825 resumes rendering.
                when (response.statusCode) {
                    830 -> view.showUpgradeBlocked()
                    // These codes still allow the offers and pay-per-views to be shown
                    5001,
                    in 823..832,
                    5002 -> {
                        renderOffers()
                        loadModels()
                    }
                    6001,
                    6002 -> {
                        view.showError(UpgradeException())
                        view.refreshContent()
                    }
                    else -> {
                        view.showError(Exception())
                        view.refreshContent()
                    }
                }
            } catch (e: Exception) {
                view.showError(e)
                view.refreshContent()
            }
        } else {
            // Non-HTTP failures, such as the empty-list exception from loadModels, get a generic
            // error.
            view.showError(Exception())
            view.refreshContent()
        }

        // Every path, including the resume branch, ends by notifying the view and logging the
        // original error.
        view.onErrorHandled()

        AppLog.c("UpgradePackage", "Presenter", error)
    }

    private fun isAvailable(model: ProgramGroup): Boolean {
        val userInfo = userInteractor.get()
        // Only adult groups depend on the session's permission; all others are always available.
        if (model.isAdultGroup) {
            return userInfo!!.isAdultPermission
        }
        return true
    }


}
