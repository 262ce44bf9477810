/*
 * Declares injection of dependencies into an OptInActivity instance.
 */
package br.com.prisavex.selfcare.features.invoice.optin.injection.activity

import br.com.prisavex.selfcare.features.invoice.optin.OptInActivity

interface OptInViewComponent {

    fun inject(activity: OptInActivity)

}
