/*
 * Builds the onboarding presenter for one view. The view is fixed when the factory is constructed,
 * and each createPresenter call wires it to the given session, account and preference dependencies
 * in a new OnboardingPresenter2, returned through the OnboardingPresenter interface.
 */
package br.com.prisavex.selfcare.features.onboarding.injection

import br.com.prisavex.selfcare.data.preferences.AppPreferences
import br.com.prisavex.selfcare.features.onboarding.OnboardingPresenter
import br.com.prisavex.selfcare.features.onboarding.OnboardingPresenter2
import br.com.prisavex.selfcare.features.onboarding.OnboardingView2
import br.com.prisavex.selfcare.interactor.AccountInteractor
import br.com.prisavex.selfcare.interactor.SessionSettings

class OnboardingPresenterFactory2 constructor(private val view: OnboardingView2) {

    fun createPresenter(userInteractor: SessionSettings
                        , signatureInteractor: AccountInteractor
                        , preferences: AppPreferences) : OnboardingPresenter = OnboardingPresenter2(view, userInteractor, signatureInteractor, preferences)

}
