/*
 * Builds the step-one registration presenter, handing back a RegistrationPresenter typed as
 * ScreenRegistrationPresenter.
 */
package br.com.prisavex.selfcare.features.magicCast.screenRegistration.stepOne.inject

import br.com.prisavex.selfcare.data.preferences.AppPreferences
import br.com.prisavex.selfcare.features.magicCast.screenRegistration.stepOne.RegistrationPresenter
import br.com.prisavex.selfcare.features.magicCast.screenRegistration.stepOne.RegistrationView
import br.com.prisavex.selfcare.features.magicCast.screenRegistration.stepOne.ScreenRegistrationPresenter
import br.com.prisavex.selfcare.interactor.ChannelInteractor

internal class StepOnePresenterFactory(val view: RegistrationView) {

    /**
     * The presenter gets this method's view parameter. The constructor's view property is not used
     * here.
     */
    fun createPresenter(view: RegistrationView,
                        skyPlayInteractor: ChannelInteractor,
                        preferences: AppPreferences): ScreenRegistrationPresenter =
            RegistrationPresenter(view, skyPlayInteractor, preferences)
}
