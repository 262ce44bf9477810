/*
 * Dagger component for the sent-receipt screen: it takes bindings from AppComponent and
 * InformPaymentModule and injects them into SentReceiptFragment.
 */
package br.com.prisavex.selfcare.features.informPayment.presenter

import br.com.prisavex.selfcare.di.app.component.AppComponent
import br.com.prisavex.selfcare.features.informPayment.sentreceipt.SentReceiptFragment
import dagger.Component

@Component(dependencies = arrayOf(AppComponent::class), modules = arrayOf(InformPaymentModule::class))
interface InformPaymentComponent {
    fun inject(fragment: SentReceiptFragment)
}
