/*
 * Holds the step's view and builds a new SecondStepPresenterImpl bound to it on each
 * providePresenter call, so presenter and view always come as a pair.
 */
package br.com.prisavex.selfcare.features.login.authenticator.onboarding.secondstep.di

import br.com.prisavex.selfcare.features.login.authenticator.onboarding.secondstep.SecondStepPresenter
import br.com.prisavex.selfcare.features.login.authenticator.onboarding.secondstep.SecondStepPresenterImpl
import br.com.prisavex.selfcare.features.login.authenticator.onboarding.secondstep.SecondStepView

class SecondStepModule(private val view: SecondStepView) {
    fun providePresenter(): SecondStepPresenter = SecondStepPresenterImpl(view)
}
