/*
 * Declares the entry point that fills a PreAuthorizationFragment's @Inject fields.
 */
package br.com.prisavex.selfcare.features.settings.stokenAuthorization.preAuthorization.component

import br.com.prisavex.selfcare.features.settings.stokenAuthorization.preAuthorization.PreAuthorizationFragment

interface PreAuthorizationInjector {
    fun inject(fragment: PreAuthorizationFragment)
}
