/*
 * Holds the step's view and builds a new FirstStepPresenterImpl bound to it on each
 * providePresenter call, so presenter and view always come as a pair.
 */
package br.com.prisavex.selfcare.features.login.authenticator.onboarding.firststep.di

import br.com.prisavex.selfcare.features.login.authenticator.onboarding.firststep.FirstStepPresenter
import br.com.prisavex.selfcare.features.login.authenticator.onboarding.firststep.FirstStepPresenterImpl
import br.com.prisavex.selfcare.features.login.authenticator.onboarding.firststep.FirstStepView

class FirstStepModule(private val view: FirstStepView) {
    fun providePresenter(): FirstStepPresenter = FirstStepPresenterImpl(view)
}
