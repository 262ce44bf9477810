/*
 * Declares one inject operation that takes the mvp RegistrationFragment.
 */
package br.com.prisavex.selfcare.features.magicCast.screenRegistration.factory

import br.com.prisavex.selfcare.features.magicCast.screenRegistration.mvp.RegistrationFragment

interface ViewInjector {

    fun inject(view: RegistrationFragment)
}
