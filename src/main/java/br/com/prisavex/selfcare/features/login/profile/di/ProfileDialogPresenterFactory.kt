/*
 * Builds a presenter for the profile dialog.
 */
package br.com.prisavex.selfcare.features.login.profile.di

import br.com.prisavex.selfcare.data.preferences.AppPreferences
import br.com.prisavex.selfcare.features.login.profile.ProfilePresenter
import br.com.prisavex.selfcare.features.login.profile.ProfilePresenterImpl
import br.com.prisavex.selfcare.features.login.profile.ProfileView
import br.com.prisavex.selfcare.interactor.ReminderInteractor
import br.com.prisavex.selfcare.interactor.SessionSettings

class ProfileDialogPresenterFactory(val view: ProfileView) {

    /**
     * Passes the view, the reminder interactor, the session settings and the preferences to
     * ProfilePresenterImpl in that order, and returns a new instance on each call.
     */
    fun createPresenter(profileView: ProfileView, interactor: ReminderInteractor, userInteractor: SessionSettings,
                        preferences: AppPreferences): ProfilePresenter =
            ProfilePresenterImpl(profileView, interactor, userInteractor, preferences)

}
