/*
 * Injection entry point that fills SuccessFragment's analytics field from onCreateView.
 */
package br.com.prisavex.selfcare.features.settings.stokenAuthorization.success.di

import br.com.prisavex.selfcare.features.settings.stokenAuthorization.success.SuccessFragment

interface SuccessFragmentInjector {

    fun inject(fragment: SuccessFragment)
}
