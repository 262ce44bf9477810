/*
 * Declares the injection entry point that fills a LoginStepperActivity's injected dependencies.
 */
package br.com.prisavex.selfcare.features.login.stepper.activity.component

import br.com.prisavex.selfcare.features.login.stepper.LoginStepperActivity

interface LoginStepperInjector {
  fun inject(activity: LoginStepperActivity)
}
