/*
 * Declares one hook that hands a StokenValidationFragment to its implementer as the view.
 */
package br.com.prisavex.selfcare.features.settings.stokenAuthorization.injection.component

import br.com.prisavex.selfcare.features.settings.stokenAuthorization.injection.StokenValidationFragment

interface PresenterListener {

    fun attachView(view: StokenValidationFragment)

}
