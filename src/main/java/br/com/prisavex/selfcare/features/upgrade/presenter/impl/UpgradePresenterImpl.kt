/*
 * Drives the upgrade-package screen from session state and remote requests. With an active trial
 * it requests the current package, then the eligible offers, then the pay-per-view groups, each
 * step started from the previous one's completion. Without a trial it loads only the groups.
 * Results are kept in `selectedOffer` and `offers` and pushed to the view. Every request failure
 * goes to one handler that maps service status codes to view states, and in many cases it still
 * loads the groups. All requests share one subscription list that `stop()` cancels.
 */
package br.com.prisavex.selfcare.features.upgrade.presenter.impl

import br.com.prisavex.selfcare.deprecated.helper.GsonProvider
import br.com.prisavex.selfcare.deprecated.model2.ServiceErrorResponse
import br.com.prisavex.selfcare.features.upgrade.exceptionalSituation.exception.UpgradeException
import br.com.prisavex.selfcare.features.upgrade.exceptionalSituation.exception.UpgradeRuntimeException
import br.com.prisavex.selfcare.features.upgrade.packages.UpgradePackageView
import br.com.prisavex.selfcare.features.upgrade.model.UpgradePackage
import br.com.prisavex.selfcare.features.upgrade.presenter3.UpgradePresenter
import br.com.prisavex.selfcare.features.upgrade.upgradePackage.interactor.UpgradeInteractor
import br.com.prisavex.selfcare.firebase.RemoteConfigManager
import br.com.prisavex.selfcare.interactor.SessionSettings
import br.com.prisavex.selfcare.model.LayoutType
import br.com.prisavex.selfcare.model.PayPerViewType
import br.com.prisavex.selfcare.model.Program
import br.com.prisavex.selfcare.model.ProgramGroup
import br.com.prisavex.selfcare.remoteconfigsky.RemoteConfigRepository
import br.com.prisavex.selfcare.util.SchedulerProvider
import rx.internal.util.SubscriptionList
import retrofit2.adapter.rxjava.HttpException

