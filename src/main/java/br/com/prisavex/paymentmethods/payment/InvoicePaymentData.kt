/*
 * Invoice payment data that passes its four constructor values up to BasePaymentData and adds the
 * invoice's reference date.
 */
package br.com.prisavex.paymentmethods.payment

import java.io.Serializable
import java.util.Date

class InvoicePaymentData(
    private val invoiceCustomerId: String,
    private val inviceSignature: String,
    private val invoiceProductId: String,
    private val invoiceProductValue: Float,
    val referenceDate: Date
) : BasePaymentData(invoiceCustomerId, inviceSignature, invoiceProductId, invoiceProductValue), Serializable
