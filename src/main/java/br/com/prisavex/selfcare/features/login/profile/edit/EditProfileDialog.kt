package br.com.prisavex.selfcare.features.login.profile.edit

import android.app.Activity
import br.com.prisavex.selfcare.App
import br.com.prisavex.selfcare.features.login.profile.ProfileView
import br.com.prisavex.selfcare.model.UserProfile
import br.com.prisavex.selfcare.model.UserSession
import rx.Observable

/**
 * Renames one profile of the signed-in customer.
 */
class EditProfileDialog(
    activity: Activity,
    private val user: UserSession,
    private val profile: UserProfile,
    view: ProfileView?,
    mandatory: Boolean,
    private val sessionId: String?
) : ProfileEditForm(activity, view, mandatory) {

    /** Settings opens it with no profile list behind it and its own window animation. */
    constructor(activity: Activity, user: UserSession, profile: UserProfile, view: ProfileView?, mandatory: Boolean,
                animationStyle: Int, sessionId: String?) : this(activity, user, profile, view, mandatory, sessionId) {
        window?.attributes?.windowAnimations = animationStyle
    }

    init {
        setNickname(profile.nickname)
    }

    /** The saved profile becomes the session's current one when it is that profile (the header reads it). */
    override fun request(nickname: String): Observable<UserProfile> {
        profile.nickname = nickname
        val preferences = App.getAppComponent(activity).getCacheRepository()
        return interactor.updateReminder(profile)
            .doOnNext { saved -> if (saved.id == preferences.profile?.id) preferences.saveProfile(saved) }
    }
}