class UpgradePresenterImpl(
    private val view: UpgradePackageView,
    private val interactor: UpgradeInteractor,
    private val userInteractor: SessionSettings,
    private val remoteConfig: RemoteConfigManager,
    private val remoteConfigSky: RemoteConfigRepository
) : UpgradePresenter {

    /**
     * Collects every request subscription so that `stop()` can cancel them all together.
     */
    private val subscriptions = SubscriptionList()
    /**
     * Set only in the `onNext` of the offers request and read when that request completes. It
     * stays null if the filtered stream emits nothing.
     */
    private var offers: List<UpgradePackage>? = null
    private var selectedOffer: UpgradePackage? = null
    /**
     * Makes the banner section appear once, even when several banner groups arrive.
     */
    private var bannerShown = false

    override fun start() {
        view.setupViews()
        checkEligibility()
    }

    /**
     * With an active trial, "Banda Larga" and "Pré-Pago" signatures only get the not-eligible
     * state and load nothing more. Other trial signatures run the full chain. Without a trial,
     * only the pay-per-view groups are loaded.
     */
    private fun checkEligibility() {
        view.showLoading()
        val isTrialActive = userInteractor.isTrialActive

        if (isTrialActive) {
            val signatureType = userInteractor.get().selectedSignature.type
            if (signatureType == "Banda Larga" || signatureType == "Pré-Pago") {
                view.showNotEligible()
            } else {
                loadSelectedOffer()
            }
        } else {
            loadModels()
        }
    }

    private fun loadSelectedOffer() {
        val profile = userInteractor.get()
        // `loadOfferList` is triggered from `doOnCompleted`, so offers are requested only after
        // this request finishes without error. On error, `handleError` decides what is shown next.
        subscriptions.add(interactor.getCurrentSignatures(profile.selectedSignature.id)
                .compose(SchedulerProvider.applySchedulers())
                .doOnCompleted { loadOfferList() }
                .subscribe({
                    selectedOffer = it
                }) {
                    handleError(it)
                })
    }

    private fun loadOfferList() {
        val profile = userInteractor.get()
        subscriptions.add(interactor.getProductsEligibilities(profile.selectedSignature.id)
                .filter { userInteractor.isTrialActive }
                .compose(SchedulerProvider.applySchedulers())
                .doOnCompleted {
                    // The order is: current package first, then the offer list and the offers,
                    // then the groups request.
                    showSelectedOffer()
                    view.setOfferList(offers)
                    showOffers(offers)
                    loadModels()
                }
                .subscribe({
                    offers = it
                }) {
                    handleError(it)
                })
    }

    private fun loadModels() {
        if (userInteractor.isTrialActive) {
            // An empty list is turned into an error inside `doOnNext`, so it reaches `handleError`
            // instead of showing nothing. `doOnTerminate` tells the view loading ended on both
            // completion and error. Each group is then emitted singly, and groups that fail
            // `isModelVisible` are dropped.
            subscriptions.add(interactor.getSelectedPayperviews()
                    .subscribeOn(rx.schedulers.Schedulers.io())
                    .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                    .compose(SchedulerProvider.applySchedulers())
                    .doOnNext { if (it.isEmpty()) throw UpgradeRuntimeException() }
                    .doOnTerminate { view.onPayPerViewsLoaded() }
                    // emit the items of the list one by one
                    .flatMapIterable { it }
                    .filter { isModelVisible(it) }
                    .subscribe({ showModel(it) }) { handleError(it) })
        } else {
            // Same pipeline as the trial branch, but the groups come from `getPayperviews`.
            subscriptions.add(interactor.getPayperviews()
                    .subscribeOn(rx.schedulers.Schedulers.io())
                    .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                    .compose(SchedulerProvider.applySchedulers())
                    .doOnNext { if (it.isEmpty()) throw UpgradeRuntimeException() }
                    .doOnTerminate { view.onPayPerViewsLoaded() }
                    .flatMapIterable { it }
                    .filter { isModelVisible(it) }
                    .subscribe({ showModel(it) }) { handleError(it) })
        }
    }

    private fun showSelectedOffer() {
        selectedOffer?.let { view.showCurrentPackage(it) }
    }

    /**
     * Null means no list was received, so the view is left unchanged. An empty list shows the
     * empty-offers state instead.
     */
    private fun showOffers(offers: List<UpgradePackage>?) {
        when {
            offers == null -> Unit
            offers.isEmpty() -> view.showEmptyOffers()
            else -> view.showOffers(offers)
        }
    }

    /**
     * Only OPTIONAL pay-per-views open a view, which also receives both remote config sources.
     * Other types are ignored.
     */
    override fun handlePayPerView(payperview: Program) = when (payperview.type) {
        PayPerViewType.OPTIONAL -> view.showOptionalPayPerView(payperview, remoteConfig, remoteConfigSky)
        else -> Unit
    }

    private fun showModel(model: ProgramGroup) {
        when (model.productType) {
            LayoutType.BANNER, LayoutType.BANNER_WITH_TITLE -> {
                showBannerOnce()
                view.showBanner(model.singleItem)
            }
            else -> Unit
        }
        // Runs for every visible group, banner or not, so the first group shown clears the loading
        // state.
        view.hideLoading()
    }

    private fun showBannerOnce() {
        if (!bannerShown) {
            bannerShown = true
            view.showBannerSection()
        }
    }

    private fun handleError(e: Throwable) {
        when (e) {
            is HttpException -> {
                try {
                    // A missing response or error body throws here. That exception, like a JSON
                    // parse failure, lands in the catch below and is shown as the error.
                    val errorJson = e.response()!!.errorBody()!!.string()
                    val error = GsonProvider.create().fromJson(errorJson, ServiceErrorResponse::class.java)
                    // 405 compares the lowercased message to pick a notice and still loads the
                    // groups. The listed 8xx/500x codes show the current package and load the
                    // groups without a message. 6001/6002 show an `UpgradeException`. 830 shows
                    // the unavailable state. Any other code shows a generic error.
                    when (error.statusCode) {
                        405 -> {
                            when (error.errorMessage.toLowerCase()) {
                                "cliente novo", "cliente sem fatura" -> {
                                    selectedOffer?.let { view.showCurrentPackage(it) }
                                    view.showNewClientMessage()
                                    loadModels()
                                }
                                "pedido em andamento" -> {
                                    selectedOffer?.let { view.showCurrentPackage(it) }
                                    view.showOrderInProgress()
                                    loadModels()
                                }
                                else -> {
                                    selectedOffer?.let { view.showCurrentPackage(it) }
                                    view.showEmptyOffers()
                                    loadModels()
                                }
                            }
                        }
                        in listOf(823, 824, 825, 826, 827, 828, 829, 831, 832, 5001, 5002) -> {
                            showSelectedOffer()
                            loadModels()
                        }
                        in listOf(6001, 6002) -> {
                            view.showError(UpgradeException())
                            view.hideLoading()
                        }
                        830 -> {
                            view.showUnavailableUpgrade()
                            view.hideLoading()
                        }
                        else -> {
                            view.showError(Exception())
                            view.hideLoading()
                        }
                    }
                } catch (ex: Exception) {
                    view.showError(ex)
                    view.hideLoading()
                }
            }
            else -> {
                view.showError(Exception())
                view.hideLoading()
            }
        }
        // Runs after every branch, including the caught parse failure and non-HTTP errors, before
        // the throwable is passed to logging.
        view.onRequestFinished()
        f.a.AppLog.c("UpgradePackage", "Presenter", e)
    }

    /**
     * Adult groups are visible only when the user has adult permission. Non-adult groups are
     * always visible.
     */
    private fun isModelVisible(model: ProgramGroup): Boolean {
        val result = true
        val user = userInteractor.get()

        if (model.isAdultGroup) {
            if (user.isAdultPermission) {
                return result
            } else {
                return false
            }
        }
        return result
    }

    override fun stop() {
        // Cancels all pending requests, so no late result or error reaches the view after the
        // screen stops.
        if (subscriptions.hasSubscriptions()) subscriptions.unsubscribe()
    }

    /**
     * Comes straight from the remote config flag, with no local caching.
     */
    override fun isFeatureEnabled(): Boolean = remoteConfigSky.flags.isNewUpgradePackageAvailable
}
