/*
 * Declares the single call that hands a web validation fragment to an implementation.
 */
package br.com.prisavex.selfcare.features.settings.webAuthorization.presentation.contract

import br.com.prisavex.selfcare.features.settings.webAuthorization.presentation.WebValidationFragment

interface AuthorizationContract {

    fun attachView(view: WebValidationFragment)

}
