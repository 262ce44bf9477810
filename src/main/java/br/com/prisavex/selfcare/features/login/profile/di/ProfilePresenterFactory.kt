/*
 * Builds the presenter for the profile-delete dialog.
 */
package br.com.prisavex.selfcare.features.login.profile.di

import br.com.prisavex.selfcare.data.preferences.AppPreferences
import br.com.prisavex.selfcare.features.login.profiledelete.ProfileDeletePresenter
import br.com.prisavex.selfcare.features.login.profiledelete.ProfileDeletePresenterImpl
import br.com.prisavex.selfcare.features.login.profiledelete.ProfileDeleteView
import br.com.prisavex.selfcare.interactor.ReminderInteractor

class ProfilePresenterFactory(val view: ProfileDeleteView) {

    /**
     * Passes the view, the reminder interactor and the preferences to ProfileDeletePresenterImpl,
     * and returns a new instance on each call.
     */
    fun createPresenter(view: ProfileDeleteView, interactor: ReminderInteractor, preferences: AppPreferences): ProfileDeletePresenter =
            ProfileDeletePresenterImpl(view, interactor, preferences)

}
