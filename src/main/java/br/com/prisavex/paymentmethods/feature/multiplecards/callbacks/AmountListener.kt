/*
 * Callback receiving the remaining amount together with the total payment value.
 */
package br.com.prisavex.paymentmethods.feature.multiplecards.callbacks

import java.math.BigDecimal

interface AmountListener {

    fun onAmountChanged(amountRemaining: BigDecimal, totalPaymentValue: BigDecimal)

}
