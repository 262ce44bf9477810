/*
 * Declares the injection entry point for PhoneFragment.
 */
package br.com.prisavex.selfcare.features.login.authenticator.account.di

import br.com.prisavex.selfcare.features.login.authenticator.account.PhoneFragment

interface ComponentInjector {

    fun inject(view: PhoneFragment)
}
