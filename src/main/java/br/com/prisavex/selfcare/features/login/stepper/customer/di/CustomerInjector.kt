/*
 * Declares an injection method that takes a LoginUserInfoFragment to fill.
 */
package br.com.prisavex.selfcare.features.login.stepper.customer.di

import br.com.prisavex.selfcare.features.login.stepper.customer.LoginUserInfoFragment

interface CustomerInjector {
  fun inject(fragment: LoginUserInfoFragment)
}
