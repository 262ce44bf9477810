/*
 * Injection entry point that fills the injected members of StokenOptionsFragment.
 */
package br.com.prisavex.selfcare.features.login.authenticator.stoken.di

import br.com.prisavex.selfcare.features.login.authenticator.stoken.options.StokenOptionsFragment

interface StokenOptionsInjector {
    fun inject(fragment: StokenOptionsFragment)
}
