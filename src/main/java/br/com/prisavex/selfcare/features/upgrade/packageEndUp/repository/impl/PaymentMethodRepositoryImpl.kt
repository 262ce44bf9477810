/*
 * Passes the payment-method lookup straight to the remote Api.
 */
package br.com.prisavex.selfcare.features.upgrade.packageEndUp.repository.impl

import br.com.prisavex.selfcare.data.remote.Api
import br.com.prisavex.selfcare.features.upgrade.packageEndUp.repository.PaymentMethodRepository
import rx.Observable

class PaymentMethodRepositoryImpl(private val api: Api) : PaymentMethodRepository {

    /**
     * Returns the Api's Observable unchanged, adding no scheduler, mapping or error handling; the
     * presenter applies the schedulers.
     */
    override fun getPaymentMethod(signatureId: String, accessToken: String): Observable<String> {
        val paymentMethod = api.getPaymentMethod(signatureId, accessToken)
        return paymentMethod
    }
}
