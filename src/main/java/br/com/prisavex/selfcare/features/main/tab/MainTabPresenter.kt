/*
 * Drives the main tab screen. It reads remote feature flags into fields, sets up the view's menu,
 * and runs background RxJava requests for popups, actions, device info, splash data, attestation
 * and segment config, with results delivered to the view on the Android main thread. start() does
 * the one-time setup, and refresh() repeats only the flag and menu part. logout() handles the
 * rating token, reloads segment config when the user or subscription changed, then shows any
 * engagement action left pending. Every subscription except openUrl's goes into one
 * SubscriptionList that stop() unsubscribes, which also cancels the 500 ms delayed view calls.
 */
package br.com.prisavex.selfcare.features.main.tab

import android.app.Activity
import android.os.Build
import br.com.prisavex.selfcare.R
import br.com.prisavex.selfcare.analytics.EventTracker
import br.com.prisavex.selfcare.data.preferences.AppPreferences
import br.com.prisavex.selfcare.features.engagement.content.clearAction
import br.com.prisavex.selfcare.features.login.deviceinfo.DeviceInfoManager
import br.com.prisavex.selfcare.features.rating.RatingPresenter
import br.com.prisavex.selfcare.firebase.RemoteConfigManager
import br.com.prisavex.selfcare.interactor.AccountInteractor
import br.com.prisavex.selfcare.interactor.AnalyticsInteractor
import br.com.prisavex.selfcare.interactor.SelectionStore
import br.com.prisavex.selfcare.interactor.SessionSettings
import br.com.prisavex.selfcare.interactor.SessionStore
import br.com.prisavex.selfcare.interactor.SplashInteractor
import br.com.prisavex.selfcare.model.UserSession
import br.com.prisavex.selfcare.model.Subscription
import br.com.prisavex.selfcare.remoteconfigsky.RemoteConfig
import br.com.prisavex.selfcare.remoteconfigsky.RemoteConfigRepository
import br.com.prisavex.selfcare.ui.ActionContext
import br.com.prisavex.selfcare.ui.ActionContextImpl
import br.com.prisavex.selfcare.ui.action.BaseAction
import br.com.prisavex.selfcare.ui.util.ActionFactory
import br.com.prisavex.selfcare.util.SafetyNetHelper
import br.com.prisavex.selfcare.util.SchedulerProvider
import rx.Completable
import rx.android.schedulers.AndroidSchedulers
import rx.functions.Action0
import rx.functions.Action1
import rx.internal.util.SubscriptionList
import rx.schedulers.Schedulers
import java.util.Date
import java.util.concurrent.TimeUnit

/**
 * Once stop() has unsubscribed subscriptionList, RxJava cancels any subscription added to it
 * afterwards, so a stopped instance starts no more requests through it.
 */
