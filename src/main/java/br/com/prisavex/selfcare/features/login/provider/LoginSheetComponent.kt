/*
 * Dagger subcomponent that injects LoginSheetActivity using the binding from LoginModule.
 */
package br.com.prisavex.selfcare.features.login.provider

import br.com.prisavex.selfcare.features.login.LoginSheetActivity
import dagger.Subcomponent

@Subcomponent(modules = [(LoginModule::class)])
interface LoginSheetComponent {
    fun inject(component: LoginSheetActivity)
}
