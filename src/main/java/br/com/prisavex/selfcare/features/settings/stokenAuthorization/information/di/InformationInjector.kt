/*
 * Declares one injection method that fills an InformationFragment's @Inject fields.
 */
package br.com.prisavex.selfcare.features.settings.stokenAuthorization.information.di

import br.com.prisavex.selfcare.features.settings.stokenAuthorization.information.InformationFragment

interface InformationInjector {

    fun inject(informationFragment: InformationFragment)
}
