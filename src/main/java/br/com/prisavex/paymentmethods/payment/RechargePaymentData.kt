/*
 * Recharge payment data that fills BasePaymentData with cpf as customerId, rechargeId as productId
 * and rechargeValue as productValue.
 */
package br.com.prisavex.paymentmethods.payment

import br.com.prisavex.paymentmethods.RechargeType
import java.io.Serializable

data class RechargePaymentData(
    val cpf: String,
    private val customerSignature: String,
    val rechargeId: String,
    val rechargeValue: Float,
    val rechargeType: RechargeType,
    private val rechargeDescriptor: String,
    var rechargePrePaidDescription: String
) : BasePaymentData(cpf, customerSignature, rechargeId, rechargeValue), Serializable
