/*
 * Declares one inject method for WebAuthorizationActivity, matching the inject methods declared
 * for the feature's fragments.
 */
package br.com.prisavex.selfcare.features.settings.webAuthorization.presenter

import br.com.prisavex.selfcare.features.settings.webAuthorization.WebAuthorizationActivity

interface WebAuthActivityListener {

    fun inject(activity: WebAuthorizationActivity)
}
