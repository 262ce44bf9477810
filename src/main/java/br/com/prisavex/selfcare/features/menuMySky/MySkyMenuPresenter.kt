/*
 * Drives the My Sky menu screen. On each resume it reloads the session and profile from the
 * interactors, picks a logged or not-logged header, may show a negotiator onboarding dialog, and
 * asks the menu factory for the item list that fits the trial state and the selected signature's
 * status. Choosing a signature writes it back to the session. A user change clears onboarding and
 * rating preferences before reloading everything. Rx subscriptions from remote config fetches and
 * invoice summary lookups go into one list, and onDestroy unsubscribes it so later results stop
 * reaching the view.
 */
package br.com.prisavex.selfcare.features.menuMySky

import br.com.prisavex.selfcare.features.rating.RatingPresenter
import br.com.prisavex.selfcare.firebase.AccountSyncHelper
import br.com.prisavex.selfcare.firebase.RemoteConfigManager
import br.com.prisavex.selfcare.interactor.AccountInteractor
import br.com.prisavex.selfcare.interactor.ReminderInteractor
import br.com.prisavex.selfcare.interactor.SessionSettings
import br.com.prisavex.selfcare.model.ServiceOptions
import br.com.prisavex.selfcare.model.UserProfile
import br.com.prisavex.selfcare.model.UserSession
import br.com.prisavex.selfcare.data.preferences.AppPreferences
import br.com.prisavex.selfcare.remoteconfigsky.RemoteConfigRepository
import br.com.prisavex.selfcare.util.SchedulerProvider
import rx.internal.util.SubscriptionList
import f.a.AppLog

