/*
 * Presenter contract for choosing a profile: saveUser must precede loadProfiles, and release
 * cancels pending loads.
 */
package br.com.prisavex.selfcare.features.login.profile

import br.com.prisavex.selfcare.model.UserProfile
import br.com.prisavex.selfcare.model.UserSession

interface ProfilePresenter {
    val profiles: List<UserProfile>?
    fun selectProfile(profile: UserProfile?)
    fun loadProfiles(canEdit: Boolean, reload: Boolean)
    fun saveUser(user: UserSession)
    fun release()
}
