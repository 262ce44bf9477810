/*
 * Declares one inject method taking AuthSuccessFragment, the shape of a members-injection entry
 * point.
 */
package br.com.prisavex.selfcare.features.settings.webAuthorization.analytics.component

import br.com.prisavex.selfcare.features.settings.webAuthorization.analytics.AuthSuccessFragment

interface AuthComponentListener {
    fun inject(fragment: AuthSuccessFragment)
}
