/*
 * The contract the profile dialog drives: seed it with setUserAndProfile, then load images, save
 * the chosen image and nickname, and dispose on stop.
 */
package br.com.prisavex.selfcare.features.login.injector.component

import br.com.prisavex.selfcare.model.UserProfile
import br.com.prisavex.selfcare.model.UserSession

interface ProfilePresenter {

    fun getProfile(): UserProfile?

    fun setUserAndProfile(user: UserSession, profile: UserProfile?)

    fun loadProfiles()

    fun saveProfile(id: String, name: String?, image: String)

    fun dispose()

    fun updateUser()

}
