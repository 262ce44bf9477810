/*
 * Declares the injection entry point for EmailFragment.
 */
package br.com.prisavex.selfcare.features.login.authenticator.account.di

import br.com.prisavex.selfcare.features.login.authenticator.account.EmailFragment

interface Injector {

    fun inject(view: EmailFragment)
}