class MySkyMenuPresenter constructor(
    val view: MySkyMenuView,
    private val menuBuilder: MySkyMenuFactory,
    private val userInteractor: SessionSettings,
    private val profileInteractor: ReminderInteractor,
    private val remoteConfig: RemoteConfigManager,
    val remoteConfigSky: RemoteConfigRepository,
    private val signatureInteractor: AccountInteractor,
    val preferences: AppPreferences,
) : MenuMySkyPresenter {

    /**
     * Holds every Rx subscription this presenter starts, so onDestroy can release them all in one
     * call.
     */
    private val subscriptions = SubscriptionList()
    /**
     * Cached result of profileInteractor.defaultReminder, refreshed by loadSignature. While it is
     * null, updateViewState falls back to the not-logged header.
     */
    private var subscription: UserProfile? = null
    /**
     * Cached copy of the session's current profile, refreshed by loadUser. selectSignature changes
     * it in place and then pushes it back to the interactor.
     */
    private var userData: UserSession? = null

    /**
     * Rebuilds the whole menu on every resume, so changes made on other screens appear when the
     * user returns.
     */
    override fun onResume() {
        loadMenuItems()
        view.setupAppBar()
    }

    override fun onDestroy() {
        subscriptions.unsubscribe()
    }

    /**
     * Order matters here: loadUser and loadSignature must fill the cached fields before
     * updateViewState and buildMenuItems read them.
     */
    override fun loadMenuItems() {
        loadUser()
        loadSignature()
        updateViewState()
        checkNegotiatorOnboarding()

        val menuItems = buildMenuItems()
        view.showMenuActions(menuItems)
    }

    /**
     * Changes the session's selected signature, then re-checks digital invoice onboarding against
     * the new signature before showing the updated user. Nothing reaches the view when no user is
     * loaded.
     */
    override fun onSignatureSelected(selectedIndex: Int) {
        selectSignature(selectedIndex)
        userData?.let {
            checkOnboardingDigitalInvoice()
            view.updateUser(it)
        }
    }

    /**
     * Refreshes only the cached profile. The view stays untouched when defaultReminder yields
     * null.
     */
    override fun onShowSignatures() {
        loadSignature()
        subscription?.let {
            view.updateProfile(it)
        }
    }

    override fun onMenuActionClicked(menuAction: ServiceOptions) {
        // Logout is recognised by comparing getCount() with the adapter's TYPE_LOGOUT constant and
        // opens a confirmation dialog. Every other action goes to the view together with the
        // session settings.
        if (menuAction.getCount() == MenuMySkyAdapter.TYPE_LOGOUT) {
            view.showLogoutDialog()
        } else {
            view.openMenuAction(menuAction, userInteractor)
        }
    }

    /**
     * One-shot flag: a true read is reset to false at once, so it reports true only once per time
     * it is set. Example: stored true → returns true and stores false, and the next call returns
     * false.
     */
    override fun consumeRechargeNowFlag(): Boolean {
        return if (preferences.getBoolean("SHOW_RECHARGE_NOW_PRE_PAID", false)) {
            preferences.putBoolean("SHOW_RECHARGE_NOW_PRE_PAID", false)
            true
        } else {
            false
        }
    }

    /**
     * Resets per-user state before reloading: it clears the digital invoice onboarding and rating
     * preferences, turns notifications off and saves true under each signature id.
     */
    override fun onUserChanged() {
        preferences.putBoolean("SHOW_ONBOARDING_DIGITAL_INVOICE", false)
        preferences.putBoolean(RatingPresenter.openStoreKey, false)
        preferences.putInt(RatingPresenter.prefName, 0)

        userInteractor.setNotifyEnabled(false)
        // userData still holds the previous user here, because loadUser only runs afterwards.
        // orEmpty makes a missing session loop zero times.
        for (item in userData?.signatures.orEmpty()) {
            preferences.saveBoolean(item.id, true)
        }
        AccountSyncHelper.clearPreferences(preferences, userInteractor)

        loadUser()
        loadSignature()
        loadMenuItems()
    }

    /**
     * Fetches the remote config for the selected signature while a loading dialog is shown. On
     * success the result is applied and cached. On failure the cached config for that signature id
     * is applied instead.
     */
    override fun fetchRemoteConfigSky() {
        // Read once, so the request, the cache key and the tab bar decision all use the same
        // session even if it changes while the fetch runs.
        val userSession = userInteractor.currentProfile

        subscriptions.add(remoteConfigSky.fetchRemoteConfig(userSession?.selectedSignature)
            .observeOn(SchedulerProvider.mainThread())
            .doOnSubscribe {
                view.showLoadingDialog()
            }
            .doOnTerminate {
                view.hideLoadingDialog()
            }
            .subscribe({ result ->
                remoteConfigSky.setConfig(result)
                remoteConfigSky.cacheConfig(result, userSession?.selectedSignature)
                // The tab bar is shown only when there is no current profile; the error path makes
                // the same choice.
                view.setTabBarVisible(userSession == null)
            }, { error ->
                AppLog.c("LoginSheet", "on fetchRemoteConfigSky", error)
                val id = userSession?.selectedSignature?.id ?: ""
                // Falls back to the cached config for the selected signature's id, so a failed
                // fetch still leaves a config applied.
                remoteConfigSky.setConfig(remoteConfigSky.getCachedConfig(id, false))
                view.setTabBarVisible(userSession == null)
            }))
    }

    /**
     * The check needs four things: charge status not high, trial active, the
     * isInvoiceDigitalActive2 flag on and not pre-paid. A missing profile counts as not high and
     * not pre-paid. Then the account summary must report eligible. This method only ever sets the
     * preference to true; onUserChanged clears it.
     */
    override fun checkOnboardingDigitalInvoice() {
        val isChargeHigh = userInteractor.currentProfile?.selectedSignature?.isChargeStatusHigh ?: false
        val isPrePaid = userInteractor.currentProfile?.selectedSignature?.isPrePaid ?: false
        val isTrial = userInteractor.isTrialActive

        if ((!isChargeHigh && isTrial) &&
            remoteConfigSky.flags.isInvoiceDigitalActive2 &&
            (isPrePaid == false)
        ) {
            subscriptions.add(signatureInteractor.getSummary()
                .observeOn(SchedulerProvider.mainThread())
                .subscribe({ response ->
                    if (response.eligible) {
                        preferences.putBoolean(
                            "SHOW_ONBOARDING_DIGITAL_INVOICE",
                            true
                        )
                    }
                }, OnboardingErrorLogger))
        }
    }

    /**
     * The dialog appears only when the selected signature has a high charge status, is not active,
     * and the remote switch is on. A missing profile reads as not high, so nothing is shown.
     */
    fun checkNegotiatorOnboarding() {
        val isChargeHigh = userInteractor.currentProfile?.selectedSignature?.isChargeStatusHigh ?: false
        val isActive = userInteractor.currentProfile?.selectedSignature?.isActive ?: false

        if (isChargeHigh && (isActive == false)) {
            val isNegotiatorActive = remoteConfig.getBoolean("is_negotiator_onboarding_active")
            if (isNegotiatorActive) {
                view.showOnboardingDialog()
            }
        }
    }

    private fun updateViewState() {
        // The logged header needs both a cached profile and an active trial; any other case gets
        // the not-logged header.
        if (subscription != null && userInteractor.isTrialActive) {
            view.showLoggedHeader(subscription!!, userData!!)
        } else {
            view.showNotLoggedHeader()
        }
    }

    private fun loadUser() {
        userData = userInteractor.currentProfile
    }

    private fun loadSignature() {
        subscription = profileInteractor.defaultReminder
    }

    private fun selectSignature(selectedIndex: Int) {
        // selectedIndex is used directly as an index into the user's signature list. After the
        // change, the modified session is passed to setProfile so other readers see the new
        // choice.
        this.userData?.selectedSignature = this.userData!!.signatures[selectedIndex]
        userInteractor.setProfile(this.userData)
    }

    /**
     * Without an active trial the plain items are used. With a trial, a verified signature gets
     * the logged-user items, an active one gets the signature-check items, and any other gets the
     * signature items. An active trial with no loaded user returns an empty list.
     */
    private fun buildMenuItems(): List<ServiceOptions> {
        var menuItems: List<ServiceOptions> = ArrayList()
        if (userInteractor.isTrialActive) {
            userData?.let {
                menuItems = when {
                    it.isSelectedSignatureVerified -> menuBuilder.createMenuItemsForLoggedUser()
                    it.isSelectedSignatureActive -> menuBuilder.createMenuItemsWithSignatureCheck()
                    else -> menuBuilder.createMenuItemsWithSignature()
                }
            }
        } else {
            menuItems = menuBuilder.createMenuItems()
        }
        return menuItems
    }
}
