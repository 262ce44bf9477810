/*
 * Injection entry point that fills an ErrorFragment's @Inject fields.
 */
package br.com.prisavex.selfcare.features.login.authenticator.injection.provider

import br.com.prisavex.selfcare.features.login.authenticator.injection.ErrorFragment

interface ErrorComponent {
    fun inject(fragment: ErrorFragment)
}
