package br.com.prisavex.selfcare.features.login.profile.edit.create

import android.app.Activity
import br.com.prisavex.selfcare.App
import br.com.prisavex.selfcare.features.login.profile.ProfileView
import br.com.prisavex.selfcare.features.login.profile.edit.ProfileEditForm
import br.com.prisavex.selfcare.model.UserProfile
import br.com.prisavex.selfcare.model.UserSession
import rx.Observable

/**
 * Creates a profile of the signed-in customer with the typed nickname.
 */
class CreateProfileDialog(
    activity: Activity,
    private val user: UserSession,
    view: ProfileView,
    mandatory: Boolean,
    private val sessionId: String?
) : ProfileEditForm(activity, view, mandatory) {

    override fun request(nickname: String): Observable<UserProfile> =
        interactor.createReminder(
            UserProfile(
                nickname, null, null, null, false, false, null,
                user.customer?.id, null, null, App.deviceId, false
            )
        )
}
