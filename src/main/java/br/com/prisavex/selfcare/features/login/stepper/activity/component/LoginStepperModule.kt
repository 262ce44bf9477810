/*
 * Supplies the stepper's SignalView to Dagger by building a StepperPresenterImpl from the view
 * given when the module is created and an injected SessionSettings.
 */
package br.com.prisavex.selfcare.features.login.stepper.activity.component

import br.com.prisavex.selfcare.features.login.stepper.SignalView
import br.com.prisavex.selfcare.features.login.stepper.StepperPresenterImpl
import br.com.prisavex.selfcare.features.login.stepper.StepperView
import br.com.prisavex.selfcare.interactor.SessionSettings
import dagger.Module
import dagger.Provides

@Module
class LoginStepperModule(private var view: StepperView) {

  @Provides
  fun createPresenter(
    userInteractor: SessionSettings
  ): SignalView {

    // The provider has no scope, so each request builds a new presenter bound to the same view.
    return StepperPresenterImpl(view, userInteractor)
  }
}
