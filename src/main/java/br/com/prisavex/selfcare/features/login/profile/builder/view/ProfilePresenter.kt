/*
 * The dialog drives this contract: init with the session, then start, then createProfile from the
 * form, and stop on onStop.
 */
package br.com.prisavex.selfcare.features.login.profile.builder.view

import br.com.prisavex.selfcare.model.UserProfile
import br.com.prisavex.selfcare.model.UserSession

interface ProfilePresenter {
    /**
     * A non-null result makes the dialog prefill its fields and preselect the matching image.
     */
    fun getProfile(): UserProfile?

    fun init(user: UserSession, profile: UserProfile?)
    fun createProfile(id: String, name: String, deviceName: String, imageUlr: String)
    fun stop()
    fun start()
    fun finish()
}
