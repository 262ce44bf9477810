/*
 * Declares the injection entry point that fills an ErrorFragment's injected dependencies.
 */
package br.com.prisavex.selfcare.features.login.stepper.view.component.factory

import br.com.prisavex.selfcare.features.login.stepper.view.component.ErrorFragment

interface ErrorComponentInjector {
  fun inject(fragment: ErrorFragment)
}
