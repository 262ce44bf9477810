/*
 * Member-injection entry point that fills the @Inject fields of LoginFirstAccessActivity.
 */
package br.com.prisavex.selfcare.features.login.firstAccess.di

import br.com.prisavex.selfcare.features.login.firstAccess.LoginFirstAccessActivity

interface FirstAccessInjector {
    fun inject(activity: LoginFirstAccessActivity)
}
