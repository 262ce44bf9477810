/*
 * Open, serializable base holding the customer, signature and product fields that invoice and
 * recharge payments share.
 */
package br.com.prisavex.paymentmethods.payment

import java.io.Serializable

open class BasePaymentData(
    val customerId: String,
    val signature: String,
    val productId: String,
    val productValue: Float
) : Serializable
