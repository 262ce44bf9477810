/*
 * Converts the two API card models into CardInfoImpl values that CardInfo consumers can use.
 */
package br.com.prisavex.paymentmethods.payment

import br.com.prisavex.paymentmethods.api.model.SuccessfulCard
import br.com.prisavex.paymentmethods.api.model.TransactionCard

internal object CardInfoMapper {

    /**
     * Forwards all six SuccessfulCard fields. A null flag or lastFourDigits throws
     * NullPointerException through !!.
     */
    fun mapSuccessfulCard(creditCardPayment: SuccessfulCard): CardInfoImpl =
        CardInfoImpl(
            creditCardPayment.flag!!,
            creditCardPayment.lastFourDigits!!,
            creditCardPayment.firstSixDigit,
            creditCardPayment.amount,
            creditCardPayment.authorizationCode,
            creditCardPayment.uniqueSequential,
        )

    /**
     * TransactionCard has no amount or codes, so amount stays null and the other two values take
     * the empty-string defaults. The success flag is not carried over.
     */
    fun mapTransactionCard(transactionCardPayment: TransactionCard): CardInfoImpl =
        CardInfoImpl(
            transactionCardPayment.flag!!,
            transactionCardPayment.lastFourDigits!!,
            transactionCardPayment.firstSixDigit
        )
}
