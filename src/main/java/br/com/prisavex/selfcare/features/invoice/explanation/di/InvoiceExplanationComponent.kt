/*
 * Dagger component that injects InvoiceExplanationFragment using only the bindings AppComponent
 * exposes, with no modules of its own.
 */
package br.com.prisavex.selfcare.features.invoice.explanation.di

import br.com.prisavex.selfcare.di.app.component.AppComponent
import br.com.prisavex.selfcare.features.invoice.explanation.InvoiceExplanationFragment
import dagger.Component

@Component(dependencies = arrayOf(AppComponent::class))
interface InvoiceExplanationComponent {
    fun inject(fragment: InvoiceExplanationFragment)
}
