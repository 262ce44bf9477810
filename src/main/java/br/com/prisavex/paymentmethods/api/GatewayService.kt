/*
 * Declares one Retrofit call that exchanges raw card data, wrapped in a TokenRequest, for a
 * PaymentToken, with appId sent as a query parameter.
 */
package br.com.prisavex.paymentmethods.api

import br.com.prisavex.paymentmethods.api.model.PaymentToken
import br.com.prisavex.paymentmethods.api.model.TokenRequest
import rx.Observable
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Query

interface GatewayService {

    @POST("/core/v1/tokens")
    fun getToken(@Query("appId") appId: String, @Body request: TokenRequest): Observable<PaymentToken>

}
