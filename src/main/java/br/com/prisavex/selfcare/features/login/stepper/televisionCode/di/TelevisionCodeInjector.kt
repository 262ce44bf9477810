/*
 * Declares an injection method that takes the LoginTelevisionCodeActivity whose injected fields
 * are to be filled.
 */
package br.com.prisavex.selfcare.features.login.stepper.televisionCode.di

import br.com.prisavex.selfcare.features.login.stepper.televisionCode.LoginTelevisionCodeActivity

interface TelevisionCodeInjector {
  fun inject(activity: LoginTelevisionCodeActivity)
}
