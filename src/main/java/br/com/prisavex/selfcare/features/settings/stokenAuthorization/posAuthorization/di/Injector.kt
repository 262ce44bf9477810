/*
 * Dagger entry point that fills the @Inject fields of a PosAuthorizationFragment.
 */
package br.com.prisavex.selfcare.features.settings.stokenAuthorization.posAuthorization.di

import br.com.prisavex.selfcare.features.settings.stokenAuthorization.posAuthorization.PosAuthorizationFragment

interface Injector {
    fun inject(posAuthorizationFragment: PosAuthorizationFragment)
}
