/*
 * Pairs a ProfileView with a factory that builds a ProfilePresenterImpl from that view, the
 * reminder interactor, the app preferences and the session settings, returned as a
 * ProfilePresenter.
 */
package br.com.prisavex.selfcare.features.login.injector.component.module

import br.com.prisavex.selfcare.data.preferences.AppPreferences
import br.com.prisavex.selfcare.features.login.profile.builder.ProfilePresenter
import br.com.prisavex.selfcare.features.login.injector.component.ProfilePresenterImpl
import br.com.prisavex.selfcare.features.login.profile.builder.ProfileView
import br.com.prisavex.selfcare.interactor.ReminderInteractor
import br.com.prisavex.selfcare.interactor.SessionSettings

class ProfileModule(val view: ProfileView) {

    /**
     * The presenter is built from the profileView argument, not from the view property.
     */
    fun createPresenter(profileView: ProfileView,
                        interactor: ReminderInteractor, preferences: AppPreferences,
                        userInteractor: SessionSettings): ProfilePresenter =
            ProfilePresenterImpl(profileView, interactor, preferences, userInteractor)
}
