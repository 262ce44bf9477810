/*
 * Declares injection of dependencies into a ConfirmOptInFragment instance.
 */
package br.com.prisavex.selfcare.features.invoice.optin.injection.presenter

import br.com.prisavex.selfcare.features.invoice.optin.confirm.ConfirmOptInFragment

interface OptInPresenterComponent {

    fun inject(fragment: ConfirmOptInFragment)

}
