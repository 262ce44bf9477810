/*
 * Declares the injection entry point that fills a DecoderTokenFragment's injected dependencies.
 */
package br.com.prisavex.selfcare.features.login.stepper.presenter.component

import br.com.prisavex.selfcare.features.login.stepper.token.DecoderTokenFragment

interface StepperComponentInjector {
  fun inject(fragment: DecoderTokenFragment)
}
