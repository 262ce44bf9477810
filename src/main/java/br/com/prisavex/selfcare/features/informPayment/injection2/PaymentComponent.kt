/*
 * Declares injection of dependencies into InformPaymentActivity.
 */
package br.com.prisavex.selfcare.features.informPayment.injection2

import br.com.prisavex.selfcare.features.informPayment.InformPaymentActivity

interface PaymentComponent {

    fun inject(activity: InformPaymentActivity)

}
