/*
 * Fragment-scoped Dagger component that combines AppComponent's bindings with TabModule so the
 * technical-visits tab fragment can have its fields injected.
 */
package br.com.prisavex.selfcare.features.technicalVisits.tab.di

import br.com.prisavex.selfcare.di.app.component.AppComponent
import br.com.prisavex.selfcare.di.scope.FragmentScope
import br.com.prisavex.selfcare.features.technicalVisits.tab.TechnicalVisitsTabFragment
import dagger.Component

@FragmentScope
@Component(
    modules = [TabModule::class],
    dependencies = [AppComponent::class]
)
interface TabComponent {
    fun inject(fragment: TechnicalVisitsTabFragment)
}
