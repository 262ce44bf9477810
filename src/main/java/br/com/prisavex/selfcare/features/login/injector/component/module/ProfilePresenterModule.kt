/*
 * Holds the ProfileSelectionView that ProfileDialog passes in as itself during injection.
 */
package br.com.prisavex.selfcare.features.login.injector.component.module

import br.com.prisavex.selfcare.data.preferences.AppPreferences
import br.com.prisavex.selfcare.features.login.profile.builder.view.ProfilePresenter
import br.com.prisavex.selfcare.features.login.profile.view.ProfileSelectionPresenter
import br.com.prisavex.selfcare.features.login.profile.view.ProfileSelectionView
import br.com.prisavex.selfcare.interactor.ReminderInteractor
import br.com.prisavex.selfcare.interactor.SessionSettings

class ProfilePresenterModule(val view: ProfileSelectionView) {

    /**
     * Returns a ProfileSelectionPresenter as the dialog-facing ProfilePresenter, wired to the
     * given view, interactor, preferences and session settings.
     */
    fun createPresenter(profileView: ProfileSelectionView,
                        interactor: ReminderInteractor, preferences: AppPreferences,
                        userInteractor: SessionSettings): ProfilePresenter =
            ProfileSelectionPresenter(profileView, interactor, preferences, userInteractor)
}
