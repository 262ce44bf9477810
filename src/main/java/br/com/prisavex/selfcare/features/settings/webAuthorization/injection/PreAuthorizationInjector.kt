/*
 * Declares one inject method for PreAuthorizationFragment, whose @Inject analytics field needs
 * filling.
 */
package br.com.prisavex.selfcare.features.settings.webAuthorization.injection

import br.com.prisavex.selfcare.features.settings.webAuthorization.activity.PreAuthorizationFragment

interface PreAuthorizationInjector {
    fun inject(fragment: PreAuthorizationFragment)
}
