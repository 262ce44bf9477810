/*
 * The operations OptInActivity uses: sending a contact record, turning off onboarding, and
 * disposal.
 */
package br.com.prisavex.selfcare.features.invoice.optin

import br.com.prisavex.selfcare.data.model2.AccountAction

interface OptInPresenter {
    fun dispose()
    fun sendContactRecord(contactRecord: AccountAction)
    fun disableOnboarding()
}
