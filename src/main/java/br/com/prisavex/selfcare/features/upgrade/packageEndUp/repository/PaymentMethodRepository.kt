/*
 * Supplies a signature's payment method as an Observable string.
 */
package br.com.prisavex.selfcare.features.upgrade.packageEndUp.repository

import rx.Observable

interface PaymentMethodRepository {
    fun getPaymentMethod(signatureId: String, accessToken: String): Observable<String>
}
