/*
 * Injection entry point that fills the injected members of StokenGenerationFragment.
 */
package br.com.prisavex.selfcare.features.login.authenticator.stoken.di

import br.com.prisavex.selfcare.features.login.authenticator.stoken.generation.StokenGenerationFragment

interface StokenFragmentInjector {
    fun inject(fragmentCancelStoken: StokenGenerationFragment)
}
