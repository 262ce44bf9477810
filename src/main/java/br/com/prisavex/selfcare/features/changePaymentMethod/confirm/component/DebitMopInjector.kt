/*
 * Dagger component that injects the denied-screen fragment, combining DebitMopModule with bindings
 * exposed by AppComponent, such as the event tracker.
 */
package br.com.prisavex.selfcare.features.changePaymentMethod.confirm.component

import br.com.prisavex.selfcare.di.app.component.AppComponent
import br.com.prisavex.selfcare.features.changePaymentMethod.confirm.DebitMopDeniedFragment
import dagger.Component

@Component(
    modules = [DebitMopModule::class],
    dependencies = [AppComponent::class]
)
interface DebitMopInjector {
    fun inject(injector: DebitMopDeniedFragment)
}
