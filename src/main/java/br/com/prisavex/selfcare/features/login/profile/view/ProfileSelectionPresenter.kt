/*
 * Drives the profile-selection screen: start loads the profiles in the background and passes them,
 * or an error, to the view on the main thread. init must run first with the session and any
 * preselected profile, because finish and createProfile read them. createProfile builds a new
 * profile, creates it remotely and makes it the selection. Both finish and a successful create
 * write permissions onto the session and pass it to SessionSettings.setProfile, and stop cancels
 * every subscription held in one shared list.
 */
package br.com.prisavex.selfcare.features.login.profile.view

import android.os.Build
import br.com.prisavex.selfcare.App
import br.com.prisavex.selfcare.data.preferences.AppPreferences
import br.com.prisavex.selfcare.interactor.ReminderInteractor
import br.com.prisavex.selfcare.interactor.SessionSettings
import br.com.prisavex.selfcare.model.UserProfile
import br.com.prisavex.selfcare.model.UserSession
import rx.android.schedulers.AndroidSchedulers
import rx.internal.util.SubscriptionList
import rx.schedulers.Schedulers

class ProfileSelectionPresenter(
        private val view: ProfileSelectionView,
        private val interactor: ReminderInteractor,
        private val preferences: AppPreferences,
        private val userInteractor: SessionSettings
) : ProfilePresenter {

    /**
     * Holds every running load and create so that stop can cancel them together.
     */
    private val subscriptions = SubscriptionList()

    private var user: UserSession? = null
    private var selectedProfile: UserProfile? = null

    override fun start() {
        subscriptions.add(interactor.loadReminders()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ profiles ->
                    if (profiles.size > 0) {
                        view.showProfiles(profiles)
                    } else {
                        view.showError(null)
                    }
                }, {
                    view.showError(it)
                }))

    }

    override fun stop() {
        if (subscriptions.hasSubscriptions()) {
            // Cancels pending work so that no callback reaches a stopped view.
            subscriptions.unsubscribe()
        }
    }

    override fun init(user: UserSession, selectedProfile: UserProfile?) {
        this.user = user
        this.selectedProfile = selectedProfile
    }

    override fun finish() {
        // Does nothing when init never supplied a session; isAdultPermission is overwritten only
        // when a profile was selected, while purchase permission is always granted.
        user?.let {
            // Falls back to the first signature when none was chosen yet
            if (it.signatures.isNotEmpty() && it.selectedSignature == null) {
                it.selectedSignature = it.signatures[0]
            }

            selectedProfile?.let { profile ->
                preferences.saveProfile(profile)
                it.isAdultPermission = profile.isAllowAdult
            }

            it.isPurchasePermission = true
            userInteractor.setProfile(it)
        }
    }

    override fun createProfile(imageid: String, profileName: String?, deviceName: String, imageUrl: String) {
        // A null or empty name returns without creating anything.
        if (profileName.isNullOrEmpty()) return else view.hideLoading()

        // user!! requires init to have run with a session, otherwise this throws.
        val profile = UserProfile(profileName,
                user!!.customer.mobilePhone,
                deviceName,
                buildDeviceInfo(),
                false,
                true,
                null,
                user!!.customer.id,
                imageid,
                imageUrl,
                App.deviceId,
                false)

        subscriptions.add(interactor.createReminder(profile)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // The profile returned by the interactor becomes the selection, is stored, and
                    // sets the session's permissions the same way finish does.
                    selectedProfile = it
                    view.showSelectedProfile(it)
                    preferences.saveProfile(it)
                    user?.isAdultPermission = it.isAllowAdult
                    user?.isPurchasePermission = true
                    userInteractor.setProfile(user)
                    view.showLoading()
                }, {
                    view.showError(it)
                }))
    }

    override fun getProfile(): UserProfile? {
        return selectedProfile
    }

    private fun buildDeviceInfo(): String {
        val sb = StringBuilder()
        val release = Build.VERSION.RELEASE
        // Example: SDK_INT 30 with release "11" gives "Android SDK: 30 (11)".
        sb.append("Android SDK: ").append(Build.VERSION.SDK_INT).append(" (" + release + ")")
        return sb.toString()
    }
}