@Suppress("ConstantConditionIf")
class MainTabPresenter(
    val view: TabView,
    val remoteConfig: RemoteConfigManager,
    val remoteConfigSky: RemoteConfigRepository,
    val advertisementInteractor: SelectionStore,
    private val ratingSettingsInteractor: SessionStore,
    private val onboardingInteractor: AnalyticsInteractor,
    private val signatureInteractor: AccountInteractor,
    val userInteractor: SessionSettings,
    val actionsHelper: ActionFactory,
    val preferences: AppPreferences,
    private val launcherInteractor: SplashInteractor,
    private val subscriptionList: SubscriptionList = SubscriptionList()
) : TabPresenter {

    /**
     * Cached remote flags. These starting values apply only until loadFeatureFlags() runs, which
     * start() and refresh() do first.
     */
    private var showKTabBar = true
    private var isZapperActive = true
    private var isNewUpgradeFlowActive = false
    private var isRatingActive = false

    /**
     * These are left unchanged by loadFeatureFlags when remoteConfigSky.getFlags() returns null,
     * so they keep their previous values, which start as false.
     */
    private var hasConfigMessage = false
    private var isFlagEnabled: Boolean = false

    /**
     * Built by showEngagement() and shown by a later runPendingAction(). While it is non-null,
     * logout() leaves the rating token alone.
     */
    private var pendingAction: BaseAction? = null

    /**
     * Cpf and selected subscription id of the last segment config request; refreshUserSegment()
     * compares against them to skip repeat loads.
     */
    private var lastCpf: String? = null
    private var lastSegmentName: String? = null

    override fun start() {
        loadFeatureFlags()
        // A null session counts as unverified.
        val isSelectedSignatureVerified: Boolean = userInteractor.get()?.isSelectedSignatureVerified ?: false
        view.setMenuItems(isFlagEnabled, showKTabBar, isZapperActive, isSelectedSignatureVerified, hasConfigMessage)
// The message with the user's cpf needs all four checks: the device-info flag is on, a trial is
// active, a PIN is set, and the user is not offline.
if (((remoteConfigSky.getFlags().isDeviceInfoActive() && userInteractor.isTrialActive()) && userInteractor.isPinSet()) && !userInteractor.isOffline()) {

            view.showErrorMessage(userInteractor.get().cpf)

        }        
if (remoteConfigSky.getFlags().isSplashAnimationActive()) {

            loadSplashAnimation()

        }
if (remoteConfigSky.getFlags().isSafeTransactionActive()) {

            view.hideLoading()

        }
if (remoteConfigSky.getFlags().isGetPlaylistDecoderActive()) {

            view.showSignatures()

        }
        view.showSplash()
        view.showLogout()
    }

    override fun refresh() {
        loadFeatureFlags()
        // Same flag and menu step as start(), without the one-time view calls that follow it
        // there.
        val isSelectedSignatureVerified: Boolean = userInteractor.get()?.isSelectedSignatureVerified ?: false
        view.setMenuItems(isFlagEnabled, showKTabBar, isZapperActive, isSelectedSignatureVerified, hasConfigMessage)
    }

    override fun logout() {
// The rating token is handled only in this case. Once inside, the token is cleared whether or not
// the snackbar was shown.
if ((userInteractor.isTrialActive && isRatingActive) && ratingSettingsInteractor.hasToken() && pendingAction == null) {

            // The snackbar needs the RatingPresenter.openStoreKey preference to be false and the
            // token to appear in rating_actions, ignoring case; for example, rating_actions
            // "home,play" with token "PLAY" matches.
            if (!preferences.getBoolean(RatingPresenter.openStoreKey, false) && remoteConfig.getString("rating_actions").contains(ratingSettingsInteractor.token, true)) {

                view.showSnackbar(ratingSettingsInteractor.token)

            }

            ratingSettingsInteractor.clearToken()

        }

        // Order matters here: runPendingAction() shows the action left by an earlier
        // showEngagement(), and only then does showEngagement() build a new one, which waits for
        // the next logout() call.
        refreshUserSegment()
        view.showProgress()
        runPendingAction()
        showEngagement()
    }

    override fun stop() {
        subscriptionList.unsubscribe()
    }

    fun loadFeatureFlags() {
        showKTabBar = remoteConfig.getBoolean("show_k_tabbar")
        isZapperActive = remoteConfig.getBoolean("is_zapper_active")
        isNewUpgradeFlowActive = remoteConfig.getBoolean("is_new_upgrade_flow_active")
        isRatingActive = remoteConfig.getBoolean("is_rating_active")
        remoteConfigSky.getFlags()?.let {
            // This is true only when the new-search flag is on and at least one new-search screen
            // is configured.
            hasConfigMessage = it.isNewSearchActive() && !remoteConfigSky.getConfigs().getNewSearchScreens().isNullOrEmpty()
            isFlagEnabled = it.isSkyPlayActive()
        }
    }

    /**
     * Unknown ids do nothing. "zapper" opens the zapper screen instead of selecting a tab.
     */
    override fun openScreen(id: String) = when (id) {
        "minhaSky" -> view.selectTab(R.id.navigation_my_sky)
        "zapper" -> view.showHome()
        "payperview" -> view.selectTab(R.id.navigation_store)
        "k" -> view.selectTab(R.id.navigation_k)
        "home" -> view.selectTab(R.id.navigation_home)
        "play" -> view.selectTab(R.id.navigation_play)
        "guide" -> view.selectTab(R.id.navigation_guide)
        else -> Unit
    }

    override fun showError(segmentation: String?) {
        // The event is tracked on every call. A segmentation id takes precedence; the generic
        // banner is tried only without one and when selections are enabled.
        onboardingInteractor.trackEvent("onboarding-k")
        if (segmentation != null) {
            showSegmentedPopup(segmentation)
        } else if (advertisementInteractor.isSelectionEnabled()) {
            showBannerAdvertisement()
        }
    }

    fun showSegmentedPopup(segmentation: String) {
        // Results are observed on the main thread because the callback touches the view, and the
        // subscription is kept so that stop() cancels it.
        subscriptionList.add(advertisementInteractor.getSelectionById(segmentation)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(Action1 { banner ->
                    banner?.let {
// A null banner shows nothing. The timestamp is written before showing, so the next popup must
// wait out its interval from now.
if (isIntervalElapsed(it.interval, Date().time)) {

                            preferences.putLong("TIME_LAST_POPUP_DISPLAY", Date().time)

                            view.showTabItem(banner, false)

                            advertisementInteractor.clearSelections()

                        }
                    }
                }, SegmentationErrorLogger))
    }

    // Whether at least `interval` hours have passed since the last popup was shown.
    fun isIntervalElapsed(interval: Int, currentTime: Long): Boolean {
        // The stored time defaults to 0, and the difference is taken as absolute. For example,
        // stored 1,000,000 and now 8,200,000 give 7,200,000 ms, which is 2.0 hours, so an interval
        // of 2 passes and 3 does not.
        val milliseconds = Math.abs(currentTime - preferences.getLong("TIME_LAST_POPUP_DISPLAY", 0L))
        return (milliseconds / 3600000.0) >= interval
    }

    fun showBannerAdvertisement() {
        // The flag chooses between two paths: one current selection with the interval check, or
        // the list path, which skips that check and never records TIME_LAST_POPUP_DISPLAY.
        val isNewAdvertisementMethod = remoteConfig.getBoolean("new_banner_popup")
        if (isNewAdvertisementMethod) {
            subscriptionList.add(advertisementInteractor.getCurrentSelection()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(Action1 { banner ->
                        banner?.let {
if (isIntervalElapsed(it.interval, Date().time)) {

                                preferences.putLong("TIME_LAST_POPUP_DISPLAY", Date().time)

                                view.showTabItem(banner, isNewAdvertisementMethod)

                                advertisementInteractor.clearSelections()

                            }
                        }
                    }, PopupErrorLogger))

        } else {
            subscriptionList.add(advertisementInteractor.getAllSelections()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(Action1 { banners ->
                        val firstBanner =
                                advertisementInteractor.findMatch(
                                        banners,
                                        remoteConfig.getStringValue("priority_promotion")
                                )
                        // Nothing is shown or cleared when findMatch returns null for the list and
                        // the priority_promotion value.
                        firstBanner?.let {
                            view.showTabItem(it, isNewAdvertisementMethod)
                            advertisementInteractor.clearSelections()
                        }
                    }, AdvertisementListErrorLogger))
        }
    }

    override fun trackEvent(activity: Activity, analytics: EventTracker, screen: String, module: String, container: String) {
        // Searches selections for this screen, module and container, together with the device
        // model and SDK level. Each emitted result becomes an action that is handed to the view.
        subscriptionList.add(
                advertisementInteractor.searchSelections(
                        screen,
                        module,
                        Build.MODEL,
                        "6.9.0",
                        Build.VERSION.SDK_INT,
                        container
                )
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(Action1 { action ->
                            val actionContext = ActionContextImpl(
                                    activity,
                                    null,
                                    null,
                                    null,
                                    analytics,
                                    remoteConfig,
                                    actionsHelper,
                                    remoteConfigSky
                            )
                            val createAction = actionsHelper.createAction(action.action, null, action.actionValue, analytics, actionContext)
                            // onResult receives the same action and value the action was created
                            // from, before the view gets it.
                            createAction.onResult(action.action, action.actionValue)
                            view.showAction(createAction)
                        }, AdvertisementErrorLogger))
    }

    override fun openUrl(cpf: String) {
        // This request is not added to subscriptionList, so stop() does not cancel it.
        // doOnTerminate sets live enabled after both success and error.
        signatureInteractor.setPaymentCardMethod(
                cpf,
                DeviceInfoManager.instance.deviceInfo,
                "Final"
        )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(Action0 { userInteractor.setLiveEnabled(true) })
                .subscribe(EmptySuccessHandler, DeviceInfoErrorLogger)
    }


    fun loadSplashAnimation() {
        subscriptionList.add(
                launcherInteractor.getSplashAnimation()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({
                            // On failure the stored JSON is overwritten with an empty string, so
                            // no earlier value is kept.
                            preferences.putString("SPLASH_ANIMATION_JSON", it.string())
                        }, {
                            preferences.putString("SPLASH_ANIMATION_JSON", "")
                        })
        )
    }

    override fun requestConfirmation(
        deviceModel: String,
        deviceFactory: String,
        callback: (String) -> Unit
    ) {
        // The callback gets the nonce on the main thread. On error only SafetyNetErrorLogger runs,
        // and the callback is not called.
        subscriptionList.add(
                launcherInteractor.getNonce(deviceModel, deviceFactory)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({
                            callback(it.nonce!!)
                        }, SafetyNetErrorLogger)
        )
    }

    override fun showMessage(signedAttestation: String) {
// The local integrity check runs only when a warning message is configured; a null parse result
// shows nothing.
if (remoteConfigSky.getConfigs().getSafeTransactionMessage().length > 0) {

            SafetyNetHelper.parseAttestation(signedAttestation)?.let {
if (it.isIntegrityFailed) {

                    view.showWarning(remoteConfigSky.getConfigs().getSafeTransactionMessage())

                }
            }

        }
        // The attestation is sent for validation in every case, after any warning. Its result is
        // ignored, and failures are only logged.
        subscriptionList.add(
                launcherInteractor.validatePhone(signedAttestation)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                AttestationSuccessHandler,
                                AttestationErrorLogger
                        )
        )
    }


    fun showEngagement() {
        // A blank stored value means there is no engagement to prepare.
        val action: String = preferences.getString("ENABLE_ENGAGEMENT_KEY", "")
        if (action.isNotBlank()) {
            val actionContext: ActionContext =  view.createFragment(remoteConfig, actionsHelper, remoteConfigSky)
            // The stored string becomes the action type, with an empty value. The action is kept
            // in pendingAction rather than shown now.
            pendingAction = actionsHelper.createAction(
                    action,
                    null,
                    "",
                    null,
                    actionContext)
            // Only the title appears here, after 500 ms; the action itself is shown later by
            // runPendingAction().
            runWithDelay {
                view.showTitle(action)
            }
        }
    }

    // Shows the pending engagement action once, then clears the stored engagement.
    private fun runPendingAction() {
        pendingAction?.let {
// If the stored engagement has since become blank, the pending action is dropped without being
// shown.
if (preferences.getString("ENABLE_ENGAGEMENT_KEY", "").isNotBlank()) {

                // This runs before the delay, so it happens even when stop() cancels the timer and
                // the action is never shown.
                clearAction(preferences)
                runWithDelay {
                    view.showAction(pendingAction!!)
                    pendingAction = null
                }

            }

            else {

                pendingAction = null

            }
        }
    }

    private fun runWithDelay(action: () -> Unit) {
        // The timer fires on the main thread after 500 ms. Because it is in subscriptionList,
        // stop() cancels calls still waiting.
        subscriptionList.add(Completable.timer(500, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread()).subscribe(Action0 {
            action.invoke()
        }))
    }

    fun refreshUserSegment() {
        val user: UserSession? = userInteractor.get()
        // A forced-logout flag is consumed here: it is reset and saved, the menu is hidden, and no
        // segment config is loaded on this call.
        if (user?.hasForcedLogout() == true) {
            user.setHasForcedLogout(false)
            userInteractor.setProfile(user)
            view.hideMenu()
        } else {
// Config reloads only when the cpf or subscription id differs from the last request. Null equals
// null, so a missing user on the first call loads nothing, and a repeat call with the same values
// skips the load.
if (user?.cpf != lastCpf || user?.selectedSignature?.id != lastSegmentName) {

                lastCpf = user?.cpf
                lastSegmentName = user?.selectedSignature?.id
                loadSegmentConfig(user?.selectedSignature)

            }
        }
    }

    fun loadSegmentConfig(segmentDetails: Subscription?) {
        // The view's onboarding call runs on subscribe, and its rating call runs when the request
        // completes or fails.
        subscriptionList.add(remoteConfigSky.fetchRemoteConfig(segmentDetails)
                .compose(SchedulerProvider.applySchedulers())
                .doOnSubscribe(Action0 { view.showOnboarding() })
                .doOnTerminate(Action0 { view.showRating() })
                .subscribe(Action1<RemoteConfig> { config ->
                    remoteConfigSky.setConfig(config)
                    // The fetched config is applied and cached for this subscription, then the
                    // menu is shown.
                    remoteConfigSky.cacheConfig(config, segmentDetails)
                    view.showMenu()
                },
                        Action1<Throwable> { _ ->
                            val segment = segmentDetails?.id ?: ""
                            // On failure the cached config for the subscription id is applied
                            // instead, with an empty id when there is no subscription, and the
                            // menu is still shown.
                            remoteConfigSky.setConfig(remoteConfigSky.getCachedConfig(segment, false))
                            view.showMenu()
                        }))
    }
}
