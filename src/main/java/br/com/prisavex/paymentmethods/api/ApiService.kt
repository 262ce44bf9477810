/*
 * Declares the Retrofit endpoints for recharging with cards, paying an invoice with one or several
 * cards, and listing the customer's saved cards. Each call returns an rx Observable that emits the
 * parsed response.
 */
package br.com.prisavex.paymentmethods.api

import br.com.prisavex.paymentmethods.api.model.InvoiceCreditCardRequest
import br.com.prisavex.paymentmethods.api.model.InvoiceResponse
import br.com.prisavex.paymentmethods.api.model.MultipleCardsInvoiceRequest
import br.com.prisavex.paymentmethods.api.model.RechargeRequest
import br.com.prisavex.paymentmethods.api.model.SavedCreditCard
import rx.Observable
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface ApiService {

    /**
     * Recharge and both invoice payments share InvoiceResponse as their result type.
     */
    @POST("/api/payments/recharge/credit-card")
    fun paymentRechargeCreditCard(@Body request: RechargeRequest): Observable<InvoiceResponse>

    @POST("/api/payments/invoice/multi-cards")
    fun paymentInvoiceMultipleCards(@Body request: MultipleCardsInvoiceRequest): Observable<InvoiceResponse>

    @POST("/api/payments/invoice/credit-card")
    fun paymentInvoiceCreditCard(@Body request: InvoiceCreditCardRequest): Observable<InvoiceResponse>

    @GET("/api/payments/card/credit-cards")
    fun customerCreditCards(): Observable<List<SavedCreditCard>>

}
