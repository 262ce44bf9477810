/*
 * Dagger component that injects TermsOfUseActivity from AppComponent's bindings and
 * TermsOfUseModule, under the scope annotation also used for fragments.
 */
package br.com.prisavex.selfcare.features.termsOfUse.di

import br.com.prisavex.selfcare.di.app.component.AppComponent
import br.com.prisavex.selfcare.di.scope.FragmentScope
import br.com.prisavex.selfcare.features.termsOfUse.TermsOfUseActivity
import dagger.Component

@FragmentScope
@Component(
    modules = [TermsOfUseModule::class],
    dependencies = [AppComponent::class]
)

interface TermsOfUseComponent {
	fun inject(activity: TermsOfUseActivity)
}
