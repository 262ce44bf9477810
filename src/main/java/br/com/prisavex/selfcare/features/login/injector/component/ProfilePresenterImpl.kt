/*
 * Backs the profile dialog. It holds the session and profile from setUserAndProfile, loads
 * selectable images through ReminderInteractor, saves the edited profile and reports each outcome
 * to ProfileView. A successful save replaces the held profile with the returned one, stores it in
 * AppPreferences and passes the updated session to SessionSettings. Each request chain is handed
 * to subscriptions, and dispose releases them.
 */
package br.com.prisavex.selfcare.features.login.injector.component

import br.com.prisavex.selfcare.data.preferences.AppPreferences
import br.com.prisavex.selfcare.interactor.ReminderInteractor
import br.com.prisavex.selfcare.interactor.SessionSettings
import br.com.prisavex.selfcare.model.UserProfile
import br.com.prisavex.selfcare.model.UserSession
import e.d.e.l

class ProfilePresenterImpl(
    private val profileView: ProfileView,
    private val interactor: ReminderInteractor,
    private val preferences: AppPreferences,
    private val userInteractor: SessionSettings
) : ProfilePresenter {

    /**
     * Set by setUserAndProfile, which the dialog calls before loadProfiles.
     */
    private var user: UserSession? = null

    private var profile: UserProfile? = null

    private val subscriptions = l()

    override fun getProfile(): UserProfile? {
        return profile
    }

    override fun loadProfiles() {
        subscriptions.a(interactor
                .listReminderTypes()
                .b(e.h.a_2.d())
                .a(e.a.b.a_2.a())
                .a({ profiles ->
                    if (profiles.size > 0) {
                        profileView.showProfiles(profiles)
                    } else {
                        profileView.showError(null)
                    }
                }
                ) { throwable -> profileView.showError(throwable) })

    }

    override fun dispose() {
        // unsubscribe runs only when subscriptions.b() returns true.
        if (subscriptions.b()) {
            subscriptions.unsubscribe()
        }
    }

    override fun saveProfile(imageid: String, nickname: String?, imageUrl: String) {
        // A null or empty nickname ends the call with no view callback; the dialog's disabled OK
        // button normally keeps this from happening.
        if (nickname.isNullOrEmpty()) {
            return
        }
        // The held profile is edited in place before the request, so these values stay even if the
        // update fails.
        profile?.imageProfileId = imageid
        profile?.imageUrl = imageUrl
        profile?.nickname = nickname

        subscriptions.a(interactor
                .updateReminder(profile)
                .b(e.h.a_2.d())
                .a(e.a.b.a_2.a())
                .a({ bkProfile ->
                    this.profile = bkProfile
                    preferences.saveProfile(bkProfile)
                    user?.isAdultPermission = bkProfile.isAllowAdult
                    user?.isPurchasePermission = true
                    userInteractor.setProfile(user)
                    profileView.onProfileSaved()
                }
                ) { throwable -> profileView.showError(throwable) }
        )
    }

    override fun setUserAndProfile(user: UserSession, profile: UserProfile?) {
        this.user = user
        this.profile = profile
    }

    override fun updateUser() {
        user?.apply {
            // A session with signatures but none selected gets the first one; an empty list leaves
            // the selection null.
            if (signatures.isNotEmpty() && selectedSignature == null) {
                selectedSignature = this.signatures[0]
            }
            profile?.let {
                preferences.saveProfile(it)
                isAdultPermission = it.isAllowAdult
            }
            // Purchase permission is set true whether or not a profile is held, the same as on the
            // save path.
            isPurchasePermission = true
            userInteractor.setProfile(this)
        }

    }

}
