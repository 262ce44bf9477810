/*
 * Injection entry point that fills the activity's @Inject fields, called during its onCreate.
 */
package br.com.prisavex.selfcare.features.settings.stokenAuthorization.di

import br.com.prisavex.selfcare.features.settings.stokenAuthorization.StokenAuthorizationActivity

interface ActivityInjector {

    fun inject(activity: StokenAuthorizationActivity)
}
