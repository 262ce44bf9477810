/*
 * Builds a registration presenter on request: createPresenter returns a new
 * RegistrationPresenterImpl wired from the view, CastManager and AppPreferences passed to that
 * call. The view held by the constructor is not used when building it.
 */
package br.com.prisavex.selfcare.features.magicCast.screenRegistration.factory

import br.com.prisavex.selfcare.data.preferences.AppPreferences
import br.com.prisavex.selfcare.features.magicCast.core.CastManager
import br.com.prisavex.selfcare.features.magicCast.screenRegistration.mvp.RegistrationPresenter
import br.com.prisavex.selfcare.features.magicCast.screenRegistration.mvp.RegistrationPresenterImpl
import br.com.prisavex.selfcare.features.magicCast.screenRegistration.mvp.RegistrationView

class PresenterFactory(val view: RegistrationView) {

    fun createPresenter(
        view: RegistrationView,
        magicCast: CastManager,
        preferences: AppPreferences
    ): RegistrationPresenter = RegistrationPresenterImpl(view, magicCast, preferences)
}
